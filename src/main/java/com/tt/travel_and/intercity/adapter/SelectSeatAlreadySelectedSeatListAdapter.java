/*
 * Shows the seats already chosen as buttons labeled with their seat coordinates. The seat status
 * sets each button's selected state: 1 leaves it unselected and 2 selects it.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.widget.Button;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;

import java.util.List;

public class SelectSeatAlreadySelectedSeatListAdapter extends CommonAdapter<InterCitySelectSeatListBean.SeatBean> {

    public SelectSeatAlreadySelectedSeatListAdapter(Context mContext,
                                                    int mLayoutId,
                                                    List<InterCitySelectSeatListBean.SeatBean> mDatas) {
        super(mContext, mLayoutId, mDatas);

    }

    @Override
    protected void convert(ViewHolder holder, InterCitySelectSeatListBean.SeatBean bean, int position) {
        Button seat = holder.getView(R.id.bt_item_rclv_confirm_inter_city_order_seat_list);

        int status = bean.getStatus();
        // Status values other than 1 and 2 leave the button's selected state as it already was.
        if (status == 1) {
            seat.setSelected(false);
        } else if (status == 2) {
            seat.setSelected(true);
        }

        holder.setText(R.id.bt_item_rclv_confirm_inter_city_order_seat_list, bean.getSeatCoordinate());
    }


}
