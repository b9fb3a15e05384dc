/*
 * Shows a ride order's live progress: a map with the planned driving route, a smoothly moving car
 * marker, and a fragment panel that follows the order status. Order data arrives from the
 * launching intent, from presenter detail loads, from EventBus events and from MQTT messages. Each
 * of these ends in showFragmentByStatus, which swaps the panel, updates MQTT subscriptions and
 * starts route and distance searches. onDriveRouteSearched redraws the overlay and refills
 * remainingPolyline, which vehicle-position messages consume through moveCarAlongRoute; if the car
 * strays, a fresh route search is started. orderStatus, vehiclePoint, remainingPolyline and
 * drivingOverlay are shared by all these callbacks, and the EventBus handlers run on the main
 * thread.
 */
package com.tt.travel_and.route.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.tt.travel_and.base.utils.GDDistanceUtil;
import com.tt.travel_and.base.utils.GDRouteSearchUtil;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.mqtt.bean.MqttBean;
import com.tt.travel_and.mqtt.bean.MqttConnectBean;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.bean.event.RouteCancelEvent;
import com.tt.travel_and.route.fragment.RouteCancelFragment;
import com.tt.travel_and.route.fragment.RouteCompleteFragment;
import com.tt.travel_and.route.fragment.RouteEvaluationFragment;
import com.tt.travel_and.route.fragment.RoutePayFragment;
import com.tt.travel_and.route.fragment.RouteTripFragment;
import com.tt.travel_and.route.fragment.RouteWaitFragment;
import com.tt.travel_and.route.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.route.presenter.impl.RoutePresenterImpl;
import com.tt.travel_and.route.view.RouteView;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 当前行程动画
 *
 */
public class RouteProcessFastTrainActivity extends BaseNetChangeReceiverActivity<RouteView, RoutePresenterImpl> implements
        RouteSearch.OnRouteSearchListener,
        DistanceSearch.OnDistanceSearchListener,
        RouteView {
    /**
     * Bound by ButterKnife; onCreate must forward the saved state to it before initMap calls
     * getMap.
     */
    @BindView(R.id.mv_route_process_now)
    MapView mMvRouteProcessNow;
    /**
     * Hidden on every status update, so it stays visible only while the status is "1" and the
     * order type is "1".
     */
    @BindView(R.id.v_route_process_now_count_down)
    View mVrouteProcessNowCountDown;

    /**
     * Set from each order passed to showFragmentByStatus; used for MQTT topics and presenter
     * detail requests.
     */
    private String orderId;
    private String vehicleId;
    /**
     * Each fragment field also acts as a flag: non-null means that panel was already shown, so
     * showFragmentByStatus neither recreates it nor repeats its first route search. clearFragments
     * resets all six.
     */
    private RouteCancelFragment cancelFragment;
    private RouteWaitFragment waitFragment;
    private RouteTripFragment tripFragment;
    private RoutePayFragment payFragment;
    private RouteEvaluationFragment evaluationFragment;
    private RouteCompleteFragment completeFragment;
    /**
     * Marker views are inflated lazily and cached; onDriveRouteSearched nulls them before each
     * redraw, so every redraw gets fresh views.
     */
    private View startMarkerView;
    private View endMarkerView;
    private RouteProcessFastTrainActivity.Viewholder endViewholder;
    private RouteProcessFastTrainActivity.Viewholder startViewholder;
    /**
     * Read from the intent; when true, loadOrderDetail asks the presenter for the order instead of
     * using the intent's copy.
     */
    private boolean needLoadDataFromNet;
    private OrderBean order;
    /**
     * Parsed once from the intent order in initOrderData; later order updates do not change them.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private AMap aMap;
    /**
     * Recreated by initCarMarker each time a route is drawn while the vehicle position is known.
     */
    private SmoothMoveMarker carMarker;
    private DrivingRouteNewOverlay drivingOverlay;
    private DistanceItem distanceItem;
    /**
     * Last car position from a vehicle-topic message; null until the first one. It decides whether
     * route searches start at the car.
     */
    private LatLonPoint vehiclePoint;
    private InfoWinAdapter infoWinAdapter;
    /**
     * Route points still ahead of the car, in driving order; moveCarAlongRoute drops leading
     * points as the car passes them.
     */
    private List<LatLonPoint> remainingPolyline = new ArrayList<>();//行程规划剩余所有线路
    /**
     * Copy taken before each trim; onDistanceSearched uses its bounds to zoom when the car is
     * close.
     */
    private List<LatLonPoint> backupPolyline = new ArrayList<>();//小车上次移动前的剩余线路
    private String pendingOrderId;
    /**
     * Compared as strings such as "2.2" and "3.5", so every check goes through StringUtil.equals
     * rather than numeric comparison.
     */
    private String orderStatus = "1";//当前订单状态
    /**
     * One-shot flag: set false after the first close-range zoom and never set back to true.
     */
    private boolean needZoomToRoute = true;//是否需要缩放到规划路径
    /**
     * 1000 * 60 * 5 = 300000 ms, i.e. five minutes.
     */
    private int countDownMs = 1000 * 60 * 5;

    /**
     * Inflates the marker layout once and keeps its Viewholder in the view tag; each call rebinds
     * the end address from the current order, so order must be non-null.
     */
    private View getEndMarkerView() {
        if (null == endMarkerView) {
            endMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_marker, null);
            endViewholder = new RouteProcessFastTrainActivity.Viewholder(endMarkerView);
            endMarkerView.setTag(endViewholder);
        } else {
            endViewholder = (RouteProcessFastTrainActivity.Viewholder) endMarkerView.getTag();
        }
        endViewholder.mTvMarkerAddress.setText(order.getOrderEnd());
        endViewholder.mIvMarkerIcon.setImageResource(R.mipmap.amap_end);
        return endMarkerView;
    }

    /**
     * Same caching scheme as getEndMarkerView, bound to the start address and start icon.
     */
    private View getStartMarkerView() {
        if (null == startMarkerView) {
            startMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_marker, null);
            startViewholder = new RouteProcessFastTrainActivity.Viewholder(startMarkerView);
            startMarkerView.setTag(startViewholder);
        } else {
            startViewholder = (RouteProcessFastTrainActivity.Viewholder) startMarkerView.getTag();
        }
        startViewholder.mTvMarkerAddress.setText(order.getOrderStart());
        startViewholder.mIvMarkerIcon.setImageResource(R.mipmap.amap_start);
        return startMarkerView;
    }

    /**
     * @param routeOrder
     * @Description 切换不同状态fragment显示
     */
    private void showFragmentByStatus(final OrderBean routeOrder) {
        if (routeOrder == null) {
            return;
        }
        // The fields must be stored before subscribeMqtt, which reads orderStatus to decide
        // whether to subscribe to the vehicle topic.
        this.order = routeOrder;
        orderId = routeOrder.getId();
        vehicleId = routeOrder.getVehicleId();
        orderStatus = routeOrder.getOrderStatus();
        subscribeMqtt(vehicleId, orderId);

        // Reset on every call, so any status other than "1" hides the countdown.
        mVrouteProcessNowCountDown.setVisibility(View.GONE);
        // 等待接驾
        if (StringUtil.equals(orderStatus, "1")) {
            // Runs only on the first status "1" update; later "1" updates neither replace the
            // panel nor redraw the route.
            if (cancelFragment == null) {
                cancelFragment = new RouteCancelFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("routeOrder", routeOrder);
                cancelFragment.setArguments(bundle);
                replaceFragment(cancelFragment);
                searchRoute();
            }

            // 当前订单为立即用车时候，显示倒计时
            if (StringUtil.equals(routeOrder.getOrderType(), "1")) {
                mVrouteProcessNowCountDown.setVisibility(View.VISIBLE);
            }
        } else if (StringUtil.equals(orderStatus, "2", "2.2", "2.5")) {
            // 接驾途中&到达预约上车地点&上车前等待
            if (waitFragment == null) {
                // The first pickup-phase update creates the panel and draws the route; later "2"
                // or "2.5" updates only refresh the distance.
                waitFragment = new RouteWaitFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("routeOrder", routeOrder);
                waitFragment.setArguments(bundle);
                replaceFragment(waitFragment);
                searchRoute();
            } else if (StringUtil.equals(orderStatus, "2.2")) {
                // A "2.2" update while the wait panel already exists still redraws the route,
                // which now starts at vehiclePoint if a car position has arrived.
                searchRoute();
            }
            // Does nothing unless vehiclePoint is known and the status is "2.2" or "2.5".
            updateDistance();
        } else if (StringUtil.equals(orderStatus, "3", "3.5")) {
            // 行程中 & 到达目的地
            if (tripFragment == null) {
                tripFragment = new RouteTripFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("routeOrder", routeOrder);
                tripFragment.setArguments(bundle);
                replaceFragment(tripFragment);
                searchRoute();
            }
            updateDistance();
        } else if (StringUtil.equals(orderStatus, "4")) {
            // 支付阶段
            if (payFragment == null) {
                payFragment = new RoutePayFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("routeOrder", routeOrder);
                payFragment.setArguments(bundle);
                replaceFragment(payFragment);
            }
            // Runs on every status "4" update; the resulting route callback also requests the
            // driver's track.
            searchRoute();
        } else if (StringUtil.equals(orderStatus, "5")) {
            // 评价阶段以及评价之后的阶段
            if (StringUtil.equals(routeOrder.getEvaluateFlg(), "0")) {
                // 评价
                if (evaluationFragment == null) {
                    if (payFragment != null) {
                        // The success toast appears only if the pay panel was shown in this
                        // activity, which marks a switch from "4" to "5".
                        toast(getString(R.string.common_pay_suc));
                    }
                    evaluationFragment = new RouteEvaluationFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("routeOrder", this.order);
                    evaluationFragment.setArguments(bundle);
                    replaceFragment(evaluationFragment);
                }
                searchRoute();
            } else {
                // 评价完成
                if (completeFragment == null) {
                    completeFragment = new RouteCompleteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("routeOrder", this.order);
                    completeFragment.setArguments(bundle);
                    replaceFragment(completeFragment);
                }
                searchRoute();
            }
        } else if (StringUtil.equals(orderStatus, "7")) {
            // 司机取消
            toast(getString(R.string.route_ordre_driver_cancel));
            // The cancel statuses close the screen after a toast; any status not listed here
            // leaves the screen unchanged.
            finish();
        } else if (StringUtil.equals(orderStatus, "8")) {
            // 取消
            toast(getString(R.string.route_ordre_cancel));
            finish();
        } else if (StringUtil.equals(orderStatus, "9")) {
            // 客服取消
            toast(getString(R.string.route_ordre_customer_service_cancel));
            finish();
        } else if (StringUtil.equals(orderStatus, "10")) {
            // 自动取消
            toast(getString(R.string.route_ordre_auto_cancel));
            finish();
        }
    }

    /**
     * @param drivePath
     * @Description 初始化小车移动动画
     */
    private void initCarMarker(DrivePath drivePath) {
        // When the car position is known, the marker starts there and the overlay's own start
        // marker is hidden, so only the animated car shows.
        carMarker = new SmoothMoveMarker(aMap);
        carMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_car));
        if (vehiclePoint != null) {
            drivingOverlay.setStartMarerVisiable(false);
            carMarker.setPosition(AMapUtil.convertToLatLng(vehiclePoint));
        }
        // Flattens the steps' polylines, in order, into one list; onDriveRouteSearched has already
        // cleared it, so the list holds only this path.
        for (int i = 0; i < drivePath.getSteps().size(); i++) {
            remainingPolyline.addAll(drivePath.getSteps().get(i).getPolyline());
        }
    }

    private void initOrderData() {
        // Requires the "routeOrder" extra. Without it the activity finishes, and the later calls
        // in onCreate still run.
        order = (OrderBean) getIntent().getSerializableExtra("routeOrder");
        if (order == null) {
            toast(getString(R.string.route_order_error));
            finish();
            return;
        }
        needLoadDataFromNet = getIntent().getBooleanExtra("isNeedLoadDataForNet", false);
        // Double.parseDouble throws NumberFormatException if a coordinate string is empty or
        // malformed.
        startPoint = new LatLonPoint(Double.parseDouble(order.getStartLat()), Double.parseDouble(order.getStartLon()));
        endPoint = new LatLonPoint(Double.parseDouble(order.getEndLat()), Double.parseDouble(order.getEndLon()));
        orderStatus = order.getOrderStatus();
    }

    /**
     * 加载详情
     */
    private void loadOrderDetail() {
        // Waits 200 ms before loading. It is called from onCreate and from onNetAvailable, so a
        // restored connection reloads the order.
        new HandlerUtil().handlerForDelayed(200, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int message) {
                if (RouteProcessFastTrainActivity.this.needLoadDataFromNet) {
                    // The result comes back through getOrderDetailSuc.
                    presenter.getOrderDetail(order.getId(), order.getOrderStatus());
                } else {
                    showFragmentByStatus(order);
                }
            }
        });
    }

    @Override
    public void getOrderDetailSuc(OrderBean data, String status) {
        // The status argument is not used; the status inside data drives the panel.
        showFragmentByStatus(data);
    }

    /**
     * @Description 初始化地图控制器对象
     */
    private void initMap() {
        if (mMvRouteProcessNow != null) {
            aMap = mMvRouteProcessNow.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Map style data and extra data are read from two asset files.
        aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data")).setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data")));
        aMap.setMapCustomEnable(true);
        aMap.setInfoWindowAdapter(infoWinAdapter);
        // Returning true marks every marker click as handled, so the map's default click handling
        // is skipped.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
    }

    /**
     * @Description 初始化气泡
     */
    private void initInfoWinAdapter() {
        // Must exist before initMap, which installs it on the map.
        infoWinAdapter = new InfoWinAdapter();
    }

    /**
     * 使车图标按照路线移动
     *
     * @param latLonPoint 车图标当前位置
     */
    private void moveCarAlongRoute(LatLonPoint latLonPoint) {
        // Looks for the first index i where the car lies on the segment from point i-1 to point i,
        // or is within 20 m of point i. Index 0 can match only by distance. For example, if the
        // car sits on the segment between points 2 and 3, index is 3. If nothing matches, index
        // stays -1.
        if (CollectionUtil.isNotEmpty(remainingPolyline)) {
            int index = -1;
            for (int i = 0; i < remainingPolyline.size(); i++) {
                if (i > 0) {
                    List<LatLng> subLatLngList = new ArrayList<>();

                    subLatLngList.add(AMapUtil.convertToLatLng(remainingPolyline.get(i - 1)));
                    subLatLngList.add(AMapUtil.convertToLatLng(remainingPolyline.get(i)));
                    if (AMapUtil.polylineCon(subLatLngList, AMapUtil.convertToLatLng(latLonPoint)) || AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(remainingPolyline.get(i)), AMapUtil.convertToLatLng(latLonPoint)) <= 20) {
                        index = i;
                        break;
                    }
                } else {
                    if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(remainingPolyline.get(i)), AMapUtil.convertToLatLng(latLonPoint)) <= 20) {
                        index = i;
                        break;
                    }
                }
            }
            if (-1 != index) {
                // Builds the path through points 0..index; with index 3 it holds 4 points.
                // pair.first is the index that calShortestDistancePoint reports for the path's
                // first point, and the animated part starts there.
                List<LatLng> path = new ArrayList<LatLng>();
                for (int i = 0; i < index + 1; i++) {
                    path.add(AMapUtil.convertToLatLng(remainingPolyline.get(i)));
                }
                LatLng latLng = path.get(0);
                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(path, latLng);
                path.set(pair.first, latLng);
                List<LatLng> passedPolyline = path.subList(pair.first, path.size());
                // Smooth movement needs at least two points; with fewer, the car jumps to the
                // first remaining point.
                if (CollectionUtil.isNotEmpty(passedPolyline) && passedPolyline.size() > 1) {
                    carMarker.setPoints(passedPolyline);
                    // The SDK counts this in seconds, so each matched stretch animates over 4
                    // seconds.
                    carMarker.setTotalDuration(4);
                    drivingOverlay.removePolyline(remainingPolyline.get(index));
                    carMarker.startSmoothMove();
                } else {
                    carMarker.setPosition(AMapUtil.convertToLatLng(remainingPolyline.get(0)));
                }
                // Snapshot of the route before trimming, kept for the close-range zoom in
                // onDistanceSearched.
                backupPolyline.clear();
                backupPolyline.addAll(remainingPolyline);
                // Removes the index leading points so the matched point becomes the head. With
                // index 3, points 0 to 2 go, and old point 3 is now at position 0.
                for (int i = 0; i < index; i++) {
                    remainingPolyline.remove(0);
                }
                // A single point left means the car reached the route end. It becomes vehiclePoint
                // and the list is emptied, so later calls do nothing until a new route is drawn.
                if (remainingPolyline.size() == 1) {
                    vehiclePoint = remainingPolyline.get(0);
                    remainingPolyline.clear();
                }
            } else {
                // No match: a car 200 m or more from the route head triggers a new search; a
                // closer car snaps to the head.
                if (CollectionUtil.isNotEmpty(remainingPolyline) && AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(vehiclePoint), AMapUtil.convertToLatLng(remainingPolyline.get(0))) >= 200) {
                    searchRoute();
                } else {
                    carMarker.setPosition(AMapUtil.convertToLatLng(remainingPolyline.get(0)));
                }
            }
        }
    }

    /**
     * Only resets the flags; the fragment on screen stays until the next replaceFragment.
     */
    private void clearFragments() {
        cancelFragment = null;
        waitFragment = null;
        tripFragment = null;
        payFragment = null;
        evaluationFragment = null;
        completeFragment = null;
    }


    /**
     * @Description 请求距离接口
     */
    private void updateDistance() {
        // Pickup statuses measure from the car to the start point, trip statuses from the car to
        // the end point; other statuses, or an unknown car position, start no request.
        if (vehiclePoint != null) {
            if (StringUtil.equals(orderStatus, "2.2", "2.5")) {
                GDDistanceUtil.getDistance(vehiclePoint, startPoint, this);
            } else if (StringUtil.equals(orderStatus, "3", "3.5")) {
                GDDistanceUtil.getDistance(vehiclePoint, endPoint, this);
            }
        }
    }

    /**
     * Picks the search's origin and destination from the status. Pickup statuses go car to start,
     * trip statuses go car to end, and both fall back to start to end before the car is known.
     * "1", "4" and "5" always go start to end, and any other status starts no search.
     */
    private void searchRoute() {
        if (StringUtil.equals(orderStatus, "2", "2.2", "2.5")) {
            if (vehiclePoint != null) {
                GDRouteSearchUtil.doRouteSearch(vehiclePoint, startPoint, this);
            } else {
                GDRouteSearchUtil.doRouteSearch(startPoint, endPoint, this);
            }
        } else if (StringUtil.equals(orderStatus, "3", "3.5")) {
            if (vehiclePoint != null) {
                GDRouteSearchUtil.doRouteSearch(vehiclePoint, endPoint, this);
            } else {
                GDRouteSearchUtil.doRouteSearch(startPoint, endPoint, this);
            }
        } else if (StringUtil.equals(orderStatus, "1", "4", "5")) {
            GDRouteSearchUtil.doRouteSearch(startPoint, endPoint, this);
        }
    }

    //切换fragment
    private void replaceFragment(Fragment fragment) {
        try {
            // commitAllowingStateLoss lets the swap go through even after state has been saved,
            // such as when events arrive in the background. Any exception is printed and the old
            // panel stays.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.ll_route_fragment_container, fragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribeMqtt(String vehicleId, String orderId) {
        // The vehicle topic is kept only in the four statuses whose vehicle messages onEventMqtt
        // handles, and is dropped otherwise. The order topic is subscribed on every call.
        if (StringUtil.equals(orderStatus, "2.2", "2.5", "3", "3.5")) {
            if (StringUtil.isNotEmpty(vehicleId)) {
                MqttClientManager.subscribeVehicle_(vehicleId);
            }
        } else {
            if (StringUtil.isNotEmpty(vehicleId)) {
                MqttClientManager.unSubscribeVehicle_(vehicleId);
            }
        }
        if (StringUtil.isNotEmpty(orderId)) {
            MqttClientManager.subscribeOrder_(orderId);
        }
    }

    private void unsubscribeMqtt() {
        // Reached both from onDestroy and from the cancel event, so it can run twice for one
        // screen.
        MqttClientManager.unSubscribeVehicle_(vehicleId);
        MqttClientManager.unSubscribeOrder_(orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_process_now;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RoutePresenterImpl());
    }

    @Override
    protected void onNetAvailable() {
        // Called by the base class when the network returns.
        loadOrderDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView's lifecycle must be forwarded, starting with onCreate, before getMap is
        // used.
        mMvRouteProcessNow.onCreate(savedInstanceState);
        setMapView(mMvRouteProcessNow);
        // EventBus registration is done by BaseNetChangeReceiverActivity.onCreate
        initOrderData();
        initInfoWinAdapter();
        initMap();
        loadOrderDetail();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the MQTT topics for the last known vehicle and order ids.
        unsubscribeMqtt();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // Only the first path of a successful result is drawn.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && CollectionUtil.isNotEmpty(driveRouteResult.getPaths())) {
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                // Only the first path is used, and a new overlay is built for every successful
                // result.
                drivingOverlay = new DrivingRouteNewOverlay(activity, aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());
                drivingOverlay.removeFromMap();
                // Cleared so initCarMarker refills it from this path alone.
                remainingPolyline.clear();
                // Nulling the cached views makes fromView render newly inflated views with the
                // current addresses.
                endMarkerView = null;
                startMarkerView = null;
                // With a known car position, the route is drawn from a car icon to the pickup pin
                // and the animated marker takes over. Otherwise the full trip is drawn between its
                // two pins.
                if (StringUtil.equals(orderStatus, "2", "2.2", "2.5")) {
                    if (vehiclePoint != null) {
                        drivingOverlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_car), BitmapDescriptorFactory.fromView(getStartMarkerView()));
                        initCarMarker(drivePath);
                    } else {
                        drivingOverlay.addToMap(BitmapDescriptorFactory.fromView(getStartMarkerView()), BitmapDescriptorFactory.fromView(getEndMarkerView()));
                    }
                } else if (StringUtil.equals(orderStatus, "3", "3.5")) {
                    if (vehiclePoint != null) {
                        drivingOverlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_car), BitmapDescriptorFactory.fromView(getEndMarkerView()));
                        initCarMarker(drivePath);
                    } else {
                        drivingOverlay.addToMap(BitmapDescriptorFactory.fromView(getStartMarkerView()), BitmapDescriptorFactory.fromView(getEndMarkerView()));
                    }
                } else {
                    // Other statuses show only the two pins. For "4" and "5" the car is hidden,
                    // and the driver's recorded points are requested with status "3" so
                    // getDriverPointsSuc can draw the driven track.
                    drivingOverlay.addOnlyStartAndEnd(BitmapDescriptorFactory.fromView(getStartMarkerView()), BitmapDescriptorFactory.fromView(getEndMarkerView()));
                    if (StringUtil.equals(orderStatus, "4", "5")) {
                        if (carMarker != null) {
                            carMarker.setVisible(false);
                        }
                        presenter.getDirverPoint(order.getId(), "3");
                    }
                }
                drivingOverlay.zoomToSpan(true);
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * 接收事件
     *
     * @param orderBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCancelOrder(OrderBean orderBean) {
        // Any OrderBean posted on the bus goes through the same status switch as a detail load.
        showFragmentByStatus(orderBean);
    }

    /**
     * 接收事件
     *
     * @param routeCancelEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCancelOrder(RouteCancelEvent routeCancelEvent) {
        // A cancel event unsubscribes and closes the screen right away, without a status check.
        unsubscribeMqtt();
        finish();
    }


    /**
     * @param mqttBean mqtt通知体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMqtt(MqttBean mqttBean) {
        // Drops messages that carry neither a topic nor a status.
        if (mqttBean.getMqttTopic() == null && StringUtil.isEmpty(mqttBean.getOrder_status())) {
            return;
        }
        // Order messages either have no topic but carry a status, or have a topic containing the
        // order topic. When the topic is null but the status is present, the left operand
        // short-circuits, so contains is never called on null.
        if ((StringUtil.isEmpty(mqttBean.getMqttTopic()) && StringUtil.isNotEmpty(mqttBean.getOrder_status())) || mqttBean.getMqttTopic().contains(MqttClientManager.orderTopic)) {
            // A forced change clears the panel flags, so the next detail load rebuilds the panel
            // even for an unchanged status. RESULT_OK tells the caller something changed.
            if (StringUtil.isNotEmpty(mqttBean.getForce_order()) && StringUtil.equals(mqttBean.getForce_order(), "force_order")) {
                toast(getString(R.string.route_ordre_change_prompt));
                clearFragments();
                setResult(RESULT_OK);
                orderStatus = mqttBean.getOrder_status();
                presenter.getOrderDetail(orderId, mqttBean.getOrder_status());
            } else if (!StringUtil.equals(orderStatus, mqttBean.getOrder_status())) {
                setResult(RESULT_OK);
                orderStatus = mqttBean.getOrder_status();
                presenter.getOrderDetail(orderId, mqttBean.getOrder_status());
            }
        } else if (mqttBean.getMqttTopic().contains(MqttClientManager.vehicleTopic) && StringUtil.equals(orderStatus, "2.2", "2.5", "3", "3.5")) {
            if (vehiclePoint == null) {
                // On the first car fix, the overlay reference is dropped, so the code below
                // replans from the car's position.
                drivingOverlay = null;
            }
            vehiclePoint = new LatLonPoint(mqttBean.getLatitude(), mqttBean.getLongitude());
            if (drivingOverlay != null && CollectionUtil.isNotEmpty(remainingPolyline)) {
                drivingOverlay.setStartMarerVisiable(false);
                // A car within 500 m of the route head is animated along the route, and a farther
                // car causes a replan. For example, a car 300 m away is animated.
                if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(vehiclePoint), AMapUtil.convertToLatLng(remainingPolyline.get(0))) <= 500) {
                    updateDistance();
                    moveCarAlongRoute(vehiclePoint);
                } else {
                    searchRoute();
                }
            } else {
                searchRoute();
            }
        }
    }

    /**
     * mqtt连接后重新订阅
     *
     * @param s 连接事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMqttConnect(MqttConnectBean s) {
        // Repeats the status-based subscriptions whenever a connection event arrives.
        subscribeMqtt(vehicleId, orderId);
    }

    /**
     * 支付结果
     *
     * @param payStatus 支付状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean payStatus) {
        // After a successful payment, the evaluation panel appears unless the stored order already
        // says "5" or the panel exists.
        if (payStatus.isPaySuc()) {
            toast(getString(R.string.common_pay_suc));
            if (!StringUtil.equals(order.getOrderStatus(), "5") && evaluationFragment == null) {
                evaluationFragment = new RouteEvaluationFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("routeOrder", this.order);
                evaluationFragment.setArguments(bundle);
                replaceFragment(evaluationFragment);
                searchRoute();
            }
        } else {
            toast(getString(R.string.common_pay_cancel));
        }
    }

    /**
     * @param driverPointsBeans 返回司机点信息
     */
    @Override
    public void getDriverPointsSuc(List<LatLonPoint> driverPointsBeans) {
        if (drivingOverlay != null) {
            // Draws the driver's points, then appends start and end to the same list, so the zoom
            // bounds cover the track and both pins.
            drivingOverlay.addPolyLine(driverPointsBeans);
            driverPointsBeans.add(startPoint);
            driverPointsBeans.add(endPoint);
            drivingOverlay.zoomToSpan(AMapUtil.getLatLngBounds(driverPointsBeans));
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onDistanceSearched(DistanceResult s, int i) {
        // Only the first distance result is used; the text goes on the animated car's marker.
        if (AMapException.CODE_AMAP_SUCCESS == i) {
            distanceItem = s.getDistanceResults().get(0);
            Marker marker = carMarker.getMarker();
            String distanceDesc;
            // Arrival statuses show fixed text: "2.5" means arrived at pickup, and "3.5" and "4"
            // mean arrived.
            if (StringUtil.equals(orderStatus, "2.5", "3.5", "4")) {
                marker.setObject(new InfoWinBean("2"));
                if (StringUtil.equals(orderStatus, "2.5")) {
                    distanceDesc = getString(R.string.route_marker_arrived_start);
                } else {
                    distanceDesc = getString(R.string.route_marker_arrived);
                }
            } else {
                /**
                 * 等待接驾或行程中
                 */
                if (distanceItem.getDistance() <= 100 && StringUtil.equals(orderStatus, "2.2", "3")) {
                    // Within 100 m during "2.2" or "3", the marker says the car is about to
                    // arrive, and the map zooms once to the pre-trim route.
                    marker.setObject(new InfoWinBean("1"));
                    distanceDesc = getString(R.string.route_marker_will_arrive);
                    if (drivingOverlay != null && CollectionUtil.isNotEmpty(backupPolyline) && needZoomToRoute) {
                        needZoomToRoute = false;
                        drivingOverlay.zoomToSpan(AMapUtil.getLatLngBounds(backupPolyline));
                    }
                } else {
                    //普通距离显示
                    marker.setObject(new InfoWinBean("1"));
                    // Metres become kilometres and seconds become whole minutes. For example, 2350
                    // m and 450 s give DoubleUtils.retain(2.35) and (int) 450 / 60 = 7.
                    distanceDesc = String.format(getResources().getString(R.string.route_marker_distance),
                            DoubleUtils.retain(Double.parseDouble(distanceItem.getDistance() + "") / 1000),
                            (int) distanceItem.getDuration() / 60);
                }
            }
            // The snippet and the InfoWinBean set above are what the installed info window adapter
            // gets to render.
            marker.setSnippet(distanceDesc);
            marker.showInfoWindow();
        }
    }

    /**
     * Holds the views of the marker layout; it is stored as the view's tag, so a cached marker
     * view is rebound without another lookup.
     */
    class Viewholder {
        @BindView(R.id.tv_amap_item_marker_place)
        TextView mTvMarkerAddress;
        @BindView(R.id.iv_amap_item_marker_icon)
        ImageView mIvMarkerIcon;
        @BindView(R.id.ll_amap_item_route)
        ViewGroup mVpMarkerCountDown;
        @BindView(R.id.tv_amap_item_route_msg)
        TextView mTvMarkerCountDown;

        public Viewholder(View itemView) {
            // Binds the annotated fields to the children of itemView, so itemView must be inflated
            // from the marker layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
