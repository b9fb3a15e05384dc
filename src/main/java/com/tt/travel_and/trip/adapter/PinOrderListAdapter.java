/*
 * Binds carpool orders to list rows with a fixed "拼车" type label, start and end names, a time
 * window and a status. The window joins the earliest and latest timestamps with " ~ ", each
 * formatted as month, day, hour and minute. The status is an int code, and only 1000, 2000 and
 * 3000 get text.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.route.bean.PinOrderBean;

import java.util.List;

public class PinOrderListAdapter extends CommonAdapter<PinOrderBean> {

    public PinOrderListAdapter(Context context, int layoutId, List<PinOrderBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, PinOrderBean pinOrder, int position) {
        holder.setText(R.id.item_tv_pin_order_list_pin_order_type, "拼车");
        holder.setText(R.id.item_tv_pin_order_list_pin_order_start, pinOrder.getStartName());
        holder.setText(R.id.item_tv_pin_order_list_pin_order_end, pinOrder.getEndName());
        // Each long timestamp is made a string by concatenating it with "" before it is formatted.
        holder.setText(R.id.item_tv_pin_order_list_pin_order_time, TimePickUtils.timeStamp2Date(pinOrder.getEarliestTime() + "", "MM月dd日 HH:mm") + " ~ " + TimePickUtils.timeStamp2Date(pinOrder.getLatestTime() + "", "MM月dd日 HH:mm"));

        TextView tv = holder.getView(R.id.item_tv_pin_order_list_pin_order_status);
        switch (pinOrder.getOrderStatus()) {
            case 1000:
                tv.setText("待支付");
                break;
            case 2000:
                tv.setText("已支付");
                break;
            case 3000:
                tv.setText("已验票");
                break;
            // Any other status code leaves the status view unchanged from the row's previous
            // binding.
            default:
                break;
        }

    }
}
