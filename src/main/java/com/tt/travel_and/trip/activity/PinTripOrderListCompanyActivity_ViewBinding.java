/*
 * Binds the activity's recycler view field from its layout and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.tt.travel_and.trip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class PinTripOrderListCompanyActivity_ViewBinding implements Unbinder {
  private PinTripOrderListCompanyActivity target;

  @UiThread
  public PinTripOrderListCompanyActivity_ViewBinding(PinTripOrderListCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTripOrderListCompanyActivity_ViewBinding(PinTripOrderListCompanyActivity target,
      View source) {
    this.target = target;

    // Throws if xrv_pin_order_list is missing from the layout or is not an XRecyclerView.
    target.mXrvPinOrderList = Utils.findRequiredViewAsType(source, R.id.xrv_pin_order_list, "field 'mXrvPinOrderList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTripOrderListCompanyActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXrvPinOrderList = null;
  }
}
