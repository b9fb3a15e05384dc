/*
 * Shows one button per passenger, labeled with the seat coordinate, and uses the button's selected
 * state to separate type 1 passengers (not selected) from all other types (selected).
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.widget.Button;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCityOrderDetailBean;

import java.util.List;

public class InterCityOrderDetailSeatListAdapter extends CommonAdapter<InterCityOrderDetailBean.ListPassengerBean> {

    public InterCityOrderDetailSeatListAdapter(Context mContext,
                                               int mLayoutId,
                                               List<InterCityOrderDetailBean.ListPassengerBean> mDatas) {
        super(mContext, mLayoutId, mDatas);

    }

    @Override
    protected void convert(ViewHolder holder, InterCityOrderDetailBean.ListPassengerBean bean, int position) {
        int passengerType = bean.getPassengerType();

        Button seat = holder.getView(R.id.bt_item_rclv_confirm_inter_city_order_seat_list);
        // Both branches set the state explicitly, so a recycled button never carries over the
        // previous row's selected value.
        if (passengerType == 1) {
            seat.setSelected(false);
        } else {
            seat.setSelected(true);
        }

        holder.setText(R.id.bt_item_rclv_confirm_inter_city_order_seat_list, bean.getSeatCoordinate());
    }


}
