/*
 * Binds four display views of RoutePinConfirmOrderActivity and sends clicks from the
 * passenger-count row and the confirm button to the activity's onViewClicked. The constructor
 * looks every view up under a root view and throws if an id is missing, so it has to run after the
 * layout is inflated. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears everything it set and works only once.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class RoutePinConfirmOrderActivity_ViewBinding implements Unbinder {
	private RoutePinConfirmOrderActivity target;

	private View passengerNumberView;
	private View confirmOrderView;

	@UiThread
	public RoutePinConfirmOrderActivity_ViewBinding(RoutePinConfirmOrderActivity target) {
		// Searches from the window's decor view, so the activity's content view must already be
		// set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RoutePinConfirmOrderActivity_ViewBinding(final RoutePinConfirmOrderActivity target, View source) {
		this.target = target;

		View view;
		target.mTvSiteCarpoolConfirmOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_site_carpool_confirm_order_money, "field 'mTvSiteCarpoolConfirmOrderMoney'", TextView.class);
		target.mTvSiteCarpoolConfirmOrderUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_site_carpool_confirm_order_unit_price, "field 'mTvSiteCarpoolConfirmOrderUnitPrice'", TextView.class);
		target.mIvSiteCarpoolConfirmOrderPassengerNumber = Utils.findRequiredViewAsType(source, R.id.iv_site_carpool_confirm_order_passenger_number, "field 'mIvSiteCarpoolConfirmOrderPassengerNumber'", ImageView.class);
		target.mTvSiteCarpoolConfirmOrderPassengerNumber = Utils.findRequiredViewAsType(source, R.id.tv_site_carpool_confirm_order_passenger_number, "field 'mTvSiteCarpoolConfirmOrderPassengerNumber'", TextView.class);
		// findRequiredView throws rather than returning null, so a layout without this row fails
		// here instead of failing later on a click.
		view = Utils.findRequiredView(source, R.id.rl_site_carpool_confirm_order_passenger_number, "method 'onViewClicked'");
		passengerNumberView = view;
		// ButterKnife's debouncing listener drops further taps until the current one is handled,
		// so a quick double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_site_carpool_confirm_order, "method 'onViewClicked'");
		confirmOrderView = view;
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
		RoutePinConfirmOrderActivity target = this.target;
		// target is nulled before the views are cleared, so a second unbind hits this check and
		// throws instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvSiteCarpoolConfirmOrderMoney = null;
		target.mTvSiteCarpoolConfirmOrderUnitPrice = null;
		target.mIvSiteCarpoolConfirmOrderPassengerNumber = null;
		target.mTvSiteCarpoolConfirmOrderPassengerNumber = null;

		// Detaching the listeners drops the anonymous classes' references to the activity, so a
		// view that outlives the activity does not keep it alive.
		passengerNumberView.setOnClickListener(null);
		passengerNumberView = null;
		confirmOrderView.setOnClickListener(null);
		confirmOrderView = null;
	}
}
