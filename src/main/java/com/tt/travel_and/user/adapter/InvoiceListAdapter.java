/*
 * Lists orders that can be invoiced and lets the user check them by tapping. Each row shows the
 * start, end and cost, and the order type decides both the type label and which timestamp is
 * shown. The checked flag is kept on the bean and shared as the selected state of the row
 * container and the cost text. Each tap flips the flag, updates both views and tells the optional
 * listener.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;

public class InvoiceListAdapter extends CommonAdapter<OrderBean> {
    private InvoiceCheckedListenter listener;

    public InvoiceListAdapter(Context context, int layoutId, List<OrderBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final OrderBean bean, int position) {
        String orderType = bean.getOrderType();
        String payAmount = bean.getPayAmount();
        final ViewGroup itemLayout = holder.getView(R.id.ll_tv_invoice_list_order);
        final TextView costView = holder.getView(R.id.item_tv_invoice_list_order_cost);
        // The selected state is applied from the bean at bind time, so a recycled row shows the
        // current order's state and not the previous one's.
        itemLayout.setSelected(bean.isChecked());
        costView.setSelected(bean.isChecked());
        holder.setText(R.id.item_tv_invoice_list_order_start, bean.getOrderStart());
        holder.setText(R.id.item_tv_invoice_list_order_end, bean.getOrderEnd());
        holder.setText(R.id.item_tv_invoice_list_order_cost, payAmount + context.getString(R.string.common_cost_yuan));

        // Type "1" shows the common_order label with the creation time; every other type, null
        // included, shows common_now with the call time.
        if (StringUtil.equals("1", orderType)) {
            holder.setText(R.id.item_tv_invoice_list_order_type, context.getString(R.string.common_order));
            holder.setText(R.id.item_tv_invoice_list_order_time, TimePickUtils.timeStamp2Date(bean.getCreateTime()));
        } else {
            holder.setText(R.id.item_tv_invoice_list_order_type, context.getString(R.string.common_now));
            holder.setText(R.id.item_tv_invoice_list_order_time, TimePickUtils.timeStamp2Date(bean.getOrderCalltime()));
        }

        // Replaced on each bind, so the closure always holds the bean and views of the row being
        // shown.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                bean.setChecked(!bean.isChecked());
                itemLayout.setSelected(bean.isChecked());
                costView.setSelected(bean.isChecked());

                if (listener != null) {
                    listener.onCheck(bean.isChecked());
                }

            }
        });

    }

    public void setInvoiceCheckedListenter(InvoiceCheckedListenter listener) {
        this.listener = listener;
    }

    /**
     * Fired after each toggle with the new checked value; the adapter does not report which order
     * changed.
     */
    public interface InvoiceCheckedListenter {
        void onCheck(boolean isCheck);

    }

}
