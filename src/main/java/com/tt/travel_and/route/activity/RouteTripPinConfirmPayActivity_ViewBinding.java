/*
 * Connects the activity's view fields and click handlers to its layout, and undoes this on unbind.
 * The coupon text, the close icon and the confirm button all send clicks to onViewClicked. Their
 * views are kept in fields so unbind can detach the listeners; each required lookup throws if its
 * id is missing.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.base.widget.TimerDown;

public class RouteTripPinConfirmPayActivity_ViewBinding implements Unbinder {
  private RouteTripPinConfirmPayActivity target;

  private View couponView;
  private View closeView;
  private View confirmView;

  @UiThread
  public RouteTripPinConfirmPayActivity_ViewBinding(RouteTripPinConfirmPayActivity target) {
    // Searches the whole window decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteTripPinConfirmPayActivity_ViewBinding(final RouteTripPinConfirmPayActivity target, View source) {
    this.target = target;

    View view;
    target.mMvRouteConfirm = Utils.findRequiredViewAsType(source, R.id.mv_route_confirm, "field 'mMvRouteConfirm'", MapView.class);
    target.mTvTripPinPayTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_pay_time_down, "field 'mTvTripPinPayTimeDown'", TimerDown.class);
    // The coupon text is both a field and a click source, so it is found once and then cast, and
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_trip_pin_type_coupon, "field 'mTvTripPinTypeCoupon' and method 'onViewClicked'");
    target.mTvTripPinTypeCoupon = Utils.castView(view, R.id.tv_trip_pin_type_coupon, "field 'mTvTripPinTypeCoupon'", TextView.class);
    couponView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTripPinCost = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_cost, "field 'mTvTripPinCost'", TextView.class);
    target.mNlsTripPayType = Utils.findRequiredViewAsType(source, R.id.nls_trip_pay_type, "field 'mNlsTripPayType'", NoScrollListView.class);
    target.mLlTripPinPayType = Utils.findRequiredViewAsType(source, R.id.ll_trip_pin_pay_type, "field 'mLlTripPinPayType'", LinearLayout.class);
    target.mLlTripPinConfirm = Utils.findRequiredViewAsType(source, R.id.ll_trip_pin_confirm, "field 'mLlTripPinConfirm'", LinearLayout.class);
    // The close icon and the confirm button have no fields; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_trip_pin_pay_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trip_pin_pay_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteTripPinConfirmPayActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMvRouteConfirm = null;
    target.mTvTripPinPayTimeDown = null;
    target.mTvTripPinTypeCoupon = null;
    target.mTvTripPinCost = null;
    target.mNlsTripPayType = null;
    target.mLlTripPinPayType = null;
    target.mLlTripPinConfirm = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the anonymous click classes.
    couponView.setOnClickListener(null);
    couponView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
