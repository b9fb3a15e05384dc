/*
 * ButterKnife binding for the fee detail screen. The constructors look up each of the sixteen
 * annotated views by id, under the decor view by default, and assign them to the activity's
 * fields. findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets
 * every field back to null and refuses a second call.
 */
package com.tt.travel_and.pay.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PayDetailActivity target;

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target, View source) {
    this.target = target;

    // The quoted field names appear in the exception message if a lookup fails.
    target.mTvRouteDetailAll = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_all, "field 'mTvRouteDetailAll'", TextView.class);
    target.mTvRouteDetailMileFee = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_mile_fee, "field 'mTvRouteDetailMileFee'", TextView.class);
    target.mTvRouteDetailDurationFee = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_duration_fee, "field 'mTvRouteDetailDurationFee'", TextView.class);
    target.mTvRouteDetailNightFee = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_night_fee, "field 'mTvRouteDetailNightFee'", TextView.class);
    target.mTvRouteDetailDistanceFee = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_distance_fee, "field 'mTvRouteDetailDistanceFee'", TextView.class);
    target.mTvRouteDetailReduceFee = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_reduce_fee, "field 'mTvRouteDetailReduceFee'", TextView.class);
    target.mTvRouteDetailPassengerTipFee = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_passengerTip_fee, "field 'mTvRouteDetailPassengerTipFee'", TextView.class);
    target.mTvRouteDetailBreakFee = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_break_fee, "field 'mTvRouteDetailBreakFee'", TextView.class);
    target.mTvRouteDetailPayType = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_pay_type, "field 'mTvRouteDetailPayType'", TextView.class);
    target.mTvRouteDetailMile = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_mile, "field 'mTvRouteDetailMile'", TextView.class);
    target.mTvRouteDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_duration, "field 'mTvRouteDetailDuration'", TextView.class);
    target.mTvRouteDetailNight = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_night, "field 'mTvRouteDetailNight'", TextView.class);
    target.mTvRouteDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_distance, "field 'mTvRouteDetailDistance'", TextView.class);
    target.mTvRouteDetailMinCostFee = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_min_cost_fee, "field 'mTvRouteDetailMinCostFee'", TextView.class);
    target.mLlNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'mLlNoMessage'", LinearLayout.class);
    target.rclvPayDetail = Utils.findRequiredViewAsType(source, R.id.rclv_pay_detail, "field 'rclvPayDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind throws instead of touching the
    // activity again.
    this.target = null;

    // Dropping these view references lets the activity's views be collected once bindings are
    // cleared.
    target.mTvRouteDetailAll = null;
    target.mTvRouteDetailMileFee = null;
    target.mTvRouteDetailDurationFee = null;
    target.mTvRouteDetailNightFee = null;
    target.mTvRouteDetailDistanceFee = null;
    target.mTvRouteDetailReduceFee = null;
    target.mTvRouteDetailPassengerTipFee = null;
    target.mTvRouteDetailBreakFee = null;
    target.mTvRouteDetailPayType = null;
    target.mTvRouteDetailMile = null;
    target.mTvRouteDetailDuration = null;
    target.mTvRouteDetailNight = null;
    target.mTvRouteDetailDistance = null;
    target.mTvRouteDetailMinCostFee = null;
    target.mLlNoMessage = null;
    target.rclvPayDetail = null;
  }
}
