/*
 * Binds RouteChoosePinActivity's mXrvRouteChoosePin field to the XRecyclerView with id
 * xrv_route_choose_pin and clears it on unbind; the one-argument constructor searches the
 * activity's whole window decor view.
 */
package com.tt.travel_and.route.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class RouteChoosePinActivity_ViewBinding implements Unbinder {
  private RouteChoosePinActivity target;

  @UiThread
  public RouteChoosePinActivity_ViewBinding(RouteChoosePinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteChoosePinActivity_ViewBinding(RouteChoosePinActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such view or it is not an XRecyclerView.
    target.mXrvRouteChoosePin = Utils.findRequiredViewAsType(source, R.id.xrv_route_choose_pin, "field 'mXrvRouteChoosePin'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteChoosePinActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXrvRouteChoosePin = null;
  }
}
