/*
 * Shows each seat as a button labelled with its seat coordinate. The seat status drives the
 * button's selected state.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.widget.Button;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;

import java.util.List;

public class ConfirmInterCityOrderSeatListAdapter extends CommonAdapter<InterCitySelectSeatListBean.SeatBean> {
    public ConfirmInterCityOrderSeatListAdapter(Context context, int layoutId, List<InterCitySelectSeatListBean.SeatBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InterCitySelectSeatListBean.SeatBean bean, int position) {
        int status = bean.getStatus();
        Button bt_item_rclv_confirm_inter_city_order_seat_list = holder.getView(R.id.bt_item_rclv_confirm_inter_city_order_seat_list);
        // Status 1 clears the selected state and any other status sets it. Both branches run on
        // every bind, so a recycled button never keeps the previous seat's state.
        if(status==1)
        {
            bt_item_rclv_confirm_inter_city_order_seat_list.setSelected(false);
        }
        else {
            bt_item_rclv_confirm_inter_city_order_seat_list.setSelected(true);
        }

        holder.setText(R.id.bt_item_rclv_confirm_inter_city_order_seat_list, bean.getSeatCoordinate());
    }
}
