/*
 * Binds yard names as selectable labels. Each YardBean's own checked flag chooses green text on a
 * green rectangle or gray text on the blue menu background. The selection therefore lives in the
 * beans, and a changed isChecked value shows only once the row is rebound.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCityYardListBean;

import java.util.List;

public class InterCitySelectShiftYardListAdaper extends CommonAdapter<InterCityYardListBean.YardBean> {
    private int selectPosition;

    public InterCitySelectShiftYardListAdaper(Context mContext, int mLayoutId, List<InterCityYardListBean.YardBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, InterCityYardListBean.YardBean yardBean, int position) {
        TextView textPoint = holder.getView(R.id.tv_item_inter_city_select_yard_name);//提示名称
        holder.setText(R.id.tv_item_inter_city_select_yard_name, yardBean.getParkingName());

        // Both branches set both the text color and the background, so a recycled label never
        // keeps the previous yard's styling.
        if (yardBean.isChecked()) {
            textPoint.setTextColor(context.getResources().getColor(R.color.green_35B46F));
            textPoint.setBackgroundResource(R.drawable.bg_rectangle_base_green3);
        } else {
            textPoint.setTextColor(context.getResources().getColor(R.color.gray_BAC0D2));
            textPoint.setBackgroundResource(R.drawable.bg_home_menu_blue);
        }
    }

    public void setSelect(int select) {
    }
}
