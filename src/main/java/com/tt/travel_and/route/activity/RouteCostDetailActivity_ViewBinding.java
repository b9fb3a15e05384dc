/*
 * Connects each @BindView field of RouteCostDetailActivity to its view in the layout and routes
 * taps on the rule button to clickRouteCostRule. The constructor looks every view up in the given
 * root and fails at once if one is missing or has the wrong type. unbind nulls those fields and
 * detaches the click listener. The target reference is cleared first, which makes a second unbind
 * an error.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class RouteCostDetailActivity_ViewBinding implements Unbinder {
  private RouteCostDetailActivity target;

  /**
   * Kept so unbind can remove the listener from the same button view it was set on.
   */
  private View viewRouteCostRule;

  @UiThread
  public RouteCostDetailActivity_ViewBinding(RouteCostDetailActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteCostDetailActivity_ViewBinding(final RouteCostDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRouteCostMile = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_mile, "field 'mTvRouteCostMile'", TextView.class);
    target.mTvRouteCostMileFee = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_mile_fee, "field 'mTvRouteCostMileFee'", TextView.class);
    target.mTvRouteCostDuration = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_duration, "field 'mTvRouteCostDuration'", TextView.class);
    target.mTvRouteCostDurationFee = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_duration_fee, "field 'mTvRouteCostDurationFee'", TextView.class);
    target.mTvRouteCostNight = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_night, "field 'mTvRouteCostNight'", TextView.class);
    target.mTvRouteCostNightFee = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_night_fee, "field 'mTvRouteCostNightFee'", TextView.class);
    target.mTvRouteCostDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_distance, "field 'mTvRouteCostDistance'", TextView.class);
    target.mTvRouteCostDistanceFee = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_distance_fee, "field 'mTvRouteCostDistanceFee'", TextView.class);
    target.mTvRouteCostAdverb = Utils.findRequiredViewAsType(source, R.id.tv_route_cost_adverb, "field 'mTvRouteCostAdverb'", TextView.class);
    // The button is looked up once as a plain View, so the same object can be cast for the field,
    // remembered for unbinding, and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_route_cost_rule, "field 'mBtnRouteCostRule' and method 'clickRouteCostRule'");
    target.mBtnRouteCostRule = Utils.castView(view, R.id.btn_route_cost_rule, "field 'mBtnRouteCostRule'", Button.class);
    viewRouteCostRule = view;
    // DebouncingOnClickListener filters taps that come too close together before doClick forwards
    // them, so a burst of taps is not all passed to clickRouteCostRule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRouteCostRule(v);
      }
    });
    target.mRlRouteCostDistance = Utils.findRequiredViewAsType(source, R.id.rl_route_cost_distance, "field 'mRlRouteCostDistance'", RelativeLayout.class);
    // Kept as a plain View with no cast, matching the View-typed field.
    target.mVRouteCostDistance = Utils.findRequiredView(source, R.id.v_route_cost_distance, "field 'mVRouteCostDistance'");
    target.mLlNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'mLlNoMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteCostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the view objects after unbind.
    target.mTvRouteCostMile = null;
    target.mTvRouteCostMileFee = null;
    target.mTvRouteCostDuration = null;
    target.mTvRouteCostDurationFee = null;
    target.mTvRouteCostNight = null;
    target.mTvRouteCostNightFee = null;
    target.mTvRouteCostDistance = null;
    target.mTvRouteCostDistanceFee = null;
    target.mTvRouteCostAdverb = null;
    target.mBtnRouteCostRule = null;
    target.mRlRouteCostDistance = null;
    target.mVRouteCostDistance = null;
    target.mLlNoMessage = null;

    // Removing the listener drops its reference to target before the view reference itself is
    // released.
    viewRouteCostRule.setOnClickListener(null);
    viewRouteCostRule = null;
  }
}
