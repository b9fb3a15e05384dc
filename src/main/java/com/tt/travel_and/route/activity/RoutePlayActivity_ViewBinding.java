/*
 * Binds the views of the activity's window to RoutePlayActivity's fields and forwards their click
 * and checked-change events to the activity's handler methods, then undoes all of it in unbind.
 * The constructor looks up each view by resource id under a root view and casts it to the field's
 * type. Views that get a listener are also kept in private fields, so unbind can detach the
 * listener after the activity's own fields are nulled. Both radio buttons share one checked-change
 * handler and both pin text views share one click handler, so those handlers must tell the source
 * apart by the view argument.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public class RoutePlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared, which
   * makes a second unbind call throw.
   */
  private RoutePlayActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners set in the constructor; they
   * are never read for anything else.
   */
  private View viewBtnRouteCall;

  private View viewRbRoutePlayOrder;

  private View viewRbRoutePlayNow;

  private View viewRlRoutePlayTime;

  private View viewRlRoutePlayBehalf;

  private View viewBtnRoutePlayOrder;

  private View viewTvRoutePlayPinNum;

  private View viewTvRoutePlayPinBaggageNum;

  @UiThread
  public RoutePlayActivity_ViewBinding(RoutePlayActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's window; this works only after the content view has been set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoutePlayActivity_ViewBinding(final RoutePlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted text only names the field,
    // and the method if any, in the error raised when the id is missing or the view has another
    // type.
    target.mMvRoute = Utils.findRequiredViewAsType(source, R.id.mv_route, "field 'mMvRoute'", MapView.class);
    // For views with a handler, lookup and cast are split so the uncast view can be stored and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.btn_route_call, "field 'mBtnRouteCall' and method 'clickRouteCall'");
    target.mBtnRouteCall = Utils.castView(view, R.id.btn_route_call, "field 'mBtnRouteCall'", Button.class);
    viewBtnRouteCall = view;
    // The debouncing listener drops a click that follows too closely on another debounced click,
    // so a fast double tap calls clickRouteCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRouteCall(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_route_play_order, "field 'mRbRoutePlayOrder' and method 'checckChangedRoutePlay'");
    target.mRbRoutePlayOrder = Utils.castView(view, R.id.rb_route_play_order, "field 'mRbRoutePlayOrder'", RadioButton.class);
    viewRbRoutePlayOrder = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checckChangedRoutePlay(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_route_play_now, "field 'mRbRoutePlayNow' and method 'checckChangedRoutePlay'");
    target.mRbRoutePlayNow = Utils.castView(view, R.id.rb_route_play_now, "field 'mRbRoutePlayNow'", RadioButton.class);
    viewRbRoutePlayNow = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checckChangedRoutePlay(buttonView, isChecked);
      }
    });
    target.mTvRoutePlayMoney = Utils.findRequiredViewAsType(source, R.id.tv_route_play_money, "field 'mTvRoutePlayMoney'", TextView.class);
    // Typed only as ViewGroup, so the layout may use any container for this id.
    target.mRlRoutePlayMoney = Utils.findRequiredViewAsType(source, R.id.rl_route_play_money, "field 'mRlRoutePlayMoney'", ViewGroup.class);
    target.mTvRoutePlayTime = Utils.findRequiredViewAsType(source, R.id.tv_route_play_time, "field 'mTvRoutePlayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_route_play_time, "field 'mRlRoutePlayTime' and method 'clickRoutePlayTime'");
    target.mRlRoutePlayTime = Utils.castView(view, R.id.rl_route_play_time, "field 'mRlRoutePlayTime'", ViewGroup.class);
    viewRlRoutePlayTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRoutePlayTime(v);
      }
    });
    // mLlRoutePlayBehalf is cast to ViewGroup, not LinearLayout, and its view is kept in
    // viewRlRoutePlayBehalf for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_route_play_behalf, "field 'mLlRoutePlayBehalf' and method 'clickRoutePlayBehalf'");
    target.mLlRoutePlayBehalf = Utils.castView(view, R.id.rl_route_play_behalf, "field 'mLlRoutePlayBehalf'", ViewGroup.class);
    viewRlRoutePlayBehalf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRoutePlayBehalf(v);
      }
    });
    target.mTvRoutePlayBehalf = Utils.findRequiredViewAsType(source, R.id.tv_route_play_behalf, "field 'mTvRoutePlayBehalf'", TextView.class);
    target.mLlRoutePlayMsg = Utils.findRequiredViewAsType(source, R.id.ll_route_play_msg, "field 'mLlRoutePlayMsg'", LinearLayout.class);
    target.mRlRoutePlayNotUse = Utils.findRequiredViewAsType(source, R.id.rl_route_play_not_use, "field 'mRlRoutePlayNotUse'", RelativeLayout.class);
    // No cast here, so a view of any type is accepted for this id.
    target.mEmptyView = Utils.findRequiredView(source, R.id.v_route_play_empty, "field 'mEmptyView'");
    target.mLlRoutePlayUse = Utils.findRequiredViewAsType(source, R.id.ll_route_play_use, "field 'mLlRoutePlayUse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_route_play_order, "field 'mBtnRoutePlayOrder' and method 'clickRoutePlayOrder'");
    target.mBtnRoutePlayOrder = Utils.castView(view, R.id.btn_route_play_order, "field 'mBtnRoutePlayOrder'", Button.class);
    viewBtnRoutePlayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRoutePlayOrder(v);
      }
    });
    target.mVpRoutePlayPinMsg = Utils.findRequiredViewAsType(source, R.id.rl_route_play_pin_msg, "field 'mVpRoutePlayPinMsg'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_route_play_pin_num, "field 'mTvRoutePlayPinNum' and method 'clickRoutePin'");
    target.mTvRoutePlayPinNum = Utils.castView(view, R.id.tv_route_play_pin_num, "field 'mTvRoutePlayPinNum'", TextView.class);
    viewTvRoutePlayPinNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRoutePin(v);
      }
    });
    // Shares clickRoutePin with the pin number view; the handler must tell them apart by v.
    view = Utils.findRequiredView(source, R.id.tv_route_play_pin_baggage_num, "field 'mTvRoutePlayPinBaggageNum' and method 'clickRoutePin'");
    target.mTvRoutePlayPinBaggageNum = Utils.castView(view, R.id.tv_route_play_pin_baggage_num, "field 'mTvRoutePlayPinBaggageNum'", TextView.class);
    viewTvRoutePlayPinBaggageNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRoutePin(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the fields and listeners below are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the steps below still reach
    // the activity.
    RoutePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them once
    // unbind has run gets null.
    target.mMvRoute = null;
    target.mBtnRouteCall = null;
    target.mRbRoutePlayOrder = null;
    target.mRbRoutePlayNow = null;
    target.mTvRoutePlayMoney = null;
    target.mRlRoutePlayMoney = null;
    target.mTvRoutePlayTime = null;
    target.mRlRoutePlayTime = null;
    target.mLlRoutePlayBehalf = null;
    target.mTvRoutePlayBehalf = null;
    target.mLlRoutePlayMsg = null;
    target.mRlRoutePlayNotUse = null;
    target.mEmptyView = null;
    target.mLlRoutePlayUse = null;
    target.mBtnRoutePlayOrder = null;
    target.mVpRoutePlayPinMsg = null;
    target.mTvRoutePlayPinNum = null;
    target.mTvRoutePlayPinBaggageNum = null;

    // Listeners are removed through the privately kept views, since the activity's fields are
    // already null; each listener holds the target, so leaving it attached would keep the activity
    // reachable from its views.
    viewBtnRouteCall.setOnClickListener(null);
    viewBtnRouteCall = null;
    ((CompoundButton) viewRbRoutePlayOrder).setOnCheckedChangeListener(null);
    viewRbRoutePlayOrder = null;
    ((CompoundButton) viewRbRoutePlayNow).setOnCheckedChangeListener(null);
    viewRbRoutePlayNow = null;
    viewRlRoutePlayTime.setOnClickListener(null);
    viewRlRoutePlayTime = null;
    viewRlRoutePlayBehalf.setOnClickListener(null);
    viewRlRoutePlayBehalf = null;
    viewBtnRoutePlayOrder.setOnClickListener(null);
    viewBtnRoutePlayOrder = null;
    viewTvRoutePlayPinNum.setOnClickListener(null);
    viewTvRoutePlayPinNum = null;
    viewTvRoutePlayPinBaggageNum.setOnClickListener(null);
    viewTvRoutePlayPinBaggageNum = null;
  }
}
