/*
 * Binds RoutePayFragment's views and click handlers to a view hierarchy, and clears them again in
 * unbind. Each lookup is a required one and fails with a message naming the field or method when
 * the id is missing. Each of the five clickable views forwards to onViewClicked through a
 * debouncing listener, and onViewClicked switches on the view id. The clickable views are kept in
 * fields so that unbind can detach their listeners, and unbind may run only once.
 */
package com.tt.travel_and.route.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;

public class RoutePayFragment_ViewBinding implements Unbinder {
	private RoutePayFragment target;

	/**
	 * These references exist only so that unbind can remove the listeners from the same views
	 * later.
	 */
	private View viewPayButton;
	private View viewCoupon;
	private View viewDriverMessage;
	private View viewDriverPhone;
	private View viewLookDetail;

	@UiThread
	public RoutePayFragment_ViewBinding(final RoutePayFragment target, View source) {
		this.target = target;

		View view;
		// The description string names the field and the method that need this view; castView also
		// checks that it is a Button.
		view = Utils.findRequiredView(source, R.id.btn_route_pay_do, "field 'mBtnPay' and method 'onViewClicked'");
		target.mBtnPay = Utils.castView(view, R.id.btn_route_pay_do, "field 'mBtnPay'", Button.class);
		viewPayButton = view;
		// The ButterKnife debouncing listener drops repeated taps in quick succession, so one
		// press does not send two pay requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mRlRoutePayDriverCarNum = Utils.findRequiredViewAsType(source, R.id.rl_route_pay_driver_car_num, "field 'mRlRoutePayDriverCarNum'", TextView.class);
		target.mTxtRoutePayCarMsg = Utils.findRequiredViewAsType(source, R.id.txt_route_pay_car_msg, "field 'mTxtRoutePayCarMsg'", TextView.class);
		target.mTxtRoutePayDriverName = Utils.findRequiredViewAsType(source, R.id.txt_route_pay_driver_name, "field 'mTxtRoutePayDriverName'", TextView.class);
		target.mTxtRoutePayDriverEva = Utils.findRequiredViewAsType(source, R.id.txt_route_pay_driver_eva, "field 'mTxtRoutePayDriverEva'", TextView.class);
		target.mTxtRoutePayDriverOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_route_pay_driver_order_num, "field 'mTxtRoutePayDriverOrderNum'", TextView.class);
		target.mIvRoutePayDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_route_pay_driver_head, "field 'mIvRoutePayDriverHead'", ImageView.class);
		target.mTvRoutePayPrice = Utils.findRequiredViewAsType(source, R.id.tv_route_pay_price, "field 'mTvRoutePayPrice'", TextView.class);
		target.mTvRoutePayCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_route_pay_coupon_money, "field 'mTvRoutePayCouponMoney'", TextView.class);
		// The coupon row is bound as a plain ViewGroup, which matches the field type in the
		// fragment.
		view = Utils.findRequiredView(source, R.id.rl_route_pay_coupon, "field 'mRlRoutePayCoupon' and method 'onViewClicked'");
		target.mRlRoutePayCoupon = Utils.castView(view, R.id.rl_route_pay_coupon, "field 'mRlRoutePayCoupon'", ViewGroup.class);
		viewCoupon = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mNlsRoutePayType = Utils.findRequiredViewAsType(source, R.id.nls_route_pay_type, "field 'mNlsRoutePayType'", NoScrollListView.class);
		target.mLlRoutePayMsgAll = Utils.findRequiredViewAsType(source, R.id.ll_route_pay_msg_all, "field 'mLlRoutePayMsgAll'", LinearLayout.class);
		// The message, phone and detail views are bound only for clicks, so the fragment keeps no
		// field for them.
		view = Utils.findRequiredView(source, R.id.iv_route_pay_driver_message, "method 'onViewClicked'");
		viewDriverMessage = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_route_pay_driver_phone, "method 'onViewClicked'");
		viewDriverPhone = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_route_pay_look_detail, "method 'onViewClicked'");
		viewLookDetail = view;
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
		RoutePayFragment target = this.target;
		// A second call throws; target is cleared before the fields so that any later call fails
		// at this check.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mBtnPay = null;
		target.mRlRoutePayDriverCarNum = null;
		target.mTxtRoutePayCarMsg = null;
		target.mTxtRoutePayDriverName = null;
		target.mTxtRoutePayDriverEva = null;
		target.mTxtRoutePayDriverOrderNum = null;
		target.mIvRoutePayDriverHead = null;
		target.mTvRoutePayPrice = null;
		target.mTvRoutePayCouponMoney = null;
		target.mRlRoutePayCoupon = null;
		target.mNlsRoutePayType = null;
		target.mLlRoutePayMsgAll = null;

		// Detaching the listeners stops the views from holding the fragment through target after
		// unbinding.
		viewPayButton.setOnClickListener(null);
		viewPayButton = null;
		viewCoupon.setOnClickListener(null);
		viewCoupon = null;
		viewDriverMessage.setOnClickListener(null);
		viewDriverMessage = null;
		viewDriverPhone.setOnClickListener(null);
		viewDriverPhone = null;
		viewLookDetail.setOnClickListener(null);
		viewLookDetail = null;
	}
}
