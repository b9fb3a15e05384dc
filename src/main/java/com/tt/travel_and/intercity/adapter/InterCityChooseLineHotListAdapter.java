/*
 * Fills the hot-line list with each route's start and end names and a marker icon chosen by row
 * position.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.intercity.bean.event.InterCityChooseLineBeanEvent;

import java.util.List;

public class InterCityChooseLineHotListAdapter extends CommonlyAdapter<InterCityChooseLineBeanEvent> {

    public InterCityChooseLineHotListAdapter(Context context, int layoutId, List<InterCityChooseLineBeanEvent> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolderHelper helper, InterCityChooseLineBeanEvent bean, int position) {
        helper.setText(R.id.tv_item_inter_city_choose_line_hot_start, bean.getStartName());
        helper.setText(R.id.tv_item_inter_city_choose_line_hot_end, bean.getEndName());
       // Only position 0 gets the hot icon; every later row gets the recommend icon. The else
       // branch stops recycled views from keeping the first row's icon.
       if(position==0)
       {
           helper.setImageResource(R.id.iv_item_inter_city_choose_line_hot, R.mipmap.icon_item_inter_city_choose_line_hot);
       }
       else
       {
           helper.setImageResource(R.id.iv_item_inter_city_choose_line_hot, R.mipmap.icon_item_inter_city_choose_line_recommend);

       }
    }
}
