/*
 * A Butter Knife binding that looks up the city screen's five views by id, stores them in the
 * activity's fields, and clears them again on unbind.
 */
package com.tt.travel_and.search.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.CommolySearchView;
import com.tt.travel_and.base.widget.SideBar;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so the
    // layout and the field types must match.
    target.tvCityLocation = Utils.findRequiredViewAsType(source, R.id.tv_city_location, "field 'tvCityLocation'", TextView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    target.sbCity = Utils.findRequiredViewAsType(source, R.id.sb_city, "field 'sbCity'", SideBar.class);
    target.tvCityShow = Utils.findRequiredViewAsType(source, R.id.tv_city_show, "field 'tvCityShow'", TextView.class);
    target.cetSearchCity = Utils.findRequiredViewAsType(source, R.id.csv_city, "field 'cetSearchCity'", CommolySearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityChooseActivity target = this.target;
    // A second unbind fails here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvCityLocation = null;
    target.lvCity = null;
    target.sbCity = null;
    target.tvCityShow = null;
    target.cetSearchCity = null;
  }
}
