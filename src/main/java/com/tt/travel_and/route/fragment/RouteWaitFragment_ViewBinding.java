/*
 * Connects the RouteWaitFragment's layout to the fragment. The constructor looks up each required
 * view in the source hierarchy and stores ten of them in the fragment's fields. It also attaches a
 * debounced click listener to five views, all of which forward to the fragment's onViewClicked.
 * unbind must be called once, later, to null those fields and detach the listeners, and the views
 * holding listeners are kept in this object's own fields for that step.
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

public class RouteWaitFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here is how a second unbind call
     * is detected.
     */
    private RouteWaitFragment target;

    /**
     * Each of these five views carries a click listener; they are kept only so unbind can remove
     * that listener and drop the reference.
     */
    private View messageView;
    private View phoneView;
    private View cancelView;
    private View callCustomerServiceView;
    private View costDetailView;

    @UiThread
    public RouteWaitFragment_ViewBinding(final RouteWaitFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a lookup and a listener, so each block must copy
        // it into its own field before the next lookup overwrites it.
        View view;
        // The Utils lookups fail with an exception naming the described field when the id is
        // missing from source, so the layout must contain every id used here.
        target.mRlRouteWaitDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_wait_driver_car_num, "field 'mRlRouteWaitDriverCarNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_route_wait_driver_message, "field 'mIvRouteWaitDriverMessage' and method 'onViewClicked'");
        target.mIvRouteWaitDriverMessage = Utils.castView(view, R.id.iv_route_wait_driver_message, "field 'mIvRouteWaitDriverMessage'", ImageView.class);
        messageView = view;
        // Clicks on the message icon are debounced and passed, with the clicked view, to the
        // fragment's single onViewClicked handler shared by all five clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_route_wait_driver_phone, "field 'mIvRouteWaitDriverPhone' and method 'onViewClicked'");
        target.mIvRouteWaitDriverPhone = Utils.castView(view, R.id.iv_route_wait_driver_phone, "field 'mIvRouteWaitDriverPhone'", ImageView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvRouteWaitDriverState = Utils.findRequiredViewAsType(source, R.id.tv_route_wait_driver_state, "field 'mTvRouteWaitDriverState'", TextView.class);
        target.mTxtRouteWaitCarMsg = Utils.findRequiredViewAsType(source, R.id.txt_route_wait_car_msg, "field 'mTxtRouteWaitCarMsg'", TextView.class);
        target.mTxtRouteWaitDriverName = Utils.findRequiredViewAsType(source, R.id.txt_route_wait_driver_name, "field 'mTxtRouteWaitDriverName'", TextView.class);
        target.mTxtRouteWaitDriverEva = Utils.findRequiredViewAsType(source, R.id.txt_route_wait_driver_eva, "field 'mTxtRouteWaitDriverEva'", TextView.class);
        target.mTxtRouteWaitDriverOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_route_wait_driver_order_num, "field 'mTxtRouteWaitDriverOrderNum'", TextView.class);
        target.mIvRouteWaitDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_route_wait_driver_head, "field 'mIvRouteWaitDriverHead'", ImageView.class);
        target.mRlRouteWaitDriverTrip = Utils.findRequiredViewAsType(source, R.id.rl_route_wait_driver_trip, "field 'mRlRouteWaitDriverTrip'", RelativeLayout.class);
        // The cancel, customer service and cost detail views have no fragment field; they are
        // looked up only to receive the same onViewClicked listener, so the description mentions
        // only the method.
        view = Utils.findRequiredView(source, R.id.tv_route_wait_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_wait_call_customer_service, "method 'onViewClicked'");
        callCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_wait_cost_detail, "method 'onViewClicked'");
        costDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteWaitFragment target = this.target;
        // Bindings can be cleared only once; a second call fails here because target was already
        // nulled by the first.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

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

        // Detaching the listeners matters because each anonymous listener captures the fragment
        // through the final target parameter.
        messageView.setOnClickListener(null);
        messageView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        callCustomerServiceView.setOnClickListener(null);
        callCustomerServiceView = null;
        costDetailView.setOnClickListener(null);
        costDetailView = null;
    }
}
