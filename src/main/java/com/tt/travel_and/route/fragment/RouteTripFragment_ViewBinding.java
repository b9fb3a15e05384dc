/*
 * Connects RouteTripFragment to its layout: the constructor looks up each annotated view by id,
 * checks its type and stores it in the fragment's field. It also attaches click listeners to five
 * views, all of which forward to the fragment's onViewClicked, and it loads the idle record label
 * into recordStr. unbind undoes this by clearing the fragment's view fields and detaching every
 * listener; it must run at most once per binding, and a second call throws.
 */
package com.tt.travel_and.route.fragment;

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

public class RouteTripFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RouteTripFragment target;

  /**
   * Each view that got a click listener is kept here so unbind can detach it; the police and
   * customer-service buttons are held only in these fields, not in the fragment.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  /**
   * Must run on the UI thread with the inflated fragment layout as source, before the fragment
   * reads any of these fields.
   */
  @UiThread
  public RouteTripFragment_ViewBinding(final RouteTripFragment target, View source) {
    this.target = target;

    View view;
    // This throws with the quoted description if the id is missing from the layout or the view has
    // another type.
    target.mRlRouteTripDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_trip_driver_car_num, "field 'mRlRouteTripDriverCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_route_trip_driver_message, "field 'mIvRouteTripDriverMessage' and method 'onViewClicked'");
    target.mIvRouteTripDriverMessage = Utils.castView(view, R.id.iv_route_trip_driver_message, "field 'mIvRouteTripDriverMessage'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // dialers or toggle recording twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_route_trip_driver_phone, "field 'mIvRouteTripDriverPhone' and method 'onViewClicked'");
    target.mIvRouteTripDriverPhone = Utils.castView(view, R.id.iv_route_trip_driver_phone, "field 'mIvRouteTripDriverPhone'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRouteTripDriverState = Utils.findRequiredViewAsType(source, R.id.tv_route_trip_driver_state, "field 'mTvRouteTripDriverState'", TextView.class);
    target.mTxtRouteTripCarMsg = Utils.findRequiredViewAsType(source, R.id.txt_route_trip_car_msg, "field 'mTxtRouteTripCarMsg'", TextView.class);
    target.mTxtRouteTripDriverName = Utils.findRequiredViewAsType(source, R.id.txt_route_trip_driver_name, "field 'mTxtRouteTripDriverName'", TextView.class);
    target.mTxtRouteTripDriverEva = Utils.findRequiredViewAsType(source, R.id.txt_route_trip_driver_eva, "field 'mTxtRouteTripDriverEva'", TextView.class);
    target.mTxtRouteTripDriverOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_route_trip_driver_order_num, "field 'mTxtRouteTripDriverOrderNum'", TextView.class);
    target.mIvRouteTripDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_route_trip_driver_head, "field 'mIvRouteTripDriverHead'", ImageView.class);
    target.mRlRouteTripDriverTrip = Utils.findRequiredViewAsType(source, R.id.rl_route_trip_driver_trip, "field 'mRlRouteTripDriverTrip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_route_trip_call_record, "field 'mTvRouteTripCallRecord' and method 'onViewClicked'");
    target.mTvRouteTripCallRecord = Utils.castView(view, R.id.tv_route_trip_call_record, "field 'mTvRouteTripCallRecord'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route_trip_call_police, "method 'onViewClicked'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route_trip_call_customer_service, "method 'onViewClicked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The idle label is read from resources here, so the fragment can compare it with the record
    // button's text.
    target.recordStr = source.getContext().getResources().getString(R.string.route_trip_order_record);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteTripFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching listeners before dropping the references stops the views from calling into a
    // fragment whose fields are now null.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
