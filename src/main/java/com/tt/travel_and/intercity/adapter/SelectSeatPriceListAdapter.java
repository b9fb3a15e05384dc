/*
 * Binds seat price rows: the seat coordinate, the activity price after a "活动价¥ " prefix, and the
 * original seat price after "原价¥ ", drawn with a strike-through line.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;

import java.util.List;

public class SelectSeatPriceListAdapter extends CommonAdapter<InterCitySelectSeatListBean.SeatBean> {

    public SelectSeatPriceListAdapter(Context mContext, int mLayoutId, List<InterCitySelectSeatListBean.SeatBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, InterCitySelectSeatListBean.SeatBean bean, int position) {
        holder.setText(R.id.tv_item_select_seat_price_list_num, bean.getSeatCoordinate());

        holder.setText(R.id.tv_item_select_seat_price_list_acticity_price, "活动价¥ " + bean.getActivityPrice());

        TextView price = holder.getView(R.id.tv_item_select_seat_price_list_price);
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing. The
        // setAntiAlias call that follows sets the anti-alias flag again. Because this runs on
        // every bind, each recycled price label keeps the strike-through.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        price.getPaint().setAntiAlias(true);
        price.setText("原价¥ " + bean.getSeatPrice());

    }


}
