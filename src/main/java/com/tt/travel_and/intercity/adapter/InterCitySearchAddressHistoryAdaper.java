/*
 * Binds search history entries to a single name label. An entry whose yard type is "0" shows its
 * address; every other yard type shows its parking name.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.bean.event.InterCityYardBeanEvent;

import java.util.List;

public class InterCitySearchAddressHistoryAdaper extends CommonAdapter<InterCityYardBeanEvent> {


    public InterCitySearchAddressHistoryAdaper(Context mContext, int mLayoutId, List<InterCityYardBeanEvent> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, InterCityYardBeanEvent interCityYardBeanEvent, int position) {

        // The type is compared as the string "0" by calling equals on it, so every entry needs a
        // non-null yard type.
        if (interCityYardBeanEvent.getYardType().equals("0")) {
            // Logs the holder's toString on each bind of a type "0" entry.
            LogUtils.e(holder.toString());
            holder.setText(R.id.tv_item_inter_city_search_address_name, interCityYardBeanEvent.getAddress());
        } else {
            holder.setText(R.id.tv_item_inter_city_search_address_name, interCityYardBeanEvent.getParkingName());
        }
    }
}
