/*
 * Shows a carpool trip on a map, with the route from the user's current location to the pick-up
 * point, a marker for the trip's destination, a pay fragment (RouteTripPinPayFragment) and a
 * temporary cancel prompt. onCreate reads the order from the intent, schedules the fragment and
 * the prompt, then sets up the map and asks for a location. The location callback result() starts
 * a driving route search, and its answer in onDriveRouteSearched draws the overlay and the
 * markers. All these steps share orderBean, getOnSite and the LatLonPoint fields, so
 * readIntentExtras must run first. A trip-cancel event closes the screen.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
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
import com.tt.travel_and.base.utils.AMapUtil;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.base.utils.GDRouteSearchUtil;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.bean.PinTripSiteBean;
import com.tt.travel_and.route.fragment.RouteTripPinPayFragment;
import com.tt.travel_and.route.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.route.presenter.impl.RouteProcessPinTrainPresenterImpl;
import com.tt.travel_and.route.view.RouteProcessPinTrainView;
import com.tt.travel_and.trip.activity.PinTripOrderCancelActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as presenter view, route-search listener and location listener at once, so the location and
 * search callbacks both arrive here and feed each other in sequence.
 */
public class RouteProcessPinPayActivity extends BaseNetChangeReceiverActivity<RouteProcessPinTrainView, RouteProcessPinTrainPresenterImpl> implements RouteProcessPinTrainView, RouteSearch.OnRouteSearchListener, GDLocationUtil.MyLocationListener {
    @BindView(R.id.mv_route_process_pin)
    MapView mMvRouteProcessPin;
    @BindView(R.id.iv_common_image_right)
    ImageView mIvRight;
    @BindView(R.id.tv_route_pin_cancel_prompt)
    TextView mTvRoutePinCancelPrompt;
    /**
     * Taken from the bound MapView in initMap and used by every overlay and marker call; it stays
     * null until initMap runs.
     */
    private AMap aMap;
    private InfoWinAdapter infoWinAdapter;
    /**
     * Rebuilt on each successful drive search; showEndMarkerInfo reads its end marker.
     */
    private DrivingRouteNewOverlay routeOverlay;
    private Polyline routePolyline;

    /**
     * Inflated marker views, each with its holder kept as the view's tag; onDriveRouteSearched
     * resets startView and endView so they are inflated again, while locationView is reused.
     */
    private View startView;
    private View endView;
    private View locationView;
    private Viewholder startViewholder;
    private Viewholder endViewholder;
    private Viewholder locationViewholder;
    /**
     * startPoint and endPoint come from the order's member coordinates, currentPoint from the
     * latest location fix, and sitePoint from the get-on site; sitePoint stays null when the order
     * lists no sites or none matches.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private LatLonPoint currentPoint;
    private LatLonPoint sitePoint;

    private PinFtTripOrderBean orderBean;
    private PinTripSiteBean getOnSite;
    private RouteTripPinPayFragment pinPayFragment;
    /**
     * When true, leaving the screen opens HomeActivity instead of only finishing; the flag is also
     * passed on to the pay fragment.
     */
    private boolean needBackHome;

    @Override
    protected void createPresenter() {
        setPresenter(new RouteProcessPinTrainPresenterImpl());
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then makes the same home-or-finish choice as the
        // back listener set in onCreate.
        super.onBackPressed();
        if (needBackHome) {
            goActivity(HomeActivity.class);
        } else {
            finish();
        }
    }

    /**
     * Requires the routePinFtTripOrder extra, because orderBean is used with no null check. The
     * get-on site is the first entry in the line's site list whose id equals the order's get-on
     * site id, so a later duplicate is never picked. With no such site sitePoint stays null.
     */
    private void readIntentExtras() {
        orderBean = (PinFtTripOrderBean) getIntent().getSerializableExtra("routePinFtTripOrder");
        needBackHome = getIntent().getBooleanExtra("routePinFtIsNeedBackHome", false);
        getOnSite = null;
        if (CollectionUtil.isNotEmpty(orderBean.getFtReSitesOfLine())) {
            for(int i = 0; i < orderBean.getFtReSitesOfLine().size(); i++) {
                if (StringUtil.equals(orderBean.getFtReSitesOfLine().get(i).getSiteId(), orderBean.getFtGetOnLocationFtSiteId())) {
                    getOnSite = orderBean.getFtReSitesOfLine().get(i);
                    break;
                }
            }
            if (getOnSite != null) {
                sitePoint = new LatLonPoint(getOnSite.getSiteLat(), getOnSite.getSiteLon());
            }
        }
        // The coordinates arrive as strings: "30.5" parses to 30.5, while null or non-numeric text
        // makes parseDouble throw.
        startPoint = new LatLonPoint(Double.parseDouble(orderBean.getFtMemberStartPointLat()), Double.parseDouble(orderBean.getFtMemberStartPointLon()));
        endPoint = new LatLonPoint(Double.parseDouble(orderBean.getFtMemberEndPointLat()), Double.parseDouble(orderBean.getFtMemberEndPointLon()));
    }

    private void initMap() {
        if (mMvRouteProcessPin != null) {
            aMap = mMvRouteProcessPin.getMap();
        }
        // 自定义infowindow样式
        infoWinAdapter = new InfoWinAdapter();
        aMap.setInfoWindowAdapter(infoWinAdapter);

        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置自定义样式
        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true) // 是否开启自定义样式化
                .setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data")) // 设置自定义样式数据
                .setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data")) // 设置自定义拓展样式数据
        );
        aMap.setMapCustomEnable(true);
        // 点击事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
        // Starts the location-to-route chain: the fix arrives in result(), which issues the drive
        // search that onDriveRouteSearched answers.
        GDLocationUtil.getCurrentLocation(this);
    }

    /**
     * 延迟展示支付页面并设置取消提示
     */
    private void initViews() {
        // After 200 ms, adds the pay fragment only once, because the null check stops a second
        // instance. The fragment gets the same order and back-home flag, under the same keys the
        // intent used.
        new HandlerUtil().handlerForDelayed(200, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int msgWhat) {
                if (pinPayFragment == null) {
                    pinPayFragment = new RouteTripPinPayFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("routePinFtTripOrder", orderBean);
                    bundle.putBoolean("routePinFtIsNeedBackHome", needBackHome);
                    pinPayFragment.setArguments(bundle);
                    showFragment(pinPayFragment);
                }
            }
        });
        // 取消字段展示
        String cancel = String.format(getString(R.string.route_pin_cancel_prompt), " <img> ");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(cancel);
        final String IMAGE_TAG = "<img>";
        Pattern pattern = Pattern.compile(IMAGE_TAG);
        Matcher matcher = pattern.matcher(cancel);
        while (matcher.find()) {
            spannableStringBuilder.setSpan(new ImageSpan(this, R.mipmap.icon_pin_cancel_white), matcher.start(),
                    matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTvRoutePinCancelPrompt.setText(spannableStringBuilder);
        // Hides the prompt after 10 seconds; the null check covers a callback that runs after the
        // view binding has been cleared.
        new HandlerUtil().handlerForDelayed(10000, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int msgWhat) {
                try {
                    if (mTvRoutePinCancelPrompt != null) {
                        mTvRoutePinCancelPrompt.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces whatever the container holds. commitAllowingStateLoss lets the delayed call commit
     * even after the activity state is saved, where plain commit would throw; any other failure is
     * only printed.
     */
    private void showFragment(Fragment fragment) {
        try {
            FragmentTransaction mainFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mainFragmentTransaction.replace(R.id.ll_route_pin_fragment_container, fragment);
            mainFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_process_pin_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMvRouteProcessPin is used right after super.onCreate, so the views must be bound by
        // then; MapView.onCreate receives the saved state before the map is touched.
        mMvRouteProcessPin.onCreate(savedInstanceState);
        setMapView(mMvRouteProcessPin);
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needBackHome) {
                    goActivity(HomeActivity.class);
                } else {
                    finish();
                }
            }
        });
        // Order matters: the order and the points must be read before initViews bundles orderBean,
        // and before initMap's location request leads to a route search that uses them.
        readIntentExtras();
        initViews();
        initMap();
    }

    //路线规划
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && CollectionUtil.isNotEmpty(result.getPaths())) {
            // Only the first returned path is drawn. The route runs from the current location to
            // the pick-up point, so the location marker sits at its start and the start marker at
            // its target; the trip's destination gets a separate marker at endPoint.
            DrivePath drivePath = result.getPaths().get(0);
            routeOverlay = new DrivingRouteNewOverlay(activity, aMap, drivePath,
                    result.getStartPos(), result.getTargetPos());
            routeOverlay.removeFromMap();
            // Resetting these makes the next create calls inflate new start and end marker views;
            // locationView is reused as it is.
            startView = null;
            endView = null;
            // When StringUtil.equals matches the get-on type against "0" and "2", the whole drive
            // path is drawn; otherwise only its two end markers are drawn.
            if (StringUtil.equals(orderBean.getFtGetOnType(), "0", "2")) {
                routeOverlay.addToMap(BitmapDescriptorFactory.fromView(createLocationMarkerView()),
                        BitmapDescriptorFactory.fromView(createStartMarkerView()));
            } else {
                routeOverlay.addOnlyStartAndEnd(BitmapDescriptorFactory.fromView(createLocationMarkerView()),
                        BitmapDescriptorFactory.fromView(createStartMarkerView()));
            }
            routeOverlay.addMarker(BitmapDescriptorFactory.fromView(createEndMarkerView()), AMapUtil.convertToLatLng(endPoint));

            showEndMarkerInfo();

            // Zooms to fit the route while also taking in the destination point, which lies off
            // the drawn path.
            routeOverlay.zoomToSpan(true, AMapUtil.convertToLatLng(endPoint));
        }
    }

    private View createStartMarkerView() {
        // Reuses the cached view and holder when present. For get-on types "0" and "2" the label
        // is the get-on site name when one was found; otherwise the label is the member's own
        // start point name.
        if (startView == null) {
            startView = LayoutInflater.from(activity).inflate(R.layout.item_amap_marker, null);
            startViewholder = new Viewholder(startView);
            startView.setTag(startViewholder);
        } else {
            startViewholder = (Viewholder) startView.getTag();
        }
        if (StringUtil.equals(orderBean.getFtGetOnType(), "0", "2") && getOnSite != null) {
            startViewholder.mTvMarkerAddress.setText(getOnSite.getSiteName());
        } else {
            startViewholder.mTvMarkerAddress.setText(orderBean.getFtMemberStartPointName());
        }
        startViewholder.mIvMarkerIcon.setImageResource(R.mipmap.amap_start);
        return startView;
    }

    private View createEndMarkerView() {
        // Uses the same caching as the start marker, and labels the marker with the member's end
        // point name and the end icon.
        if (endView == null) {
            endView = LayoutInflater.from(activity).inflate(R.layout.item_amap_marker, null);
            endViewholder = new Viewholder(endView);
            endView.setTag(endViewholder);
        } else {
            endViewholder = (Viewholder) endView.getTag();
        }
        endViewholder.mTvMarkerAddress.setText(orderBean.getFtMemberEndPointName());
        endViewholder.mIvMarkerIcon.setImageResource(R.mipmap.amap_end);
        return endView;
    }

    private View createLocationMarkerView() {
        // The holder requires all four ids, so this layout must contain them too, even though only
        // the icon is set here.
        if (locationView == null) {
            locationView = LayoutInflater.from(activity).inflate(R.layout.item_amap_location_marker, null);
            locationViewholder = new Viewholder(locationView);
            locationView.setTag(locationViewholder);
        } else {
            locationViewholder = (Viewholder) locationView.getTag();
        }
        locationViewholder.mIvMarkerIcon.setImageResource(R.mipmap.icon_home_posi);
        return locationView;
    }

    /**
     * Holds the four subviews of a marker layout, bound by id; this activity sets only the icon
     * and the address text.
     */
    class Viewholder {
        @BindView(R.id.iv_amap_item_marker_icon)
        ImageView mIvMarkerIcon;
        @BindView(R.id.tv_amap_item_marker_place)
        TextView mTvMarkerAddress;
        @BindView(R.id.ll_amap_item_route)
        ViewGroup mVpMarkerCountDown;
        @BindView(R.id.tv_amap_item_route_msg)
        TextView mTvMarkerCountDown;

        public Viewholder(View view) {
            ButterKnife.bind(Viewholder.this, view);
        }
    }

    private void showEndMarkerInfo() {
        // Uses the end marker of the latest overlay, so it must run after addToMap or
        // addOnlyStartAndEnd. The InfoWinBean is attached as the marker's object, and
        // showInfoWindow renders through the InfoWinAdapter set in initMap.
        Marker marker = routeOverlay.getEndMarker();
        marker.setObject(new InfoWinBean("1"));
        // ftLatestTime is joined with an empty string so that it reaches timeStamp2Date as text,
        // formatted as month, day and time.
        marker.setSnippet("预计出发时间" + TimePickUtils.timeStamp2Date(orderBean.getFtLatestTime() + "", "MM月dd日 HH:mm"));
        marker.showInfoWindow();
    }

    @OnClick({R.id.iv_common_image_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_image_right: //拼车行程取消
                // Opens the cancel screen with the piece id; this activity closes later, when the
                // PinTripOrderBean event arrives.
                Intent intent = new Intent(activity, PinTripOrderCancelActivity.class);
                intent.putExtra("routePinTripOrderId", orderBean.getFtPieceId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void result(AMapLocation location) {
        // Every fix rebuilds currentPoint and sends a new search. For get-on types "0" and "2" the
        // target is the get-on site, falling back to startPoint when the order had no site list;
        // other types always route to startPoint.
        currentPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        if (StringUtil.equals(orderBean.getFtGetOnType(), "0", "2")) {
            GDRouteSearchUtil.doRouteSearch(currentPoint, sitePoint == null ? startPoint : sitePoint, this);
        } else {
            GDRouteSearchUtil.doRouteSearch(currentPoint, startPoint, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean bean){}

    /**
     * Any PinTripOrderBean posted on the event bus closes this screen, with delivery on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinTripCancel(PinTripOrderBean bean){
        finish();
    }

    @Override
    public void paySuc() {
    }

    /**
     * Only driving searches are issued, so the bus, walk and ride callbacks have nothing to
     * handle.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

}
