/*
 * Wires the wait fragment's layout to its fields and its click handler, and undoes that wiring on
 * release. The constructor finds each view by id in the source view and assigns it to the matching
 * fragment field. For the five clickable ids it also installs a debouncing listener that forwards
 * to onViewClicked, and it keeps those five views so unbind can later remove the listeners. unbind
 * must run once, after the constructor, and clears both the field references and the listeners.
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

public class RouteTripPinWaitFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which marks the bindings as cleared.
     */
    private RouteTripPinWaitFragment target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View viewDriverMessage;
    private View viewDriverPhone;
    private View viewCancel;
    private View viewCallCustomerService;
    private View viewCostDetail;

    @UiThread
    public RouteTripPinWaitFragment_ViewBinding(final RouteTripPinWaitFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.mRlRouteWaitDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_wait_driver_car_num, "field 'mRlRouteWaitDriverCarNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_route_wait_driver_message, "field 'mIvRouteWaitDriverMessage' and method 'onViewClicked'");
        target.mIvRouteWaitDriverMessage = Utils.castView(view, R.id.iv_route_wait_driver_message, "field 'mIvRouteWaitDriverMessage'", ImageView.class);
        viewDriverMessage = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_route_wait_driver_phone, "field 'mIvRouteWaitDriverPhone' and method 'onViewClicked'");
        target.mIvRouteWaitDriverPhone = Utils.castView(view, R.id.iv_route_wait_driver_phone, "field 'mIvRouteWaitDriverPhone'", ImageView.class);
        viewDriverPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvRouteWaitDriverState = Utils.findRequiredViewAsType(source, R.id.tv_route_wait_driver_state, "field 'mTvRouteWaitDriverState'", TextView.class);
        target.mTxtRouteWaitCarMsg = Utils.findRequiredViewAsType(source, R.id.txt_route_wait_car_msg, "field 'mTxtRouteWaitCarMsg'", TextView.class);
        target.mTxtRouteWaitDriverName = Utils.findRequiredViewAsType(source, R.id.txt_route_wait_driver_name, "field 'mTxtRouteWaitDriverName'", TextView.class);
        target.mTxtRouteWaitDriverEva = Utils.findRequiredViewAsType(source, R.id.txt_route_wait_driver_eva, "field 'mTxtRouteWaitDriverEva'", TextView.class);
        target.mTxtRouteWaitDriverOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_route_wait_driver_order_num, "field 'mTxtRouteWaitDriverOrderNum'", TextView.class);
        target.mIvRouteWaitDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_route_wait_driver_head, "field 'mIvRouteWaitDriverHead'", ImageView.class);
        target.mRlRouteWaitDriverTrip = Utils.findRequiredViewAsType(source, R.id.rl_route_wait_driver_trip, "field 'mRlRouteWaitDriverTrip'", RelativeLayout.class);
        // The cancel, customer service and cost detail views are looked up only for their click
        // listeners, because the fragment has no field for them.
        view = Utils.findRequiredView(source, R.id.tv_route_wait_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_wait_call_customer_service, "method 'onViewClicked'");
        viewCallCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_wait_cost_detail, "method 'onViewClicked'");
        viewCostDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteTripPinWaitFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Nulling the fields leaves the fragment holding no references to the bound views.
        target.mRlRouteWaitDriverCarNum = null;
        target.mIvRouteWaitDriverMessage = null;
        target.mIvRouteWaitDriverPhone = null;
        target.mTvRouteWaitDriverState = null;
        target.mTxtRouteWaitCarMsg = null;
        target.mTxtRouteWaitDriverName = null;
        target.mTxtRouteWaitDriverEva = null;
        target.mTxtRouteWaitDriverOrderNum = null;
        target.mIvRouteWaitDriverHead = null;
        target.mRlRouteWaitDriverTrip = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the fragment.
        viewDriverMessage.setOnClickListener(null);
        viewDriverMessage = null;
        viewDriverPhone.setOnClickListener(null);
        viewDriverPhone = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewCallCustomerService.setOnClickListener(null);
        viewCallCustomerService = null;
        viewCostDetail.setOnClickListener(null);
        viewCostDetail = null;
    }
}
