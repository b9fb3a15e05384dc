/*
 * Confirmation screen for a point-to-point ride order before it is submitted. onCreate reads the
 * addresses and request from the Intent, works out the start and end coordinates, and draws start
 * and end markers on an AMap map. It then asks GDRouteSearchUtil for a timed driving route plan.
 * The first path's distance and duration go to the presenter for a predicted price, and the result
 * fills the price and departure text. The confirm button submits either an immediate or an
 * appointment order through the presenter, and the success callbacks open the next page and finish
 * this one.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DrivePlanPath;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TimeInfosElement;
import com.amap.api.services.route.WalkRouteResult;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverActivity;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.utils.AMapUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.GDRouteSearchUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.BehalfBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.PredictPriceBean;
import com.tt.travel_and.route.bean.PriceRuleBean;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.route.bean.RouteRequestBean;
import com.tt.travel_and.route.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.route.overlay.DrivingRoutePlanOverlay;
import com.tt.travel_and.route.presenter.impl.RoutePlayPresenterImpl;
import com.tt.travel_and.route.view.RoutePlayView;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RouteTripConfrimOrderActivity extends BaseNetChangeReceiverActivity<RoutePlayView, RoutePlayPresenterImpl>
        implements RoutePlayView, RouteSearch.OnRouteSearchListener, RouteSearch.OnRoutePlanSearchListener {
    @BindView(R.id.ll_trip_confirm_msg)
    LinearLayout mLlTripConfirm;
    @BindView(R.id.mv_route_confirm)
    MapView mMvRouteConfirm;
    @BindView(R.id.tv_trip_pepole_num)
    TextView mTvTripPepoleNum;
    @BindView(R.id.tv_trip_lug)
    TextView mTvTripLug;
    @BindView(R.id.tv_trip_behalf)
    TextView mTvTripBehalf;
    @BindView(R.id.tv_trip_coupon_price)
    TextView mTvTripCouponPrice;
    @BindView(R.id.tv_trip_coupon_price_title)
    TextView mTvTripCouponPriceTitle;
    @BindView(R.id.tv_trip_remark_msg)
    TextView mTvTripRemarkMsg;

    /**
     * Read from the "routeFastTrip" extra. Its order type, call time, area code, driver type and
     * menu type steer pricing, submission and which page opens next.
     */
    private RouteRequestBean requestBean;
    /**
     * Set only by getPriceRuleSuc. onDriveRouteSearched reads it for the local price estimate.
     */
    private PriceRuleBean priceRule;
    private AMap aMap;
    private DrivingRouteNewOverlay drivingNewOverlay;//驾车路线规划
    private DrivingRoutePlanOverlay drivingPlanOverlay;//驾车路线规划
    /**
     * Each marker view is inflated once and then reused, with its Viewholder kept in the view's
     * tag.
     */
    private View startMarkerView;
    private View endMarkerView;
    private Viewholder endHolder;
    private Viewholder startHolder;
    /**
     * The points come from each address's LatLonPoint, or else from its latitude and longitude
     * strings.
     */
    private AddressBean departAddress, arriveAddress;
    private LatLonPoint fromPoint, toPoint;
    private BehalfBean behalf;
    /**
     * Copied from requestBean. A value of "6" sends a successful immediate order to
     * RouteFaceActivty instead of RouteProcessFastTrainActivity.
     */
    private String menuType;

    /**
     * Always sends an immediate order, whatever the request's order type is.
     */
    private void submitPromptlyOrder() {
        presenter.doPromptlyOrder(requestBean);
    }

    /**
     * Order type "1" submits immediately and "2" as an appointment. Any other value, including
     * null, submits nothing.
     */
    private void submitOrderByType() {
        if (TextUtils.equals(requestBean.getOrderType(), "1")) {
            presenter.doPromptlyOrder(requestBean);
        } else if (TextUtils.equals(requestBean.getOrderType(), "2")) {
            presenter.doAppointmentOrder(requestBean);
        }
    }

    /**
     * Inflates item_amap_new_marker without a parent on the first call and reuses it afterwards.
     * Each call resets the text to the arrival address and sets the end icon, so arriveAddress
     * must already be set.
     */
    private View createEndMarkerView() {
        if (endMarkerView == null) {
            endMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
            endHolder = new Viewholder(endMarkerView);
            endMarkerView.setTag(endHolder);
        } else {
            endHolder = (Viewholder) endMarkerView.getTag();
        }
        endHolder.mTvMarkerAddress.setText(arriveAddress.getAddress());
        endHolder.mIvMarkerIcon.setImageResource(R.mipmap.amap_end_new);
        return endMarkerView;
    }

    /**
     * Holds the icon and text of one marker view. ButterKnife fills both in the constructor.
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

    /**
     * Same reuse pattern as createEndMarkerView, using the departure address and the start icon.
     */
    private View createStartMarkerView() {
        if (startMarkerView == null) {
            startMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
            startHolder = new Viewholder(startMarkerView);
            startMarkerView.setTag(startHolder);
        } else {
            startHolder = (Viewholder) startMarkerView.getTag();
        }
        startHolder.mTvMarkerAddress.setText(departAddress.getAddress());
        startHolder.mIvMarkerIcon.setImageResource(R.mipmap.amap_start_new);
        return startMarkerView;
    }

    private void showPriceEstimate(double totalPrice, double distance, double duration, double longMileage) {
        // DoubleUtils.retain keeps two decimals before the currency suffix is appended.
        mTvTripCouponPrice.setText(DoubleUtils.retain(totalPrice, 2) + "元");
        mTvTripRemarkMsg.setText(TimePickUtils.timeStamp2Date(requestBean.getOrderCalltime(), "MM月dd日 HH:mm") + "从" + departAddress.getAddress() + "出发");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its own onCreate call with the saved state before initMap calls getMap.
        mMvRouteConfirm.onCreate(savedInstanceState);
        setMapView(mMvRouteConfirm);
        setTitleText("确认订单");
        showBackButton();
        // Must run before initMap and planRoute, which both read the addresses, points and request
        // it fills.
        readIntentExtras();
        initMap();
        planRoute();
    }

    private void readIntentExtras() {
        departAddress = getIntent().getParcelableExtra("departAddress");
        arriveAddress = getIntent().getParcelableExtra("arriveAddress");
        behalf = (BehalfBean) getIntent().getSerializableExtra("behalf");
        requestBean = (RouteRequestBean) getIntent().getSerializableExtra("routeFastTrip");
        menuType = requestBean.getMenuType();

        fromPoint = departAddress.getLatLonPoint();
        toPoint = arriveAddress.getLatLonPoint();
        // Falls back to parsing the latitude and longitude strings. Double.parseDouble throws on
        // null or non-numeric text.
        if (fromPoint == null) {
            fromPoint = new LatLonPoint(Double.parseDouble(departAddress.getLatitude()), Double.parseDouble(departAddress.getLongitude()));
        }
        if (toPoint == null) {
            toPoint = new LatLonPoint(Double.parseDouble(arriveAddress.getLatitude()), Double.parseDouble(arriveAddress.getLongitude()));
        }
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RoutePlayPresenterImpl());
    }

    private void initMap() {
        if (mMvRouteConfirm != null) {
            aMap = mMvRouteConfirm.getMap();
        }
        //缩放控件是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //设置自定义地图样式
        CustomMapStyleOptions options = new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data"))
                .setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data"));
        aMap.setCustomMapStyle(options);

        aMap.setMapCustomEnable(true);
        // Returning true consumes marker taps, so the map's default reaction to a tap does not
        // run.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
        // The overlay is built without a route path and draws only the two endpoint markers, then
        // zoomToSpan frames both.
        drivingNewOverlay = new DrivingRouteNewOverlay(activity, aMap, null, fromPoint, toPoint);
        drivingNewOverlay.addOnlyStartAndEnd(BitmapDescriptorFactory.fromView(createStartMarkerView()),
                BitmapDescriptorFactory.fromView(createEndMarkerView()));
        drivingNewOverlay.zoomToSpan();
    }


    private void planRoute() {
        int timeStamp;
        LogUtils.e("==============" + requestBean.getOrderCalltime());
        // A call time longer than ten characters keeps only its first ten digits, so a 13-digit
        // value loses its last three. The ten digits must fit an int, or parseInt throws.
        if (requestBean.getOrderCalltime().length() > 10) {
            timeStamp = Integer.parseInt(requestBean.getOrderCalltime().substring(0, 10));
        } else {
            timeStamp = Integer.parseInt(requestBean.getOrderCalltime());
        }
        LogUtils.e("time==============" + timeStamp);
        // This activity is the listener, so the plan result arrives in onDriveRoutePlanSearched.
        GDRouteSearchUtil.doRoutePlanSearch(activity, fromPoint, toPoint, timeStamp, this);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Builds a local estimate from the first driving path. Metres become km and seconds become
     * minutes. The price is the mile fee on the full distance, plus the distance fee on the km
     * past getLongMile when that excess is positive, plus the time fee, each part rounded by
     * DoubleUtils.retain. The total is raised to getLowFee if it is lower. Example: mile fee 2,
     * distance fee 1, time fee 0.5, long mile 10, on 12 km and 20 min gives 24 + 2 + 10 = 36.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {
        // Only AMap's success code is handled. Any other code, or an empty path list, leaves the
        // screen unchanged.
        if (AMapException.CODE_AMAP_SUCCESS == code) {
            if (result != null && CollectionUtil.isNotEmpty(result.getPaths())) {
                DrivePath drivePath = result.getPaths().get(0);
                //单位 米
                double meterTotalDistance = drivePath.getDistance();
                //总时间 秒，/60换算成分钟
                double minuteTotalDuration = drivePath.getDuration();
                double totalDistance = DoubleUtils.retain(meterTotalDistance / 1000);
                double totalDuration = DoubleUtils.retain(minuteTotalDuration / 60);
                //超出公里
                double longMileage = DoubleUtils.retain(totalDistance - priceRule.getLongMile());
                double totalPrice = 0;
                if (longMileage > 0) {
                    double amapDistancePrice = DoubleUtils.retain(priceRule.getMileFee() * totalDistance);
                    double amapBeyondPrice = DoubleUtils.retain(priceRule.getDistanceFee() * longMileage);
                    double amapTimePrice = DoubleUtils.retain(priceRule.getTimeFee() * totalDuration);
                    totalPrice = amapDistancePrice + amapBeyondPrice + amapTimePrice;
                } else {
                    double amapDistancePrice = DoubleUtils.retain(priceRule.getMileFee() * totalDistance);
                    double amapTimePrice = DoubleUtils.retain(priceRule.getTimeFee() * totalDuration);
                    totalPrice = amapDistancePrice + amapTimePrice;
                }
                //低于最低销售价，按最低销售价计算
                if (totalPrice < priceRule.getLowFee()) {
                    totalPrice = priceRule.getLowFee();
                }
                showPriceEstimate(totalPrice, totalDistance, totalDuration, longMileage);
            }
        }
    }

    /**
     * Takes the first path's distance and the first element of the first time info as the
     * duration, converts metres to km, and asks the presenter for a predicted price, which arrives
     * in getPredictPriceSuc.
     */
    @Override
    public void onDriveRoutePlanSearched(DriveRoutePlanResult driveRoutePlanResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRoutePlanResult != null && driveRoutePlanResult.getPaths() != null) {
                if (driveRoutePlanResult.getPaths().size() > 0) {
                    DrivePlanPath drivePlanPath = driveRoutePlanResult.getPaths().get(0);
                    double distance = drivePlanPath.getDistance();
                    // Assumes at least one time info with at least one element. An empty list
                    // throws here.
                    TimeInfosElement timeInfosElement = driveRoutePlanResult.getTimeInfos().get(0).getElements().get(0);
                    double duration = timeInfosElement.getDuration();
                    double chargeMeter = DoubleUtils.retain(distance / 1000);
                    LogUtils.e("distance====" + distance + "===duration===" + duration + "====chargeMeter===" + chargeMeter);
                    // Distance goes in km, and the duration is passed as an int through
                    // DoubleUtils.doubleToInt.
                    presenter.getPredictPrice(requestBean.getOrderCalltime(), requestBean.getAdCode(), chargeMeter,
                            DoubleUtils.doubleToInt(duration), Integer.parseInt(BaseVariable.menuValue));
                } else if (driveRoutePlanResult != null && driveRoutePlanResult.getPaths() == null) {
                    CToast.showShort("errorCode");
                }

            } else {
                CToast.showShort("errorCode");
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void getPredictPriceSuc(PredictPriceBean bean) {
        // The confirm panel becomes visible only once a price or a price rule has arrived.
        mLlTripConfirm.setVisibility(View.VISIBLE);
        //预估价
        mTvTripCouponPrice.setText(DoubleUtils.retain(bean.getPrice(), 2) + "元");
        //出发时间
        mTvTripRemarkMsg.setText(TimePickUtils.timeStamp2Date(requestBean.getOrderCalltime(), "MM月dd日 HH:mm") + "从" + departAddress.getAddress() + "出发");

    }

    @Override
    public void getPriceRuleSuc(PriceRuleBean bean) {
        // Stored for onDriveRouteSearched.
        this.priceRule = bean;
        mLlTripConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void doPromptlyOrderSuc(OrderBean bean) {
        // Menu type "6" goes to RouteFaceActivty and any other to RouteProcessFastTrainActivity.
        // Either way the order travels as "routeOrder", and this page finishes so Back does not
        // return to it.
        if (StringUtil.equals(menuType, "6")) {
            Intent intent = new Intent(activity, RouteFaceActivty.class);
            intent.putExtra("routeOrder", bean);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(activity, RouteProcessFastTrainActivity.class);
            intent.putExtra("routeOrder", bean);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void doAppointmentOrderSuc(OrderBean bean) {
        // Appointment orders always continue to RouteProcessFastTrainActivity.
        Intent intent = new Intent(activity, RouteProcessFastTrainActivity.class);
        intent.putExtra("routeOrder", bean);
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetavailabletripSuc(List<PinTripBean> list) {

    }

    @Override
    public void onGetOrderListSuc(List<OrderBean> list) {

    }

    @Override
    public void onGetRouteListSuc(List<RouteBean> list) {

    }

    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        // Dismisses the loading dialog once the network is back.
        hideDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_trip_confrim_order;
    }

    @OnClick({2131296879, 2131296876, 2131296878, 2131296405})
    public void onViewClicked(View view) {
        // Only a click on btn_trip_confirm submits anything. Every other view id falls to the
        // default branch and does nothing.
        switch (view.getId()) {
            case R.id.btn_trip_confirm:
                // Driver type "6" always submits immediately. Otherwise the request's order type
                // decides.
                if (StringUtil.equals(requestBean.getDriverType(), "6")) {
                    submitPromptlyOrder();
                } else {
                    submitOrderByType();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBehalf(BehalfBean data) {
    }
}
