/*
 * Connects RouteTripPinPayFragment's view fields to the views of an inflated layout and routes
 * taps to its onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. For the pay button, the coupon row and the more-types row, it also sets a
 * debouncing click listener that forwards the tapped view. unbind reverses this: it clears the
 * fragment's fields, detaches the three listeners and may run only once.
 */
package com.tt.travel_and.route.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;

public class RouteTripPinPayFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call to unbind is detected.
   */
  private RouteTripPinPayFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131297043;

  private View view2131296398;

  private View view2131297044;

  @UiThread
  public RouteTripPinPayFragment_ViewBinding(final RouteTripPinPayFragment target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the method, and it is used in the error raised when
    // the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_route_pin_pay_do, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_route_pin_pay_do, "field 'mBtnPay'", Button.class);
    view2131297043 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on the pay button
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRoutePayPrice = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_pay_price, "field 'mTvRoutePayPrice'", TextView.class);
    target.mTvRoutePayCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_pay_coupon_money, "field 'mTvRoutePayCouponMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_route_pin_pay_coupon, "field 'mRlRoutePayCoupon' and method 'onViewClicked'");
    target.mRlRoutePayCoupon = Utils.castView(view, R.id.rl_route_pin_pay_coupon, "field 'mRlRoutePayCoupon'", ViewGroup.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNlsRoutePayType = Utils.findRequiredViewAsType(source, R.id.nls_route_pin_pay_type, "field 'mNlsRoutePayType'", NoScrollListView.class);
    target.mLlRoutePayMsgAll = Utils.findRequiredViewAsType(source, R.id.ll_route_pin_pay_msg_all, "field 'mLlRoutePayMsgAll'", LinearLayout.class);
    target.mCbRoutePayMoreType = Utils.findRequiredViewAsType(source, R.id.cb_route_pin_pay_type, "field 'mCbRoutePayMoreType'", CheckBox.class);
    target.mLlRoutePinPayPrompt = Utils.findRequiredViewAsType(source, R.id.ll_route_pin_pay_prompt, "field 'mLlRoutePinPayPrompt'", LinearLayout.class);
    target.mTvRoutePinPayStationPrompt = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_pay_station_prompt, "field 'mTvRoutePinPayStationPrompt'", TextView.class);
    target.mLlRoutePinPayStationPrompt = Utils.findRequiredViewAsType(source, R.id.ll_route_pin_pay_station_prompt, "field 'mLlRoutePinPayStationPrompt'", LinearLayout.class);
    // This row is bound only for its click, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_route_pin_pay_more_type, "method 'onViewClicked'");
    view2131297044 = view;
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
    RouteTripPinPayFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPay = null;
    target.mTvRoutePayPrice = null;
    target.mTvRoutePayCouponMoney = null;
    target.mRlRoutePayCoupon = null;
    target.mNlsRoutePayType = null;
    target.mLlRoutePayMsgAll = null;
    target.mCbRoutePayMoreType = null;
    target.mLlRoutePinPayPrompt = null;
    target.mTvRoutePinPayStationPrompt = null;
    target.mLlRoutePinPayStationPrompt = null;

    // Detaching the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners after unbind.
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}
