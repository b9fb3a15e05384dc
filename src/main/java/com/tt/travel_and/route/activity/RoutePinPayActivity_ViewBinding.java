/*
 * Binds RoutePinPayActivity's price labels, coupon row, checkbox and payment-type list from a root
 * view. It also routes clicks from five views to the activity's single onViewClicked. Each
 * clickable view is stored in a field so unbind can remove its listener. unbind nulls the
 * activity's bound fields and the listeners, and it may be called only once.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;

public class RoutePinPayActivity_ViewBinding implements Unbinder {
	private RoutePinPayActivity target;

	private View couponView;
	private View payView;
	private View questionView;
	private View agreementView;
	private View cancelView;

	@UiThread
	public RoutePinPayActivity_ViewBinding(RoutePinPayActivity target) {
		// Uses the window's decor view as the search root, so the activity's layout must already
		// be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RoutePinPayActivity_ViewBinding(final RoutePinPayActivity target, View source) {
		this.target = target;

		View view;
		target.mTvRoutePayPinPrice = Utils.findRequiredViewAsType(source, R.id.tv_route_pay_pin_price, "field 'mTvRoutePayPinPrice'", TextView.class);
		target.mTvRoutePayPinCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_route_pay_pin_coupon_money, "field 'mTvRoutePayPinCouponMoney'", TextView.class);
		// The coupon row is both a bound field and a click target, so it is looked up once as a
		// plain View and then cast for the field.
		view = Utils.findRequiredView(source, R.id.rl_route_pay_pin_coupon, "field 'mRlRoutePayPinCoupon' and method 'onViewClicked'");
		target.mRlRoutePayPinCoupon = Utils.castView(view, R.id.rl_route_pay_pin_coupon, "field 'mRlRoutePayPinCoupon'", RelativeLayout.class);
		couponView = view;
		// The debouncing listener ignores further taps until the current one is handled, which
		// keeps a double tap from opening the coupon list twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.mCbSiteCarpoolSiteCarpoolWaitPay = Utils.findRequiredViewAsType(source, R.id.cb_site_carpool_site_carpool_wait_pay, "field 'mCbSiteCarpoolSiteCarpoolWaitPay'", CheckBox.class);
		target.mNlsRoutePayPinType = Utils.findRequiredViewAsType(source, R.id.nls_route_pay_pin_type, "field 'mNlsRoutePayPinType'", NoScrollListView.class);
		// Debouncing here means a quick double tap on the pay button sends only one payment
		// request.
		view = Utils.findRequiredView(source, R.id.bt_site_carpool_wait_pay, "method 'onViewClicked'");
		payView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_route_pin_question, "method 'onViewClicked'");
		questionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_site_carpool_wait_pay_agreement, "method 'onViewClicked'");
		agreementView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_site_carpool_wait_pay_cancel, "method 'onViewClicked'");
		cancelView = view;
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
		RoutePinPayActivity target = this.target;
		// Clearing target first makes a repeated unbind throw at this check instead of clearing
		// the fields a second time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvRoutePayPinPrice = null;
		target.mTvRoutePayPinCouponMoney = null;
		target.mRlRoutePayPinCoupon = null;
		target.mCbSiteCarpoolSiteCarpoolWaitPay = null;
		target.mNlsRoutePayPinType = null;

		// Removing each listener drops the anonymous listener's reference to the activity before
		// the stored view is released.
		couponView.setOnClickListener(null);
		couponView = null;
		payView.setOnClickListener(null);
		payView = null;
		questionView.setOnClickListener(null);
		questionView = null;
		agreementView.setOnClickListener(null);
		agreementView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
