/*
 * Shows one carpool trip order on an AMap map and swaps a bottom fragment to match the order's
 * status. onCreate reads the order id from the intent, prepares the map and asks the presenter for
 * the order after a delay; the presenter answers in getRouteTripDetailSuc, which resolves the
 * start and end points and passes the order to handleOrderStatus to subscribe MQTT topics, pick a
 * fragment and plan a drive route. onDriveRouteSearched draws that route and builds the car
 * marker. MQTT messages arrive through EventBus and either refetch the order, update the pickup
 * window or move the car. orderStatus, driverPoint, routePoints, routeOverlay and carMarker are
 * shared by all these paths.
 */
package com.tt.travel_and.route.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverActivity;
import com.tt.travel_and.base.adapter.InfoWinAdapter;
import com.tt.travel_and.base.bean.InfoWinBean;
import com.tt.travel_and.base.utils.AMapUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.GDDistanceUtil;
import com.tt.travel_and.base.utils.GDRouteSearchUtil;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.mqtt.bean.MqttBean;
import com.tt.travel_and.mqtt.bean.MqttConnectBean;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.bean.PinTripSiteBean;
import com.tt.travel_and.route.fragment.RouteTripPinCompleteFragment;
import com.tt.travel_and.route.fragment.RouteTripPinEvaluationFragment;
import com.tt.travel_and.route.fragment.RouteTripPinTripFragment;
import com.tt.travel_and.route.fragment.RouteTripPinWaitFragment;
import com.tt.travel_and.route.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.route.presenter.impl.RouteTripPinPresenterImpl;
import com.tt.travel_and.route.view.RouteTripPinView;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for AMap drive-route and distance searches and as the presenter's view.
 * The presenter reports back through getRouteTripDetailSuc and getDriverPointsSuc.
 */
public class RouteProcessPinTrainActivity extends BaseNetChangeReceiverActivity<RouteTripPinView, RouteTripPinPresenterImpl> implements RouteSearch.OnRouteSearchListener, DistanceSearch.OnDistanceSearchListener, RouteTripPinView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_process_pin;
    }

    @BindView(R.id.mv_route_process_now)
    MapView mMvRouteProcessNow;

    private AMap aMap;
    /*车载*/
    private SmoothMoveMarker carMarker;

    /*路线规划*/
    private DrivingRouteNewOverlay routeOverlay;
    /**
     * Remaining polyline vertices of the current drive path, in order from the route start.
     * setupCarMarker fills it, each new route clears it, and moveCarAlongRoute trims it from the
     * front, so index 0 is always the vertex last matched to the driver.
     */
    private List<LatLonPoint> routePoints = new ArrayList<>();
    /**
     * Copy of routePoints taken in moveCarAlongRoute just before the front is trimmed.
     */
    private List<LatLonPoint> passedPoints = new ArrayList<>();
    /**
     * First item of the latest successful distance search; it supplies the distance and time text
     * on the car marker.
     */
    private DistanceItem distanceItem;
    /*司机车所在位置*/
    private LatLonPoint driverPoint;

    /**
     * Installed on the map in initMap; markers opt in to its info window by carrying an
     * InfoWinBean object.
     */
    private InfoWinAdapter infoWinAdapter;

    /*itemMarker View*/
    private View endMarkerView;
    /**
     * The start and end marker views are inflated once and then reused. onDriveRouteSearched sets
     * both views to null so the next route inflates fresh ones showing the current site names.
     */
    private Viewholder endMarkerHolder;
    private View startMarkerView;
    private Viewholder startMarkerHolder;

    //订单状态
    private String orderStatus = "1";
    //车辆id
    private String vehicleId;
    //拼车订单 订单编号
    private String pieceId;
    //是否归家订单
    private boolean needBackHome;

    /*fragment*/
    private RouteTripPinWaitFragment waitFragment;
    /**
     * Each fragment field stays null until its status is first seen. handleOrderStatus creates,
     * shows and plans a route for a fragment only while its field is null, so repeated pushes of
     * the same status keep the fragment already on screen.
     */
    private RouteTripPinTripFragment tripFragment;
    private RouteTripPinEvaluationFragment evaluationFragment;
    private RouteTripPinCompleteFragment completeFragment;

    private String pendingText;

    //订单中最晚出发时间 时间戳
    private String pickUpLatestTime;
    //订单中最早出发时间 时间戳
    private String pickUpEarliestTime;

    //拼车订单 详情bean
    private PinFtTripOrderBean order;
    //起点、终点
    private PinTripSiteBean startSite;
    private PinTripSiteBean endSite;
    /**
     * Set in getRouteTripDetailSuc from either the matched line site or the member's own
     * coordinates, depending on the get-on and get-off types.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private LatLonPoint pickPoint;

    @Override
    protected void createPresenter() {
        setPresenter(new RouteTripPinPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView has to receive onCreate before initMap calls getMap on it.
        mMvRouteProcessNow.onCreate(savedInstanceState);

        setMapView(mMvRouteProcessNow);

        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the back-home extra set and a status other than 20 or 25, leaving opens
                // HomeActivity first. Otherwise the screen just closes.
                if (needBackHome && !StringUtil.equals(orderStatus, "20", "25")) {
                    goActivity(HomeActivity.class);
                    finish();
                } else {
                    finish();
                }
            }
        });

        // Order matters: the extras supply pieceId for the request, the adapter has to exist
        // before initMap installs it, and the map has to be ready before the delayed detail result
        // draws on it.
        readIntentExtras();
        initAdapter();
        initMap();
        requestTripDetail();
    }

    /**
     * Nothing is written to outState and super is not called, so a recreated activity gets none of
     * this screen's state back. It reads pieceId from the intent again and refetches the order.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, applies the same home-or-close choice as the toolbar
        // back listener.
        super.onBackPressed();
        if (needBackHome && !StringUtil.equals(orderStatus, "20", "25")) {
            goActivity(HomeActivity.class);
            finish();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes using the last ids that handleOrderStatus stored, or the intent's order id
        // if no detail ever arrived.
        unsubscribeMqttTopics();
    }

    @Override
    protected void onNetAvailable() {
        // Refetches the order each time connectivity returns, so a status change missed while
        // offline is still applied.
        requestTripDetail();
    }

    private void readIntentExtras() {
        pieceId = getIntent().getStringExtra("routePinTripOrderId");
        needBackHome = getIntent().getBooleanExtra("routePinFtIsNeedBackHome", false);

        // Empty placeholders that stay in use if no line site matches the order's site ids.
        startSite = new PinTripSiteBean();
        endSite = new PinTripSiteBean();
    }

    private void requestTripDetail() {
        // Waits 800 through HandlerUtil before asking the presenter; the answer arrives in
        // getRouteTripDetailSuc.
        new HandlerUtil().handlerForDelayed(800, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int what) {
                presenter.getRouteTripPinDetail(pieceId);
            }
        });
    }

    private void initAdapter() {
        infoWinAdapter = new InfoWinAdapter();
    }

    private void initMap() {
        if (mMvRouteProcessNow != null) {
            aMap = mMvRouteProcessNow.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);//是否显示默认的缩放按钮
        // The style data and extra style data are both loaded from the app's assets.
        aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).
                setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data")).
                setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data")));
        aMap.setMapCustomEnable(true);

        aMap.setInfoWindowAdapter(infoWinAdapter);
        // Returning true consumes every marker click, so the map's default click behaviour never
        // runs.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    @Override
    public void getDriverPointsSuc(List<LatLonPoint> driverPoints) {
        // Draws only once a route overlay exists. Start and end are appended to the same list
        // after the polyline is added, so the camera span covers the driver's trail and both ends
        // without extending the line.
        if (routeOverlay != null) {
            routeOverlay.addPolyLine(driverPoints);
            driverPoints.add(startPoint);
            driverPoints.add(endPoint);
            routeOverlay.zoomToSpan(AMapUtil.getLatLngBounds(driverPoints));
        }
    }

    @Override
    public void getRouteTripDetailSuc(PinFtTripOrderBean pinFtTripOrderBean) {
        order = pinFtTripOrderBean;
        orderStatus = order.getFtOrderStatus();
        // Checks every site on the line: the site whose id equals the get-on id becomes startSite,
        // and the one equal to the get-off id becomes endSite. If there is no match, the earlier
        // value stays.
        if (CollectionUtil.isNotEmpty(order.getFtReSitesOfLine())) {
            for (int i = 0; i < order.getFtReSitesOfLine().size(); i++) {
                if (StringUtil.equals(order.getFtReSitesOfLine().get(i).getSiteId(), order.getFtGetOnLocationFtSiteId())) {
                    startSite = order.getFtReSitesOfLine().get(i);
                }

                if (StringUtil.equals(order.getFtReSitesOfLine().get(i).getSiteId(), order.getFtGetOffLocationFtSiteId())) {
                    endSite = order.getFtReSitesOfLine().get(i);
                }
            }
        }
        // Get-on types 0 and 2 use the line site's position. Any other type uses the member's own
        // start point, whose name replaces the site name on the marker and whose lat and lon
        // strings go through Double.parseDouble, which throws on a non-numeric value.
        if (StringUtil.equals(order.getFtGetOnType(), "0", "2")) {
            startPoint = new LatLonPoint(startSite.getSiteLat(), startSite.getSiteLon());
        } else {
            startSite.setSiteName(order.getFtMemberStartPointName());
            startPoint = new LatLonPoint(Double.parseDouble(order.getFtMemberStartPointLat()), Double.parseDouble(order.getFtMemberStartPointLon()));
        }

        if (StringUtil.equals(order.getFtGetOffType(), "0", "2")) {
            endPoint = new LatLonPoint(endSite.getSiteLat(), endSite.getSiteLon());
        } else {
            endSite.setSiteName(order.getFtMemberEndPointName());
            endPoint = new LatLonPoint(Double.parseDouble(order.getFtMemberEndPointLat()), Double.parseDouble(order.getFtMemberEndPointLon()));
        }
        // Runs last because searchRoute and the marker views need both points and site names.
        handleOrderStatus(pinFtTripOrderBean);
    }

    /**
     * Keeps the holder in the view's tag and refreshes the text and end icon on every call. It
     * returns the same view object, which fromView then turns into a bitmap.
     */
    private View getEndMarkerView() {
        if (endMarkerView == null) {
            endMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
            endMarkerHolder = new Viewholder(endMarkerView);
            endMarkerView.setTag(endMarkerHolder);
        } else {
            endMarkerHolder = (Viewholder) endMarkerView.getTag();
        }
        endMarkerHolder.mTvMarkerAddress.setText(endSite.getSiteName());
        endMarkerHolder.mIvMarkerIcon.setImageResource(R.mipmap.amap_end_new);
        return endMarkerView;
    }

    /**
     * Works like getEndMarkerView, but uses startSite's name and the start icon.
     */
    private View getStartMarkerView() {
        if (startMarkerView == null) {
            startMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
            startMarkerHolder = new Viewholder(startMarkerView);
            startMarkerView.setTag(startMarkerHolder);
        } else {
            startMarkerHolder = (Viewholder) startMarkerView.getTag();
        }
        startMarkerHolder.mTvMarkerAddress.setText(startSite.getSiteName());
        startMarkerHolder.mIvMarkerIcon.setImageResource(R.mipmap.amap_start_new);
        return startMarkerView;
    }

    //更新所有MQtt订阅主题
    private void updateMqttSubscriptions(String newVehicleId, String newPieceId) {
        // Driver positions are subscribed only in statuses 20, 25 and 30 and are unsubscribed in
        // any other status. The piece-status and pick topics are subscribed whenever a piece id is
        // known. Runs after each detail result and after every MQTT reconnect.
        if (StringUtil.equals(orderStatus, "20", "25", "30")) {
            if (StringUtil.isNotEmpty(newVehicleId)) {
                MqttClientManager.subscribeVehicle_(newVehicleId);
            }
        } else {
            if (StringUtil.isNotEmpty(newVehicleId)) {
                MqttClientManager.unSubscribeVehicle_(newVehicleId);
            }
        }
        if (StringUtil.isNotEmpty(newPieceId)) {
            MqttClientManager.subscribePieceStatus_(newPieceId);
            MqttClientManager.subscribePickStatus_(newPieceId);
        }
    }

    private void unsubscribeMqttTopics() {
        //退出时退订所有主题
        MqttClientManager.unSubscribeVehicle_(vehicleId);
        MqttClientManager.unSubscribePieceStatus_(pieceId);
        MqttClientManager.unSubscribePickStatus_(pieceId);
    }

    private void handleOrderStatus(PinFtTripOrderBean pinFtTripOrderBean) {
        // The ids and the pickup window are taken from the order again, so pieceId can change from
        // the intent's value to the order's own piece id.
        if (pinFtTripOrderBean == null) return;
        order = pinFtTripOrderBean;
        vehicleId = order.getFtVehicleId();
        pieceId = order.getFtPieceId();
        orderStatus = order.getFtOrderStatus();
        pickUpLatestTime = order.getFtEstimatePickUpLatestTime();
        pickUpEarliestTime = order.getFtEstimatePickUpEarliestTime();

        updateMqttSubscriptions(vehicleId, pieceId);
        // 20 or 25 shows the wait fragment and 30 shows the trip fragment. 40 shows evaluation or
        // completion, and 50, 60, 0 and 80 each show a toast and finish. Any other status leaves
        // the screen unchanged. Each fragment receives the whole order as a Serializable argument.
        if (StringUtil.equals(orderStatus, "20", "25")) {
            // Route planning runs only when this fragment is first created. Later refreshes in the
            // same status only update the marker info.
            if (waitFragment == null) {
                waitFragment = new RouteTripPinWaitFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("routePinFtTripOrder", pinFtTripOrderBean);
                waitFragment.setArguments(bundle);
                //fragment显示
                switchFragment(waitFragment);
                //路线规划
                searchRoute();
            }
            // Runs on every refresh in this status, but it does nothing until a driver position
            // has arrived.
            updateMarkerInfo();
        } else if (StringUtil.equals(orderStatus, "30")) {
            if (tripFragment == null) {
                tripFragment = new RouteTripPinTripFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("routePinFtTripOrder", pinFtTripOrderBean);
                tripFragment.setArguments(bundle);
                //fragment显示
                switchFragment(tripFragment);
                //路线规划
                searchRoute();
            }
            updateMarkerInfo();
        } else if (StringUtil.equals(orderStatus, "40")) {
            // An FtIsEvaluate of "0" picks the evaluation fragment, which also receives the
            // back-home flag. Other values pick completion. Unlike statuses 20, 25 and 30, status
            // 40 replans the route on every refresh.
            if (StringUtil.equals(order.getFtIsEvaluate(), "0")) {
                if (evaluationFragment == null) {
                    evaluationFragment = new RouteTripPinEvaluationFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("routePinFtTripOrder", pinFtTripOrderBean);
                    bundle.putBoolean("routePinFtIsNeedBackHome", needBackHome);
                    evaluationFragment.setArguments(bundle);
                    //fragment显示
                    switchFragment(evaluationFragment);
                }
                //路线规划
                searchRoute();
            } else {
                if (completeFragment == null) {
                    completeFragment = new RouteTripPinCompleteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("routePinFtTripOrder", pinFtTripOrderBean);
                    completeFragment.setArguments(bundle);
                    //fragment显示
                    switchFragment(completeFragment);
                }
                //路线规划
                searchRoute();
            }
        } else if (StringUtil.equals(orderStatus, "50")) { //用户取消
            toast(getString(R.string.route_trip_ordre_cancel));
            finish();
        } else if (StringUtil.equals(orderStatus, "60")) { //客服取消
            toast(getString(R.string.route_trip_ordre_customer_service_cancel));
            finish();
        } else if (StringUtil.equals(orderStatus, "0")) { //自动取消
            toast(getString(R.string.route_trip_ordre_auto_cancel));
            finish();
        } else if (StringUtil.equals(orderStatus, "80")) {
            toast(getString(R.string.route_trip_order_customer_later));
            finish();
        }
    }

    /**
     * fragment
     */
    private void switchFragment(Fragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // replace removes whatever is in the container. commitAllowingStateLoss lets the
            // switch happen even after the activity's state has been saved, and any exception is
            // only printed.
            transaction.replace(R.id.ll_route_fragment_container, fragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the endpoints of the drive search; the result comes back in onDriveRouteSearched. In
     * 20 or 25 with get-on type 1, it routes from the driver to startPoint, or from startPoint to
     * endPoint while no driver position is known. With any other get-on type, it routes from the
     * member's own start point to startPoint. In 30 it routes from the driver, or from startPoint,
     * to endPoint. Every other status routes from startPoint to endPoint.
     */
    private void searchRoute() {
        if (StringUtil.equals(orderStatus, "20", "25")) { //司机到接
            if (driverPoint != null) {
                if (StringUtil.equals(order.getFtGetOnType(), "1")) {
                    GDRouteSearchUtil.doRouteSearch(driverPoint, startPoint, this);
                } else {
                    GDRouteSearchUtil.doRouteSearch(new LatLonPoint(Double.parseDouble(order.getFtMemberStartPointLat()), Double.parseDouble(order.getFtMemberStartPointLon())), startPoint, this);
                }
            } else {
                if (StringUtil.equals(order.getFtGetOnType(), "1")) {
                    GDRouteSearchUtil.doRouteSearch(startPoint, endPoint, this);
                } else {
                    GDRouteSearchUtil.doRouteSearch(new LatLonPoint(Double.parseDouble(order.getFtMemberStartPointLat()), Double.parseDouble(order.getFtMemberStartPointLon())), startPoint, this);
                }
            }
        } else if (StringUtil.equals(orderStatus, "30")) { //用车中
            if (driverPoint != null) {
                GDRouteSearchUtil.doRouteSearch(driverPoint, endPoint, this);
            } else {
                GDRouteSearchUtil.doRouteSearch(startPoint, endPoint, this);
            }
        } else {
            GDRouteSearchUtil.doRouteSearch(startPoint, endPoint, this);
        }
    }

    /**
     * Places the car on the driver and hides the overlay's start marker only when a driver
     * position is known. It then appends every step's polyline to routePoints in step order;
     * onDriveRouteSearched clears the list just before, so the list ends up holding the whole
     * path.
     */
    private void setupCarMarker(DrivePath drivePath) {
        carMarker = new SmoothMoveMarker(aMap);
        carMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_car)); //carmarker Icon
        if (driverPoint != null) {
            routeOverlay.setStartMarerVisiable(false);
            carMarker.setPosition(AMapUtil.convertToLatLng(driverPoint));
        }
        for (int i = 0; i < drivePath.getSteps().size(); i++) {
            routePoints.addAll(drivePath.getSteps().get(i).getPolyline());
        }
    }

    /**
     * Finds the first vertex that matches the driver. Vertex 0 matches if it lies within 20 m of
     * the driver. Each later vertex i matches if the driver lies on the segment from vertex i-1 to
     * vertex i, or within 20 m of vertex i.
     */
    private void moveCarAlongRoute(LatLonPoint driverPoint) {
        if (CollectionUtil.isNotEmpty(routePoints)) {
            List<LatLng> testPoints = new ArrayList<>();
            int pointRealIndex = -1;
            for (int i = 0; i < routePoints.size(); i++) {
                //从路径上的点开始循环
                if (i > 0) { //[a,b] [c,d]的首点和尾点判断 都需要计算
                    List<LatLng> testPoint = new ArrayList<>();
                    testPoint.add(AMapUtil.convertToLatLng(routePoints.get(i - 1)));
                    testPoint.add(AMapUtil.convertToLatLng(routePoints.get(i)));
                    if (AMapUtil.polylineCon(testPoint, AMapUtil.convertToLatLng(driverPoint))) { //点刚好在某条线上
                        pointRealIndex = i;
                        break;
                    }
                    if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(routePoints.get(i)), AMapUtil.convertToLatLng(driverPoint)) <= 20) { //到首尾点的是否超过20m
                        pointRealIndex = i;
                        break;
                    }
                } else {
                    if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(routePoints.get(i)), AMapUtil.convertToLatLng(driverPoint)) <= 20) { //到首尾点的是否超过20m
                        pointRealIndex = i;
                        break;
                    }
                }
            }
            // Example: with six vertices and the driver on the segment from vertex 2 to vertex 3,
            // pointRealIndex is 3. testPoints then holds vertices 0 to 3, the car animates over
            // them, and routePoints loses its first three entries so the old vertex 3 becomes the
            // head.
            if (-1 != pointRealIndex) {
                for (int i = 0; i < pointRealIndex + 1; i++) { //从0到下标
                    testPoints.add(AMapUtil.convertToLatLng(routePoints.get(i)));
                }
                // The probe is testPoints' own first vertex. The returned index marks where the
                // animated sublist begins, and that entry is overwritten with the probe.
                LatLng latLng = testPoints.get(0);
                //移除到已经走过的路径的 起点 id
                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(testPoints, latLng);
                testPoints.set(pair.first, latLng);
                List<LatLng> subList = testPoints.subList(pair.first, testPoints.size());
                // A smooth move needs at least two points. With only one, the car is just placed
                // on the route's head vertex.
                if (CollectionUtil.isNotEmpty(subList) && subList.size() > 1) {
                    carMarker.setPoints(subList);
                    // The car covers the whole sublist within a total duration of 4, whatever the
                    // sublist's length. The overlay receives the matched vertex in the next call.
                    carMarker.setTotalDuration(4); //总时长 小车行驶的总时长
                    routeOverlay.removePolyline(routePoints.get(pointRealIndex));
                    carMarker.startSmoothMove(); //开始移动
                } else {
                    carMarker.setPosition(AMapUtil.convertToLatLng(routePoints.get(0)));
                }
                passedPoints.clear();
                passedPoints.addAll(routePoints);
                // Drops the vertices before the match so that the matched vertex becomes index 0.
                // The caller's 500 m check in onEventMqtt measures against this head.
                for (int i = 0; i < pointRealIndex; i++) {
                    routePoints.remove(0);
                }
                // Once only the last vertex is left, the route is used up. The driver snaps to
                // that vertex and the list is emptied, so the next position update plans a new
                // route.
                if (routePoints.size() == 1) {
                    this.driverPoint = routePoints.get(0);
                    routePoints.clear();
                    return;
                }
            } else {
                // No vertex matched. If the driver is 200 m or more from the route head, the route
                // is planned again; otherwise the car is parked on the head.
                if (CollectionUtil.isNotEmpty(routePoints) && AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(this.driverPoint), AMapUtil.convertToLatLng(routePoints.get(0))) >= 200) {
                    searchRoute();
                } else {
                    carMarker.setPosition(AMapUtil.convertToLatLng(routePoints.get(0)));
                }
            }
        }
    }

    private void clearFragments() {
        waitFragment = null;
        tripFragment = null;
        evaluationFragment = null;
    }

    /**
     * Does nothing without a driver position. In 20 or 25 with get-on type 1, the car's info
     * window shows the latest pickup time as hours and minutes. In 30 it starts a driver-to-end
     * distance search, whose answer is handled in onDistanceSearched.
     */
    private void updateMarkerInfo() {
        if (driverPoint != null) {
            if (StringUtil.equals(orderStatus, "20", "25")) { //司机到接
                if (StringUtil.equals(order.getFtGetOnType(), "1")) {
                    Marker marker = carMarker.getMarker();
                    marker.setObject(new InfoWinBean("1"));
                    marker.setSnippet("预计车辆到达时间" + TimePickUtils.timeStamp2Date(pickUpLatestTime, "HH时mm分"));
                    marker.showInfoWindow();
                }
            } else if (StringUtil.equals(orderStatus, "30")) {
                GDDistanceUtil.getDistance(driverPoint, endPoint, this);
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int code) {
        // A successful result is used only while the trip is running, since the status may have
        // changed while the request was out.
        if (AMapException.CODE_AMAP_SUCCESS == code && StringUtil.equals(orderStatus, "30")) {
            // Only the first result is used. The distance in metres is divided by 1000 and passed
            // through DoubleUtils.retain, and the duration in seconds is integer-divided by 60.
            // For example, 12345 m and 1530 s give 12.345 before rounding and 25 minutes.
            distanceItem = distanceResult.getDistanceResults().get(0);
            Marker marker = carMarker.getMarker();
            marker.setObject(new InfoWinBean("1"));
            marker.setSnippet(String.format(getResources().getString(R.string.route_marker_distance), DoubleUtils.retain(Double.parseDouble("" + distanceItem.getDistance()) / 1000), (int) distanceItem.getDuration() / 60));
            marker.showInfoWindow();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int code) {
        // Failed codes, null results and results with no paths are ignored. Only the first path is
        // drawn.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult == null || !CollectionUtil.isNotEmpty(driveRouteResult.getPaths())) {
                return;
            }
            DrivePath drivePath = driveRouteResult.getPaths().get(0);

            // Each successful search replaces the overlay field with a new overlay for this path.
            routeOverlay = new DrivingRouteNewOverlay(
                    activity, aMap, drivePath,
                    driveRouteResult.getStartPos(),
                    driveRouteResult.getTargetPos());

            routeOverlay.removeFromMap();
            // routePoints is cleared here so that setupCarMarker refills it with only the new
            // path. The marker views are dropped so their bitmaps are rebuilt.
            routePoints.clear();
            endMarkerView = null;
            startMarkerView = null;

            // With a driver position, the route start shows the car icon for get-on type 1 and the
            // home-position icon otherwise, and the car marker is built. Without one, get-on types
            // 0 and 2 also build the car marker and show the pickup time on the start marker,
            // while any other type draws plain start and end bitmaps.
            if (StringUtil.equals(orderStatus, "20", "25")) {//等待司机
                if (driverPoint != null) {
                    if (StringUtil.equals(order.getFtGetOnType(), "1")) {
                        routeOverlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_car), BitmapDescriptorFactory.fromView(getStartMarkerView()));
                        setupCarMarker(drivePath);
                    } else {
                        routeOverlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_home_posi), BitmapDescriptorFactory.fromView(getStartMarkerView()));
                        setupCarMarker(drivePath);
                    }
                } else {
                    if (StringUtil.equals(order.getFtGetOnType(), "0", "2")) {
                        routeOverlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_home_posi), BitmapDescriptorFactory.fromView(getStartMarkerView()));
                        setupCarMarker(drivePath);
                        Marker marker = routeOverlay.getStartMarker();
                        marker.setObject(new InfoWinBean("1"));
                        marker.setSnippet("预计车辆到达时间" + TimePickUtils.timeStamp2Date(pickUpLatestTime, "HH时mm分"));
                        marker.showInfoWindow();
                    } else {
                        routeOverlay.addToMap(BitmapDescriptorFactory.fromView(getStartMarkerView()), BitmapDescriptorFactory.fromView(getEndMarkerView()));
                    }
                }
            } else {
                // In 30 the car marker is built only when the driver is known. All other statuses
                // draw only start and end; status 40 also hides an existing car marker.
                if (StringUtil.equals(orderStatus, "30")) {//用车中
                    if (driverPoint != null) {
                        routeOverlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_car), BitmapDescriptorFactory.fromView(getEndMarkerView()));
                        setupCarMarker(drivePath);
                    } else {
                        routeOverlay.addToMap(BitmapDescriptorFactory.fromView(getStartMarkerView()), BitmapDescriptorFactory.fromView(getEndMarkerView()));
                    }
                } else {
                    routeOverlay.addOnlyStartAndEnd(BitmapDescriptorFactory.fromView(getStartMarkerView()), BitmapDescriptorFactory.fromView(getEndMarkerView()));
                    if (StringUtil.equals(orderStatus, "40")) {
                        if (carMarker != null) {
                            carMarker.setVisible(false);
                        }
                    }
                }
            }
            routeOverlay.zoomToSpan(true);
        }
    }

    /**
     * Bus, walk and ride results are ignored; this screen acts only on drive routes.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Topics are matched by substring. A piece-status message stores the pushed status, posts
     * PinNeedRefreshBean and refetches the order. A pick-time message only updates the stored
     * pickup window. A vehicle message moves the car, but only in statuses 20, 25 and 30.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMqtt(MqttBean mqttBean) {
        LogUtils.e("mqtt信息是" + mqttBean.toString());
        if (StringUtil.isNotEmpty(mqttBean.getMqttTopic()) && mqttBean.getMqttTopic().contains(MqttClientManager.pieceStatusTopic)) {
            EventBusUtil.post(new PinNeedRefreshBean());
            //状态改变
            orderStatus = mqttBean.getOrderStatus();
            presenter.getRouteTripPinDetail(pieceId);
        } else if (StringUtil.isNotEmpty(mqttBean.getMqttTopic()) && mqttBean.getMqttTopic().contains(MqttClientManager.pickTimeTopic)) {
            pickUpLatestTime = mqttBean.getFtEstimatePickUpLatestTime();
            pickUpEarliestTime = mqttBean.getFtEstimatePickUpEarliestTime();
        } else if (StringUtil.isNotEmpty(mqttBean.getMqttTopic()) && mqttBean.getMqttTopic().contains(MqttClientManager.vehicleTopic)) { //有此司机信息则更新
            //车辆订阅主题
            if (StringUtil.equals(orderStatus, "20", "25", "30")) {
                if (driverPoint == null) {
                    // The first position after none clears routeOverlay. That forces the
                    // searchRoute branch below, so the first route is planned from the driver.
                    routeOverlay = null; //当司机的位置为空 说明时第一次更新 坐标
                }
                // Positions are dropped entirely for get-on types 0 and 2 while waiting in 20 or
                // 25, so driverPoint keeps its previous value.
                if (StringUtil.equals(order.getFtGetOnType(), "0", "2") && StringUtil.equals(orderStatus, "20", "25")) {
                    return;
                }
                driverPoint = new LatLonPoint(mqttBean.getLatitude(), mqttBean.getLongitude());
                if (routeOverlay != null && CollectionUtil.isNotEmpty(routePoints)) {
                    routeOverlay.setStartMarerVisiable(false);
                    // Within 500 m of the route head, the car is animated along the cached route.
                    // Farther away the route is planned again, and the new result rebuilds
                    // routePoints.
                    if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(driverPoint), AMapUtil.convertToLatLng(routePoints.get(0))) <= 500) {
                        updateMarkerInfo();
                        //沿着路线移动
                        moveCarAlongRoute(driverPoint);
                    } else {
                        //路线规划
                        searchRoute();
                    }
                } else {
                    //路线规划
                    searchRoute();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMqttConnect(MqttConnectBean mqttConnectBean) {
        // After each MQTT reconnect, the topics are subscribed again with the last known ids.
        updateMqttSubscriptions(vehicleId, pieceId);
    }

    //取消监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinTripCancel(PinTripOrderBean pinTripOrderBean) {
        // Any PinTripOrderBean event closes this screen; the handler does not check which order it
        // concerns.
        finish();
    }


    /**
     * Binds the label and icon of the shared marker layout through ButterKnife. The holder is kept
     * in the view's tag so that later calls reuse it.
     */
    class Viewholder {
        @BindView(R.id.tv_amap_item_marker_place)
        TextView mTvMarkerAddress;
        @BindView(R.id.iv_amap_item_marker_icon)
        ImageView mIvMarkerIcon;

        public Viewholder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
