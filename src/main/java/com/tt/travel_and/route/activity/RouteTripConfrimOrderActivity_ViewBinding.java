/*
 * Connects the order-confirmation screen's views to the activity's fields and click handler, and
 * undoes that when unbind is called. The constructor looks up eight required views by id and casts
 * each one to its field's type. It then attaches a debouncing listener to four clickable views,
 * and every listener forwards to target.onViewClicked. It keeps those four views and the target in
 * its own fields so that unbind can detach the listeners and null the activity's fields. unbind
 * may run only once.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public class RouteTripConfrimOrderActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind sees null and
     * throws.
     */
    private RouteTripConfrimOrderActivity target;

    /**
     * These four views are held only so unbind can remove their listeners later.
     */
    private View viewTripPepoleNum;
    private View viewTripBehalf;
    private View viewTripLug;
    private View viewTripConfirm;

    @UiThread
    public RouteTripConfrimOrderActivity_ViewBinding(RouteTripConfrimOrderActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window; the
        // content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteTripConfrimOrderActivity_ViewBinding(final RouteTripConfrimOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mMvRouteConfirm = Utils.findRequiredViewAsType(source, R.id.mv_route_confirm, "field 'mMvRouteConfirm'", MapView.class);
        target.mTvTripCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_trip_coupon_price, "field 'mTvTripCouponPrice'", TextView.class);
        target.mTvTripCouponPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_trip_coupon_price_title, "field 'mTvTripCouponPriceTitle'", TextView.class);
        target.mTvTripPepoleNum = Utils.findRequiredViewAsType(source, R.id.tv_trip_pepole_num, "field 'mTvTripPepoleNum'", TextView.class);
        target.mTvTripBehalf = Utils.findRequiredViewAsType(source, R.id.tv_trip_behalf, "field 'mTvTripBehalf'", TextView.class);
        target.mTvTripLug = Utils.findRequiredViewAsType(source, R.id.tv_trip_lug, "field 'mTvTripLug'", TextView.class);
        target.mLlTripConfirm = Utils.findRequiredViewAsType(source, R.id.ll_trip_confirm_msg, "field 'mLlTripConfirm'", LinearLayout.class);
        target.mTvTripRemarkMsg = Utils.findRequiredViewAsType(source, R.id.tv_trip_remark_msg, "field 'mTvTripRemarkMsg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_trip_pepole_num, "method 'onViewClicked'");
        viewTripPepoleNum = view;
        // The debouncing listener suppresses rapid repeat taps, so a double tap triggers only one
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views share one handler, which must tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trip_behalf, "method 'onViewClicked'");
        viewTripBehalf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trip_lug, "method 'onViewClicked'");
        viewTripLug = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_trip_confirm, "method 'onViewClicked'");
        viewTripConfirm = view;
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
        RouteTripConfrimOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later unbind fails fast.
        this.target = null;

        target.mMvRouteConfirm = null;
        target.mTvTripCouponPrice = null;
        target.mTvTripCouponPriceTitle = null;
        target.mTvTripPepoleNum = null;
        target.mTvTripBehalf = null;
        target.mTvTripLug = null;
        target.mLlTripConfirm = null;
        target.mTvTripRemarkMsg = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // so the views no longer point back to it.
        viewTripPepoleNum.setOnClickListener(null);
        viewTripPepoleNum = null;
        viewTripBehalf.setOnClickListener(null);
        viewTripBehalf = null;
        viewTripLug.setOnClickListener(null);
        viewTripLug = null;
        viewTripConfirm.setOnClickListener(null);
        viewTripConfirm = null;
    }
}
