/*
 * Binds the single expandable list of the city chooser screen into its activity field and clears
 * it on unbind. Lookup throws IllegalStateException if the id is missing or not an
 * ExpandableListView; the no-root constructor searches the window's decor view.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class InterCityChooseCityActivity_ViewBinding implements Unbinder {
    private InterCityChooseCityActivity target;

    @UiThread
    public InterCityChooseCityActivity_ViewBinding(InterCityChooseCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InterCityChooseCityActivity_ViewBinding(InterCityChooseCityActivity target, View source) {
        this.target = target;

        target.exlvInterCityChooseCity = Utils.findRequiredViewAsType(source, R.id.exlv_inter_city_choose_city, "field 'exlvInterCityChooseCity'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterCityChooseCityActivity target = this.target;
        // unbind runs once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exlvInterCityChooseCity = null;
    }
}
