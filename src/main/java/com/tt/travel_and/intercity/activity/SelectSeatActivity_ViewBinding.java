/*
 * Binds SelectSeatActivity's seventeen view fields to the layout and routes clicks on three of
 * them, the choose-passenger button, the next-step button and the children-seat text, to the
 * activity's onViewClicked(View). Each clickable view is found as a plain View, cast to its field
 * type, and kept in a view* field so unbind can later remove its DebouncingOnClickListener. Every
 * handler passes the clicked view along, so the activity must tell the three apart by view id.
 * unbind may run only once: it nulls all seventeen fields, then detaches the three listeners.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class SelectSeatActivity_ViewBinding implements Unbinder {
  private SelectSeatActivity target;

  /**
   * Held only so that unbind can clear this view's click listener; the target's
   * btSelectSeatChoosePassenger field refers to the same view.
   */
  private View viewChoosePassenger;

  private View viewNextStep;

  private View viewChooseChildrenSeat;

  @UiThread
  public SelectSeatActivity_ViewBinding(SelectSeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSeatActivity_ViewBinding(final SelectSeatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and checks the type, failing with the
    // quoted field name if the view is missing or of another class.
    target.tvSelectSeatLineStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_select_seat_line_start_point, "field 'tvSelectSeatLineStartPoint'", TextView.class);
    target.tvSelectSeatLineEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_select_seat_line_end_point, "field 'tvSelectSeatLineEndPoint'", TextView.class);
    target.tvSelectSeatStartTime = Utils.findRequiredViewAsType(source, R.id.tv_select_seat_start_time, "field 'tvSelectSeatStartTime'", TextView.class);
    target.tvSelectSeatStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_select_seat_start_point, "field 'tvSelectSeatStartPoint'", TextView.class);
    target.tvSelectSeatStartFerryCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_seat_start_ferry_car_price, "field 'tvSelectSeatStartFerryCarPrice'", TextView.class);
    target.tvSelectSeatEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_select_seat_end_point, "field 'tvSelectSeatEndPoint'", TextView.class);
    target.tvSelectSeatEndFerryCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_seat_end_ferry_car_price, "field 'tvSelectSeatEndFerryCarPrice'", TextView.class);
    // Looked up untyped first because the click listener is set on the View before the typed field
    // is used.
    view = Utils.findRequiredView(source, R.id.bt_select_seat_choose_passenger, "field 'btSelectSeatChoosePassenger' and method 'onViewClicked'");
    target.btSelectSeatChoosePassenger = Utils.castView(view, R.id.bt_select_seat_choose_passenger, "field 'btSelectSeatChoosePassenger'", Button.class);
    viewChoosePassenger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can branch on its id; the next-step
        // and children-seat handlers below do the same.
        target.onViewClicked(p0);
      }
    });
    target.rclvSelectSeatPassengerList = Utils.findRequiredViewAsType(source, R.id.rclv_select_seat_passenger_list, "field 'rclvSelectSeatPassengerList'", RecyclerView.class);
    target.rclvSelectSeatSeatList = Utils.findRequiredViewAsType(source, R.id.rclv_select_seat_seat_list, "field 'rclvSelectSeatSeatList'", RecyclerView.class);
    target.tvSelectSeatOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_seat_order_price, "field 'tvSelectSeatOrderPrice'", TextView.class);
    // Next step and choose passenger share the one onViewClicked(View) method.
    view = Utils.findRequiredView(source, R.id.bt_select_seat_next_step, "field 'btSelectSeatNextStep' and method 'onViewClicked'");
    target.btSelectSeatNextStep = Utils.castView(view, R.id.bt_select_seat_next_step, "field 'btSelectSeatNextStep'", Button.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rclvSelectSeatSeatPriceList = Utils.findRequiredViewAsType(source, R.id.rclv_select_seat_seat_price_list, "field 'rclvSelectSeatSeatPriceList'", RecyclerView.class);
    target.rclvSelectSeatSeatAlreadSelected = Utils.findRequiredViewAsType(source, R.id.rclv_select_seat_alread_selected, "field 'rclvSelectSeatSeatAlreadSelected'", RecyclerView.class);

    // This view is a TextView and not a Button, but it takes clicks the same way through its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_select_seat_shoose_children_seat, "field 'tvSelectSeatShooseChildrenSeat' and method 'onViewClicked'");
    target.tvSelectSeatShooseChildrenSeat = Utils.castView(view, R.id.tv_select_seat_shoose_children_seat, "field 'tvSelectSeatShooseChildrenSeat'", TextView.class);
    viewChooseChildrenSeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both seat-choice containers are bound as LinearLayout, so the layout must use that type for
    // both ids.
    target.llSelectSeatChooseSeat7 = Utils.findRequiredViewAsType(source, R.id.ll_select_seat_choose_seat_7, "field 'llSelectSeatChooseSeat7'", LinearLayout.class);
    target.llSelectSeatChooseSeat = Utils.findRequiredViewAsType(source, R.id.ll_select_seat_choose_seat, "field 'llSelectSeatChooseSeat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSeatActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all seventeen fields drops the activity's hold on the layout's views.
    target.tvSelectSeatLineStartPoint = null;
    target.tvSelectSeatLineEndPoint = null;
    target.tvSelectSeatStartTime = null;
    target.tvSelectSeatStartPoint = null;
    target.tvSelectSeatStartFerryCarPrice = null;
    target.tvSelectSeatEndPoint = null;
    target.tvSelectSeatEndFerryCarPrice = null;
    target.btSelectSeatChoosePassenger = null;
    target.rclvSelectSeatPassengerList = null;
    target.rclvSelectSeatSeatList = null;
    target.tvSelectSeatOrderPrice = null;
    target.btSelectSeatNextStep = null;
    target.rclvSelectSeatSeatPriceList = null;
    target.rclvSelectSeatSeatAlreadSelected = null;
    target.tvSelectSeatShooseChildrenSeat = null;
    target.llSelectSeatChooseSeat7 = null;
    target.llSelectSeatChooseSeat = null;

    // Detaching each listener stops a late click from reaching the activity after unbind.
    viewChoosePassenger.setOnClickListener(null);
    viewChoosePassenger = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewChooseChildrenSeat.setOnClickListener(null);
    viewChooseChildrenSeat = null;
  }
}
