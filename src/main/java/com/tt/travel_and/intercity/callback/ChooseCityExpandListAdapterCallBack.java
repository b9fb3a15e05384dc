/*
 * Callback for a tap on a child row in an expandable city list, passing the tapped view, the list
 * beans and both positions.
 */
package com.tt.travel_and.intercity.callback;

import android.view.View;

import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;

import java.util.List;

public interface ChooseCityExpandListAdapterCallBack {
    void childClick(View v,List<InterCityChooseCitiesBean.ListBean> beans, int groupPosition, int childPosition);
}
