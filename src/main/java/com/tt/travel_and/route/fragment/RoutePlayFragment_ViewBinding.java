/*
 * Connects RoutePlayFragment's four view fields to the views in its layout and sends clicks on the
 * whole route item to clickRouteTripAll. The constructor binds everything at once, and unbind
 * clears the fields and removes the one listener.
 */
package com.tt.travel_and.route.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.common.widget.CircleImageView;

public class RoutePlayFragment_ViewBinding implements Unbinder {
  private RoutePlayFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewRouteTripAll;

  @UiThread
  public RoutePlayFragment_ViewBinding(final RoutePlayFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from source; the same view fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_route_trip_all, "field 'mLlRouteTripAll' and method 'clickRouteTripAll'");
    target.mLlRouteTripAll = Utils.castView(view, R.id.ll_route_trip_all, "field 'mLlRouteTripAll'", LinearLayout.class);
    viewRouteTripAll = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap runs
    // clickRouteTripAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRouteTripAll(v);
      }
    });
    target.mTvRouteTripType = Utils.findRequiredViewAsType(source, R.id.tv_route_trip_type, "field 'mTvRouteTripType'", TextView.class);
    target.mIvRouteTripType = Utils.findRequiredViewAsType(source, R.id.iv_route_trip_type, "field 'mIvRouteTripType'", CircleImageView.class);
    target.mTvRouteTripMoney = Utils.findRequiredViewAsType(source, R.id.tv_route_trip_money, "field 'mTvRouteTripMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePlayFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRouteTripAll = null;
    target.mTvRouteTripType = null;
    target.mIvRouteTripType = null;
    target.mTvRouteTripMoney = null;

    // Removing the listener stops the layout from holding the fragment through its click callback.
    viewRouteTripAll.setOnClickListener(null);
    viewRouteTripAll = null;
  }
}
