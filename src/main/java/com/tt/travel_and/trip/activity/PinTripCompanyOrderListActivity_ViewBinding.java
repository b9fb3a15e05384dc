/*
 * Butter Knife binding for PinTripCompanyOrderListActivity. It fills the single list field from
 * the source view, which by default is the window's decor view, and unbind clears it. Because
 * target is nulled first, a second unbind throws IllegalStateException.
 */
package com.tt.travel_and.trip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class PinTripCompanyOrderListActivity_ViewBinding implements Unbinder {
  private PinTripCompanyOrderListActivity target;

  @UiThread
  public PinTripCompanyOrderListActivity_ViewBinding(PinTripCompanyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTripCompanyOrderListActivity_ViewBinding(PinTripCompanyOrderListActivity target,
      View source) {
    this.target = target;

    // The required lookup fails if the layout lacks this id, so the field is never left unset
    // after binding.
    target.mXrvPinCompanyOrderList = Utils.findRequiredViewAsType(source, R.id.xrv_pin_company_order_list, "field 'mXrvPinCompanyOrderList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTripCompanyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXrvPinCompanyOrderList = null;
  }
}
