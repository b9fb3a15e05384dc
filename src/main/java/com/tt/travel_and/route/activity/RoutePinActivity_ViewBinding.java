/*
 * Finds RoutePinActivity's views by id, stores them in its fields, and sends clicks on the four
 * clickable views to onViewClicked. unbind undoes all of it. The constructor must run after the
 * activity's content view is set, because every lookup is required and throws when an id is
 * missing. The clickable views are also kept here so unbind can remove their listeners.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class RoutePinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private RoutePinActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View startPositionView;

  private View endPositionView;

  private View selectTimeView;

  private View noCompleteOrderView;

  @UiThread
  public RoutePinActivity_ViewBinding(RoutePinActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoutePinActivity_ViewBinding(final RoutePinActivity target, View source) {
    this.target = target;

    View view;
    target.mCbSiteCarpoolStartPosition = Utils.findRequiredViewAsType(source, R.id.cb_site_carpool_start_position, "field 'mCbSiteCarpoolStartPosition'", CheckBox.class);
    // The view is looked up once, then cast into the field and given the click listener; the text
    // only feeds the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_site_carpool_start_position, "field 'mLlSiteCarpoolStartPosition' and method 'onViewClicked'");
    target.mLlSiteCarpoolStartPosition = Utils.castView(view, R.id.ll_site_carpool_start_position, "field 'mLlSiteCarpoolStartPosition'", LinearLayout.class);
    startPositionView = view;
    // The debouncing listener ignores taps that come right after one it has just handled, so a
    // quick double tap calls onViewClicked once and opens a picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbSiteCarpoolEndPosition = Utils.findRequiredViewAsType(source, R.id.cb_site_carpool_end_position, "field 'mCbSiteCarpoolEndPosition'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_site_carpool_end_position, "field 'mLlSiteCarpoolEndPosition' and method 'onViewClicked'");
    target.mLlSiteCarpoolEndPosition = Utils.castView(view, R.id.ll_site_carpool_end_position, "field 'mLlSiteCarpoolEndPosition'", LinearLayout.class);
    endPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbSiteCarpoolSelectTime = Utils.findRequiredViewAsType(source, R.id.cb_site_carpool_select_time, "field 'mCbSiteCarpoolSelectTime'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_site_carpool_select_time, "field 'mLlSiteCarpoolSelectTime' and method 'onViewClicked'");
    target.mLlSiteCarpoolSelectTime = Utils.castView(view, R.id.ll_site_carpool_select_time, "field 'mLlSiteCarpoolSelectTime'", LinearLayout.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound only as a field; it gets no click listener here.
    target.mXrlSiteCarpool = Utils.findRequiredViewAsType(source, R.id.xrl_site_carpool, "field 'mXrlSiteCarpool'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_route_pin_no_complete_order, "field 'mBtnRoutePinNoCompleteOrder' and method 'onViewClicked'");
    target.mBtnRoutePinNoCompleteOrder = Utils.castView(view, R.id.btn_route_pin_no_complete_order, "field 'mBtnRoutePinNoCompleteOrder'", Button.class);
    noCompleteOrderView = view;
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
    RoutePinActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; any later use of
    // them throws NullPointerException.
    target.mCbSiteCarpoolStartPosition = null;
    target.mLlSiteCarpoolStartPosition = null;
    target.mCbSiteCarpoolEndPosition = null;
    target.mLlSiteCarpoolEndPosition = null;
    target.mCbSiteCarpoolSelectTime = null;
    target.mLlSiteCarpoolSelectTime = null;
    target.mXrlSiteCarpool = null;
    target.mBtnRoutePinNoCompleteOrder = null;

    // Listeners are removed because they capture target and would otherwise keep the activity
    // reachable from the views.
    startPositionView.setOnClickListener(null);
    startPositionView = null;
    endPositionView.setOnClickListener(null);
    endPositionView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    noCompleteOrderView.setOnClickListener(null);
    noCompleteOrderView = null;
  }
}
