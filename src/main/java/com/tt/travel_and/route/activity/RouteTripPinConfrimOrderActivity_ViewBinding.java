/*
 * Connects the pin-trip confirm-order screen to its layout. The constructor resolves fifteen view
 * fields on the activity and attaches click handlers to eight views, and every one of them calls
 * the activity's single onViewClicked, so that method must tell taps apart by the view's id. The
 * eight clickable views are kept in fields here only so that unbind can detach their listeners.
 * Unbind then clears the activity's references and must be called at most once.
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

public class RouteTripPinConfrimOrderActivity_ViewBinding implements Unbinder {
    private RouteTripPinConfrimOrderActivity target;

    /**
     * Click targets kept from binding so unbind can remove their listeners. The first two are also
     * activity fields. The other six are clickable containers and buttons that the activity holds
     * no field for.
     */
    private View tripCouponView;
    private View tripCouponTypeView;
    private View tripPeopleNumView;
    private View tripBehalfView;
    private View tripLugView;
    private View tripConfirmButton;
    private View payCloseView;
    private View payConfirmButton;

    @UiThread
    public RouteTripPinConfrimOrderActivity_ViewBinding(RouteTripPinConfrimOrderActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the whole
        // window content. Call this only after the layout has been set, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteTripPinConfrimOrderActivity_ViewBinding(RouteTripPinConfrimOrderActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view has
        // another type. A layout change therefore fails at bind time instead of leaving a null for
        // later.
        target.mMvRouteConfirm = Utils.findRequiredViewAsType(source, R.id.mv_route_confirm, "field 'mMvRouteConfirm'", MapView.class);
        View view;
        // Found once and used twice: it is cast into the field and also given a click listener,
        // and the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_trip_pin_coupon, "field 'mTvTripPinCoupon' and method 'onViewClicked'");
        target.mTvTripPinCoupon = Utils.castView(view, R.id.tv_trip_pin_coupon, "field 'mTvTripPinCoupon'", TextView.class);
        tripCouponView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable
        // runs, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trip_pin_type_coupon, "field 'mTvTripPinTypeCoupon' and method 'onViewClicked'");
        target.mTvTripPinTypeCoupon = Utils.castView(view, R.id.tv_trip_pin_type_coupon, "field 'mTvTripPinTypeCoupon'", TextView.class);
        tripCouponTypeView = view;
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
        target.mTvTripPinPayTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_pay_time_down, "field 'mTvTripPinPayTimeDown'", TimerDown.class);
        target.mTvTripPinCost = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_cost, "field 'mTvTripPinCost'", TextView.class);
        target.mNlsTripPayType = Utils.findRequiredViewAsType(source, R.id.nls_trip_pay_type, "field 'mNlsTripPayType'", NoScrollListView.class);
        target.mLlTripPinPayType = Utils.findRequiredViewAsType(source, R.id.ll_trip_pin_pay_type, "field 'mLlTripPinPayType'", LinearLayout.class);
        target.mTvTripPinConfirmMsg = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_confirm_msg, "field 'mTvTripPinConfirmMsg'", TextView.class);
        target.mTvTripPinConfirmLug = Utils.findRequiredViewAsType(source, R.id.tv_trip_pin_confirm_lug, "field 'mTvTripPinConfirmLug'", TextView.class);
        // The tap for the people count goes to the row container, not to the label bound above;
        // the same holds for the behalf and luggage rows below.
        view = Utils.findRequiredView(source, R.id.ll_trip_pin_pepole_num, "method 'onViewClicked'");
        tripPeopleNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trip_pin_behalf, "method 'onViewClicked'");
        tripBehalfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trip_pin_lug, "method 'onViewClicked'");
        tripLugView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_trip_pin_confirm, "method 'onViewClicked'");
        tripConfirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The payment panel's close and confirm controls share one handler with the order
        // controls.
        view = Utils.findRequiredView(source, R.id.iv_trip_pin_pay_close, "method 'onViewClicked'");
        payCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_trip_pin_pay_confirm, "method 'onViewClicked'");
        payConfirmButton = view;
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
        RouteTripPinConfrimOrderActivity target = this.target;
        // Target is cleared right after this check, so any repeated unbind always ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected once the activity no
        // longer shows them; code that runs after unbind must not touch them.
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

        // Listeners are removed before the references are dropped. Each anonymous listener holds
        // the activity, so a view kept alive elsewhere would otherwise keep the activity too.
        tripCouponView.setOnClickListener(null);
        tripCouponView = null;
        tripCouponTypeView.setOnClickListener(null);
        tripCouponTypeView = null;
        tripPeopleNumView.setOnClickListener(null);
        tripPeopleNumView = null;
        tripBehalfView.setOnClickListener(null);
        tripBehalfView = null;
        tripLugView.setOnClickListener(null);
        tripLugView = null;
        tripConfirmButton.setOnClickListener(null);
        tripConfirmButton = null;
        payCloseView.setOnClickListener(null);
        payCloseView = null;
        payConfirmButton.setOnClickListener(null);
        payConfirmButton = null;
    }
}
