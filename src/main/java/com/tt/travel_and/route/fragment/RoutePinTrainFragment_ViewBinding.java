/*
 * Connects RoutePinTrainFragment's view fields to the views in its inflated layout, sends clicks
 * on five views to onViewClicked, and reads recordStr from resources. The constructor does all
 * binding at once, and unbind undoes it by clearing the fragment's fields and the listeners. Each
 * lookup requires its id to be present in the layout, or binding fails. The customer service view
 * has no field on the fragment and is held here only so its listener can be removed.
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

public class RoutePinTrainFragment_ViewBinding implements Unbinder {
  private RoutePinTrainFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View viewDriverMessage;

  private View viewDriverPhone;

  private View viewCallPolice;

  private View viewCallRecord;

  private View viewCallCustomerService;

  @UiThread
  public RoutePinTrainFragment_ViewBinding(final RoutePinTrainFragment target, View source) {
    this.target = target;

    View view;
    target.mRlRoutePinTrainDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_pin_train_driver_car_num, "field 'mRlRoutePinTrainDriverCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_route_pin_train_driver_message, "field 'mIvRoutePinTrainDriverMessage' and method 'onViewClicked'");
    target.mIvRoutePinTrainDriverMessage = Utils.castView(view, R.id.iv_route_pin_train_driver_message, "field 'mIvRoutePinTrainDriverMessage'", ImageView.class);
    viewDriverMessage = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap is handled as a
    // single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_route_pin_train_driver_phone, "field 'mIvRoutePinTrainDriverPhone' and method 'onViewClicked'");
    target.mIvRoutePinTrainDriverPhone = Utils.castView(view, R.id.iv_route_pin_train_driver_phone, "field 'mIvRoutePinTrainDriverPhone'", ImageView.class);
    viewDriverPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRoutePinTrainDriverState = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_train_driver_state, "field 'mTvRoutePinTrainDriverState'", TextView.class);
    target.mTxtRoutePinTrainCarMsg = Utils.findRequiredViewAsType(source, R.id.txt_route_pin_train_car_msg, "field 'mTxtRoutePinTrainCarMsg'", TextView.class);
    target.mTxtRoutePinTrainDriverName = Utils.findRequiredViewAsType(source, R.id.txt_route_pin_train_driver_name, "field 'mTxtRoutePinTrainDriverName'", TextView.class);
    target.mTxtRoutePinTrainDriverEva = Utils.findRequiredViewAsType(source, R.id.txt_route_pin_train_driver_eva, "field 'mTxtRoutePinTrainDriverEva'", TextView.class);
    target.mTxtRoutePinTrainDriverOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_route_pin_train_driver_order_num, "field 'mTxtRoutePinTrainDriverOrderNum'", TextView.class);
    target.mIvRoutePinTrainDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_route_pin_train_driver_head, "field 'mIvRoutePinTrainDriverHead'", ImageView.class);
    target.mRlRoutePinTrainDriverTrip = Utils.findRequiredViewAsType(source, R.id.rl_route_pin_train_driver_trip, "field 'mRlRoutePinTrainDriverTrip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_route_pin_train_call_police, "field 'mTvRouteTrianCallPolice' and method 'onViewClicked'");
    target.mTvRouteTrianCallPolice = Utils.castView(view, R.id.tv_route_pin_train_call_police, "field 'mTvRouteTrianCallPolice'", TextView.class);
    viewCallPolice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route_pin_train_call_record, "field 'mTvRouteTrianCallRecord' and method 'onViewClicked'");
    target.mTvRouteTrianCallRecord = Utils.castView(view, R.id.tv_route_pin_train_call_record, "field 'mTvRouteTrianCallRecord'", TextView.class);
    viewCallRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound by id only, for its click; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_route_pin_train_call_customer_service, "method 'onViewClicked'");
    viewCallCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // recordStr is set here, so it is ready before the fragment compares the record button's text
    // against it.
    target.recordStr = res.getString(R.string.route_trip_order_record);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePinTrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a repeated call fails at the check above
    // rather than partway through.
    this.target = null;

    target.mRlRoutePinTrainDriverCarNum = null;
    target.mIvRoutePinTrainDriverMessage = null;
    target.mIvRoutePinTrainDriverPhone = null;
    target.mTvRoutePinTrainDriverState = null;
    target.mTxtRoutePinTrainCarMsg = null;
    target.mTxtRoutePinTrainDriverName = null;
    target.mTxtRoutePinTrainDriverEva = null;
    target.mTxtRoutePinTrainDriverOrderNum = null;
    target.mIvRoutePinTrainDriverHead = null;
    target.mRlRoutePinTrainDriverTrip = null;
    target.mTvRouteTrianCallPolice = null;
    target.mTvRouteTrianCallRecord = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // callbacks.
    viewDriverMessage.setOnClickListener(null);
    viewDriverMessage = null;
    viewDriverPhone.setOnClickListener(null);
    viewDriverPhone = null;
    viewCallPolice.setOnClickListener(null);
    viewCallPolice = null;
    viewCallRecord.setOnClickListener(null);
    viewCallRecord = null;
    viewCallCustomerService.setOnClickListener(null);
    viewCallCustomerService = null;
  }
}
