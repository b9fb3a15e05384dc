/*
 * Binds the fragment's annotated views, click handler and string resource. The constructor finds
 * each required view in the inflated layout, casts it to the field's type and stores it on the
 * target. Five ids get debounced click listeners that all call onViewClicked. unbind clears every
 * field and listener and may run only once.
 */
package com.tt.travel_and.route.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class RouteTripPinTripFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private RouteTripPinTripFragment target;

  /**
   * Kept only so unbind can remove this listener later; the same holds for the other view fields
   * below.
   */
  private View messageView;

  private View phoneView;

  private View recordView;

  private View policeView;

  private View customerServiceView;

  @UiThread
  public RouteTripPinTripFragment_ViewBinding(final RouteTripPinTripFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view is not a TextView; the quoted text
    // names the field in that error.
    target.mRlRouteTripDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_trip_driver_car_num, "field 'mRlRouteTripDriverCarNum'", TextView.class);
    // This view serves both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_route_trip_driver_message, "field 'mIvRouteTripDriverMessage' and method 'onViewClicked'");
    target.mIvRouteTripDriverMessage = Utils.castView(view, R.id.iv_route_trip_driver_message, "field 'mIvRouteTripDriverMessage'", ImageView.class);
    messageView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap runs
    // the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_route_trip_driver_phone, "field 'mIvRouteTripDriverPhone' and method 'onViewClicked'");
    target.mIvRouteTripDriverPhone = Utils.castView(view, R.id.iv_route_trip_driver_phone, "field 'mIvRouteTripDriverPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The state, car, name, rating, order-count, head and trip views are field-only bindings with
    // no click handling.
    target.mTvRouteTripDriverState = Utils.findRequiredViewAsType(source, R.id.tv_route_trip_driver_state, "field 'mTvRouteTripDriverState'", TextView.class);
    target.mTxtRouteTripCarMsg = Utils.findRequiredViewAsType(source, R.id.txt_route_trip_car_msg, "field 'mTxtRouteTripCarMsg'", TextView.class);
    target.mTxtRouteTripDriverName = Utils.findRequiredViewAsType(source, R.id.txt_route_trip_driver_name, "field 'mTxtRouteTripDriverName'", TextView.class);
    target.mTxtRouteTripDriverEva = Utils.findRequiredViewAsType(source, R.id.txt_route_trip_driver_eva, "field 'mTxtRouteTripDriverEva'", TextView.class);
    target.mTxtRouteTripDriverOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_route_trip_driver_order_num, "field 'mTxtRouteTripDriverOrderNum'", TextView.class);
    target.mIvRouteTripDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_route_trip_driver_head, "field 'mIvRouteTripDriverHead'", ImageView.class);
    target.mRlRouteTripDriverTrip = Utils.findRequiredViewAsType(source, R.id.rl_route_trip_driver_trip, "field 'mRlRouteTripDriverTrip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_route_trip_call_record, "field 'mTvRouteTripCallRecord' and method 'onViewClicked'");
    target.mTvRouteTripCallRecord = Utils.castView(view, R.id.tv_route_trip_call_record, "field 'mTvRouteTripCallRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two dial buttons bound here have no fields; only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.tv_route_trip_call_police, "method 'onViewClicked'");
    policeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route_trip_call_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Filled from the layout's context at bind time, so the fragment's label comparison uses the
    // current locale's text.
    target.recordStr = res.getString(R.string.route_trip_order_record);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteTripPinTripFragment target = this.target;
    // A second unbind fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later line throws, the bindings count as released.
    this.target = null;

    target.mRlRouteTripDriverCarNum = null;
    target.mIvRouteTripDriverMessage = null;
    target.mIvRouteTripDriverPhone = null;
    target.mTvRouteTripDriverState = null;
    target.mTxtRouteTripCarMsg = null;
    target.mTxtRouteTripDriverName = null;
    target.mTxtRouteTripDriverEva = null;
    target.mTxtRouteTripDriverOrderNum = null;
    target.mIvRouteTripDriverHead = null;
    target.mRlRouteTripDriverTrip = null;
    target.mTvRouteTripCallRecord = null;

    // Detaching the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    policeView.setOnClickListener(null);
    policeView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
