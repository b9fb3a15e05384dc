/*
 * Runs the order confirmation screen for a shared or chartered trip booked for one or more riders.
 * After a 400 ms delay it reads the trip list, request and rider addresses from the intent and
 * SharedPreferences, prices the order, fills the views and draws pickup and drop-off markers on an
 * AMap view. Tapping confirm asks the presenter to create the order; the result arrives in
 * getPinPieceSuc. Company users go straight to a success screen. Everyone else gets a pay panel
 * whose amount follows the coupon events and whose payment result returns as EventBus events.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.graphics.Paint;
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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverActivity;
import com.tt.travel_and.base.adapter.InfoWinAdapter;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.AMapUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.base.widget.TimerDown;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.adapter.RoutePinPayAdapter;
import com.tt.travel_and.route.bean.BehalfAddressBean;
import com.tt.travel_and.route.bean.BehalfBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.bean.PinTripSiteBean;
import com.tt.travel_and.route.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.route.presenter.impl.RouteTripPinPayPresenterImpl;
import com.tt.travel_and.route.view.RouteTripPinPayView;
import com.tt.travel_and.search.bean.AddressBean;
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

public class RouteTripPinCompanyConfrimOrderActivity extends BaseNetChangeReceiverActivity<RouteTripPinPayView, RouteTripPinPayPresenterImpl> implements
        RouteTripPinPayView, GDLocationUtil.MyLocationListener, RouteSearch.OnRouteSearchListener {
    /**
     * Bound by ButterKnife. onCreate forwards the saved state to it before handing it to the base
     * activity through setMapView.
     */
    @BindView(R.id.mv_route_confirm)
    MapView mMvRouteConfirm;
    @BindView(R.id.tv_trip_pin_confirm_msg)
    TextView mTvTripPinConfirmMsg;
    @BindView(R.id.tv_trip_pin_confirm_lug)
    TextView mTvTripPinConfirmLug;
    @BindView(R.id.tv_trip_pin_pepole_num)
    TextView mTvTripPinPepoleNum;
    @BindView(R.id.tv_trip_pin_lug)
    TextView mTvTripPinLug;
    @BindView(R.id.tv_trip_pin_behalf)
    TextView mTvTripPinBehalf;
    @BindView(R.id.tv_trip_pin_price)
    TextView mTvTripPinPrice;
    @BindView(R.id.tv_trip_pin_coupon)
    TextView mTvTripPinCoupon;
    @BindView(R.id.tv_trip_pin_cost)
    TextView mTvTripPinCost;
    @BindView(R.id.tv_trip_pin_type_coupon)
    TextView mTvTripPinTypeCoupon;
    @BindView(R.id.nls_trip_pay_type)
    NoScrollListView mNlsTripPayType;
    @BindView(R.id.tv_trip_pin_pay_time_down)
    TimerDown mTvTripPinPayTimeDown;
    @BindView(R.id.tv_trip_pin_coupon_price)
    TextView mTvTripPinCouponPrice;
    /**
     * Confirm panel. The delayed init or a coupon change makes it visible, and the confirm button
     * hides it while the order is being created.
     */
    @BindView(R.id.ll_trip_pin_confirm_msg)
    LinearLayout mLlTripPinConfirm;
    /**
     * Pay panel. It is shown only for non-company users once the order exists, and the close icon
     * swaps it back for the confirm panel.
     */
    @BindView(R.id.ll_trip_pin_pay_type)
    LinearLayout mLlTripPinPayType;
    /**
     * Obtained from the MapView in initMap. The overlays and marker listeners all draw onto it.
     */
    private AMap aMap;
    private DrivingRouteNewOverlay routeOverlay;
    private AddressBean departAddress;
    private AddressBean arriveAddress;
    /**
     * Both points come from the first stored rider address in initData and become the overlay's
     * start and end.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    private RoutePinPayAdapter payTypeAdapter;
    private List<PayTypeBean> payTypes = new ArrayList<>();
    /**
     * Pay type code of the row currently checked in the pay list. It is copied into the
     * PayRequestBean when the pay button is tapped.
     */
    private int payType;
    private SelectPayTypeUtil selectPayTypeUtil;
    private List<PinTripBean> pinTripList;
    /**
     * The trip actually booked. Its id is sent with the order request, and its price, seat count
     * and time fill the views.
     */
    private PinTripBean pinTrip;
    private PinRequestBean pinRequest;
    /**
     * Kept as a field so that onEventPay can query the payment status with the same request that
     * was sent.
     */
    private PayRequestBean payRequest;
    /**
     * Built in getPinPieceSuc. The pay button and the cancel button both read its piece id, so
     * neither may run before the order has been created.
     */
    private PinFtTripOrderBean ftTripOrder;
    /**
     * Read from the intent. It picks the SharedPreferences key suffix for the rider list and which
     * end of the trip is shared on the map.
     */
    private int behalfAddressType = 0;
    private List<BehalfAddressBean> behalfAddresses = new ArrayList<>();

    /**
     * An empty string means no coupon. The pay button checks its length before adding the discount
     * fields.
     */
    private String couponId = "";
    private int discountType;
    private CouponBean couponBean;
    /**
     * Discount actually applied, that is originalPrice minus actualCost, so it never exceeds the
     * original price.
     */
    double couponPrice = 0;
    private double originalPrice;

    private InfoWinAdapter infoWindowAdapter;
    private PinTripSiteBean getOnSite;
    private LatLonPoint getOnPoint;
    private LatLonPoint centerPoint;

    private View markerView;
    private Viewholder markerViewHolder;
    /**
     * Amount the user pays. It starts equal to originalPrice, drops when a coupon is applied and
     * is sent as the payment amount.
     */
    private double actualCost;

    /**
     * Inflates a fresh marker layout on every call, so each marker gets its own label text and end
     * icon rather than a shared view.
     */
    private View createEndMarkerView(String endText) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
        Viewholder viewholder = new Viewholder(view);
        viewholder.mTvMarkerAddress.setText(endText);
        viewholder.mIvMarkerIcon.setImageResource(R.mipmap.amap_end_new);
        return view;
    }

    /**
     * Unlike the start and end builders, inflates the layout once, keeps the holder in the view
     * tag and only resets the icon on later calls.
     */
    private View createHomeMarkerView() {
        if (markerView == null) {
            markerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
            markerViewHolder = new Viewholder(markerView);
            markerView.setTag(markerViewHolder);
        } else {
            markerViewHolder = (Viewholder) markerView.getTag();
        }
        markerViewHolder.mIvMarkerIcon.setImageResource(R.mipmap.icon_home_posi);
        return markerView;
    }

    private View createStartMarkerView(String endText) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
        Viewholder viewholder = new Viewholder(view);
        viewholder.mTvMarkerAddress.setText(endText);
        viewholder.mIvMarkerIcon.setImageResource(R.mipmap.amap_start_new);
        return view;
    }

    /**
     * Opens the coupon picker with the undiscounted price as both payAmount and floorPrice, passed
     * as strings. The current couponId is passed so the picker can mark it; a choice is applied in
     * onEventUserSelectCouponCardEvent.
     */
    private void openCouponList() {
        Intent intent = new Intent(activity, UserCouponListActivity.class);
        intent.putExtra("couponCallType", 7);
        intent.putExtra("fromType", 1);
        intent.putExtra("routeId", "");
        intent.putExtra("payAmount", "" + originalPrice);
        intent.putExtra("floorPrice", "" + originalPrice);
        intent.putExtra("selectId", couponId);
        startActivity(intent);
    }

    /**
     * Clamps the payable amount at zero. With originalPrice 30 and a voucher of 10, actualCost is
     * 20 and couponPrice is 10. With a voucher of 50 the surplus is -20, so actualCost is 0 and
     * couponPrice is 30.
     */
    private void applyCoupon(double freeVoucher) {
        double surplusMoney = DoubleUtils.subtract(originalPrice, freeVoucher);

        if (surplusMoney > 0) {
            actualCost = surplusMoney;
        } else {
            actualCost = 0;
        }
        couponPrice = DoubleUtils.subtract(originalPrice, actualCost);
        mTvTripPinCoupon.setText("优惠" + couponPrice + getString(R.string.common_cost_yuan));
        mTvTripPinTypeCoupon.setText("优惠" + couponPrice + getString(R.string.common_cost_yuan));
        mTvTripPinCouponPrice.setText("¥" + DoubleUtils.retain(actualCost));
        mTvTripPinCost.setText("¥" + DoubleUtils.retain(actualCost));
        mLlTripPinConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before initViews and initMap, because both read pinTrip, pinRequest,
     * behalfAddresses and the start and end points set here.
     */
    private void initData() {
        behalfAddressType = getIntent().getIntExtra("behalfAddressType", 0);
        departAddress = getIntent().getParcelableExtra("departAddress");
        arriveAddress = getIntent().getParcelableExtra("arriveAddress");
        pinTripList = (List<PinTripBean>) getIntent().getSerializableExtra("routePinTripList");
        pinRequest = getIntent().getParcelableExtra("routePinTrip");
        // The key is suffixed with the address type, e.g. type 1 reads "behalfAddressList1". The
        // company branch of getPinPieceSuc later clears both keys.
        String behalfAddressListJsonStr = SPUtils.getString("behalfAddressList" + behalfAddressType, "");
        if (StringUtil.isNotEmpty(behalfAddressListJsonStr)) {
            behalfAddresses = new Gson().fromJson(behalfAddressListJsonStr, new TypeToken<List<BehalfAddressBean>>() {
            }.getType());
        }
        // Needs at least one stored rider address. An empty list throws IndexOutOfBoundsException,
        // and a non-numeric coordinate makes parseDouble throw NumberFormatException.
        if (startPoint == null) {
            startPoint = new LatLonPoint(Double.parseDouble(behalfAddresses.get(0).getMemberStartPointLat())
                    , Double.parseDouble(behalfAddresses.get(0).getMemberStartPointLon()));
        }
        if (endPoint == null) {
            endPoint = new LatLonPoint(Double.parseDouble(behalfAddresses.get(0).getMemberEndPointLat())
                    , Double.parseDouble(behalfAddresses.get(0).getMemberEndPointLon()));
        }
        if (pinTripList.size() == 1) {
            pinTrip = pinTripList.get(0);
        } else {
            for (int i = 0; i < pinTripList.size(); i++) {
                if (pinTrip == null || pinTripList.get(i).getIdleSeat() < pinTrip.getIdleSeat()) {
                    pinTrip = pinTripList.get(i);
                }
            }
        }
        // A non-chartered order ("0") pays per seat: a reSeatPrice of 25 with memberNum 3 gives
        // 75.00. A chartered order pays the first price entry once. Either way the result is
        // rounded to two places.
        if (StringUtil.equals(pinRequest.getIsChartered(), "0")) {
            originalPrice = DoubleUtils.retain(pinTrip.getFtTripOrderlistPriceList().get(0).getReSeatPrice() * pinRequest.getMemberNum(), 2);
        } else {
            originalPrice = DoubleUtils.retain(pinTrip.getFtTripOrderlistPriceList().get(0).getReSeatPrice(), 2);
        }
        // No coupon is applied yet, so the payable amount equals the list price.
        actualCost = originalPrice;
        selectPayTypeUtil = new SelectPayTypeUtil();
        // Drops the first pay option whose code is 2. The break stops the loop right after the
        // removal, so the shifted indices are never visited.
        payTypes.addAll(selectPayTypeUtil.getHistoryForBlueNewIcon());
        for (int i = 0; i < payTypes.size(); i++) {
            if (2 == payTypes.get(i).getPayType()) {
                payTypes.remove(i);
                break;
            }
        }
        // Pre-checks the first remaining option, which assumes at least one pay type is left after
        // the removal.
        payTypes.get(0).setChecked(true);
        payType = payTypes.get(0).getPayType();
        mTvTripPinPrice.setText("¥" + originalPrice);
        // Shows the list price struck through, as the "before discount" figure.
        mTvTripPinPrice.getPaint().setFlags(mTvTripPinPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        showProgressForView();
        // After 200 ms the coupon labels are hidden and the original price is shown as both coupon
        // price and cost. The struck price is cleared and the confirm panel is revealed, so the
        // first screen offers no discount.
        new HandlerUtil().handlerForDelayed(200, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int msg) {
                hideProgressForView();
                mTvTripPinCoupon.setVisibility(View.GONE);
                mTvTripPinTypeCoupon.setVisibility(View.GONE);
                mTvTripPinCouponPrice.setText("¥" + DoubleUtils.retain(originalPrice));
                mTvTripPinCost.setText("¥" + DoubleUtils.retain(originalPrice));
                mTvTripPinPrice.setText("");
                mLlTripPinConfirm.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets up the map with a custom style loaded from the styleMap assets and with zoom buttons
     * turned off. It then places the markers on an overlay built with no drive path, so only
     * markers and no route line appear.
     */
    private void initMap() {
        if (mMvRouteConfirm != null) {
            aMap = mMvRouteConfirm.getMap();
        }
        infoWindowAdapter = new InfoWinAdapter();
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data"))
                .setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data")));
        aMap.setMapCustomEnable(true);
        //marker点击事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the click, so AMap's default marker handling does not
                // run.
                return true;
            }
        });
        routeOverlay = new DrivingRouteNewOverlay(activity, aMap, null, startPoint, endPoint);
        // Type 0 means many pickups and one shared destination: one end marker at the arrival
        // address plus one start marker per rider. Any other type is the reverse, with one start
        // marker at the departure address and one end marker per rider.
        if (behalfAddressType == 0) {
            routeOverlay.addMarker(
                    BitmapDescriptorFactory.fromView(createEndMarkerView(arriveAddress.getAddress())),
                    new LatLng(Double.parseDouble(arriveAddress.getLatitude()), Double.parseDouble(arriveAddress.getLongitude())));
            for (int i = 0; i < behalfAddresses.size(); i++) {
                routeOverlay.addMarker(
                        BitmapDescriptorFactory.fromView(createStartMarkerView(behalfAddresses.get(i).getMemberStartPointName())),
                        new LatLng(Double.parseDouble(behalfAddresses.get(i).getMemberStartPointLat()),
                                Double.parseDouble(behalfAddresses.get(i).getMemberStartPointLon())));
            }
        } else {
            routeOverlay.addMarker(
                    BitmapDescriptorFactory.fromView(createStartMarkerView(departAddress.getAddress())),
                    new LatLng(Double.parseDouble(departAddress.getLatitude()), Double.parseDouble(departAddress.getLongitude())));
            for (int i = 0; i < behalfAddresses.size(); i++) {
                routeOverlay.addMarker(
                        BitmapDescriptorFactory.fromView(createEndMarkerView(behalfAddresses.get(i).getMemberEndPointName())),
                        new LatLng(Double.parseDouble(behalfAddresses.get(i).getMemberEndPointLat()),
                                Double.parseDouble(behalfAddresses.get(i).getMemberEndPointLon())));
            }
        }
        // Moves the camera so that every added marker fits on screen.
        routeOverlay.zoomToSpan();
    }

    /**
     * Fills the pay type list and shows the departure or flight text and the remaining seat count
     * for the chosen trip.
     */
    private void initViews() {
        payTypeAdapter = new RoutePinPayAdapter(activity, R.layout.item_route_process_pin_pay, payTypes);
        mNlsTripPayType.setAdapter(payTypeAdapter);
        mNlsTripPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single choice: every row is unchecked first, then the tapped row is checked and
                // its code is stored. The list is refreshed to redraw the checks.
                for (int index = 0; index < payTypes.size(); index++) {
                    payTypes.get(index).setChecked(false);
                }
                payTypes.get(i).setChecked(true);
                payType = payTypes.get(i).getPayType();
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        // With no flight number the line shows the trip's latest time as the departure time.
        // Otherwise it shows the flight number and the planned arrival time as a pickup time, both
        // in "MM月dd日 HH:mm" format.
        if (StringUtil.isEmpty(pinRequest.getFlightNo())) {
            mTvTripPinConfirmMsg.setText("预计" + TimePickUtils.timeStamp2Date(pinTrip.getLatestTime() + "", "MM月dd日 HH:mm") + "出发");
        } else {
            mTvTripPinConfirmMsg.setText("航班" + pinRequest.getFlightNo() + " " + TimePickUtils.timeStamp2Date(pinRequest.getFlightArrtimePlanDate(), "MM月dd日 HH:mm") + "接机");
        }
        // Shows the seats still free on the chosen trip.
        mTvTripPinConfirmLug.setText("剩余" + pinTrip.getIdleSeat() + "个座");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_trip_pin_company_confrim_order;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteTripPinPayPresenterImpl());
    }

    /**
     * MapView.onCreate must get the saved state before the map is used. The data, view and map
     * setup then run together after 400 ms, in the order initData, initViews, initMap, which their
     * dependencies require.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvRouteConfirm.onCreate(savedInstanceState);
        setMapView(mMvRouteConfirm);
        setTitleText("确认订单");
        showBackButton();
        new HandlerUtil().handlerForDelayed(400, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int msg) {
                initData();
                initViews();
                initMap();
            }
        });
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * On AMap's success code with at least one path, the overlay is
     * rebuilt around the first drive path using the result's start and target positions. The same
     * markers as in initMap are added, and the camera zooms to fit them.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null) {
                final List<DrivePath> paths = driveRouteResult.getPaths();
                if (CollectionUtil.isNotEmpty(paths)) {
                    DrivePath drivePath = paths.get(0);
                    routeOverlay = new DrivingRouteNewOverlay(activity, aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());
                    routeOverlay.removeFromMap();
                    if (behalfAddressType == 0) {
                        routeOverlay.addMarker(
                                BitmapDescriptorFactory.fromView(createEndMarkerView(arriveAddress.getAddress())),
                                new LatLng(Double.parseDouble(arriveAddress.getLatitude()), Double.parseDouble(arriveAddress.getLongitude())));

                        for (int i = 0; i < behalfAddresses.size(); i++) {
                            routeOverlay.addMarker(
                                    BitmapDescriptorFactory.fromView(createStartMarkerView(behalfAddresses.get(i).getMemberStartPointName())),
                                    new LatLng(Double.parseDouble(behalfAddresses.get(i).getMemberStartPointLat()),
                                            Double.parseDouble(behalfAddresses.get(i).getMemberStartPointLon())));
                        }
                    } else {
                        routeOverlay.addMarker(
                                BitmapDescriptorFactory.fromView(createStartMarkerView(departAddress.getAddress())),
                                new LatLng(Double.parseDouble(departAddress.getLatitude()), Double.parseDouble(departAddress.getLongitude())));

                        for (int i = 0; i < behalfAddresses.size(); i++) {
                            routeOverlay.addMarker(
                                    BitmapDescriptorFactory.fromView(createEndMarkerView(behalfAddresses.get(i).getMemberEndPointName())),
                                    new LatLng(Double.parseDouble(behalfAddresses.get(i).getMemberEndPointLat()),
                                            Double.parseDouble(behalfAddresses.get(i).getMemberEndPointLon())));
                        }
                    }
                    routeOverlay.zoomToSpan(true);
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void result(AMapLocation aMapLocation) {

    }

    /**
     * A successful payment triggers a status query with the stored payRequest, so the pay button
     * must have run first. Any other result only shows the cancel toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean payResponse) {
        if (payResponse.isPaySuc()) {
            presenter.searchPayStatus(payRequest);
        } else {
            toast(getString(R.string.common_pay_cancel));
        }
    }

    @OnClick({R.id.tv_trip_pin_type_coupon, R.id.tv_trip_pin_coupon, R.id.btn_trip_pin_confirm, R.id.btn_trip_pin_pay_confirm,
            R.id.iv_trip_pin_pay_close, 2131296880, 2131296883, 2131296885
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The confirm panel is hidden right away. getPinPieceSuc then shows either the success
            // screen or the pay panel.
            case R.id.btn_trip_pin_confirm:
                mLlTripPinConfirm.setVisibility(View.GONE);
                pinRequest.setTripId(pinTrip.getId());
                presenter.getCompnayPinPiece(pinRequest);
                break;
            // Pays for the created order: the amount is actualCost rounded and the order number is
            // the piece id from getPinPieceSuc. Discount fields are added only when a coupon was
            // chosen, and the coupon id fills both the discount id and the discount member id.
            case R.id.btn_trip_pin_pay_confirm:
                payRequest = new PayRequestBean();
                payRequest.setPayType(payType);
                payRequest.setAmount(DoubleUtils.retain(actualCost));
                payRequest.setAppType("yunnan");
                payRequest.setOrderNo(ftTripOrder.getFtPieceId());
                payRequest.setMemberId(UserManager.getInstance().getMemberId());
                payRequest.setBody("4");
                if (couponId.length() > 0) {
                    payRequest.setDiscountId(couponId);
                    payRequest.setDiscountMemberId(couponId);
                    payRequest.setDiscountType(discountType);
                }
                presenter.onPay(payRequest);
                break;
            case R.id.iv_trip_pin_pay_close:
                mLlTripPinPayType.setVisibility(View.GONE);
                mLlTripPinConfirm.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_trip_pin_coupon:
                openCouponList();
                break;
            case R.id.tv_trip_pin_type_coupon:
                openCouponList();
                break;
        }
    }

    /**
     * Holds the icon and label of the shared marker layout. ButterKnife binds them from the
     * inflated view.
     */
    class Viewholder {
        @BindView(R.id.iv_amap_item_marker_icon)
        ImageView mIvMarkerIcon;
        @BindView(R.id.tv_amap_item_marker_place)
        TextView mTvMarkerAddress;

        public Viewholder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void getBankOrderSuc(BankPayOrderBean bankPayOrderBean) {

    }

    /**
     * Posts a refresh event for other screens and opens the trip code screen with the order. It
     * then finishes, so Back does not return to this screen.
     */
    @Override
    public void paySuc() {
        toast(getString(R.string.common_pay_suc));
        EventBusUtil.post(new PinNeedRefreshBean());
        Intent intent = new Intent(activity, RouteTripPinCodeActivity.class);
        intent.putExtra("routePinFtTripOrder", ftTripOrder);
        intent.putExtra("routePinFtIsNeedBackHome", true);
        startActivity(intent);
        finish();
    }

    /**
     * Copies the server order into a PinFtTripOrderBean; numeric counts and coordinates become
     * strings by concatenation. What happens next depends on whether the logged-in user is a
     * company user.
     */
    @Override
    public void getPinPieceSuc(PinTripOrderBean pinTripOrderBean) {
        ftTripOrder = new PinFtTripOrderBean();
        ftTripOrder.setFtOrderAmount(pinTripOrderBean.getOrderAmount());
        ftTripOrder.setFtTripId(pinTripOrderBean.getTripId());
        ftTripOrder.setFtDriverId(pinTripOrderBean.getDriverId());
        ftTripOrder.setFtMemberNum(pinTripOrderBean.getMemberNum() + "");
        ftTripOrder.setFtLuggageNum(pinTripOrderBean.getLuggageNum() + "");
        ftTripOrder.setFtReSitesOfLine(pinTripOrderBean.getSiteIdList());
        ftTripOrder.setFtPieceId(pinTripOrderBean.getId());
        ftTripOrder.setFtGetOnType(pinTripOrderBean.getGetOnType());
        ftTripOrder.setFtLatestTime(pinTripOrderBean.getLatestTime());
        ftTripOrder.setFtEarliestTime(pinTripOrderBean.getEarliestTime());
        ftTripOrder.setFtGetOffType(pinTripOrderBean.getGetOffType());
        ftTripOrder.setFtGetOnLocationFtSiteId(pinTripOrderBean.getGetOnLocationFtSiteId());
        ftTripOrder.setFtGetOffLocationFtSiteId(pinTripOrderBean.getGetOffLocationFtSiteId());
        ftTripOrder.setFtMemberStartPointLat(pinTripOrderBean.getMemberStartPointLat() + "");
        ftTripOrder.setFtMemberStartPointLon(pinTripOrderBean.getMemberStartPointLon() + "");
        ftTripOrder.setFtMemberStartPointName(pinTripOrderBean.getMemberStartPointName());
        ftTripOrder.setFtMemberEndPointLat(pinTripOrderBean.getMemberEndPointLat() + "");
        ftTripOrder.setFtMemberEndPointLon(pinTripOrderBean.getMemberEndPointLon() + "");
        ftTripOrder.setFtMemberEndPointName(pinTripOrderBean.getMemberEndPointName());
        ftTripOrder.setIsWalkNavigation(pinTripOrderBean.getIsWalkNavigation());
        ftTripOrder.setFtIsChartered(pinTripOrderBean.getIsChartered());
        // Company users ("1") skip payment. Each sub-order is copied into the list, both stored
        // rider lists and their charter flags are reset so the next booking starts empty, and the
        // success screen replaces this one.
        if (StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getIsCompany(), "1")) {
            List<PinFtTripOrderBean> bean = new ArrayList<>();
            //企业员工，直接生成订单
            for (int i = 0; i < pinTripOrderBean.getFtPieceOrderlists().size(); i++) {
                new PinFtTripOrderBean();
                PinFtTripOrderBean pinbean = new PinFtTripOrderBean();
                pinbean.setFtOrderAmount(pinTripOrderBean.getFtPieceOrderlists().get(i).getOrderAmount());
                pinbean.setFtTripId(pinTripOrderBean.getFtPieceOrderlists().get(i).getTripId());
                pinbean.setFtDriverId(pinTripOrderBean.getFtPieceOrderlists().get(i).getDriverId());
                pinbean.setFtMemberNum(pinTripOrderBean.getFtPieceOrderlists().get(i).getMemberNum() + "");
                pinbean.setFtLuggageNum(pinTripOrderBean.getFtPieceOrderlists().get(i).getLuggageNum() + "");
                pinbean.setFtReSitesOfLine(pinTripOrderBean.getFtPieceOrderlists().get(i).getSiteIdList());
                pinbean.setFtPieceId(pinTripOrderBean.getFtPieceOrderlists().get(i).getId());
                pinbean.setFtGetOnType(pinTripOrderBean.getFtPieceOrderlists().get(i).getGetOnType());
                pinbean.setFtLatestTime(pinTripOrderBean.getFtPieceOrderlists().get(i).getLatestTime());
                pinbean.setFtEarliestTime(pinTripOrderBean.getFtPieceOrderlists().get(i).getEarliestTime());
                pinbean.setFtGetOffType(pinTripOrderBean.getFtPieceOrderlists().get(i).getGetOffType());
                pinbean.setFtGetOnLocationFtSiteId(pinTripOrderBean.getFtPieceOrderlists().get(i).getGetOnLocationFtSiteId());
                pinbean.setFtGetOffLocationFtSiteId(pinTripOrderBean.getFtPieceOrderlists().get(i).getGetOffLocationFtSiteId());
                pinbean.setFtMemberStartPointLat(pinTripOrderBean.getFtPieceOrderlists().get(i).getMemberStartPointLat() + "");
                pinbean.setFtMemberStartPointLon(pinTripOrderBean.getFtPieceOrderlists().get(i).getMemberStartPointLon() + "");
                pinbean.setFtMemberStartPointName(pinTripOrderBean.getFtPieceOrderlists().get(i).getMemberStartPointName());
                pinbean.setFtMemberEndPointLat(pinTripOrderBean.getFtPieceOrderlists().get(i).getMemberEndPointLat() + "");
                pinbean.setFtMemberEndPointLon(pinTripOrderBean.getFtPieceOrderlists().get(i).getMemberEndPointLon() + "");
                pinbean.setFtMemberEndPointName(pinTripOrderBean.getFtPieceOrderlists().get(i).getMemberEndPointName());
                pinbean.setFtReservationTime(pinTripOrderBean.getFtPieceOrderlists().get(i).getReservationTime() + "");
                pinbean.setFtOrderStatus(pinTripOrderBean.getFtPieceOrderlists().get(i).getOrderStatus());
                pinbean.setFtPhoneNumber(pinTripOrderBean.getFtPieceOrderlists().get(i).getPassengerPhone());
                pinbean.setFtIsChartered(pinTripOrderBean.getFtPieceOrderlists().get(i).getIsChartered());
                bean.add(pinbean);
            }
            ftTripOrder.setFtPieceOrderlists(bean);
            EventBusUtil.post(new PinNeedRefreshBean());
            SPUtils.putString("behalfAddressList" + 0, "");
            SPUtils.putString("behalfAddressList" + 1, "");
            SPUtils.putInt("behalfAddressIsChared" + 0, 0);
            SPUtils.putInt("behalfAddressIsChared" + 1, 0);
            Intent intent = new Intent(activity, RouteTripCompanyOrderSucActivity.class);
            intent.putExtra("routePinFtTripOrder", ftTripOrder);
            startActivity(intent);
            finish();
        } else {
            // Other users must pay. The pay panel is shown with the current cost, and a title
            // button is added that opens the cancel screen for this order's piece id.
            mLlTripPinPayType.setVisibility(View.VISIBLE);
            mTvTripPinCost.setText("¥" + DoubleUtils.retain(actualCost));
            setCommonButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PinTripOrderCancelActivity.class);
                    intent.putExtra("routePinTripOrderId", ftTripOrder.getFtPieceId());
                    startActivity(intent);
                }
            });
            // Picks the first line site whose id matches the order's get-on site id and keeps its
            // coordinates as the boarding point.
            if (CollectionUtil.isNotEmpty(ftTripOrder.getFtReSitesOfLine())) {
                for (int i = 0; i < ftTripOrder.getFtReSitesOfLine().size(); i++) {
                    if (StringUtil.equals(ftTripOrder.getFtReSitesOfLine().get(i).getSiteId(), ftTripOrder.getFtGetOnLocationFtSiteId())) {
                        getOnSite = ftTripOrder.getFtReSitesOfLine().get(i);
                        break;
                    }
                }
                if (getOnSite != null) {
                    getOnPoint = new LatLonPoint(getOnSite.getSiteLat(), getOnSite.getSiteLon());
                }
            }
        }
    }

    @Override
    public void getCouponSuc(List<CouponBean> data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBehalf(BehalfBean behalf) {

    }

    /**
     * A cancelled order ends this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinTripCancel(PinTripOrderBean pinTripOrderBean) {
        finish();
    }

    /**
     * A non-empty discount id applies that coupon's voucher through applyCoupon. An empty id
     * clears the coupon state, sets the payable amount back to the list price and resets both
     * labels to the plain coupon prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserSelectCouponCardEvent(UserSelectCouponCardEvent event) {
        if (StringUtil.isNotEmpty(event.getDiscountId())) {
            discountType = event.getDiscountType();
            couponId = event.getDiscountId();
            applyCoupon(event.getFreeVoucher());
        } else {
            couponId = "";
            couponPrice = 0;
            discountType = 0;
            actualCost = originalPrice;
            mTvTripPinCoupon.setText("优惠券");
            mTvTripPinTypeCoupon.setText("优惠券");
            mTvTripPinCouponPrice.setText("¥" + DoubleUtils.retain(actualCost));
            mTvTripPinCost.setText("¥" + DoubleUtils.retain(actualCost));
            mLlTripPinConfirm.setVisibility(View.VISIBLE);
        }
    }
}
