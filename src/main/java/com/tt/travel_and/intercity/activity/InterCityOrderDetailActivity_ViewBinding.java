/*
 * Connects the order-detail screen's annotated fields to views found under a root view. Eight of
 * them (cancel, custom, passenger notice, pay, evaluate and the three driver images) also get
 * debouncing click listeners that all call the one onViewClicked(View), so the activity must tell
 * them apart by the view passed in. Each clickable view is also kept in a private field of this
 * class so unbind can detach its listener. unbind clears every bound field and listener and fails
 * if called twice.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class InterCityOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private InterCityOrderDetailActivity target;

  /**
   * Clickable views are held here, beside the activity's own fields, so unbind can still reach
   * them after the activity's fields are nulled.
   */
  private View cancleView;

  private View customView;

  private View passengerNoticView;

  private View payView;

  private View evaluateView;

  private View driverView;

  private View startFerryDriverView;

  private View endFerryDriverView;

  @UiThread
  public InterCityOrderDetailActivity_ViewBinding(InterCityOrderDetailActivity target) {
    // Searches the whole window from its decor view, so the layout must be inflated before binding
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterCityOrderDetailActivity_ViewBinding(final InterCityOrderDetailActivity target,
      View source) {
    // Stored before any lookup so unbind can clear this same activity's fields.
    this.target = target;

    View view;
    // A required lookup: if the id is not in the layout, binding stops with an error that names
    // the field and method in this description.
    view = Utils.findRequiredView(source, R.id.tv_inter_city_order_detail_cancle, "field 'tvInterCityOrderDetailCancle' and method 'onViewClicked'");
    target.tvInterCityOrderDetailCancle = Utils.castView(view, R.id.tv_inter_city_order_detail_cancle, "field 'tvInterCityOrderDetailCancle'", TextView.class);
    cancleView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method with the tapped view, so the handler must
        // branch on that view.
        target.onViewClicked(v);
      }
    });
    // Follows the same find, cast, keep and listen steps as the cancel view above.
    view = Utils.findRequiredView(source, R.id.tv_inter_city_order_detail_custom, "field 'tvInterCityOrderDetailCustom' and method 'onViewClicked'");
    target.tvInterCityOrderDetailCustom = Utils.castView(view, R.id.tv_inter_city_order_detail_custom, "field 'tvInterCityOrderDetailCustom'", TextView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up as a LinearLayout; a different view type at this id would fail at bind time.
    target.rlInterCityOrderDetailBottom = Utils.findRequiredViewAsType(source, R.id.rl_inter_city_order_detail_bottom, "field 'rlInterCityOrderDetailBottom'", LinearLayout.class);
    // Plain display fields are only found and cast; no listener is attached, so unbind just nulls
    // them.
    target.tvInterCityOrderDetailLineStart = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_line_start, "field 'tvInterCityOrderDetailLineStart'", TextView.class);
    target.tvInterCityOrderDetailLineEnd = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_line_end, "field 'tvInterCityOrderDetailLineEnd'", TextView.class);
    target.tvInterCityOrderDetailPassenger = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_passenger, "field 'tvInterCityOrderDetailPassenger'", TextView.class);
    target.tvInterCityOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_time, "field 'tvInterCityOrderDetailTime'", TextView.class);
    // A LinearLayout row rather than a text view, still routed to the shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_inter_city_order_detail_passenger_notic, "field 'llInterCityOrderDetailPassengerNotic' and method 'onViewClicked'");
    target.llInterCityOrderDetailPassengerNotic = Utils.castView(view, R.id.ll_inter_city_order_detail_passenger_notic, "field 'llInterCityOrderDetailPassengerNotic'", LinearLayout.class);
    passengerNoticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInterCityOrderDetailStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_start_point, "field 'tvInterCityOrderDetailStartPoint'", TextView.class);
    target.tvInterCityOrderDetailEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_end_point, "field 'tvInterCityOrderDetailEndPoint'", TextView.class);
    // Both RecyclerViews are only bound here; their adapters and layout managers have to be set by
    // the activity.
    target.rclvInterCityOrderDetailPassengerList = Utils.findRequiredViewAsType(source, R.id.rclv_inter_city_order_detail_passenger_list, "field 'rclvInterCityOrderDetailPassengerList'", RecyclerView.class);
    target.tvInterCityOrderDetailContact = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_contact, "field 'tvInterCityOrderDetailContact'", TextView.class);
    target.tvInterCityOrderDetailDriver = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_driver, "field 'tvInterCityOrderDetailDriver'", TextView.class);
    // The start and end ferry driver rows each have a container, a text view and an image, bound
    // separately so the activity can show or hide each part.
    target.tvInterCityOrderDetailStartFerryDriver = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_start_ferry_driver, "field 'tvInterCityOrderDetailStartFerryDriver'", TextView.class);
    target.tvInterCityOrderDetailEndFerryDriver = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_end_ferry_driver, "field 'tvInterCityOrderDetailEndFerryDriver'", TextView.class);
    target.llInterCityOrderDetailStartFerryDriver = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_order_detail_start_ferry_driver, "field 'llInterCityOrderDetailStartFerryDriver'", LinearLayout.class);
    target.llInterCityOrderDetailEndFerryDriver = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_order_detail_end_ferry_driver, "field 'llInterCityOrderDetailEndFerryDriver'", LinearLayout.class);
    target.tvInterCityOrderDetailOrderId = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_order_id, "field 'tvInterCityOrderDetailOrderId'", TextView.class);
    target.tvInterCityOrderDetailCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_creat_time, "field 'tvInterCityOrderDetailCreatTime'", TextView.class);
    // The price fields, from seat price to total, are bound as text views; any formatting happens
    // in the activity.
    target.tvInterCityOrderDetailSeatPrice = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_seat_price, "field 'tvInterCityOrderDetailSeatPrice'", TextView.class);
    target.rclvInterCityOrderDetailSeatList = Utils.findRequiredViewAsType(source, R.id.rclv_inter_city_order_detail_seat_list, "field 'rclvInterCityOrderDetailSeatList'", RecyclerView.class);
    target.tvInterCityOrderDetailStartPointFerry = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_start_point_ferry, "field 'tvInterCityOrderDetailStartPointFerry'", TextView.class);
    target.tvInterCityOrderDetailEndPointFerry = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_end_point_ferry, "field 'tvInterCityOrderDetailEndPointFerry'", TextView.class);
    target.tvInterCityOrderDetailStartYard = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_start_yard, "field 'tvInterCityOrderDetailStartYard'", TextView.class);
    target.tvInterCityOrderDetailEndYard = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_end_yard, "field 'tvInterCityOrderDetailEndYard'", TextView.class);
    target.tvInterCityOrderDetailStartFerryPrice = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_start_ferry_price, "field 'tvInterCityOrderDetailStartFerryPrice'", TextView.class);
    target.tvInterCityOrderDetailEndFerryPrice = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_end_ferry_price, "field 'tvInterCityOrderDetailEndFerryPrice'", TextView.class);
    target.llInterCityOrderDetailFerryPrice = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_order_detail_ferry_price, "field 'llInterCityOrderDetailFerryPrice'", LinearLayout.class);
    target.llInterCityOrderDetailCoupon = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_order_detail_coupon, "field 'llInterCityOrderDetailCoupon'", LinearLayout.class);
    target.tvInterCityOrderDetailCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_coupon_price, "field 'tvInterCityOrderDetailCouponPrice'", TextView.class);
    target.tvInterCityOrderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_order_detail_total_price, "field 'tvInterCityOrderDetailTotalPrice'", TextView.class);
    // The pay and evaluate buttons are also wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_inter_city_order_detail_pay, "field 'tvInterCityOrderDetailPay' and method 'onViewClicked'");
    target.tvInterCityOrderDetailPay = Utils.castView(view, R.id.tv_inter_city_order_detail_pay, "field 'tvInterCityOrderDetailPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inter_city_order_detail_evaluate, "field 'tvInterCityOrderDetailEvaluate' and method 'onViewClicked'");
    target.tvInterCityOrderDetailEvaluate = Utils.castView(view, R.id.tv_inter_city_order_detail_evaluate, "field 'tvInterCityOrderDetailEvaluate'", TextView.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlInterCityOrderDetail = Utils.findRequiredViewAsType(source, R.id.rl_inter_city_order_detail, "field 'rlInterCityOrderDetail'", RelativeLayout.class);
    // The driver image, and the two ferry driver images after it, are clickable and kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.iv_inter_city_order_detail_driver, "field 'ivInterCityOrderDetailDriver' and method 'onViewClicked'");
    target.ivInterCityOrderDetailDriver = Utils.castView(view, R.id.iv_inter_city_order_detail_driver, "field 'ivInterCityOrderDetailDriver'", ImageView.class);
    driverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inter_city_order_detail_start_ferry_driver, "field 'ivInterCityOrderDetailStartFerryDriver' and method 'onViewClicked'");
    target.ivInterCityOrderDetailStartFerryDriver = Utils.castView(view, R.id.iv_inter_city_order_detail_start_ferry_driver, "field 'ivInterCityOrderDetailStartFerryDriver'", ImageView.class);
    startFerryDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inter_city_order_detail_end_ferry_driver, "field 'ivInterCityOrderDetailEndFerryDriver' and method 'onViewClicked'");
    target.ivInterCityOrderDetailEndFerryDriver = Utils.castView(view, R.id.iv_inter_city_order_detail_end_ferry_driver, "field 'ivInterCityOrderDetailEndFerryDriver'", ImageView.class);
    endFerryDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookups are display-only containers, so they have no private field here.
    target.llInterCityOrderDetailStartFerryPrice = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_order_detail_start_ferry_price, "field 'llInterCityOrderDetailStartFerryPrice'", LinearLayout.class);
    target.llInterCityOrderDetailEndFerryPrice = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_order_detail_end_ferry_price, "field 'llInterCityOrderDetailEndFerryPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCityOrderDetailActivity target = this.target;
    // A second unbind call fails here instead of acting on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the bindings count as released even if a
    // later step throws.
    this.target = null;

    // Nulling every field stops the activity from holding on to views of a layout it no longer
    // uses.
    target.tvInterCityOrderDetailCancle = null;
    target.tvInterCityOrderDetailCustom = null;
    target.rlInterCityOrderDetailBottom = null;
    target.tvInterCityOrderDetailLineStart = null;
    target.tvInterCityOrderDetailLineEnd = null;
    target.tvInterCityOrderDetailPassenger = null;
    target.tvInterCityOrderDetailTime = null;
    target.llInterCityOrderDetailPassengerNotic = null;
    target.tvInterCityOrderDetailStartPoint = null;
    target.tvInterCityOrderDetailEndPoint = null;
    target.rclvInterCityOrderDetailPassengerList = null;
    target.tvInterCityOrderDetailContact = null;
    target.tvInterCityOrderDetailDriver = null;
    target.tvInterCityOrderDetailStartFerryDriver = null;
    target.tvInterCityOrderDetailEndFerryDriver = null;
    target.llInterCityOrderDetailStartFerryDriver = null;
    target.llInterCityOrderDetailEndFerryDriver = null;
    target.tvInterCityOrderDetailOrderId = null;
    target.tvInterCityOrderDetailCreatTime = null;
    target.tvInterCityOrderDetailSeatPrice = null;
    target.rclvInterCityOrderDetailSeatList = null;
    target.tvInterCityOrderDetailStartPointFerry = null;
    target.tvInterCityOrderDetailEndPointFerry = null;
    target.tvInterCityOrderDetailStartYard = null;
    target.tvInterCityOrderDetailEndYard = null;
    target.tvInterCityOrderDetailStartFerryPrice = null;
    target.tvInterCityOrderDetailEndFerryPrice = null;
    target.llInterCityOrderDetailFerryPrice = null;
    target.llInterCityOrderDetailCoupon = null;
    target.tvInterCityOrderDetailCouponPrice = null;
    target.tvInterCityOrderDetailTotalPrice = null;
    target.tvInterCityOrderDetailPay = null;
    target.tvInterCityOrderDetailEvaluate = null;
    target.rlInterCityOrderDetail = null;
    target.ivInterCityOrderDetailDriver = null;
    target.ivInterCityOrderDetailStartFerryDriver = null;
    target.ivInterCityOrderDetailEndFerryDriver = null;
    target.llInterCityOrderDetailStartFerryPrice = null;
    target.llInterCityOrderDetailEndFerryPrice = null;

    // Each anonymous listener captures the activity, so detaching the listeners stops the views
    // from keeping it reachable.
    cancleView.setOnClickListener(null);
    cancleView = null;
    customView.setOnClickListener(null);
    customView = null;
    passengerNoticView.setOnClickListener(null);
    passengerNoticView = null;
    payView.setOnClickListener(null);
    payView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    driverView.setOnClickListener(null);
    driverView = null;
    startFerryDriverView.setOnClickListener(null);
    startFerryDriverView = null;
    // The last listener is removed in the same way; afterwards this object holds no references to
    // views or to the activity.
    endFerryDriverView.setOnClickListener(null);
    endFerryDriverView = null;
  }
}
