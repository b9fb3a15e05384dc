/*
 * Binds the confirm-order screen of the company pin trip. It finds a map, coupon, price and
 * passenger fields, a pay-type list and a countdown view under the activity's decor view and
 * stores them in the activity. It also sends clicks on eight views to the activity's one
 * onViewClicked method. Two of those clickable views are also activity fields; the other six are
 * held only by this binding, so their listeners can be removed only through it. The constructor
 * must run before unbind, and unbind may run only once.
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
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.base.widget.TimerDown;

public class RouteTripPinCompanyConfrimOrderActivity_ViewBinding implements Unbinder {
    /**
     * Unbind clears this first and uses the null value as the marker that the bindings are gone.
     */
    private RouteTripPinCompanyConfrimOrderActivity target;
    private View viewTripPinCoupon;
    private View viewTripPinTypeCoupon;
    /**
     * The views from this field onward have no activity field, so these references are the only
     * way unbind can reach them.
     */
    private View viewTripPinPepoleNum;
    private View viewTripPinBehalf;
    private View viewTripPinLug;
    private View viewTripPinConfirm;
    private View viewTripPinPayClose;
    private View viewTripPinPayConfirm;

    @UiThread
    public RouteTripPinCompanyConfrimOrderActivity_ViewBinding(RouteTripPinCompanyConfrimOrderActivity target) {
        // Because the search starts at the decor view, the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteTripPinCompanyConfrimOrderActivity_ViewBinding(final RouteTripPinCompanyConfrimOrderActivity target, View source) {
        this.target = target;

        View view;
        // The map view is only stored here; this binding makes no MapView lifecycle calls.
        target.mMvRouteConfirm = Utils.findRequiredViewAsType(source, R.id.mv_route_confirm, "field 'mMvRouteConfirm'", MapView.class);
        // The coupon text is both a field and a click target. It is found once without a type,
        // cast into the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_trip_pin_coupon, "field 'mTvTripPinCoupon' and method 'onViewClicked'");
        target.mTvTripPinCoupon = Utils.castView(view, R.id.tv_trip_pin_coupon, "field 'mTvTripPinCoupon'", TextView.class);
        viewTripPinCoupon = view;
        // A debounced click that arrives while an earlier one is still pending on the main thread
        // is dropped, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same method, so the activity must branch
                // on the View it is passed, for example on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trip_pin_type_coupon, "field 'mTvTripPinTypeCoupon' and method 'onViewClicked'");
        target.mTvTripPinTypeCoupon = Utils.castView(view, R.id.tv_trip_pin_type_coupon, "field 'mTvTripPinTypeCoupon'", TextView.class);
        viewTripPinTypeCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTripPinCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_coupon_price, "field 'mTvTripPinCouponPrice'", TextView.class);
        target.mTvTripPinPrice = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_price, "field 'mTvTripPinPrice'", TextView.class);
        target.mTvTripPinPepoleNum = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_pepole_num, "field 'mTvTripPinPepoleNum'", TextView.class);
        target.mTvTripPinBehalf = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_behalf, "field 'mTvTripPinBehalf'", TextView.class);
        target.mTvTripPinLug = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_lug, "field 'mTvTripPinLug'", TextView.class);
        target.mLlTripPinConfirm = Utils.findRequiredViewAsType(source, R.id.ll_trip_pin_confirm_msg, "field 'mLlTripPinConfirm'", LinearLayout.class);
        // The layout element must be the TimerDown type or a subclass of it. Any other type makes
        // the lookup throw, with this field named in the message.
        target.mTvTripPinPayTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_pay_time_down, "field 'mTvTripPinPayTimeDown'", TimerDown.class);
        target.mTvTripPinCost = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_cost, "field 'mTvTripPinCost'", TextView.class);
        // The same type rule applies to the NoScrollListView that holds the pay types.
        target.mNlsTripPayType = Utils.findRequiredViewAsType(source, R.id.nls_trip_pay_type, "field 'mNlsTripPayType'", NoScrollListView.class);
        target.mLlTripPinPayType = Utils.findRequiredViewAsType(source, R.id.ll_trip_pin_pay_type, "field 'mLlTripPinPayType'", LinearLayout.class);
        target.mTvTripPinConfirmMsg = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_confirm_msg, "field 'mTvTripPinConfirmMsg'", TextView.class);
        target.mTvTripPinConfirmLug = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_confirm_lug, "field 'mTvTripPinConfirmLug'", TextView.class);
        // The description names only the method, because this row is bound for clicks alone and
        // has no activity field.
        view = Utils.findRequiredView(source, R.id.ll_trip_pin_pepole_num, "method 'onViewClicked'");
        viewTripPinPepoleNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trip_pin_behalf, "method 'onViewClicked'");
        viewTripPinBehalf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trip_pin_lug, "method 'onViewClicked'");
        viewTripPinLug = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm-order button is bound only for clicks, like the rows above.
        view = Utils.findRequiredView(source, R.id.btn_trip_pin_confirm, "method 'onViewClicked'");
        viewTripPinConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_trip_pin_pay_close, "method 'onViewClicked'");
        viewTripPinPayClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Pay confirm, like pay close above, has no activity field, so its view is held only by
        // this binding.
        view = Utils.findRequiredView(source, R.id.btn_trip_pin_pay_confirm, "method 'onViewClicked'");
        viewTripPinPayConfirm = view;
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
        RouteTripPinCompanyConfrimOrderActivity target = this.target;
        // A second call to unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fifteen activity fields set by the constructor are nulled. The six click-only
        // views left nothing on the activity to clear.
        target.mMvRouteConfirm = null;
        target.mTvTripPinCoupon = null;
        target.mTvTripPinTypeCoupon = null;
        target.mTvTripPinCouponPrice = null;
        target.mTvTripPinPrice = null;
        target.mTvTripPinPepoleNum = null;
        target.mTvTripPinBehalf = null;
        target.mTvTripPinLug = null;
        target.mLlTripPinConfirm = null;
        target.mTvTripPinPayTimeDown = null;
        target.mTvTripPinCost = null;
        target.mNlsTripPayType = null;
        target.mLlTripPinPayType = null;
        target.mTvTripPinConfirmMsg = null;
        target.mTvTripPinConfirmLug = null;

        // Each stored view drops its listener, whose anonymous class captures the activity, and
        // then the reference to the view is released.
        viewTripPinCoupon.setOnClickListener(null);
        viewTripPinCoupon = null;
        viewTripPinTypeCoupon.setOnClickListener(null);
        viewTripPinTypeCoupon = null;
        viewTripPinPepoleNum.setOnClickListener(null);
        viewTripPinPepoleNum = null;
        viewTripPinBehalf.setOnClickListener(null);
        viewTripPinBehalf = null;
        viewTripPinLug.setOnClickListener(null);
        viewTripPinLug = null;
        viewTripPinConfirm.setOnClickListener(null);
        viewTripPinConfirm = null;
        viewTripPinPayClose.setOnClickListener(null);
        viewTripPinPayClose = null;
        viewTripPinPayConfirm.setOnClickListener(null);
        viewTripPinPayConfirm = null;
    }
}
