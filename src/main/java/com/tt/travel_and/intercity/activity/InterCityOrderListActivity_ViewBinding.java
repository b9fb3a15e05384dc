/*
 * Binds InterCityOrderListActivity's xrclvInterCityOrderList field to the XRecyclerView with that
 * id and clears the field again on unbind. The one-argument constructor searches the window's
 * decor view. A missing or mistyped view fails with the quoted field description.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class InterCityOrderListActivity_ViewBinding implements Unbinder {
  private InterCityOrderListActivity target;

  @UiThread
  public InterCityOrderListActivity_ViewBinding(InterCityOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterCityOrderListActivity_ViewBinding(InterCityOrderListActivity target, View source) {
    this.target = target;

    target.xrclvInterCityOrderList = Utils.findRequiredViewAsType(source, R.id.xrclv_inter_city_order_list, "field 'xrclvInterCityOrderList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCityOrderListActivity target = this.target;
    // unbind works once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrclvInterCityOrderList = null;
  }
}
