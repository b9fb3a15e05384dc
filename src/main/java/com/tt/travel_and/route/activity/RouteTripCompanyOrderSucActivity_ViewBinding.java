/*
 * Wires RouteTripCompanyOrderSucActivity to its layout through ButterKnife. It binds the prompt
 * text view and puts a debouncing click listener on the look-route button that calls
 * onViewClicked. lookRouteView keeps the button so unbind can detach the listener later. target
 * marks the binding as active until unbind clears it, and a second unbind throws.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class RouteTripCompanyOrderSucActivity_ViewBinding implements Unbinder {
    private RouteTripCompanyOrderSucActivity target;

    private View lookRouteView;

    @UiThread
    public RouteTripCompanyOrderSucActivity_ViewBinding(RouteTripCompanyOrderSucActivity routeTripCompanyOrderSucActivity) {
        // Uses the window decor view as the root, so setContentView must already have run when
        // this binding is created.
        this(routeTripCompanyOrderSucActivity, routeTripCompanyOrderSucActivity.getWindow().getDecorView());
    }

    @UiThread
    public RouteTripCompanyOrderSucActivity_ViewBinding(final RouteTripCompanyOrderSucActivity routeTripCompanyOrderSucActivity, View view) {
        this.target = routeTripCompanyOrderSucActivity;
        routeTripCompanyOrderSucActivity.mTvRouteCompanySucPrompt = Utils.findRequiredViewAsType(view, R.id.tv_route_company_suc_prompt, "field 'mTvRouteCompanySucPrompt'", TextView.class);
        // The message names the method this view serves, so a missing btn_company_look_route fails
        // with a readable error.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_company_look_route, "method 'onViewClicked'");
        this.lookRouteView = findRequiredView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a burst
        // of taps opens the order list once rather than several times.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                routeTripCompanyOrderSucActivity.onViewClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RouteTripCompanyOrderSucActivity routeTripCompanyOrderSucActivity = this.target;
        if (routeTripCompanyOrderSucActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            routeTripCompanyOrderSucActivity.mTvRouteCompanySucPrompt = null;
            // Detaching the listener stops the button from keeping the activity reachable after
            // unbind.
            this.lookRouteView.setOnClickListener(null);
            this.lookRouteView = null;
        }
    }
}
