/*
 * Binds each YardBean's parking name into the single name label of a list row.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCityYardListBean;

import java.util.List;

public class InterCitySearchAddressYardListAdaper extends CommonAdapter<InterCityYardListBean.YardBean> {
    private int selectPosition;

    public InterCitySearchAddressYardListAdaper(Context mContext, int mLayoutId, List<InterCityYardListBean.YardBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, InterCityYardListBean.YardBean yardBean, int position) {
        TextView textPoint = holder.getView(R.id.tv_item_inter_city_search_address_name);//提示名称
        // The parking name is the only value written, so every row looks the same whatever has
        // been chosen elsewhere.
        holder.setText(R.id.tv_item_inter_city_search_address_name, yardBean.getParkingName());
    }

    public void setSelect(int select) {
    }
}
