/*
 * Binds each seat bean to a single button inside a list built on the project's CommonAdapter,
 * which calls convert for every row. Status 1 shows the button unselected and status 2 shows it
 * selected. The label is always the seat coordinate. A tap passes the seat and its position to the
 * listener set with setChildClickLietener, which has to be set before any tap.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;

import java.util.List;

public class SelectSeatSelectChildListAdapter extends CommonAdapter<InterCitySelectSeatListBean.SeatBean> {
    private OnItemClickLietener itemClickListener;

    public SelectSeatSelectChildListAdapter(Context context, int layoutId, List<InterCitySelectSeatListBean.SeatBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final InterCitySelectSeatListBean.SeatBean seat, final int position) {
        Button btSeat = holder.getView(R.id.bt_item_rclv_confirm_inter_city_order_seat_list);
        {
            // Only statuses 1 and 2 change the selected state. Any other status leaves whatever
            // state a recycled button last had.
            switch (seat.getStatus()) {
                case 1:
                    btSeat.setSelected(false);
                    break;
                case 2:
                    btSeat.setSelected(true);
                    break;
            }
        }
        holder.setText(R.id.bt_item_rclv_confirm_inter_city_order_seat_list, seat.getSeatCoordinate());
        // The seat and position are captured at bind time and sent unchanged to the registered
        // listener.
        btSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.setItemClickListener(seat, position);
            }
        });
    }

    public void setChildClickLietener(OnItemClickLietener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickLietener {
        void setItemClickListener(InterCitySelectSeatListBean.SeatBean seat, int position);
    }

}
