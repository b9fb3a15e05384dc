/*
 * Butter Knife binding for PinTripOrderListActivity. It fills mXrvPinOrderList from the given
 * source view, which by default is the window's decor view, and unbind clears it. Because target
 * is cleared first, a second unbind throws IllegalStateException instead of touching the activity
 * again.
 */
package com.tt.travel_and.trip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerBlackView;

public class PinTripOrderListActivity_ViewBinding implements Unbinder {
  private PinTripOrderListActivity target;

  @UiThread
  public PinTripOrderListActivity_ViewBinding(PinTripOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTripOrderListActivity_ViewBinding(PinTripOrderListActivity target, View source) {
    this.target = target;

    target.mXrvPinOrderList = Utils.findRequiredViewAsType(source, R.id.xrv_pin_order_list, "field 'mXrvPinOrderList'", XRecyclerBlackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTripOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXrvPinOrderList = null;
  }
}
