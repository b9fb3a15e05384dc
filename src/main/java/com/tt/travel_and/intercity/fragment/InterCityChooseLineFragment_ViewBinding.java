/*
 * Binds the four required views of InterCityChooseLineFragment's layout to its fields, following
 * the ButterKnife pattern; no click handlers are wired here. A missing view or a view of the wrong
 * type makes the constructor fail. unbind nulls the fields once and throws IllegalStateException
 * on a second call.
 */
package com.tt.travel_and.intercity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;

public class InterCityChooseLineFragment_ViewBinding implements Unbinder {
    private InterCityChooseLineFragment target;

    @UiThread
    public InterCityChooseLineFragment_ViewBinding(InterCityChooseLineFragment target, View source) {
        this.target = target;

        target.nslvInterCityChooseLineHotList = Utils.findRequiredViewAsType(source, R.id.nslv_inter_city_choose_line_hot_list, "field 'nslvInterCityChooseLineHotList'", NoScrollListView.class);
        target.nslvInterCityChooseLineList = Utils.findRequiredViewAsType(source, R.id.nslv_inter_city_choose_line_list, "field 'nslvInterCityChooseLineList'", NoScrollListView.class);
        target.llInterCityChooseLineHot = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_choose_line_hot, "field 'llInterCityChooseLineHot'", LinearLayout.class);
        target.llInterCityChooseLineLine = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_choose_line_line, "field 'llInterCityChooseLineLine'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterCityChooseLineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what lets the null check above catch a repeated
        // unbind.
        this.target = null;

        target.nslvInterCityChooseLineHotList = null;
        target.nslvInterCityChooseLineList = null;
        target.llInterCityChooseLineHot = null;
        target.llInterCityChooseLineLine = null;
    }
}
