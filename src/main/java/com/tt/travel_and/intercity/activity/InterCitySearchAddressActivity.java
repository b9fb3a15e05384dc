/*
 * Lets the user pick an intercity point on an AMap map by panning it, by keyword search or from
 * saved history, then posts the chosen point over EventBus and closes. Camera stops, search picks
 * and history taps all end in locatePoint. It either reverse-geocodes the map centre or, when
 * suppressGeocode was set by a search pick, reuses currentYard as it is. Each result is tested
 * against service-area polygons rebuilt in onResume, and that test drives the position label, the
 * out-of-area notice and the confirm button. The fields currentYard, inServiceArea, searchSelected
 * and regeoPoint carry state between these asynchronous callbacks, so the order in which the
 * callbacks fire matters.
 */
package com.tt.travel_and.intercity.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverActivity;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.utils.AMapUtil;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.base.utils.GDSearchUtil;
import com.tt.travel_and.base.widget.ClearEditText;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.adapter.InterCitySearchAddressAdapter;
import com.tt.travel_and.intercity.adapter.InterCitySearchAddressHistoryAdaper;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;
import com.tt.travel_and.intercity.bean.event.InterCityChooseCityBeanEvent;
import com.tt.travel_and.intercity.bean.event.InterCityYardBeanEvent;
import com.tt.travel_and.intercity.presenter.impl.InterCitySearchAddressPresenterImpl;
import com.tt.travel_and.intercity.util.InterCitySearchAddressHistoryUtil;
import com.tt.travel_and.intercity.view.InterCitySearchAddressView;
import com.tt.travel_and.search.fragment.SearchPlaceFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for keyword search, geocoding, camera movement and location fixes, so
 * every asynchronous reply comes back into this instance's fields.
 */
public class InterCitySearchAddressActivity extends BaseNetChangeReceiverActivity<InterCitySearchAddressView, InterCitySearchAddressPresenterImpl> implements GDSearchUtil.InterCitySearchListener, com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener,InterCitySearchAddressView, AMap.OnCameraChangeListener, GDLocationUtil.MyLocationListener {

    @BindView(R.id.map_inter_city_search_address)
    MapView mMapView;
    @BindView(R.id.iv_inter_city_search_address_position)
    ImageView ivInterCitySearchAddressPosition;
    @BindView(R.id.tv_inter_city_search_address_position)
    TextView tvInterCitySearchAddressPosition;
    @BindView(R.id.tv_inter_city_search_address_position_unable)
    TextView tvInterCitySearchAddressPositionUnable;
    @BindView(R.id.et_inter_city_search_address_search_place)
    ClearEditText etInterCitySearchAddressSearchPlace;
    @BindView(R.id.tv_inter_city_search_address_search_place_cancel)
    TextView tvInterCitySearchAddressSearchPlaceCancel;
    @BindView(R.id.rclv_inter_city_search_address)
    RecyclerView rclvInterCitySearchAddress;
    @BindView(R.id.ll_inter_city_search_address)
    LinearLayout llInterCitySearchAddress;
    @BindView(R.id.iv_inter_city_search_address_location)
    ImageView ivInterCitySearchAddressLocation;
    @BindView(R.id.tv_inter_city_search_address_location)
    TextView tvInterCitySearchAddressLocation;
    @BindView(R.id.ll_inter_city_search_address_position)
    RelativeLayout llInterCitySearchAddressPosition;
    @BindView(R.id.bt_inter_city_search_address_confirm)
    Button btInterCitySearchAddressConfirm;
    @BindView(R.id.ll_inter_city_search_address_resent_search)
    LinearLayout llInterCitySearchAddressResentSearch;
    @BindView(R.id.rclv_inter_city_search_address_resent_search)
    RecyclerView rclvInterCitySearchAddressResentSearch;
    @BindView(R.id.rl_inter_city_search_address_map)
    RelativeLayout rlInterCitySearchAddressMap;
    @BindView(R.id.ll_inter_city_search_address_usely)
    LinearLayout llInterCitySearchAddressUsely;

    /**
     * Taken from mMapView in initMap; onResume, the click handlers and the location callback all
     * assume it is already set.
     */
    private AMap aMap;
    /**
     * Created once in initGeocodeSearch; locatePoint skips the reverse geocode while this is still
     * null.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Set true just before animating to a searched point, so that the next locatePoint reuses
     * currentYard instead of geocoding. locatePoint resets it after every call, so it affects a
     * single camera stop.
     */
    private boolean suppressGeocode;
    /**
     * Cleared by onCameraChange on every camera move and set true only when a polygon contains the
     * tested point. It gates the confirm button.
     */
    private boolean inServiceArea;
    private String city,searchKeyword;
    /**
     * Set when a result or history row is tapped. onRegeocodeSearched uses it to animate the
     * camera once to the geocoded POI, then clears it.
     */
    private boolean searchSelected;
    private InterCitySearchAddressHistoryUtil historyUtil;
    private SearchPlaceFragment.SearchLisenter searchListener;
    private InterCitySearchAddressAdapter searchAdapter;
    private InterCitySearchAddressHistoryAdaper historyAdapter;
    /**
     * Latest device fix from result(). Until the first fix arrives it is null, and every polygon
     * test and label update is skipped.
     */
    private LatLng currentLatLng;
    /**
     * Point of the most recent reverse-geocode request. onRegeocodeSearched compares each reply
     * against it to drop replies for earlier positions.
     */
    private LatLonPoint regeoPoint;
    /**
     * Backing list shared with searchAdapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list.
     */
    private List<InterCityYardBeanEvent> searchResults = new ArrayList<>();
    /**
     * Backing list for historyAdapter, refilled in place on each onResume.
     */
    private List<InterCityYardBeanEvent> historyList = new ArrayList<>();
    /**
     * The first location fix centres on BaseVariable.interCityLatLng. Later fixes follow the device
     * position.
     */
    private boolean initialCentered;
    /**
     * Copied onto every item chosen from search or history before it is saved or used.
     */
    boolean ferry = false;
    private List<LatLng> polygonPoints;
    /**
     * Vertex lists copied from BaseVariable.interCityAdList in initView. Each inner list becomes one
     * polygon.
     */
    private List<List<InterCityChooseCitiesBean.ListBean.AdListBean.LatLon>> serviceAreas = new ArrayList<>();
    /**
     * Polygons on the map, used for the contains() tests. onResume removes the previous set and
     * rebuilds it.
     */
    private List<Polygon> polygons = new ArrayList<>();
    /**
     * Staging copy of the latest search reply. onSearchResult copies it into searchResults.
     */
    List<InterCityYardBeanEvent> latestResults = new ArrayList<>();
    private String yardAddress;
    /**
     * Point that the confirm button posts. It is rebuilt by search picks and by each successful
     * reverse geocode.
     */
    private InterCityYardBeanEvent currentYard;


    @Override
    protected void createPresenter() {
        setPresenter(new InterCitySearchAddressPresenterImpl());
    }
    /**
     * An empty or blank keyword clears the results instead of searching. When offline, the no-data
     * state is shown and no query is sent.
     */
    private void doSearch(String keyword){
        hideSearchNoData();
        if(StringUtil.isNotEmpty(keyword)) {
            showSearchProgress();
            if (!networkAvailable) {
                hideSearchProgress();
                showSearchNoData();
                return;
            }
            // Queries the selected city's code. The reply arrives in onSearchResult or
            // onSearchError.
            GDSearchUtil.doSearchQuery(keyword, BaseVariable.interCityCityCode, this);
        } else {
            resetSearch();
        }
    }

    /**
     * Updates the chosen point for the map centre in one of two ways. If a search pick has just
     * set suppressGeocode, it tests currentYard against the polygons directly. Otherwise it asks
     * for an asynchronous reverse geocode that finishes in onRegeocodeSearched. Example: tapping a
     * result sets the flag and animates the camera; onCameraChange clears inServiceArea;
     * onCameraChangeFinish calls here, the contains() test runs, and the flag is cleared.
     */
    private void locatePoint(LatLng latLng) {
        LogUtils.e(latLng.latitude + "=======" + latLng.longitude);
        regeoPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        LogUtils.e(regeoPoint.toString());

        // This branch reads currentYard, which the search-pick handlers fill in just before they
        // set the flag.
        if (suppressGeocode) {
            if (currentLatLng != null) {
                // A point whose address equals the default-location string gets no polygon test
                // and leaves the label and button untouched.
                if (StringUtil.equals(currentYard.getAddress(), getString(R.string.home_default_location))) {

                } else {
                    // Stops at the first polygon that contains the point. Overlapping areas
                    // therefore count once.
                    for (int i = 0; i < polygons.size(); i++) {
                        if (polygons.get(i).contains(latLng)) {
                            inServiceArea = true;
                            break;
                        }
                    }
                    if (inServiceArea) {
                        tvInterCitySearchAddressPosition.setText(currentYard.getAddress());
                        tvInterCitySearchAddressPositionUnable.setVisibility(View.INVISIBLE);
                        btInterCitySearchAddressConfirm.setEnabled(true);
                    } else {
                        tvInterCitySearchAddressPosition.setText(currentYard.getAddress());
                        tvInterCitySearchAddressPositionUnable.setVisibility(View.VISIBLE);
                        btInterCitySearchAddressConfirm.setEnabled(false);
                    }
                    // Cleared here so that the later geocode path does not animate the camera a
                    // second time.
                    searchSelected = false;
                    LogUtils.e(inServiceArea + "=====" + searchSelected + "=========" + latLng.longitude);
                }
            }
        } else {
                //设置查询经纬度坐标
                RegeocodeQuery query = new RegeocodeQuery(regeoPoint, 200, GeocodeSearch.AMAP);
                // Asks for a 200-metre search radius in AMap coordinates. The "all" extensions
                // make the reply carry a POI list, which onRegeocodeSearched reads first.
                query.setExtensions("all");
                //查询经纬度坐标
                if (geocodeSearch != null) {
                    geocodeSearch.getFromLocationAsyn(query);
                }
            }
        // Reset on both branches, so the suppression never lasts past one camera stop.
        suppressGeocode = false;
    }
    private void initGeocodeSearch() {
        // Reuses any existing instance and only re-attaches the listener.
        if(geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(activity);
        }
        //设置查询结果监听，解析经纬度
        geocodeSearch.setOnGeocodeSearchListener(this);

    }
    /**
     * The fix, or a null, arrives in result(), which asks again on null.
     */
    private void requestLocation() {
        GDLocationUtil.getCurrentLocation(this);
    }

    private void initMap() {
        if (aMap == null) {
            // mMapView.onCreate must already have run, which onCreate does before calling this
            // method.
            aMap = mMapView.getMap();
        }
        MyLocationStyle style = new MyLocationStyle();
        // The accuracy circle's outline and fill both get alpha 0, so only the location marker
        // shows.
        style.myLocationType(5);
        style.strokeColor(Color.argb(0,0,0,0));
        style.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationEnabled(true);
        // Camera events are the main trigger for locatePoint, so panning by hand also re-geocodes
        // the centre.
        aMap.setOnCameraChangeListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationStyle(style);
        // Style data and extra style data are loaded from assets and applied together as a custom
        // map style.
        aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true)
                .setStyleData(AMapUtil.getAssetsStyle(activity,"styleMap/style.data"))
                .setStyleExtraData(AMapUtil.getAssetsStyle(activity,"styleMap/style_extra.data")));
        aMap.setMapCustomEnable(true);

    }

    private void initView() {

        tvInterCitySearchAddressLocation.setText(BaseVariable.interCityAdName);
        city = BaseVariable.interCityCityCode;
        yardAddress = BaseVariable.yardAddress;
        // Chooses the confirm label: type "2" gets the first text, and any other value gets the
        // second.
        if (BaseVariable.interCityChooseType.equals("2")) {
            btInterCitySearchAddressConfirm.setText("确认上车点");
        } else {
            btInterCitySearchAddressConfirm.setText("确认下车点");
        }
        // Copies the vertex lists only. The Polygon objects are built from them in onResume, once
        // aMap exists.
        serviceAreas.clear();
        serviceAreas.addAll(BaseVariable.interCityAdList);
        polygons.clear();

        etInterCitySearchAddressSearchPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit cancels a pending selection, so a reply still in flight will not
                // animate the camera.
                searchSelected = false;
                searchKeyword = s.toString().trim();
                doSearch(searchKeyword);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchAdapter = new InterCitySearchAddressAdapter(activity, R.layout.item_search_address_new, searchResults);
        rclvInterCitySearchAddress.setLayoutManager(new LinearLayoutManager(activity));
        rclvInterCitySearchAddress.setAdapter(searchAdapter);
        rclvInterCitySearchAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change in the result list hides the keyboard.
                hideSoftKeyboard();
            }
        });
        searchAdapter.setOnSubPoiItemClickListener(new InterCitySearchAddressAdapter.onSubPoiItemClickListener() {
            @Override
            public void onAddressItemClick(int position) {
                // Stores the tapped result in history as type "0", then copies its fields into a
                // fresh currentYard. Because the copy is new, later edits to the list item do not
                // reach the posted event.
                searchSelected = true;
                InterCityYardBeanEvent poiItemInfo = searchResults.get(position);
                poiItemInfo.setHistory(true);
                poiItemInfo.setYardType("0");
                if (ferry) {
                    poiItemInfo.setFerry(true);
                } else {
                    poiItemInfo.setFerry(false);
                }
                historyUtil.add(poiItemInfo);
                LogUtils.e(poiItemInfo.toString());

                String latitude = poiItemInfo.getLatitude();
                String longitude = poiItemInfo.getLongitude();
                // The stored coordinate strings are parsed back to doubles for the camera and the
                // polygon test.
                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                LogUtils.e(latLng.latitude + "========" + latLng.longitude);

                llInterCitySearchAddress.setVisibility(View.GONE);
                currentYard = new InterCityYardBeanEvent();
                currentYard.setLatLonPoint(poiItemInfo.getLatLonPoint());
                currentYard.setAddress(poiItemInfo.getAddress());
                currentYard.setLatitude(poiItemInfo.getLatitude());
                currentYard.setLongitude(poiItemInfo.getLongitude());
                currentYard.setAdCode(poiItemInfo.getAdCode());
                // Tests the picked point at once, then again through locatePoint when the camera
                // stops. Both tests use currentYard's address and the same polygons.
                if (currentLatLng != null) {
                    if (StringUtil.equals(poiItemInfo.getAddress(), getString(R.string.home_default_location))) {

                    } else {
                        for (int i = 0; i < polygons.size(); i++) {
                            if (polygons.get(i).contains(latLng)) {
                                inServiceArea = true;
                                break;
                            }
                        }
                        if (inServiceArea) {
                            tvInterCitySearchAddressPosition.setText(currentYard.getAddress());
                            tvInterCitySearchAddressPositionUnable.setVisibility(View.INVISIBLE);
                            btInterCitySearchAddressConfirm.setEnabled(true);
                        } else {
                            tvInterCitySearchAddressPosition.setText(currentYard.getAddress());
                            tvInterCitySearchAddressPositionUnable.setVisibility(View.VISIBLE);
                            btInterCitySearchAddressConfirm.setEnabled(false);

                        }
                        searchSelected = false;
                        LogUtils.e(inServiceArea + "=====" + searchSelected + "=========" + latLng.longitude);
                    }
                }
                // The flag must be set before animateCamera. Otherwise the camera stop would
                // reverse-geocode the centre and replace the picked address.
                suppressGeocode = true;
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                hideSoftKeyboard();
            }

            @Override
            public void onSubPoiItemClick(InterCityYardBeanEvent parentItem, SubPoiItem subPoiItem) {
                searchSelected = true;
                InterCityYardBeanEvent poiInfo = new InterCityYardBeanEvent();
                // Builds the label as parent plus sub name in parentheses, e.g. parent "Station"
                // and sub "East Gate" give "Station(East Gate)".
                poiInfo.setAddress(parentItem.getAddress() + "(" + subPoiItem.getSubName() + ")");
                poiInfo.setLatitude(subPoiItem.getLatLonPoint().getLatitude() + "");
                poiInfo.setLongitude(subPoiItem.getLatLonPoint().getLongitude() + "");
                poiInfo.setCitycode(parentItem.getCitycode());
                poiInfo.setAdCode(parentItem.getAdCode());
                // The LatLonPoint comes from the parent, while the latitude and longitude strings
                // come from the sub-POI, which is the position the camera moves to.
                poiInfo.setLatLonPoint(parentItem.getLatLonPoint());//经纬度点
                poiInfo.setHistory(true);
                poiInfo.setSubPoiItems(null);
                poiInfo.setYardType("0");
                if (ferry) {
                    poiInfo.setFerry(true);
                } else {
                    poiInfo.setFerry(false);
                }

                historyUtil.add(poiInfo);
                LatLng latLng = new LatLng(subPoiItem.getLatLonPoint().getLatitude(), subPoiItem.getLatLonPoint().getLongitude());
                llInterCitySearchAddress.setVisibility(View.GONE);

                currentYard = new InterCityYardBeanEvent();
                currentYard.setLatLonPoint(poiInfo.getLatLonPoint());
                currentYard.setAddress(poiInfo.getAddress());
                currentYard.setLatitude(poiInfo.getLatitude());
                currentYard.setLongitude(poiInfo.getLongitude());
                currentYard.setAdCode(poiInfo.getAdCode());
                LogUtils.e(poiInfo.toString() + "=========" + currentYard.toString());
                // No polygon test runs here. It happens in locatePoint's suppressed branch once
                // the camera stops at the sub-POI.
                suppressGeocode = true;

                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                hideSoftKeyboard();
            }
        });
        LogUtils.e("1111111111111111");
        historyAdapter = new InterCitySearchAddressHistoryAdaper(activity, R.layout.item_rclv_inter_city_search_address, historyList);
        // Lays history out in two vertical staggered columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rclvInterCitySearchAddressResentSearch.setLayoutManager(manager);
        rclvInterCitySearchAddressResentSearch.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                searchSelected = true;
                InterCityYardBeanEvent poiItemInfo = historyList.get(position);
                // Unlike a search pick, this does not set suppressGeocode. locatePoint therefore
                // reverse-geocodes the stored point, and because searchSelected is true, the reply
                // moves the camera to the POI found.
                poiItemInfo.setFerry(ferry);
                LatLng latLng = new LatLng(Double.parseDouble(poiItemInfo.getLatitude()), Double.parseDouble(poiItemInfo.getLongitude()));
                llInterCitySearchAddress.setVisibility(View.GONE);
                //根据返回的经纬度进行地址定位
                locatePoint(latLng);
                hideSoftKeyboard();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
    private void resetSearch() {
        searchResults.clear();
        // Shows the common-places section again when the keyword is blank.
        llInterCitySearchAddressUsely.setVisibility(View.VISIBLE);
        searchAdapter.setSearchStr("");
        searchAdapter.notifyDataSetChanged();
    }
    private void centerOnCurrent() {
        // Does nothing before the first location fix. Otherwise it hides the result panel and
        // moves to the device position at zoom 13.
        if (currentLatLng != null) {
            llInterCitySearchAddress.setVisibility(View.GONE);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13));
        }
    }
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        inServiceArea = false;
        tvInterCitySearchAddressPosition.setText(getString(R.string.home_loaction_position));
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            LatLng latLng = cameraPosition.target;
            if (latLng != null) {
                locatePoint(latLng);
            }
        }

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs its own onCreate before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        setMapView(mMapView);
        // initView runs first so that the adapters and serviceAreas exist before any map or
        // location callback can use them.
        initView();
        initMap();
        // The location request follows initMap because result() animates aMap.
        requestLocation();
        initGeocodeSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN )
    public void onEventInterCityChooseCity(InterCityChooseCityBeanEvent chooseCityBeanEvent){

    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_city_search_address;
    }
    @OnClick({R.id.iv_inter_city_search_address_location, R.id.bt_inter_city_search_address_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_inter_city_search_address_location:

                centerOnCurrent();


                break;
            case R.id.bt_inter_city_search_address_confirm:
                // Marks the posted point as type "0". The receiver reads it from EventBus after
                // this screen finishes.
                currentYard.setYardType("0");
                EventBusUtil.post(currentYard);
                finish();
                break;
        }
    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // A failed or empty reply is dropped, leaving the placeholder label from onCameraChange on
        // screen.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // Handles only the reply for the latest request. Example: pan to A, then to B; if A's
        // reply arrives after B was requested, regeoPoint already holds B, so A is ignored.
        if (regeocodeResult.getRegeocodeQuery().getPoint().equals(regeoPoint)) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            LogUtils.e(address.getPois().size() + "======" + address.getFormatAddress());
            currentYard = new InterCityYardBeanEvent();
            PoiItem poiItem;
            // The nearest POI, the first in the list, is preferred. Without POIs, an item is built
            // from the formatted address, city and codes at the queried point.
            if (CollectionUtil.isNotEmpty(address.getPois())) {
                poiItem = address.getPois().get(0);
            } else {
                poiItem = new PoiItem("",regeoPoint, address.getFormatAddress(), "");
                poiItem.setCityName(address.getCity());
                poiItem.setProvinceName(address.getProvince());
                poiItem.setCityCode(address.getCityCode());
                poiItem.setAdCode(address.getAdCode());
            }
            LogUtils.e("地址是" + JSONUtil.objectToJSON(poiItem).toString());
            currentYard.setLatLonPoint(poiItem.getLatLonPoint());
            currentYard.setAddress(poiItem.getTitle());
            currentYard.setLatitude(poiItem.getLatLonPoint().getLatitude() + "");
            currentYard.setLongitude(poiItem.getLatLonPoint().getLongitude() +"");
            // The ad code comes from the geocoded address, not from the POI.
            currentYard.setAdCode(address.getAdCode());
            LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            if (currentLatLng != null) {
                if (StringUtil.equals(poiItem.getTitle(), getString(R.string.home_default_location))) {

                } else {
                    for (int i = 0; i < polygons.size(); i++) {
                        if (polygons.get(i).contains(latLng)) {
                            inServiceArea = true;
                            break;
                        }
                    }
                    if (inServiceArea) {
                        tvInterCitySearchAddressPosition.setText(currentYard.getAddress());
                        tvInterCitySearchAddressPositionUnable.setVisibility(View.INVISIBLE);
                        btInterCitySearchAddressConfirm.setEnabled(true);
                    } else {
                        tvInterCitySearchAddressPosition.setText(currentYard.getAddress());
                        tvInterCitySearchAddressPositionUnable.setVisibility(View.VISIBLE);
                        btInterCitySearchAddressConfirm.setEnabled(false);
                    }
                    LogUtils.e(inServiceArea + "=====" + searchSelected + "=========" + latLng.longitude);
                    // Moves the camera to the POI found for a history tap. That move triggers
                    // onCameraChangeFinish and another geocode of the new centre.
                    if (searchSelected) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                        searchSelected = false;
                    }
                }
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Polygons are built here, not in onCreate. Each resume removes the previous set and adds a
     * fresh one to the map and to the polygons list.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Removing the old polygons from the map first stops repeated resumes from stacking
        // duplicates.
        for (Polygon oldPolygon : polygons) {
            oldPolygon.remove();
        }
        polygons.clear();
        // Builds one polygon per vertex list, e.g. two areas of four vertices each give two
        // polygons.
        for (int i = 0; i < serviceAreas.size(); i++) {
            polygonPoints = new ArrayList<>();
            for (int j = 0; j < serviceAreas.get(i).size(); j++) {
                InterCityChooseCitiesBean.ListBean.AdListBean.LatLon latLon = serviceAreas.get(i).get(j);
                LatLng latLng = new LatLng(latLon.getLat(), latLon.getLon());
                polygonPoints.add(latLng);
            }
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addAll(polygonPoints);
            // A green outline 3 pixels wide over a fill of the same green at alpha 33 of 255,
            // about 13 percent opacity.
            polygonOptions.strokeWidth(3).strokeColor(Color.argb(255, 53, 180, 111))
                    .fillColor(Color.argb(33, 53, 180, 111));
            Polygon polygon = aMap.addPolygon(polygonOptions);
            polygons.add(polygon);
        }

        // Recreated on each resume. The search handlers call add() on this instance.
        historyUtil = new InterCitySearchAddressHistoryUtil();
        List<InterCityYardBeanEvent> logList = historyUtil.getHistory();
        historyList.clear();
        if(CollectionUtil.isNotEmpty(logList)){
            // History is reloaded on each resume. The recent-search section is hidden in both
            // branches.
            historyList.addAll(logList);
        }
        if (historyList.size() > 0) {
            llInterCitySearchAddressResentSearch.setVisibility(View.GONE);
            historyAdapter.notifyDataSetChanged();
        } else {
            llInterCitySearchAddressResentSearch.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSearchResult(List<InterCityYardBeanEvent> SearchBeans, int totalCount, String keyword){
        hideSearchProgress();
        hideSearchNoData();
        // latestResults is filled first and then copied into searchResults, the list the adapter
        // shows.
        latestResults.clear();
        latestResults.addAll(SearchBeans);
        searchResults.clear();
        searchResults.addAll(latestResults);
        // The keyword goes to the adapter together with the rows.
        searchAdapter.setSearchStr(keyword);
        searchAdapter.notifyDataSetChanged();
        llInterCitySearchAddress.setVisibility(View.VISIBLE);
        // Shows the no-data state only for a non-empty keyword with zero results.
        if(StringUtil.isNotEmpty(keyword) && CollectionUtil.isEmpty(latestResults)){
            showSearchNoData();
        }
    }

    @Override
    public void onSearchError(int error) {
        // Every error code ends in the same no-data state.
        hideSearchProgress();
        showSearchNoData();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("选址fragment  onStop");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts an event of type "3", the same type as the city label, and closes the screen.
        // super still runs afterwards.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            InterCityYardBeanEvent poiInfo = new InterCityYardBeanEvent();
            poiInfo.setYardType("3");
            EventBusUtil.post(poiInfo);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void result(AMapLocation location) {
        if (location != null) {
            LogUtils.e("得到的地址信息是" + location.toStr());
            // Storing the fix enables the polygon tests that are skipped while currentLatLng is
            // null.
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (!initialCentered) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(BaseVariable.interCityLatLng, 13));
                initialCentered = true;
            } else {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13));
            }
        } else {
            // A null fix asks again, and keeps doing so until a location arrives.
            requestLocation();
        }
    }


    @OnClick(R.id.tv_inter_city_search_address_search_place_cancel)
    public void onViewClicked() {
        // Cancel posts type "2" with no point before closing.
        InterCityYardBeanEvent poiItemInfo = new InterCityYardBeanEvent();
        poiItemInfo.setYardType("2");
        EventBusUtil.post(poiItemInfo);
        finish();
    }

    @OnClick(R.id.tv_inter_city_search_address_location)
    public void onCityClicked() {
        // The city label posts type "3" with no point, as the back key does, and closes the
        // screen.
        InterCityYardBeanEvent poiItemInfo = new InterCityYardBeanEvent();
        poiItemInfo.setYardType("3");
        EventBusUtil.post(poiItemInfo);
        finish();
    }
}
