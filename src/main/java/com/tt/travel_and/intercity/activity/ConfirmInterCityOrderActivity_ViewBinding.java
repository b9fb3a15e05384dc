/*
 * Binds the views of an inter-city order confirmation screen into the activity's fields and routes
 * clicks on six of those views to the activity's single onViewClicked handler. The constructor
 * looks up every view by id under one root, assigns it to the activity, and keeps the six
 * clickable views in its own fields. unbind reverses this once: it clears the activity's view
 * fields and detaches the six listeners. The binding must be built after the activity's layout is
 * set, because lookups run against the views present at that moment.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.common.widget.CountDownView;

public class ConfirmInterCityOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, and a later unbind uses that null
     * to refuse a second run.
     */
    private ConfirmInterCityOrderActivity target;
    /**
     * These six references exist only so unbind can remove the click listeners set in the
     * constructor; they hold no other state.
     */
    private View priceDetailView;
    private View confirmView;
    private View passengerNoticView;
    private View modifySeatView;
    private View chooseContactsView;
    private View chooseCouponView;

    @UiThread
    public ConfirmInterCityOrderActivity_ViewBinding(ConfirmInterCityOrderActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole window and see the
        // content view only if it was inflated before this call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmInterCityOrderActivity_ViewBinding(final ConfirmInterCityOrderActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent or the view has a
        // different type; the quoted text names the field in that message.
        target.tvConfirmInterCityOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_price, "field 'tvConfirmInterCityOrderPrice'", TextView.class);
        // Found as a plain View first, then cast, because the uncast view is also stored in
        // priceDetailView so unbind can clear its listener.
        View view = Utils.findRequiredView(source, R.id.tv_confirm_inter_city_order_price_detail, "field 'tvConfirmInterCityOrderPriceDetail' and method 'onViewClicked'");
        target.tvConfirmInterCityOrderPriceDetail = Utils.castView(view, R.id.tv_confirm_inter_city_order_price_detail, "field 'tvConfirmInterCityOrderPriceDetail'", TextView.class);
        priceDetailView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method, so the activity must tell them apart
                // by v's id.
                target.onViewClicked(v);
            }
        });
        target.tvConfirmInterCityOrderCountDown = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_count_down, "field 'tvConfirmInterCityOrderCountDown'", TextView.class);
        target.cvConfirmInterCityOrderCountDown = Utils.findRequiredViewAsType(source, R.id.cv_confirm_inter_city_order_count_down, "field 'cvConfirmInterCityOrderCountDown'", CountDownView.class);
        // Same find, cast, store and listen pattern as the price detail view, here checked as a
        // RelativeLayout.
        View view1 = Utils.findRequiredView(source, R.id.ll_confirm_inter_city_order_confirm, "field 'llConfirmInterCityOrderConfirm' and method 'onViewClicked'");
        target.llConfirmInterCityOrderConfirm = Utils.castView(view1, R.id.ll_confirm_inter_city_order_confirm, "field 'llConfirmInterCityOrderConfirm'", RelativeLayout.class);
        confirmView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlConfirmInterCityBottom = Utils.findRequiredViewAsType(source, R.id.rl_confirm_inter_city_bottom, "field 'rlConfirmInterCityBottom'", LinearLayout.class);
        target.tvConfirmInterCityOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_time, "field 'tvConfirmInterCityOrderTime'", TextView.class);
        target.tvConfirmInterCityOrderLineStart = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_line_start, "field 'tvConfirmInterCityOrderLineStart'", TextView.class);
        target.tvConfirmInterCityOrderLineEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_line_end, "field 'tvConfirmInterCityOrderLineEnd'", TextView.class);
        // Passenger notice view, bound and wired like the views above.
        View view2 = Utils.findRequiredView(source, R.id.ll_confirm_inter_city_order_passenger_notic, "field 'llConfirmInterCityOrderPassengerNotic' and method 'onViewClicked'");
        target.llConfirmInterCityOrderPassengerNotic = Utils.castView(view2, R.id.ll_confirm_inter_city_order_passenger_notic, "field 'llConfirmInterCityOrderPassengerNotic'", LinearLayout.class);
        passengerNoticView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvConfirmInterCityOrderStartChargeDistance = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_start_charge_distance, "field 'tvConfirmInterCityOrderStartChargeDistance'", TextView.class);
        target.tvConfirmInterCityOrderStartFerryPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_start_ferry_price, "field 'tvConfirmInterCityOrderStartFerryPrice'", TextView.class);
        target.llConfirmInterCityOrderStartFerryCar = Utils.findRequiredViewAsType(source, R.id.ll_confirm_inter_city_order_start_ferry_car, "field 'llConfirmInterCityOrderStartFerryCar'", LinearLayout.class);
        target.tvConfirmInterCityOrderEndChargeDistance = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_end_charge_distance, "field 'tvConfirmInterCityOrderEndChargeDistance'", TextView.class);
        target.tvConfirmInterCityOrderEndFerryPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_end_ferry_price, "field 'tvConfirmInterCityOrderEndFerryPrice'", TextView.class);
        target.llConfirmInterCityOrderEndFerryCar = Utils.findRequiredViewAsType(source, R.id.ll_confirm_inter_city_order_end_ferry_car, "field 'llConfirmInterCityOrderEndFerryCar'", LinearLayout.class);
        target.tvConfirmInterCityOrderStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_start_point, "field 'tvConfirmInterCityOrderStartPoint'", TextView.class);
        target.tvConfirmInterCityOrderEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_end_point, "field 'tvConfirmInterCityOrderEndPoint'", TextView.class);
        // The seat, contacts and coupon buttons below all follow the find, cast, store and listen
        // pattern.
        View view3 = Utils.findRequiredView(source, R.id.bt_confirm_inter_city_order_modify_seat, "field 'btConfirmInterCityOrderModifySeat' and method 'onViewClicked'");
        target.btConfirmInterCityOrderModifySeat = Utils.castView(view3, R.id.bt_confirm_inter_city_order_modify_seat, "field 'btConfirmInterCityOrderModifySeat'", Button.class);
        modifySeatView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two RecyclerViews are only bound here; no adapter or listener is attached in this
        // class.
        target.rclvConfirmInterCityOrderPassengerList = Utils.findRequiredViewAsType(source, R.id.rclv_confirm_inter_city_order_passenger_list, "field 'rclvConfirmInterCityOrderPassengerList'", RecyclerView.class);
        target.rclvConfirmInterCityOrderSeatList = Utils.findRequiredViewAsType(source, R.id.rclv_confirm_inter_city_order_seat_list, "field 'rclvConfirmInterCityOrderSeatList'", RecyclerView.class);
        target.tvConfirmInterCityOrderContacts = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_contacts, "field 'tvConfirmInterCityOrderContacts'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.bt_confirm_inter_city_order_choose_contacts, "field 'btConfirmInterCityOrderChooseContacts' and method 'onViewClicked'");
        target.btConfirmInterCityOrderChooseContacts = Utils.castView(view4, R.id.bt_confirm_inter_city_order_choose_contacts, "field 'btConfirmInterCityOrderChooseContacts'", Button.class);
        chooseContactsView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvConfirmInterCityOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_confirm_inter_city_order_coupon, "field 'tvConfirmInterCityOrderCoupon'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.bt_confirm_inter_city_order_choose_coupon, "field 'btConfirmInterCityOrderChooseCoupon' and method 'onViewClicked'");
        target.btConfirmInterCityOrderChooseCoupon = Utils.castView(view5, R.id.bt_confirm_inter_city_order_choose_coupon, "field 'btConfirmInterCityOrderChooseCoupon'", Button.class);
        chooseCouponView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlConfirmInterCityChooseContactsFragment = Utils.findRequiredViewAsType(source, R.id.rl_confirm_inter_city_choose_contacts_fragment, "field 'rlConfirmInterCityChooseContactsFragment'", RelativeLayout.class);
        // If any lookup up to this one throws, the constructor stops partway: fields and listeners
        // assigned before it stay in place and no Unbinder is returned to release them.
        target.llConfirmInterCityOrderFerryIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_confirm_inter_city_order_ferry_introduce, "field 'llConfirmInterCityOrderFerryIntroduce'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled first while the activity's fields are still
        // reachable for clearing.
        ConfirmInterCityOrderActivity target = this.target;
        // unbind may run only once per binding; a second call fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references releases the view hierarchy from the activity; after this the
        // activity's view fields are null and must not be used.
        target.tvConfirmInterCityOrderPrice = null;
        target.tvConfirmInterCityOrderPriceDetail = null;
        target.tvConfirmInterCityOrderCountDown = null;
        target.cvConfirmInterCityOrderCountDown = null;
        target.llConfirmInterCityOrderConfirm = null;
        target.rlConfirmInterCityBottom = null;
        target.tvConfirmInterCityOrderTime = null;
        target.tvConfirmInterCityOrderLineStart = null;
        target.tvConfirmInterCityOrderLineEnd = null;
        target.llConfirmInterCityOrderPassengerNotic = null;
        target.tvConfirmInterCityOrderStartChargeDistance = null;
        target.tvConfirmInterCityOrderStartFerryPrice = null;
        target.llConfirmInterCityOrderStartFerryCar = null;
        target.tvConfirmInterCityOrderEndChargeDistance = null;
        target.tvConfirmInterCityOrderEndFerryPrice = null;
        target.llConfirmInterCityOrderEndFerryCar = null;
        target.tvConfirmInterCityOrderStartPoint = null;
        target.tvConfirmInterCityOrderEndPoint = null;
        target.btConfirmInterCityOrderModifySeat = null;
        target.rclvConfirmInterCityOrderPassengerList = null;
        target.rclvConfirmInterCityOrderSeatList = null;
        target.tvConfirmInterCityOrderContacts = null;
        target.btConfirmInterCityOrderChooseContacts = null;
        target.tvConfirmInterCityOrderCoupon = null;
        target.btConfirmInterCityOrderChooseCoupon = null;
        target.rlConfirmInterCityChooseContactsFragment = null;
        target.llConfirmInterCityOrderFerryIntroduce = null;

        // The anonymous listeners capture the activity, so clearing them breaks the reference from
        // each view back to the activity.
        priceDetailView.setOnClickListener(null);
        priceDetailView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        passengerNoticView.setOnClickListener(null);
        passengerNoticView = null;
        modifySeatView.setOnClickListener(null);
        modifySeatView = null;
        chooseContactsView.setOnClickListener(null);
        chooseContactsView = null;
        chooseCouponView.setOnClickListener(null);
        chooseCouponView = null;
    }
}
