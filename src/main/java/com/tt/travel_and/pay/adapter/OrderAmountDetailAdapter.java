/*
 * Shows an order's amount breakdown in a RecyclerView: each OrderAmountDetailBean.ListBean item
 * becomes one row with its name and price, and the caller picks the row layout through layoutId.
 */
package com.tt.travel_and.pay.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.pay.bean.OrderAmountDetailBean;

import java.util.List;

public class OrderAmountDetailAdapter extends CommonAdapter<OrderAmountDetailBean.ListBean> {

    public OrderAmountDetailAdapter(Context context, int layoutId, List<OrderAmountDetailBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Fills one row; position is unused, so a row's text depends only on its own item's name and
     * price.
     */
    @Override
    protected void convert(ViewHolder holder, OrderAmountDetailBean.ListBean itemBean, int position) {
        holder.setText(R.id.tv_item_rclv_pay_detail_name,itemBean.getName());
        holder.setText(R.id.tv_item_rclv_pay_detail_price,itemBean.getPrice());
    }
}
