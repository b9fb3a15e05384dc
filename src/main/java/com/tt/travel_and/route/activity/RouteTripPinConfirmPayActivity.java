/*
 * Shows a confirm-and-pay screen for the shared-ride order passed in the Intent under
 * "routePinFtTripOrder", and draws the route on an AMap from the device's position to the boarding
 * site or start point. onCreate reads the order, then builds the pay-type list, then sets up the
 * map. The location answer arrives in result(), which starts a driving route search. Its callback,
 * onDriveRouteSearched, places the markers. A coupon choice comes back as an EventBus event and
 * recomputes payableAmount. The confirm tap builds a PayRequestBean for the presenter, and a
 * successful PayResponseBean event leads through a status query to paySuc().
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverActivity;
import com.tt.travel_and.base.adapter.InfoWinAdapter;
import com.tt.travel_and.base.bean.InfoWinBean;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.AMapUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.base.utils.GDRouteSearchUtil;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.base.widget.TimerDown;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.adapter.RoutePinPayAdapter;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.bean.PinTripSiteBean;
import com.tt.travel_and.route.fragment.RouteTripPinPayFragment;
import com.tt.travel_and.route.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.route.presenter.impl.RouteTripPinPayPresenterImpl;
import com.tt.travel_and.route.view.RouteTripPinPayView;
import com.tt.travel_and.trip.activity.PinTripOrderCancelActivity;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;
import com.tt.travel_and.user.util.SelectPayTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 拼车订单支付界面
 *
 */
public class RouteTripPinConfirmPayActivity
	extends BaseNetChangeReceiverActivity<RouteTripPinPayView, RouteTripPinPayPresenterImpl>
	implements RouteTripPinPayView, RouteSearch.OnRouteSearchListener, GDLocationUtil.MyLocationListener
{
	@BindView(R.id.mv_route_confirm)
	MapView mMvRouteConfirm;
	@BindView(R.id.tv_trip_pin_pay_time_down)
	TimerDown mTvTripPinPayTimeDown;
	@BindView(R.id.tv_trip_pin_type_coupon)
	TextView mTvTripPinTypeCoupon;
	@BindView(R.id.tv_trip_pin_cost)
	TextView mTvTripPinCost;
	@BindView(R.id.nls_trip_pay_type)
	NoScrollListView mNlsTripPayType;
	@BindView(R.id.ll_trip_pin_pay_type)
	LinearLayout mLlTripPinPayType;
	@BindView(R.id.ll_trip_pin_confirm)
	LinearLayout mLlTripPinConfirm;

	/**
	 * Set in initMap; the route overlay, info window adapter and marker click listener are all
	 * attached to it.
	 */
	private AMap aMap;
	private InfoWinAdapter infoWinAdapter;

	//添加终点marker
	private View endMarkerView;
	private RouteTripPinConfirmPayActivity.Viewholder endMarkerHolder;

	// 添加起点/停靠点 marker
	private View startMarkerView;
	private View homeMarkerView;
	private Viewholder startMarkerHolder;
	private Viewholder homeMarkerHolder;
	//当前地点坐标
	private LatLonPoint currentPoint;

	// 起点-终点
	private LatLonPoint startPoint;
	private LatLonPoint endPoint;
	/**
	 * Stays null when the order has no site list or no site id matches the boarding site id;
	 * result() then routes to startPoint instead.
	 */
	private LatLonPoint getOnPoint;
	private Polyline routePolyline;
	private DrivingRouteNewOverlay drivingOverlay;

	private PinFtTripOrderBean orderBean;  // 订单详情
	private PinTripSiteBean getOnSite;      // 上车点

	private List<PayTypeBean> payTypeList=new ArrayList<>();
	private RoutePinPayAdapter payTypeAdapter;
	private RouteTripPinPayFragment routePayFragment;
	/**
	 * Pay type code of the checked row; seeded from the first row in initOrderData and copied into
	 * each pay request.
	 */
	private int selectedPayType;

	//支付
	private PayRequestBean payRequest;
	private CouponBean selectedCoupon;
	/**
	 * Empty means no coupon; onViewClicked checks its length to decide whether to attach discount
	 * fields, so it is reset to "" rather than null.
	 */
	private String discountId="";
	private int discountType;
	/**
	 * Amount actually deducted, which can be below the coupon value when the coupon exceeds the
	 * order total.
	 */
	double couponAmount=0;
	private double orderAmount;		//订单总额
	private double payableAmount;	//实付额
	private SelectPayTypeUtil payTypeHelper;  // 支付方式帮助类

	@Override
	protected int getLayoutId() {
		return R.layout.activity_route_trip_pin_confrim_pay;
	}

	@Override
	protected void createPresenter() {
		setPresenter(new RouteTripPinPayPresenterImpl());
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The MapView needs its own onCreate with the saved state before initMap calls getMap.
		mMvRouteConfirm.onCreate(savedInstanceState);
		setMapView(mMvRouteConfirm);

		setTitle("确认订单");
		showBackButton();
		// Must run before the two calls below: the delayed callback in initPayTypeList shows
		// orderAmount, and the location callback started by initMap reads orderBean and the points
		// set here.
		initOrderData();        // 初始化订单数据
		initPayTypeList();      // 初始化付款方式
		initMap();              // 初始化地图
	}

	/**起点标记视图*/
	private View createStartMarkerView() {
		// Inflated once and reused through its tag. onDriveRouteSearched nulls this field before
		// drawing, so every search inflates and snapshots a fresh view.
		if (startMarkerView == null) {
			startMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
			startMarkerHolder = new RouteTripPinConfirmPayActivity.Viewholder(startMarkerView);
			startMarkerView.setTag(startMarkerHolder);
		} else {
			startMarkerHolder = (RouteTripPinConfirmPayActivity.Viewholder) startMarkerView.getTag();
		}

		// Get-on types "0" and "2" label the marker with the boarding site name read from
		// getOnSite when a site matched; otherwise the member's own start point name is used.
		if (StringUtil.equals(orderBean.getFtGetOnType(), "0", "2") && null != getOnSite) {
			startMarkerHolder.mTvMarkerAddress.setText(getOnSite.getSiteName());
		} else {
			startMarkerHolder.mTvMarkerAddress.setText(orderBean.getFtMemberStartPointName());
		}
		startMarkerHolder.mIvMarkerIcon.setImageResource(R.mipmap.amap_start_new);
		return startMarkerView;
	}

	/**当前位置标记视图*/
	private View createHomeMarkerView() {
		// Unlike the other markers it gets no address text, only the home icon. It is never reset,
		// so it is inflated only once.
		if (homeMarkerView == null) {
			homeMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
			homeMarkerHolder = new RouteTripPinConfirmPayActivity.Viewholder(homeMarkerView);
			homeMarkerView.setTag(homeMarkerHolder);
		} else {
			homeMarkerHolder = (RouteTripPinConfirmPayActivity.Viewholder) homeMarkerView.getTag();
		}
		homeMarkerHolder.mIvMarkerIcon.setImageResource(R.mipmap.icon_home_posi);
		return homeMarkerView;
	}

	/**终点标记视图*/
	private View createEndMarkerView() {
		if (endMarkerView == null) {
			endMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
			endMarkerHolder = new RouteTripPinConfirmPayActivity.Viewholder(endMarkerView);
			endMarkerView.setTag(endMarkerHolder);
		} else {
			endMarkerHolder = (RouteTripPinConfirmPayActivity.Viewholder) endMarkerView.getTag();
		}
		endMarkerHolder.mTvMarkerAddress.setText(orderBean.getFtMemberEndPointName());
		endMarkerHolder.mIvMarkerIcon.setImageResource(R.mipmap.amap_end_new);
		return endMarkerView;
	}

	/**驾车路线规划结果，绘制路线和标记*/
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		// Only a successful search with at least one path is drawn; any other code, a null result
		// or an empty path list leaves the map as it was.
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			if (null != result && CollectionUtil.isNotEmpty(result.getPaths())) {
				// Only the first returned path is used.
				DrivePath drivePath = result.getPaths().get(0);
				drivingOverlay = new DrivingRouteNewOverlay(
					activity, aMap, drivePath, result.getStartPos(), result.getTargetPos());
				drivingOverlay.removeFromMap();

				// Forces createStartMarkerView and createEndMarkerView to inflate new views,
				// because BitmapDescriptorFactory.fromView snapshots the view as it is when
				// called.
				startMarkerView = null;
				endMarkerView = null;
				// Both branches put the home marker at the search origin (the current location)
				// and the start marker at the search target; types "0" and "2" use addToMap, the
				// others addOnlyStartAndEnd.
				if (StringUtil.equals(orderBean.getFtGetOnType(), "0", "2")) {
					drivingOverlay.addToMap(BitmapDescriptorFactory.fromView(createHomeMarkerView()),
						BitmapDescriptorFactory.fromView(createStartMarkerView()));
				} else {
					drivingOverlay.addOnlyStartAndEnd(BitmapDescriptorFactory.fromView(createHomeMarkerView()),
						BitmapDescriptorFactory.fromView(createStartMarkerView()));
				}

				// The end marker is added on its own at the member's end point, which is not part
				// of the searched route from current location to start.
				drivingOverlay.addMarker(BitmapDescriptorFactory.fromView(createEndMarkerView()),
					AMapUtil.convertToLatLng(endPoint));
				// Comes after addMarker because it fetches the overlay's end marker and opens its
				// info window.
				showEndMarkerInfoWindow();
				// Passing endPoint keeps the separately added end marker inside the zoomed area
				// along with the route.
				drivingOverlay.zoomToSpan(true, AMapUtil.convertToLatLng(endPoint));
			}
		}
	}

	/**展示终点订单弹窗**/
	private void showEndMarkerInfoWindow() {
		// The InfoWinBean set as the marker object is what the InfoWinAdapter from initMap gets
		// with the marker. The snippet formats the order's latest time as "MM月dd日 HH:mm".
		Marker endMarker = drivingOverlay.getEndMarker();
		endMarker.setObject(new InfoWinBean("1"));
		endMarker.setSnippet("司机预计出发时间" + TimePickUtils.timeStamp2Date(orderBean.getFtLatestTime() + "", "MM月dd日 HH:mm"));
		endMarker.showInfoWindow();
	}

	/**
	 * Only driving searches are started here, so the bus, ride and walk callbacks do nothing.
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

	}

	@Override
	public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

	}

	/**初始化地图*/
	private void initMap() {
		if (null != mMvRouteConfirm) {
			aMap = mMvRouteConfirm.getMap();
		}

		// Installed before any marker exists so showEndMarkerInfoWindow renders through this
		// adapter.
		infoWinAdapter = new InfoWinAdapter();
		aMap.setInfoWindowAdapter(infoWinAdapter);

		UiSettings uiSettings = aMap.getUiSettings();
		uiSettings.setZoomControlsEnabled(false);

		//设置自定义底图样式
		CustomMapStyleOptions customMapStyleOption = new CustomMapStyleOptions();
		// Style data and extra data are read from two asset files, and the style is applied before
		// custom mode is switched on.
		customMapStyleOption.setEnable(true)
			.setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data"))
			.setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data"));
		aMap.setCustomMapStyle(customMapStyleOption);
		aMap.setMapCustomEnable(true);

		// Returning true consumes every marker tap, so the map's default tap handling never runs
		// for these markers.
		aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				return true;
			}
		});

		//获取当前位置
		GDLocationUtil.getCurrentLocation(this);
	}

	/**初始化支付方式列表**/
	private void initPayTypeList() {
		//支付方式
		payTypeAdapter = new RoutePinPayAdapter(activity, R.layout.item_route_process_pin_pay, payTypeList);
		// The adapter shares payTypeList with this activity, so row edits only need
		// notifyDataSetChanged.
		mNlsTripPayType.setAdapter(payTypeAdapter);
		mNlsTripPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
				// Single selection: every row is unchecked before the tapped one is checked, and
				// selectedPayType follows the tapped row.
				for (int i = 0; i < payTypeList.size(); i++) {
					payTypeList.get(i).setChecked(false);
				}
				payTypeList.get(pos).setChecked(true);
				selectedPayType = payTypeList.get(pos).getPayType();
				payTypeAdapter.notifyDataSetChanged();

			}
		});
		// Progress shows for 200 ms; the callback then reveals the amount and the pay panels and
		// shows or hides the coupon entry.
		showProgressForView();
		HandlerUtil handlerUtil = new HandlerUtil();
		handlerUtil.handlerForDelayed(200, new HandlerUtil.MyHandlerListener() {
			@Override
			public void onHandler(int msgId) {
				hideProgressForView();
				//是否企业账号
				if (StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getIsCompany(), "1")) {
					// Hiding the coupon entry also removes the only way into openCouponList, so
					// company accounts never send discount fields.
					mTvTripPinTypeCoupon.setVisibility(View.GONE);
				} else {
					mTvTripPinTypeCoupon.setVisibility(View.VISIBLE);
				}
				// Shows orderAmount, which initOrderData set equal to payableAmount while no
				// coupon is chosen.
				mTvTripPinCost.setText("¥" + DoubleUtils.retain(orderAmount));
				mLlTripPinConfirm.setVisibility(View.VISIBLE);
				mLlTripPinPayType.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * 初始化数据
	 */
	private void initOrderData() {
		// The order must be passed under this key; everything below dereferences it.
		orderBean = (PinFtTripOrderBean) getIntent().getSerializableExtra("routePinFtTripOrder");
		getOnSite=null;
		// Picks the first site whose id equals the boarding site id; getOnSite stays null if none
		// matches.
		if(CollectionUtil.isNotEmpty(orderBean.getFtReSitesOfLine())) {
			for (int i = 0; i < orderBean.getFtReSitesOfLine().size(); i++) {
				if(StringUtil.equals(orderBean.getFtReSitesOfLine().get(i).getSiteId(),orderBean.getFtGetOnLocationFtSiteId())){
					getOnSite = orderBean.getFtReSitesOfLine().get(i);
					break;
				}
			}

			// 上车点地址
			if(null != getOnSite){
				getOnPoint = new LatLonPoint(getOnSite.getSiteLat(), getOnSite.getSiteLon());
			}
		}

		// Coordinates arrive as strings; a null or non-numeric value throws here and stops
		// onCreate.
		startPoint = new LatLonPoint(Double.parseDouble(orderBean.getFtMemberStartPointLat()),
			Double.parseDouble(orderBean.getFtMemberStartPointLon()));
		endPoint = new LatLonPoint(Double.parseDouble(orderBean.getFtMemberEndPointLat()),
			Double.parseDouble(orderBean.getFtMemberEndPointLon()));

		//支付方式
		payTypeHelper = new SelectPayTypeUtil();
		payTypeList.addAll(payTypeHelper.getHistoryForBlueNewIcon());
		// Removes only the first entry with pay type 2, so that type is not offered on this
		// screen.
		for(int x=0;x<payTypeList.size();x++){
			if(2 == payTypeList.get(x).getPayType()){
				payTypeList.remove(x);
				break;
			}
		}
		// The first remaining type starts checked, which needs the history list to keep at least
		// one entry after the removal.
		payTypeList.get(0).setChecked(true);
		selectedPayType = payTypeList.get(0).getPayType();
		orderAmount = orderBean.getFtOrderAmount();
		payableAmount = orderAmount;
	}

	/**定位成功后从当前位置进行路线规划*/
	@Override
	public void result(AMapLocation location) {
		// Every location answer starts a new search, using currentPoint as the origin. For get-on
		// types "0" and "2" the target is the boarding site, or startPoint when no site matched.
		currentPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
		if (StringUtil.equals(orderBean.getFtGetOnType(), "0", "2")) {
			GDRouteSearchUtil.doRouteSearch(currentPoint, (null == getOnPoint ? startPoint : getOnPoint), this);
		} else {
			//从当前位置规划到起点的路线
			GDRouteSearchUtil.doRouteSearch(currentPoint, startPoint, this);
		}
	}

	@Override
	public void paySuc() {
		// Posts PinNeedRefreshBean to its subscribers and opens the code screen with the same
		// order and true under "routePinFtIsNeedBackHome". It then finishes, so back does not
		// return to payment.
		toast(getString(R.string.common_pay_suc));
		//发送刷新事件
		EventBusUtil.post(new PinNeedRefreshBean());
		//跳转到拼车码界面
		Intent intent = new Intent(activity, RouteTripPinCodeActivity.class);
		intent.putExtra("routePinFtTripOrder", orderBean);
		intent.putExtra("routePinFtIsNeedBackHome", true);
		startActivity(intent);
		finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPay(PayResponseBean event) {
		// A success event is not final: the presenter queries the status of the payRequest built
		// by the last confirm tap, and paySuc follows from that answer.
		if (event.isPaySuc()) {
			presenter.searchPayStatus(payRequest);
		} else {
			toast(getString(R.string.common_pay_cancel));
		}
	}

	/**订单取消**/
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPinTripCancel(PinTripOrderBean event) {
		// Any PinTripOrderBean event closes this screen, whichever order it carries.
		finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventUserSelectCouponCardEvent(UserSelectCouponCardEvent event) {
		// A non-empty discount id applies the coupon's voucher amount. An empty one resets every
		// discount field and shows the full order amount again.
		if(StringUtil.isNotEmpty(event.getDiscountId())){
			discountType=event.getDiscountType();
			discountId =event.getDiscountId();
			applyCouponDiscount(event.getFreeVoucher());
			return;
		}
		discountId="";
		couponAmount=0;
		discountType=0;
		payableAmount=orderAmount;
		mTvTripPinTypeCoupon.setText("优惠券");
		mTvTripPinCost.setText("¥" + DoubleUtils.retain(payableAmount));
	}

	@OnClick({R.id.iv_trip_pin_pay_close, R.id.tv_trip_pin_type_coupon, R.id.btn_trip_pin_pay_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_trip_pin_pay_close:
				// Close does not leave by itself: it opens the cancel screen for this order. This
				// screen finishes only when a PinTripOrderBean event arrives.
				Intent intent = new Intent(activity, PinTripOrderCancelActivity.class);
				intent.putExtra("routePinTripOrderId", orderBean.getFtPieceId());
				startActivity(intent);
				break;
			case R.id.tv_trip_pin_type_coupon:
				openCouponList();
				break;
			case R.id.btn_trip_pin_pay_confirm:
				// A new request is built on every tap from the current state; it is kept in
				// payRequest so onEventPay can query its status.
				payRequest = new PayRequestBean();
				payRequest.setPayType(selectedPayType);
				// Sends the rounded payableAmount, so any coupon is already deducted.
				payRequest.setAmount(DoubleUtils.retain(payableAmount));
				payRequest.setAppType("yunnan");
				payRequest.setOrderNo(orderBean.getFtPieceId());
				payRequest.setMemberId(UserManager.getInstance().getMemberId());
				payRequest.setBody("4");
				// Discount fields are set only when a coupon is chosen, and the same id fills both
				// the discount id and the discount member id.
				if(discountId.length()>0){
					payRequest.setDiscountId(discountId);
					payRequest.setDiscountMemberId(discountId);
					payRequest.setDiscountType(discountType);
				}
				presenter.onPay(payRequest);
				break;
		}
	}

	//打开优惠券界面
	private void openCouponList() {
		Intent intent=new Intent(activity, UserCouponListActivity.class);
		// Sends the order total as both payAmount and floorPrice, and the current discountId as
		// selectId. The choice comes back through onEventUserSelectCouponCardEvent.
		intent.putExtra("couponCallType",7); //优惠卷调起方式
		intent.putExtra("fromType",1); //来源类型
		intent.putExtra("routeId", "");
		intent.putExtra("payAmount",""+orderAmount);
		intent.putExtra("floorPrice",""+orderAmount);
		intent.putExtra("selectId",discountId);
		startActivity(intent);
	}

	//应用优惠券
	private void applyCouponDiscount(double discountAmount){
		// Clamps at zero. For order 20 and voucher 25, payable is 0 and couponAmount is 20; for
		// order 30 and voucher 10, payable is 20 and couponAmount is 10.
		payableAmount=DoubleUtils.subtract(orderAmount,discountAmount)>0?DoubleUtils.subtract(orderAmount,discountAmount):0;
		couponAmount=DoubleUtils.subtract(orderAmount,payableAmount);
		mTvTripPinTypeCoupon.setText("优惠"+couponAmount+getString(R.string.common_cost_yuan));
		mTvTripPinCost.setText("¥" + DoubleUtils.retain(payableAmount));
	}

	@Override
	public void getCouponSuc(List<CouponBean> couponBeanList) {

	}

	@Override
	public void getPinPieceSuc(PinTripOrderBean pinTripOrderBean) {

	}

	@Override
	public void getBankOrderSuc(BankPayOrderBean bankPayOrderBean) {

	}

	/**
	 * Holds the icon and address text of one inflated marker layout. The start, home and end
	 * marker views each keep their own holder in the view tag.
	 */
	class Viewholder {
		@BindView(R.id.iv_amap_item_marker_icon)
		ImageView mIvMarkerIcon;
		@BindView(R.id.tv_amap_item_marker_place)
		TextView mTvMarkerAddress;

		public Viewholder(View view) {
			// Fills both fields from the given marker view, using the view's ids.
			ButterKnife.bind(this, view);
		}
	}
}
