/*
 * Pays for a carpool order passed in through the intent, with a choice of payment method and an
 * optional coupon. onCreate registers for EventBus events, loads the order and saved payment
 * types, and fills the list. Coupon choices come back as UserSelectCouponCardEvent, and the
 * payable amount is recomputed from orderAmount. The pay button builds a PayRequestBean for the
 * presenter. A successful result, arriving either as a PayResponseBean event or through
 * getBankOrderSuc, opens RoutePinTicketCodeActivity and closes this screen.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.adapter.RoutePinPayAdapter;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.presenter.impl.RoutePinPayPresenterImpl;
import com.tt.travel_and.route.view.RoutePinPayView;
import com.tt.travel_and.trip.activity.PinOrderCancelActivity;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;
import com.tt.travel_and.user.util.SelectPayTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoutePinPayActivity extends BaseActivity<RoutePinPayView, RoutePinPayPresenterImpl> implements RoutePinPayView {
	@BindView(R.id.tv_route_pay_pin_price)
	TextView mTvRoutePayPinPrice;
	@BindView(R.id.tv_route_pay_pin_coupon_money)
	TextView mTvRoutePayPinCouponMoney;
	@BindView(R.id.rl_route_pay_pin_coupon)
	RelativeLayout mRlRoutePayPinCoupon;
	@BindView(R.id.cb_site_carpool_site_carpool_wait_pay)
	CheckBox mCbSiteCarpoolSiteCarpoolWaitPay;
	@BindView(R.id.nls_route_pay_pin_type)
	NoScrollListView mNlsRoutePayPinType;
	private PinOrderBean order;
	private List<PayTypeBean> payTypes;
	private RoutePinPayAdapter payTypeAdapter;
	private CouponBean selectedCoupon;// 当前选中的优惠券
	private int selectedPayType;// 当前选中的支付方式
	private double orderAmount;// 订单原金额
	private double payAmount;// 订单实付金额
	private boolean payPending;// 等待支付结果
	private int discountType;
	/**
	 * An empty string means no coupon is applied, and onViewClicked only adds the discount fields
	 * when this has length.
	 */
	private String discountId = "";
	/**
	 * The amount taken off orderAmount, which updatePriceDisplay recomputes each time a coupon is
	 * chosen.
	 */
	double discountMoney = 0;

	/**
	 * The result does not come back as an activity result. UserCouponListActivity's choice arrives
	 * later as a UserSelectCouponCardEvent. orderAmount is passed as both payAmount and
	 * floorPrice, and the current discountId lets the list mark the coupon already in use.
	 */
	private void openCouponList() {
		Intent intent = new Intent(activity, UserCouponListActivity.class);
		intent.putExtra("couponCallType", 4);

		intent.putExtra("fromType", 1);
		intent.putExtra("routeId", "");
		intent.putExtra("payAmount", orderAmount + "");
		intent.putExtra("floorPrice", orderAmount + "");
		intent.putExtra("selectId", discountId);

		startActivity(intent);
	}

	/**
	 * The discount is always taken from the original orderAmount, never from the current
	 * payAmount, so choosing a second coupon does not stack on the first. Example: with an order
	 * of 20 and a voucher of 5, payAmount is 15 and discountMoney is 5. With a voucher of 25, x is
	 * -5, payAmount is clamped to 0 and discountMoney is 20.
	 */
	private void updatePriceDisplay(double amount) {
		double source = orderAmount;
		double x = DoubleUtils.subtract(source, amount);
		payAmount = x > 0 ? x : 0;
		discountMoney = DoubleUtils.subtract(source, payAmount);
		mTvRoutePayPinCouponMoney.setText(discountMoney + getString(R.string.common_cost_yuan));
		mTvRoutePayPinPrice.setText(DoubleUtils.retain(payAmount) + "");
	}

	private void loadTripOrderData() {
		order = (PinOrderBean) getIntent().getSerializableExtra("routePinOrder");
		payTypes = new SelectPayTypeUtil().getHistory();

		// Only the first entry whose payType is 2 is removed, because the loop breaks right after
		// removing it.
		for (int i = 0; i < payTypes.size(); i++) {
			if (2 == payTypes.get(i).getPayType()) {
				payTypes.remove(i);
				break;
			}
		}

		// The first remaining entry is preselected, so the history must still hold at least one
		// type after the removal.
		payTypes.get(0).setChecked(true);
		selectedPayType = payTypes.get(0).getPayType();
		orderAmount = order.getOrderAmount();
		payAmount = orderAmount;
		// This writes to bound views, so it must run after view binding has happened in
		// super.onCreate.
		mTvRoutePayPinCouponMoney.setText("0" + getString(R.string.common_cost_yuan));
		mTvRoutePayPinPrice.setText(DoubleUtils.retain(payAmount) + "");

	}

	private void initPayTypeList() {
		payTypeAdapter = new RoutePinPayAdapter(activity, R.layout.item_route_pin_pay, payTypes);
		mNlsRoutePayPinType.setAdapter(payTypeAdapter);
		mNlsRoutePayPinType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Clearing every flag before setting the tapped one keeps exactly one type checked
				// in the list.
				for (int j = 0; j < payTypes.size(); j++) {
					payTypes.get(j).setChecked(false);
				}
				payTypes.get(i).setChecked(true);
				selectedPayType = payTypes.get(i).getPayType();
				payTypeAdapter.notifyDataSetChanged();
			}
		});

	}

	@Override
	public void getBankOrderSuc(BankPayOrderBean res) {
		if (res != null) {
			// An orderStatus of "0" counts as paid. Any other status shows the cancel message, and
			// a null response does nothing.
			if (StringUtil.equals(res.getRspData().getOrderStatus(), "0")) {
				toast(getString(R.string.common_pay_suc));
				Intent intent = new Intent(activity, RoutePinTicketCodeActivity.class);
				// pieceId is set from id before the order is handed on.
				order.setPieceId(order.getId());
				intent.putExtra("routePinOrder", order);
				startActivity(intent);
				finish();
			} else {
				toast(getString(R.string.common_pay_cancel));
			}
		}
	}

	@Override
	protected void createPresenter() {
		setPresenter(new RoutePinPayPresenterImpl());
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.route_pin_pay_title));
		// Registration lasts from onCreate to onDestroy, so events posted while
		// UserCouponListActivity is in front still reach this activity.
		EventBusUtil.register(activity);
		showBackButton();
		loadTripOrderData();
		initPayTypeList();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusUtil.unregister(activity);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPay(PayResponseBean responseBean) {
		if (responseBean.isPaySuc()) {
			toast(getString(R.string.common_pay_suc));
			// Posting the order also reaches this activity's own onEventPinOrder, which finishes
			// it.
			EventBusUtil.post(order);
			Intent intent = new Intent(activity, RoutePinTicketCodeActivity.class);
			intent.putExtra("routePinOrder", order);

			startActivity(intent);
			finish();
		} else {
			toast(getString(R.string.common_pay_cancel));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPinOrder(PinOrderBean order) {
		finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventUserSelectCouponCardEvent(UserSelectCouponCardEvent event) {
		if (StringUtil.isNotEmpty(event.getDiscountId())) {
			discountType = event.getDiscountType();
			discountId = event.getDiscountId();

			updatePriceDisplay(event.getFreeVoucher());
		} else {
			// An empty discountId means the coupon was cleared, so the price goes back to the full
			// orderAmount with no discount.
			discountId = "";
			discountMoney = 0;
			discountType = 0;
			payAmount = orderAmount;
			mTvRoutePayPinCouponMoney.setText("0" + getString(R.string.common_cost_yuan));
			mTvRoutePayPinPrice.setText(DoubleUtils.retain(payAmount) + "");
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_route_pin_pay;
	}

	@Override
	public void getCouponSuc(List<CouponBean> res) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// payPending is cleared when the user returns to this screen with pay type 2 selected.
		if (2 == selectedPayType && payPending) {
			payPending = false;
		}
	}

	@OnClick({R.id.bt_site_carpool_wait_pay, R.id.tv_route_pin_question, R.id.rl_route_pay_pin_coupon, R.id.tv_site_carpool_wait_pay_agreement, R.id.bt_site_carpool_wait_pay_cancel})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_route_pay_pin_coupon:
				openCouponList();
				break;
			case R.id.bt_site_carpool_wait_pay:
				PayRequestBean payReqBean = new PayRequestBean();
				payReqBean.setPayType(selectedPayType);
				// The amount sent is the clamped payAmount, so a voucher larger than the order is
				// sent as 0.
				payReqBean.setAmount(DoubleUtils.retain(payAmount));
				payReqBean.setAppType("yunnan");
				payReqBean.setOrderNo("" + order.getPieceId());

				payReqBean.setMemberId(UserManager.getInstance().getMemberId());
				payReqBean.setBody(2 + "");
				if (discountId.length() > 0) {
					payReqBean.setDiscountId(discountId);
					// The same coupon id is sent in both discountId and discountMemberId.
					payReqBean.setDiscountMemberId(discountId);
					payReqBean.setDiscountType(discountType);
				}

				// 判断是否安装了银行客户端
				if (2 == selectedPayType) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("cmbmobilebank://CMBLS"));
					// If no app can handle the scheme, the request is sent with the H5 return URL.
					// Otherwise it carries a payscheme return URL built from the order id.
					if (intent.resolveActivity(activity.getPackageManager()) == null) {
						payReqBean.setExistBankApp(false);
						payReqBean.setReturnUrl("http://paytype/h5");
					} else {
						payReqBean.setExistBankApp(true);
						payReqBean.setReturnUrl("payscheme://payhost?id=" + order.getId() + "&state=paysuc");
					}
				}
				presenter.onPay(payReqBean);
				// Set after the request is handed to the presenter. onResume reads this flag.
				payPending = true;
				break;
			case R.id.bt_site_carpool_wait_pay_cancel:

				Intent intent = new Intent(activity, PinOrderCancelActivity.class);
				// The cancel screen gets false under routePinNeedReturnMoney, together with the
				// order.
				intent.putExtra("routePinNeedReturnMoney", false);
				intent.putExtra("routePinOrder", order);
				startActivity(intent);

				break;
			default:
				break;
		}
	}
}
