/*
 * Shows the fare for a finished trip order passed in the fragment arguments, lets the user pick a
 * payment type and a coupon, and submits the payment through the presenter. initData first fills
 * the amounts from the trip order and asks the presenter for the receivable order.
 * getReceivableSuc then replaces those amounts and requests the driver info, which
 * getDriverInfoSuc renders. Coupon choices arrive as EventBus events, and the coupon picker, the
 * pay button and onNetAvailable all depend on whether receivableOrder has arrived. For pay type 2,
 * onResume looks up the order once after a payment request has been sent.
 */
package com.tt.travel_and.route.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.activity.PayDetailActivity;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.adapter.RoutePayAdapter;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.presenter.impl.RoutePayPresenterImpl;
import com.tt.travel_and.route.view.RoutePayView;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;
import com.tt.travel_and.user.util.SelectPayTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：行程支付Fragment
 */
public class RoutePayFragment extends BaseNetChangeReceiverFragment<RoutePayView, RoutePayPresenterImpl> implements RoutePayView, PermissionListener {
	@BindView(R.id.btn_route_pay_do)
	Button mBtnPay;
	@BindView(R.id.ll_route_pay_msg_all)
	LinearLayout mLlRoutePayMsgAll;
	@BindView(R.id.rl_route_pay_driver_car_num)
	TextView mRlRoutePayDriverCarNum;
	@BindView(R.id.txt_route_pay_car_msg)
	TextView mTxtRoutePayCarMsg;
	@BindView(R.id.txt_route_pay_driver_name)
	TextView mTxtRoutePayDriverName;
	@BindView(R.id.txt_route_pay_driver_eva)
	TextView mTxtRoutePayDriverEva;
	@BindView(R.id.txt_route_pay_driver_order_num)
	TextView mTxtRoutePayDriverOrderNum;
	@BindView(R.id.iv_route_pay_driver_head)
	ImageView mIvRoutePayDriverHead;
	@BindView(R.id.tv_route_pay_price)
	TextView mTvRoutePayPrice;
	@BindView(R.id.tv_route_pay_coupon_money)
	TextView mTvRoutePayCouponMoney;
	@BindView(R.id.rl_route_pay_coupon)
	ViewGroup mRlRoutePayCoupon;
	@BindView(R.id.nls_route_pay_type)
	NoScrollListView mNlsRoutePayType;

	/**
	 * Wraps the same payTypes list that the item click handler changes, so notifyDataSetChanged
	 * redraws the new checked state.
	 */
	private RoutePayAdapter payTypeAdapter;
	private List<PayTypeBean> payTypes = new ArrayList<>();
	private OrderBean routeOrder;
	/**
	 * Stays null until getReceivableSuc runs; while it is null, the coupon and pay clicks do
	 * nothing and onNetAvailable fetches it again.
	 */
	private OrderBean receivableOrder;
	private DriverInfoBean driverInfo;
	/**
	 * The amount sent in the pay request: the receivable total minus the coupon, never below zero.
	 */
	private double payAmount; // 支付金额
	private double orderAmount; // 总金额
	/**
	 * Taken from the checked list entry; the value 2 adds the app check in the pay click and the
	 * order lookup in onResume.
	 */
	private int payType; // 支付类型
	private CouponBean coupon;
	/**
	 * 0 for the SMS button and 1 for the phone button, so permissionGranted opens the intent for
	 * the button that asked for the permission.
	 */
	private int permissionAction;
	/**
	 * Set after onPay and cleared by onResume when it starts the lookup, so only the first resume
	 * after paying queries the order.
	 */
	private boolean awaitingPayResult; // 等待支付结果
	private int discountType; // 优惠卷类型
	/**
	 * An empty string means no coupon; the pay click checks its length before it adds the discount
	 * fields.
	 */
	private String discountId = "";
	/**
	 * 优惠券金额
	 */
	double couponMoney = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_route_pay;
	}

	@Override
	protected void initData() {
		loadRouteOrder();
		setupPayTypeList();
	}

	/**
	 * 加载行程订单的信息
	 */
	private void loadRouteOrder() {
		// The arguments must hold a serializable OrderBean under "routeOrder", or the getId call
		// below fails.
		routeOrder = (OrderBean) getArguments().getSerializable("routeOrder");
		//获取行程应支付订单信息
		presenter.getReceivabel(routeOrder.getId());
		//获取普通支付方式
		SelectPayTypeUtil util = new SelectPayTypeUtil();
		payTypes = util.getHistoryForBlueIcon();
		// Removes every entry with pay type 2; the i-- keeps the index on the element that shifts
		// into the freed slot, so [1,2,2,3] becomes [1,3] and no entry is skipped.
		for (int i = 0; i < payTypes.size(); i++) {
			if (payTypes.get(i).getPayType() == 2) {
				payTypes.remove(i--);
			}
		}
		// The first remaining entry is the default choice, so the filtered list must not be empty.
		payTypes.get(0).setChecked(true);
		payType = payTypes.get(0).getPayType();
		orderAmount = routeOrder.getOrderAmount();
		// These are only provisional values from the trip order; getReceivableSuc overwrites them
		// with the server order.
		payAmount = DoubleUtils.retain(routeOrder.getOrderAmount());
		mTvRoutePayCouponMoney.setText("0"+ getString(R.string.common_cost_yuan));
		mTvRoutePayPrice.setText(payAmount + "");
		// 会员罚款订单不能使用优惠券
		if (routeOrder.getMemberAmerce() > 0) {
			mRlRoutePayCoupon.setVisibility(View.GONE);
		} else {
			mRlRoutePayCoupon.setVisibility(View.VISIBLE);
		}
		mBtnPay.setEnabled(true);
		mLlRoutePayMsgAll.setVisibility(View.VISIBLE);
	}

	@OnClick({R.id.rl_route_pay_coupon, R.id.btn_route_pay_do, R.id.tv_route_pay_look_detail, R.id.iv_route_pay_driver_message, R.id.iv_route_pay_driver_phone})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			//点击优惠券
			case R.id.rl_route_pay_coupon:
				if (receivableOrder == null) {
					break;
				}
				// The coupon base is the order total minus the passenger tip and the member fine.
				// For example, 50 with a tip of 5 and no fine gives 45, which is sent as both
				// payAmount and floorPrice.
				double floorPrice = DoubleUtils.subtract(DoubleUtils.subtract(orderAmount, receivableOrder.getPassengerTip()), receivableOrder.getMemberAmerce());
				Intent intent = new Intent(activity, UserCouponListActivity.class);
				// getDriverType is parsed as an int, so a non-numeric value throws
				// NumberFormatException here.
				intent.putExtra("couponCallType", Integer.parseInt(routeOrder.getDriverType()));
				intent.putExtra("fromType", 1);
				intent.putExtra("routeId", "");
				intent.putExtra("payAmount", "" + floorPrice);
				intent.putExtra("floorPrice", "" + floorPrice);
				// Passes the current selection to the coupon list; the user's choice comes back as
				// a UserSelectCouponCardEvent.
				intent.putExtra("selectId", discountId);
				startActivity(intent);
				break;
			//点击立即支付
			case R.id.btn_route_pay_do:
				//封装支付信息
				if (receivableOrder == null) {
					break;
				}
				PayRequestBean payRequestBean = new PayRequestBean();
				payRequestBean.setPayType(payType);
				payRequestBean.setAmount(payAmount);
				payRequestBean.setAppType("yunnan");
				payRequestBean.setOrderNo(receivableOrder.getId());
				payRequestBean.setMemberId(receivableOrder.getMemberId());
				payRequestBean.setBody("1");
				if (discountId.length() > 0) {
					// 优惠券id
					payRequestBean.setDiscountId(discountId);
					payRequestBean.setDiscountMemberId(discountId);
					payRequestBean.setDiscountType(discountType);
				}

				// For pay type 2, checks whether any installed activity handles this URI scheme.
				// Without one, the request is marked as having no app and gets the h5 return URL;
				// otherwise it gets a return URL that carries the trip order id.
				if (2 == payType) {
					Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("cmbmobilebank://CMBLS"));
					if (intent2.resolveActivity(activity.getPackageManager()) == null) {
						payRequestBean.setExistBankApp(false);
						payRequestBean.setReturnUrl("http://paytype/h5");
					} else {
						payRequestBean.setExistBankApp(true);
						payRequestBean.setReturnUrl("payscheme://payhost?id=" + routeOrder.getId() + "&state=paysuc");
					}
				}

				presenter.onPay(payRequestBean);
				// Set after the request is sent, so the next onResume for pay type 2 knows to
				// query the order state.
				awaitingPayResult = true;
				break;
			case R.id.iv_route_pay_driver_message:
				permissionAction = 0;
				// driverInfo is null until getDriverInfoSuc runs, so taps before then are ignored.
				if (driverInfo != null) {
					if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
						Intent intentSMS = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
								+ driverInfo.getPhoneNumber()));
						activity.startActivity(intentSMS);
					} else {
						// The result arrives in permissionGranted or permissionDenied;
						// permissionAction, set above, tells it which intent to open.
						PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
					}
				}
				break;
			case R.id.iv_route_pay_driver_phone:
				permissionAction = 1;
				if (driverInfo != null) {
					if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
						// ACTION_DIAL only opens the dialer with the number filled in, here and in
						// permissionGranted.
						Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhoneNumber()));
						activity.startActivity(intentPhone);
					} else {
						PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
					}
				}
				break;
			case R.id.tv_route_pay_look_detail:
				Intent intentD = new Intent(activity, PayDetailActivity.class);
				intentD.putExtra("routeOrder", routeOrder);
				activity.startActivity(intentD);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered for the fragment's whole lifetime, from onCreate to onDestroy, so a coupon
		// chosen in another activity still reaches this fragment.
		EventBusUtil.register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusUtil.unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventUserSelectCouponCardEvent(UserSelectCouponCardEvent event) {
		// A non-empty id means a coupon was chosen; an empty id clears the coupon state and
		// restores the full receivable amount. That branch reads receivableOrder, which is always
		// set by then because the coupon list only opens once it exists.
		if (StringUtil.isNotEmpty(event.getDiscountId())) { //选择/使用了优惠券
			discountType = event.getDiscountType();
			discountId = event.getDiscountId();
			applyCouponDiscount(event.getFreeVoucher());
		} else {
			discountId = "";
			couponMoney = 0;
			discountType = 0;
			payAmount = DoubleUtils.retain(receivableOrder.getOrderAmount());
			mTvRoutePayCouponMoney.setText("0" + getString(R.string.common_cost_yuan));
			mTvRoutePayPrice.setText(payAmount + "");
			mBtnPay.setEnabled(true);
			mLlRoutePayMsgAll.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置优惠券金额
	 *
	 * @param freevoucher
	 */
	private void applyCouponDiscount(double freevoucher) {
		// Caps the discount at the total. With a total of 30 and a voucher of 40, payMoney is -10,
		// so payAmount is 0 and couponMoney is 30. With a voucher of 8, payAmount is 22 and
		// couponMoney is 8.
		double totalPrice = receivableOrder.getOrderAmount();  // 总价
		double payMoney = DoubleUtils.subtract(totalPrice, freevoucher);  // 付款金额
		if (payMoney > 0) {
			payAmount = payMoney;
		} else {
			payAmount = 0;
		}
		couponMoney = DoubleUtils.subtract(totalPrice, payAmount);
		mTvRoutePayCouponMoney.setText(couponMoney + getString(R.string.common_cost_yuan));
		mTvRoutePayPrice.setText(payAmount + "");
		mBtnPay.setEnabled(true);
		mLlRoutePayMsgAll.setVisibility(View.VISIBLE);
	}

	@Override
	protected void createPresenter() {
		setPresenter(new RoutePayPresenterImpl());
	}

	@Override
	public void getCouponSuc(List<CouponBean> coupons) {

	}

	@Override
	public void getReceivableSuc(OrderBean orderBean) {
		// Driver info is requested only after the receivable order arrives, so the driver section
		// fills in after the price.
		receivableOrder = orderBean;
		presenter.getDriverInfo(routeOrder.getDriverId() + "");
		// 会员罚款订单不能使用优惠券
		if (receivableOrder.getMemberAmerce() > 0) {
			mRlRoutePayCoupon.setVisibility(View.GONE);
		} else {
			mRlRoutePayCoupon.setVisibility(View.VISIBLE);
		}
		// The server's totals replace the ones taken from the trip order in loadRouteOrder.
		orderAmount = receivableOrder.getOrderAmount();
		payAmount = DoubleUtils.retain(receivableOrder.getOrderAmount());
		mTvRoutePayPrice.setText(payAmount + "");
	}

	@Override
	public void getDriverInfoSuc(DriverInfoBean driverInfoBean) {
		this.driverInfo = driverInfoBean;
		mRlRoutePayDriverCarNum.setText(driverInfoBean.getCarNo());
		// 司机名称
		String name = "";
		if (StringUtil.isNotEmpty(driverInfoBean.getUserName())) {
			name = driverInfoBean.getUserName();
		} else if (StringUtil.isNotEmpty(driverInfoBean.getNickName())) {
			name = driverInfoBean.getNickName();
		}
		if (StringUtil.isNotEmpty(name)) {
			mTxtRoutePayDriverName.setText(name.substring(0, 1) + "师傅");
		} else {
			mTxtRoutePayDriverName.setText("司机师傅");
		}
		// The image is loaded only when a picture path exists; the mipmap resource is passed as
		// the placeholder.
		if (driverInfoBean.getUserPicture() != null) {
			glideUtil.setImg(R.mipmap.icon_common_driver_head, "http://images.travel.example/" + driverInfoBean.getUserPicture(), mIvRoutePayDriverHead);
		}
		// 车辆信息
		mTxtRoutePayCarMsg.setText(driverInfoBean.getVehicleColor() + " · " + driverInfoBean.getBrand());
		mTxtRoutePayDriverEva.setText(String.valueOf(driverInfoBean.getScore()));
		mTxtRoutePayDriverOrderNum.setText(driverInfoBean.getOrderTotal() + getString(R.string.route_wait_cost_dan));
	}

	@Override
	public void getBankOrderSuc(BankPayOrderBean bankPayOrderBean) {
		// Posts a failed PayResponseBean for pay type 2 when the order status is anything other
		// than "0"; for status "0" nothing is posted.
		if (bankPayOrderBean != null) {
			if (!StringUtil.equals(bankPayOrderBean.getRspData().getOrderStatus(), "0")) {
				PayResponseBean payResponseBean = new PayResponseBean();
				payResponseBean.setId(routeOrder.getId());
				payResponseBean.setPayType(2);
				payResponseBean.setPaySuc(false);
				EventBusUtil.post(payResponseBean);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Hides any progress indicator left showing when the user leaves, for example for the
		// external payment app.
		hideProgress();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs only on the first resume after a pay type 2 request, so returning to the screen
		// again does not repeat the lookup.
		if (2 == payType) {
			if (awaitingPayResult) {
				presenter.findCmbOrder(routeOrder);
				awaitingPayResult = false;
			}
		}
	}

	/**
	 * 初始化支付方式列表
	 */
	private void setupPayTypeList() {
		payTypeAdapter = new RoutePayAdapter(activity, R.layout.item_route_pay, payTypes);
		mNlsRoutePayType.setAdapter(payTypeAdapter);
		mNlsRoutePayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
				// Keeps a single selection: it unchecks every entry and then checks the tapped
				// position.
				for (int i = 0; i < payTypes.size(); i++) {
					payTypes.get(i).setChecked(false);
				}
				payTypes.get(pos).setChecked(true);
				payType = payTypes.get(pos).getPayType();
				payTypeAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	@SuppressLint("MissingPermission")
	public void permissionGranted(@NonNull String[] permissions) {
		// Checks every granted permission, but only the one that matches permissionAction opens
		// its intent.
		if (driverInfo != null) {
			for (int i = 0; i < permissions.length; i++) {
				if (StringUtil.equals(permissions[i], Manifest.permission.SEND_SMS) && permissionAction == 0) {
					Intent intentSMS = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
							+ driverInfo.getPhoneNumber()));
					activity.startActivity(intentSMS);
				} else if (StringUtil.equals(permissions[i], Manifest.permission.CALL_PHONE) && 1 == permissionAction) {
					Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhoneNumber()));
					activity.startActivity(intentPhone);
				}
			}
		}
	}

	@Override
	public void permissionDenied(@NonNull String[] permissions) {

	}

	@Override
	protected void onNetAvailable() {
		super.onNetAvailable();
		// Fetches the receivable order again only if it never arrived; once it is set, a network
		// change does nothing here.
		if (receivableOrder == null) {
			hideDialog();
			presenter.getReceivabel(routeOrder.getId());
		}
	}
}
