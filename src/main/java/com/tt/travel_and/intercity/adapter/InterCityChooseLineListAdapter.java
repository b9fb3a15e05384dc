/*
 * Fills each line row with its start and end names only. No icon or click handling is set up here,
 * so taps must be handled by whatever owns the list.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.intercity.bean.event.InterCityChooseLineBeanEvent;

import java.util.List;

public class InterCityChooseLineListAdapter extends CommonlyAdapter<InterCityChooseLineBeanEvent> {

    public InterCityChooseLineListAdapter(Context context, int layoutId, List<InterCityChooseLineBeanEvent> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolderHelper helper, InterCityChooseLineBeanEvent bean, int position) {
        helper.setText(R.id.tv_item_inter_city_choose_line_start, bean.getStartName() );
        helper.setText(R.id.tv_item_inter_city_choose_line_end, bean.getEndName() );
    }
}
