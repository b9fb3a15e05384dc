/*
 * Binds order list rows: the amount with a "¥ " prefix, start and end names, the start time as
 * "yyyy-MM-dd HH:mm", and a status label. The label is worked out first from the order status and
 * the evaluation id, then overridden by the pay status.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCityOrderListBean;

import java.util.List;

public class InterCityOrderListAdapter extends CommonAdapter<InterCityOrderListBean> {


    public InterCityOrderListAdapter(Context mContext, int mLayoutId, List<InterCityOrderListBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, InterCityOrderListBean o, int position) {

        holder.setText(R.id.item_tv_inter_city_order_list_price, "¥ " + o.getOrderAmount() + " ");
        holder.setText(R.id.item_tv_inter_city_order_list_start_point, o.getStartName());
        holder.setText(R.id.item_tv_inter_city_order_list_end_point, o.getEndName());
        // The numeric start time is turned into a string before being handed to TimePickUtils for
        // formatting.
        holder.setText(R.id.item_tv_inter_city_order_list_time, TimePickUtils.timeStamp2Date(o.getStartTime() + "",
                "yyyy-MM-dd HH:mm"));
        int status = o.getStatus();
        long evaluateId = o.getCityEvaluateId();
        int payStatus = o.getPayStatus();

        // Status codes 20, 30 and 40 all map to the same departed label. A status not listed in
        // the switch writes no status text in this step.
        switch (status) {
            case 0:
                holder.setText(R.id.item_tv_inter_city_order_list_status, "未接单");
                break;
            case 10:
                holder.setText(R.id.item_tv_inter_city_order_list_status, "已接单");
                break;
            case 20:
                holder.setText(R.id.item_tv_inter_city_order_list_status, "已发车");
                break;
            case 30:
                holder.setText(R.id.item_tv_inter_city_order_list_status, "已发车");
                break;
            case 40:
                holder.setText(R.id.item_tv_inter_city_order_list_status, "已发车");
                break;
            case 50:
                // At status 50, an evaluation id of 0 means no evaluation is recorded yet, so the
                // row shows pending evaluation. Any nonzero id shows completed.
                if (evaluateId == 0) {
                    holder.setText(R.id.item_tv_inter_city_order_list_status, "待评价");
                } else {
                    holder.setText(R.id.item_tv_inter_city_order_list_status, "已完成");
                }
                break;
        }

        // Runs after the switch so it wins over it: status 50 with payStatus 1 shows "待支付", not
        // the evaluation label.
        if (payStatus == 1) {
            holder.setText(R.id.item_tv_inter_city_order_list_status, "待支付");
        }
    }
}
