/*
 * Shows turn-by-turn walking navigation for a carpool trip order passed in through the intent.
 * onCreate reads the order and then sets up the AMap navigation view and the shared AMapNavi
 * instance, registering this activity as listener on both. When the navigator reports that it is
 * initialised, onInitNaviSuccess asks for a walking route to a point taken from the order, and the
 * int[] route-success callback starts navigation. The pause, resume and destroy calls are
 * forwarded to the map view, and cancelling from the navigation view closes the screen. Most of
 * the listener callbacks are left empty.
 */
package com.tt.travel_and.route.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;

public class RoutePinNavActivity extends RootActivity implements AMapNaviViewListener, AMapNaviListener {
	AMapNaviView naviView;
	private AMapNavi naviManager;
	private PinFtTripOrderBean tripOrder;

	/**
	 * The caller must put a PinFtTripOrderBean under this key, because onInitNaviSuccess
	 * dereferences tripOrder without checking it.
	 */
	private void loadTripOrder() {
		tripOrder = (PinFtTripOrderBean) getIntent().getSerializableExtra("routePinFtTripOrder");
	}

	private void initNaviView(@Nullable Bundle savedInstanceState) {
		naviView = findViewById(R.id.navi_view);
		// Lets the map show indoor floor plans while navigating.
		naviView.getMap().showIndoorMap(true);

		// onCreate必须调用
		naviView.setAMapNaviViewListener(this);
		naviView.onCreate(savedInstanceState);
		// AMapNavi.getInstance hands back a shared navigator. It is built from the application
		// context, and onDestroy stops and destroys it when the screen closes.
		naviManager = AMapNavi.getInstance(getApplicationContext());
		naviManager.setUseInnerVoice(true); // 使用内部语音播报
		naviManager.addAMapNaviListener(this);
	}

	/**
	 * Runs after the calculateWalkRoute call in onInitNaviSuccess finds a route, so navigation
	 * starts without a separate user action.
	 */
	@Override
	public void onCalculateRouteSuccess(int[] ids) {
		// GPS 导航模式
		naviManager.startNavi(1);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitleText("路线导航");
		showBackButton();
		// The order has to be loaded before initNaviView registers the listener, because the
		// init-success callback reads tripOrder.
		loadTripOrder();
		initNaviView(savedInstanceState);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The map view is released first, and then the shared navigator is stopped and destroyed.
		naviView.onDestroy();
		naviManager.stopNavi();
		naviManager.destroy();

	}

	/**
	 * Picks the walking destination. If isWalkNavigation is "1", or if ftGetOnType is anything
	 * other than "1", the destination is the first site of the line. Only when isWalkNavigation is
	 * not "1" and ftGetOnType is "1" is it the member's own start point. For example,
	 * isWalkNavigation "0" with ftGetOnType "1" walks to the parsed start lat/lon. Both site
	 * branches need a non-empty site list.
	 */
	@Override
	public void onInitNaviSuccess() {
		//计算导航路线
		if (StringUtil.equals("1", tripOrder.getIsWalkNavigation())) {
			naviManager.calculateWalkRoute(new NaviLatLng(tripOrder.getFtReSitesOfLine().get(0).getSiteLat(), tripOrder.getFtReSitesOfLine().get(0).getSiteLon()));
		} else {
			if (!StringUtil.equals(tripOrder.getFtGetOnType(), "1")) {
				naviManager.calculateWalkRoute(new NaviLatLng(tripOrder.getFtReSitesOfLine().get(0).getSiteLat(), tripOrder.getFtReSitesOfLine().get(0).getSiteLon()));
			} else {

				// The member start point is stored as strings. Double.parseDouble throws
				// NumberFormatException on non-numeric text and NullPointerException on null.
				naviManager.calculateWalkRoute(new NaviLatLng(Double.parseDouble(tripOrder.getFtMemberStartPointLat()), Double.parseDouble(tripOrder.getFtMemberStartPointLon())));
			}

		}
	}

	@Override
	public void onInitNaviFailure() {

	}

	@Override
	public void onGetNavigationText(String s) {

	}

	@Override
	public void onGetNavigationText(int type, String text) {

	}

	@Override
	public void onLocationChange(AMapNaviLocation location) {

	}

	@Override
	public void onArriveDestination() {

	}

	@Override
	public void onStartNavi(int type) {

	}

	@Override
	public void onCalculateRouteFailure(int errorInfo) {

	}

	@Override
	public void onReCalculateRouteForYaw() {

	}

	@Override
	public void onReCalculateRouteForTrafficJam() {

	}

	@Override
	public void onArrivedWayPoint(int wayID) {

	}

	@Override
	public void onGpsOpenStatus(boolean enabled) {

	}

	@Override
	public void onNaviInfoUpdate(NaviInfo naviInfo) {

	}

	@Override
	public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

	}

	@Override
	public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {

	}

	@Override
	public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

	}

	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

	}

	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

	}

	@Override
	public void showCross(AMapNaviCross aMapNaviCross) {

	}

	@Override
	public void hideCross() {

	}

	@Override
	public void showModeCross(AMapModelCross aMapModelCross) {

	}

	@Override
	public void hideModeCross() {

	}

	@Override
	public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

	}

	@Override
	public void showLaneInfo(AMapLaneInfo laneInfo) {

	}

	@Override
	public void hideLaneInfo() {

	}

	@Override
	public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

	}

	@Override
	public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

	}

	@Override
	public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

	}

	@Override
	public void notifyParallelRoad(int i) {

	}

	@Override
	public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

	}

	@Override
	public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

	}

	@Override
	public void onPlayRing(int i) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_route_pin_nav;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The pause and resume calls are passed on so the navigation map follows the activity
		// lifecycle.
		naviView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		naviView.onResume();
	}

	@Override
	public void onNaviSetting() {

	}

	@Override
	public boolean onNaviBackClick() {
		return false;
	}

	/**
	 * Closes the screen when navigation is cancelled from the view, and onDestroy then tears down
	 * the navigator.
	 */
	@Override
	public void onNaviCancel() {
		finish();
	}

	@Override
	public void onNaviMapMode(int i) {

	}

	@Override
	public void onNaviTurnClick() {

	}

	@Override
	public void onNextRoadClick() {

	}

	@Override
	public void onScanViewButtonClick() {

	}

	@Override
	public void onLockMap(boolean b) {

	}

	@Override
	public void onNaviViewLoaded() {

	}

	@Override
	public void onMapTypeChanged(int i) {

	}

	@Override
	public void onNaviViewShowMode(int i) {

	}

	@Override
	public void onEndEmulatorNavi() {

	}

	@Override
	public void onGpsSignalWeak(boolean b) {

	}

	@Override
	public void onTrafficStatusUpdate() {

	}
}
