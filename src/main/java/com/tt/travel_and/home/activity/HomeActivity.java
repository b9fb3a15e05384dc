/*
 * The home screen of a ride-hailing client. It shows an AMap map centred on the device fix, turns
 * the resting map centre into a pickup address, and hosts several order forms: personal fast line
 * and carpool, a company carpool form with many passengers, and an intercity form. The top menu
 * picks the form and stores its value in BaseVariable.menuValue. Clicks, pickers and EventBus
 * events from the search, behalf and intercity pages fill shared fields such as departAddress,
 * arriveAddress, orderType, orderTime, paxCount and behalfAddresses; pickTarget records which
 * field the next chosen address fills. Once enough is set, a start*Order method builds a request
 * and either opens a confirm page or asks the presenter, whose HomeView callbacks open the next
 * page. onResume reloads the user's open orders and, unless isJumping was set before a sub-page
 * was opened, resets the menu and the form.
 */
package com.tt.travel_and.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverActivity;
import com.tt.travel_and.base.activity.CommonWebActivity;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.AMapUtil;
import com.tt.travel_and.base.utils.ButtonUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.GDGeoFenceUtil;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.base.widget.MarqueeTextView;
import com.tt.travel_and.base.widget.pickview.CusOptionPickView;
import com.tt.travel_and.base.widget.pickview.CusTimePickView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.net.bean.BaseStateModel;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.adapter.TopMenuAdapter;
import com.tt.travel_and.home.bean.AdvertiseBean;
import com.tt.travel_and.home.bean.AdvertiseItemBean;
import com.tt.travel_and.home.bean.FlightBean;
import com.tt.travel_and.home.bean.FlightResponseBean;
import com.tt.travel_and.home.bean.FtPaxNumBean;
import com.tt.travel_and.home.bean.NearCarBean;
import com.tt.travel_and.home.bean.UMBean;
import com.tt.travel_and.home.fragment.AdvDialogFragment;
import com.tt.travel_and.home.fragment.HomeFastFragment;
import com.tt.travel_and.home.fragment.HomeFastLinFragment;
import com.tt.travel_and.home.fragment.HomeMenuFragment;
import com.tt.travel_and.home.fragment.HomePinFragment;
import com.tt.travel_and.home.manager.OpenCountyManager;
import com.tt.travel_and.home.pop.FlightNumPop;
import com.tt.travel_and.home.presenter.impl.HomePresenterImpl;
import com.tt.travel_and.home.view.HomeView;
import com.tt.travel_and.intercity.activity.InterCityChooseCityActivity;
import com.tt.travel_and.intercity.activity.InterCityOrderDetailActivity;
import com.tt.travel_and.intercity.activity.InterCitySearchAddressActivity;
import com.tt.travel_and.intercity.activity.SelectShiftActivity;
import com.tt.travel_and.intercity.bean.InterCityOrderListBean;
import com.tt.travel_and.intercity.bean.event.GoHomeEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChooseAddressEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChooseCityBeanEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChooseLineBeanEvent;
import com.tt.travel_and.intercity.bean.event.InterCityYardBeanEvent;
import com.tt.travel_and.intercity.fragment.InterCityChooseLineFragment;
import com.tt.travel_and.mqtt.service.MyMqttService;
import com.tt.travel_and.route.activity.BehalfActivity;
import com.tt.travel_and.route.activity.BehalfAddressListActivity;
import com.tt.travel_and.route.activity.RouteProcessFastTrainActivity;
import com.tt.travel_and.route.activity.RouteProcessPinTrainActivity;
import com.tt.travel_and.route.activity.RouteTripCompanyOrderSucActivity;
import com.tt.travel_and.route.activity.RouteTripConfrimOrderActivity;
import com.tt.travel_and.route.activity.RouteTripPinCodeActivity;
import com.tt.travel_and.route.activity.RouteTripPinCompanyConfrimOrderActivity;
import com.tt.travel_and.route.activity.RouteTripPinConfirmPayActivity;
import com.tt.travel_and.route.activity.RouteTripPinConfrimOrderActivity;
import com.tt.travel_and.route.bean.BehalfAddressBean;
import com.tt.travel_and.route.bean.BehalfBean;
import com.tt.travel_and.route.bean.BehalfCompanyRefreshBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.route.bean.RouteRequestBean;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.fragment.SearchPlaceFragment;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.activity.LoginActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseNetChangeReceiverActivity<HomeView, HomePresenterImpl> implements PermissionListener, GDLocationUtil.MyLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, SearchPlaceFragment.SearchLisenter, HomeView, View.OnTouchListener {


    /**
     * ButterKnife binds the fields below to views of activity_home. Fields without Company in the
     * name belong to the personal fast-line and carpool form, the Company ones to the company
     * form, and the InterCity ones to the intercity form; resetOrderForm switches between these
     * groups.
     */
    @BindView(R.id.btn_home_menu_fast_line_order)
    CheckBox mBtnHomeMenuFastLineOrder;
    @BindView(R.id.btn_home_menu_fast_line_now)
    CheckBox mBtnHomeMenuFastLineNow;
    @BindView(R.id.ll_home_choose_start)
    LinearLayout mLlHomeChooseStart;
    @BindView(R.id.ll_home_choose_end)
    LinearLayout mLlHomeChooseEnd;
    @BindView(R.id.ll_home_choose_air)
    LinearLayout mLlHomeChooseAir;
    @BindView(R.id.et_home_choose_start)
    TextView mEtHomeChooseStart;
    @BindView(R.id.et_home_choose_end)
    TextView mEtHomeChooseEnd;
    @BindView(R.id.et_home_choose_air)
    TextView mEtHomeChooseAir;
    @BindView(R.id.tv_home_menu_fast_line_pepole_num)
    TextView mTvHomeMenuFastLinePepoleNum;
    @BindView(R.id.tv_home_menu_fast_line_lug)
    TextView mTvHomeMenuFastLineLug;
    @BindView(R.id.tv_home_menu_fast_line_behalf)
    TextView mTvHomeMenuFastLineBehalf;
    @BindView(R.id.btn_home_menu_company_fast_line_order)
    CheckBox mBtnHomeMenuCompanyFastLineOrder;
    @BindView(R.id.btn_home_menu_company_fast_line_now)
    CheckBox mBtnHomeMenuCompanyFastLineNow;
    @BindView(R.id.btn_home_menu_company_fast_line_transfer)
    CheckBox mBtnHomeMenuCompanyFastLineTransfer;
    @BindView(R.id.ll_home_company_choose_start)
    LinearLayout mLlHomeCompanyChooseStart;
    @BindView(R.id.ll_home_company_choose_end)
    LinearLayout mLlHomeCompanyChooseEnd;
    @BindView(R.id.ll_home_company_choose_air)
    LinearLayout mLlHomeCompanyChooseAir;
    @BindView(R.id.et_home_company_choose_start)
    TextView mEtHomeCompanyChooseStart;
    @BindView(R.id.et_home_company_choose_end)
    TextView mEtHomeCompanyChooseEnd;
    @BindView(R.id.et_home_company_choose_air)
    TextView mEtHomeCompanyChooseAir;
    @BindView(R.id.tv_home_menu_company_fast_line_behalf_only)
    TextView mTvHomeMenuCompanyFastLineBehalfOnly;
    @BindView(R.id.ll_home_menu_company_fast_line_choose_msg)
    LinearLayout mLlHomeMenuCompanyFastLineChooseMsg;
    @BindView(R.id.ll_home_menu_company_fast_line_behalf_only)
    LinearLayout mLlHomeMenuCompanyFastLineBehalfOnly;
    @BindView(R.id.tv_home_menu_company_fast_line_choose_date)
    TextView mTvHomeMenuCompanyFastLineChooseDate;
    @BindView(R.id.tv_home_menu_company_fast_line_chooseed_date)
    TextView mTvHomeMenuCompanyFastLineChooseedDate;
    @BindView(R.id.ll_home_menu_company_fast_line_choose_date)
    LinearLayout mLlHomeMenuCompanyFastLineChooseDate;
    @BindView(R.id.ll_home_menu_company_fast_all)
    LinearLayout mLlHomeMenuCompanyFastAll;
    @BindView(R.id.ll_home_menu_company_fast_line_choose_behalf)
    LinearLayout mLlHomeMenuCompanyFastLineChooseBehalf;
    @BindView(R.id.ll_home_menu_company_form)
    LinearLayout mLlHomeMenuCompanyForm;
    @BindView(R.id.ll_home_menu_form)
    LinearLayout mLlHomeMenuForm;
    @BindView(R.id.tv_home_menu_fast_line_choose_date)
    TextView mTvHomeMenuFastLineChooseDate;
    @BindView(R.id.tv_home_menu_fast_line_chooseed_date)
    TextView mTvHomeMenuFastLineChooseedDate;
    @BindView(R.id.ll_home_menu_fast_line_choose_date)
    ViewGroup mVpHomeMenuFastLineChooseData;
    @BindView(R.id.ll_home_menu_fast_all)
    ViewGroup mVpHomeMenuFastAll;
    @BindView(R.id.iv_home_news)
    ImageView mIvHomeNews;
    @BindView(R.id.mv_home_news)
    MarqueeView mMvHomeNews;
    @BindView(R.id.rl_home_news)
    RelativeLayout mRlHomeNews;
    @BindView(R.id.rlv_home_menu)
    RecyclerView mRlvHomeMenu;
    @BindView(R.id.iv_home_menu)
    ImageView mIvHomeMenu;
    @BindView(R.id.iv_home_position)
    ImageView mIvHomePosition;
    @BindView(R.id.tv_home_position)
    TextView mTvHomePosition;
    @BindView(R.id.ll_home_position)
    ViewGroup mLlHomePosition;
    @BindView(R.id.vp_home_search)
    ViewGroup mVpHomeSearch;
    @BindView(R.id.btn_home_pin_order)
    Button mBtnHomePinOrder;
    @BindView(R.id.rl_home_menu)
    ViewGroup mRlHomeMenu;
    @BindView(R.id.tv_home_choose_location)
    TextView mTvHomeChooseLocation;
    @BindView(R.id.btn_home_location)
    Button mBtnHomeLocation;
    @BindView(R.id.btn_home_order)
    Button mBtnHomeOrder;
    @BindView(R.id.dl_home)
    DrawerLayout mDlHome;
    @BindView(R.id.rl_fragment_part_container)
    ViewGroup mVpFragmentPartConTainer;
    @BindView(R.id.ll_home_invite_code)
    ViewGroup mVpHomeInviteCode;
    @BindView(R.id.iv_home_back)
    ImageView mIvHomeBack;
    @BindView(R.id.ll_home_choose_location)
    ViewGroup mLlHomeChooseLocation;
    @BindView(R.id.ll_home_company_choose_more_start)
    LinearLayout mLlHomeCompanyChooseMoreStart;
    @BindView(R.id.tv_home_menu_fast_line_behalf_only)
    TextView mTvHomeMenuFastLineBehalfOnly;
    @BindView(R.id.et_home_choose_air_msg)
    TextView mEtHomeChooseAirMsg;
    @BindView(R.id.et_home_company_choose_air_msg)
    TextView mEtHomeCompanyChooseAirMsg;
    @BindView(R.id.ll_home_menu_fast_line_choose_msg)
    LinearLayout mLlHomeMenuFastLineChooseMsg;
    @BindView(R.id.ll_home_menu_fast_line_pepole_num)
    LinearLayout mLlHomeMenuFastLinePepoleNum;
    @BindView(R.id.ll_home_menu_fast_line_lug)
    LinearLayout mLlHomeMenuFastLineLug;
    @BindView(R.id.ll_home_menu_fast_line_behalf)
    LinearLayout mLlHomeMenuFastLineBehalf;
    @BindView(R.id.et_home_company_choose_more_start)
    TextView mEtHomeCompanyChooseMoreStart;
    @BindView(R.id.tv_home_menu_company_fast_line_choose_behalf_start)
    TextView mTvHomeMenuCompanyFastLineChooseBehalfStart;
    @BindView(R.id.tv_home_menu_company_fast_line_choose_behalf_end)
    TextView mTvHomeMenuCompanyFastLineChooseBehalfEnd;
    @BindView(R.id.ll_home_menu_company_fast_line_choose_behalf_start)
    LinearLayout mLlHomeMenuCompanyFastLineChooseBehalfStart;
    @BindView(R.id.ll_home_menu_company_fast_line_choose_behalf_end)
    LinearLayout mLlHomeMenuCompanyFastLineChooseBehalfEnd;
    @BindView(R.id.ll_home_menu_fast_line_behalf_only)
    LinearLayout mLlHomeMenuFastLineBehalfOnly;
    @BindView(R.id.v_home_company_choose)
    View mVhomeCompanyChoose;
    @BindView(R.id.v_home_company_choose_bottom)
    View mVhomeCompanyChooseBottom;
    @BindView(R.id.iv_home_location)
    ImageView getIvHomeLocation;
    @BindView(R.id.mv_home)
    MapView mMvHome;
    @BindView(R.id.ll_home_menu_intercity_form)
    LinearLayout llHomeMenuIntercityForm;
    @BindView(R.id.ll_home_inter_city_choose_city)
    LinearLayout llHomeInterCityChooseCity;
    @BindView(R.id.ll_home_inter_city_choose_line)
    LinearLayout llHomeInterCityChooseLine;
    @BindView(R.id.ll_home_inter_city_choose_line_msg)
    LinearLayout llHomeInterCityChooseLineMsg;
    @BindView(R.id.ll_home_inter_city_choose_start)
    LinearLayout llHomeInterCityChooseStart;
    @BindView(R.id.tv_home_inter_city_choose_start)
    TextView tvHomeInterCityChooseStart;
    @BindView(R.id.ll_home_inter_city_choose_end)
    LinearLayout llHomeInterCityChooseEnd;
    @BindView(R.id.tv_home_inter_city_choose_end)
    TextView tvHomeInterCityChooseEnd;
    @BindView(R.id.btn_home_inter_city_order)
    Button mBtnHomeInterCityOrder;
    @BindView(R.id.tv_home_inter_city_choose_city)
    TextView tvHomeInterCityChooseCity;
    @BindView(R.id.tv_home_inter_city_choose_line)
    TextView tvHomeInterCityChooseLine;
    @BindView(R.id.tv_home_inter_city_line_start)
    TextView tvHomeInterCityLineStart;
    @BindView(R.id.tv_home_inter_city_line_end)
    TextView tvHomeInterCityLineEnd;
    @BindView(R.id.iv_home_inter_city_line_next)
    ImageView ivHomeInterCityLineNext;
    @BindView(R.id.rl_home_business_introduction)
    RelativeLayout rlHomeBusinessIntroduction;
    @BindView(R.id.tv_home_business_introduction_content)
    MarqueeTextView tvHomeBusinessIntroductionContent;
    @BindView(R.id.iv_home_business_introduction_image)
    ImageView ivHomeBusinessIntroductionImage;
    @BindView(R.id.iv_home_business_introduction_image_down)
    ImageView ivHomeBusinessIntroductionImageDown;
    @BindView(R.id.rl_home_business_introduction_menu)
    RelativeLayout rlHomeBusinessIntroductionMenu;
    /**
     * 地图
     */
    private AMap aMap;
    private AddressBean pinStartAddress;//拼车起点地址
    private AddressBean pinEndAddress;//拼车终点地址
    /**
     * Format is TimePickUtils.getDateStr output, a space, then hour:minute:00. An empty string
     * means no reservation time has been picked yet, and order starters then fall back to the
     * current time.
     */
    private String orderTime;//预约的时间
    /**
     * Time the picker shows when it opens, before any scroll. onTimePickOk copies it into
     * orderTime when the user confirms without moving the wheels.
     */
    private String initTimeText;
    /**
     * Midnight timestamp string of the day picked in datePicker, taken from dateStamps at the same
     * index. It is sent with the flight lookup and as the depTime of transfer orders.
     */
    private String departDate;//航班日期
    private LatLng locationLatLng;//定位的坐标
    private LatLng cameraTarget;//移动的中心点
    private LatLng targetLatLng;
    /**
     * Point of the most recent reverse-geocode query. onRegeocodeSearched drops any result whose
     * query point differs, so a slow reply for an older map position cannot overwrite a newer one.
     */
    private LatLonPoint regeocodePoint;
    /**
     * Cleared on every camera move, so it stays null while the map is moving and until the next
     * geocode result for the resting centre arrives.
     */
    private AddressBean currentAddress;//当前反地理编码得到的地址信息
    private AddressBean departAddress;//出发地址
    private AddressBean arriveAddress;//到达地址
    /**
     * Target field passed in by the search page when it enters map-pick mode. clickLocation copies
     * it into pickTarget so the confirmed map address fills the right field.
     */
    private int locationType;
    private GeocodeSearch geocodeSearch;
    /**
     * True while the map is used to pick a point. In that mode geocode results go to the pick
     * label instead of the start fields, and the order button stays hidden.
     */
    private boolean isLocating;//是否处于地图选点中
    /**
     * Set by geofenceReceiver and reset to false on every camera change.
     */
    private boolean inGeofence;//电子围栏
    private FlightBean flightBean;
    private List<FlightResponseBean> flightResponses;
    /**
     * Values 0 and 1 steer onEventAddress; 2, 3 and 4 steer the intercity city and yard event
     * handlers.
     */
    private int pickTarget;//选择目标（0出发，1到达，2城际起点，3城际终点，4城际线路起点城市）
    private FlightResponseBean selectedFlight;
    private PinRequestBean pinRequest;//拼车下单请求
    private RouteRequestBean routeRequest;
    /**
     * Holds the last loaded order of type 1 or 4; secondRouteOrder holds the last of type 2 or 5.
     * clickBtnOrder opens routeOrder first when both exist.
     */
    private OrderBean routeOrder;//首页查询到的下单信息
    private OrderBean secondRouteOrder;
    /**
     * 跨天时间戳选择
     */
    private CusTimePickView timePicker;
    /**
     * Second picker with the same wheels as timePicker, used by the company form. Its callbacks
     * also write the shared orderTime, initTimeText and timeDisplay fields.
     */
    private CusTimePickView companyTimePicker;
    /**
     * dateNames and dateStamps are built in step: index 0 is yesterday and index 7 is six days
     * ahead. The same index gives the label shown and the timestamp used.
     */
    private List<String> dateNames;
    private List<String> dateStamps;
    private String pickedDateText;
    private String timeDisplay;
    private CusOptionPickView datePicker;

    private List<String> flightNames;
    private CusOptionPickView flightPicker;

    /**
     * 输入航班号
     */
    private FlightNumPop flightNumPop;
    /**
     * 乘车人数选择
     */
    private CusOptionPickView paxPicker;
    /**
     * Starts with four seat counts plus a chartered entry of count 1000. getPaxNumSuc replaces it
     * with the server list when that list is not empty.
     */
    private List<FtPaxNumBean> paxNumList = new ArrayList<>();//人数列表
    /**
     * Despite the name, this holds the pax picker's display texts from FtPaxNumBean.getMsg;
     * paxNumbers holds the matching seat counts at the same index.
     */
    private List<String> routeTypeCodes;
    private List<Integer> paxNumbers;
    private int paxCount = 1;
    /**
     * 1 when the chartered entry is picked in the pax picker, 0 for a plain seat count.
     * startPinOrder sends it as the chartered flag.
     */
    private int charteredFlag = 0;
    /**
     * 行李数量选择
     */
    private CusOptionPickView luggagePicker;
    private int luggageCount = 0;
    private List<String> luggageNames;
    private List<String> luggageLabels = new ArrayList<>();


    /**
     * 订单信息
     */
    private String orderType = "2";
    private boolean isCompany = false;
    /**
     * Company chartered flag received with BehalfCompanyRefreshBean. startCompanyPinOrder uses it,
     * while the personal form uses charteredFlag.
     */
    private int isChartered = 0;
    /**
     * Passenger entries for a company carpool. startCompanyPinOrder sums their member counts,
     * stamps the shared start or end into each entry, and saves the list to SharedPreferences
     * under a key suffixed with behalfType.
     */
    private List<BehalfAddressBean> behalfAddresses = new ArrayList<>();//代打名单项
    private BehalfBean behalfInfo;//代叫服务信息
    /**
     * 0 means all entries share one end point (pinEndAddress) and have their own starts; 1 means
     * they share one start point (pinStartAddress) and have their own ends.
     */
    private int behalfType;//代打地址类型
    private Intent mqttIntent;//mqtt服务
    /**
     * 菜单RV适配器
     */
    private TopMenuAdapter topMenuAdapter;
    private LinearLayoutManager menuLayoutManager;
    /**
     * True for two seconds after the first back press. A second press in that window closes the
     * app.
     */
    private boolean isExitPending = false;
    /**
     * 点击搜索框导航
     */
    SearchPlaceFragment searchFragment;
    InterCityChooseCityActivity cityChoosePage;
    InterCityChooseLineFragment chooseLineFragment;
    InterCitySearchAddressActivity searchAddressPage;
    InterCityChooseCityBeanEvent cityChooseEvent;
    InterCityChooseLineBeanEvent chooseLineEvent = new InterCityChooseLineBeanEvent();
    InterCityChooseAddressEvent addressEvent = new InterCityChooseAddressEvent();
    /**
     * Static, so the flag survives onPause and onResume. It is set just before a sub-page is
     * opened so the next onResume keeps the half-filled form instead of resetting it, and onResume
     * then clears it.
     */
    public static boolean isJumping;

    /**
     * Once this is non-empty or advDialog exists, requestAdvertise and getAdvSuc do nothing, so
     * this activity instance shows the advert dialog at most once.
     */
    private List<String> advUrls = new ArrayList<>();
    AdvDialogFragment advDialog;
    private final long refreshDelayMillis = 2000L;
    /**
     * 附近车辆标记集合
     */
    private List<Marker> carMarkers = new ArrayList<>();
    /**
     * 下单成功后的订单列表
     */
    private List<PinFtTripOrderBean> pinOrders = new ArrayList<>();
    private List<InterCityOrderListBean> interCityOrders = new ArrayList<>();
    private List<String> routeTypeCodesList = new ArrayList<>();
    private List<RouteBean> routeMenus = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;
    private FragmentTransaction transaction;
    private HomeMenuFragment menuFragment;
    private HomePinFragment pinFragment;
    private HomeFastFragment fastFragment;
    private HomeFastLinFragment fastLinFragment;
    private GestureDetector gestureDetector;

    /**
     * The filter also lets connectivity broadcasts through; the action check ignores them. Event 1
     * marks the device inside the fence and event 2 outside; any other event leaves the flag
     * unchanged.
     */
    private BroadcastReceiver geofenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!StringUtil.isEmpty(intent.getAction())
                    && intent.getAction().equals("com.location.apis.geofencedemo.broadcast")) {
                // Assumes the broadcast carries extras; an intent without them would make
                // getExtras return null here.
                int event = intent.getExtras().getInt("event");
                if (event == 1) {
                    inGeofence = true;
                } else if (event == 2) {
                    inGeofence = false;
                }
                LogUtils.e("电子围栏 event " + event + " inGeofence " + inGeofence);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }


    @Override
    protected void createPresenter() {
        setPresenter(new HomePresenterImpl());
    }

    /**
     * Order matters here. The map view must get onCreate with the saved bundle before initMap asks
     * it for the map. initDataLists must fill paxNumList before initTimePickers builds the pax
     * picker. The search pages must exist before any click reaches showSearchPage. Location work
     * starts only through the permission callbacks.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvHome.onCreate(savedInstanceState);
        setMapView(mMvHome);
        startMqttService();
        initDataLists();
        initDrawer();
        initIntroGesture();
        initTopMenu();
        initMap();
        initSearchPages();
        initTimePickers();
        initMarquee();
        requestPermission(this);
    }

    /**
     * Stops the MQTT service started in onCreate. The geofence is removed and its receiver
     * unregistered only here, so they stay active while the activity is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mqttIntent != null) {
            stopService(mqttIntent);
        }
        // The geofence steps share one try block, so an exception in geofence removal skips the
        // unregister.
        try {
            GDGeoFenceUtil.removeGeoFence();
            if (geofenceReceiver != null) {
                unregisterReceiver(geofenceReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The news marquee flips only while the activity is visible; onStop halts it.
     */
    @Override
    public void onStart() {
        super.onStart();
        mMvHomeNews.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMvHomeNews.stopFlipping();
    }

    /**
     * Registered only on the business-introduction image, so the gesture detector decides for that
     * view alone whether a touch is consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Fills the fixed lists the pickers are built from. The last pax entry has count 1000 and flag
     * 1 and stands for chartering rather than a seat count.
     */
    private void initDataLists() {
        luggageLabels = Arrays.asList(getResources().getStringArray(R.array.common_distrcit_name));
        routeTypeCodesList.add("1000");
        routeTypeCodesList.add("2000");
        routeTypeCodesList.add("4000");
        routeTypeCodesList.add("5000");
        isCompany = false;
        paxNumList.add(new FtPaxNumBean(1, "1人", "1Pax", 0));
        paxNumList.add(new FtPaxNumBean(2, "2人", "2Pax", 0));
        paxNumList.add(new FtPaxNumBean(3, "3人", "3Pax", 0));
        paxNumList.add(new FtPaxNumBean(4, "4人", "4Pax", 0));
        paxNumList.add(new FtPaxNumBean(1000, "包车", "Chartered", 1));
    }

    /**
     * Rebuilt after every flight lookup. flightNames is built in the same order as
     * flightResponses, so the picker's wheel position indexes straight into the response list.
     */
    private void initFlightPicker() {
        flightNames = new ArrayList<>();
        for (int i = 0; i < flightResponses.size(); i++) {
            flightNames.add(flightResponses.get(i).getPickerViewText());
        }
        flightPicker = new CusOptionPickView(activity);
        flightPicker.setTitle("请选择航班");
        flightPicker.setPicker(flightNames);
        flightPicker.setPickListener(new CusOptionPickView.MyPickListener() {
            @Override
            public void onPickDismiss() {
            }

            @Override
            public void onPickOk() {
                // A flight counts as landed when its state text is the arrived label or when it
                // has an actual arrival time. Either case blocks pickup booking.
                if (StringUtil.equals(selectedFlight.getFlightState(), "到达") || StringUtil.isNotEmpty(selectedFlight.getFlightArrtimeDate())) {
                    toast("该航班已落地,无法预约接机服务");
                    return;
                }
                mEtHomeChooseAir.setText(selectedFlight.getFlightNo());
                mEtHomeChooseAir.setHint("");
                // Planned arrival time is parsed to a timestamp, re-rendered as month, day, hour
                // and minute, and followed by the arrival airport name.
                mEtHomeChooseAirMsg.setText(TimePickUtils.timeStamp2Date(TimePickUtils.date2TimeStampe(selectedFlight.getFlightArrtimePlanDate()),
                        "MM月dd日 HH:mm") + "到达" + selectedFlight.getFlightArrAirport());
                if (StringUtil.isNotEmpty(selectedFlight.getFlightArrLat() + "") && StringUtil.isNotEmpty(selectedFlight.getFlightArrLon() + "")) {
                    // In the personal form the arrival airport becomes the departure, and a
                    // carpool search starts once an arrival is known. In the company form it
                    // becomes the shared start, and the search waits for at least one passenger
                    // entry.
                    if(!isCompany){
                        departAddress = new AddressBean();
                        departAddress.setAddress(selectedFlight.getFlightArrAirport());
                        departAddress.setLatitude(selectedFlight.getFlightArrLat() + "");
                        departAddress.setLongitude(selectedFlight.getFlightArrLon() + "");
                        departAddress.setAddress(selectedFlight.getFlightArrAirport());
                        if (arriveAddress != null) {
                            startPinOrder();
                        }
                    }else {
                        pinStartAddress  = new AddressBean();
                        pinStartAddress.setAddress(selectedFlight.getFlightArrAirport());
                        pinStartAddress.setLatitude(selectedFlight.getFlightArrLat() + "");
                        pinStartAddress.setLongitude(selectedFlight.getFlightArrLon() + "");
                        pinStartAddress.setAddress(selectedFlight.getFlightArrAirport());
                        if (CollectionUtil.isNotEmpty(behalfAddresses)) {
                            startCompanyPinOrder();
                        }
                    }
                } else {
                    toast("未查到机场位置");
                }
            }

            @Override
            public void onPickInit(String item, String all, String choose, String one, Button button) {
                // selectedFlight is refreshed on init and on every scroll, so onPickOk always
                // works on the row the wheel shows.
                selectedFlight = flightResponses.get(flightPicker.getChooseOnePosition());
                button.setText("确定");
            }

            @Override
            public void getPickStr(String pick, String one, String two, String three, Button button) {
                selectedFlight = flightResponses.get(flightPicker.getChooseOnePosition());
                button.setText("确定");
            }
        });
    }

    /**
     * The checkboxes act as radio buttons: each case checks its own box and unchecks the others by
     * hand. Each case also sets orderType and shows or hides the date and flight rows for that
     * mode.
     */
    @OnClick({R.id.btn_home_menu_fast_line_order, R.id.btn_home_menu_fast_line_now, R.id.btn_home_menu_company_fast_line_order,
            R.id.btn_home_menu_company_fast_line_now, R.id.btn_home_menu_company_fast_line_transfer})
    public void onViewChecked(View view) {
        switch (view.getId()) {
            case R.id.btn_home_menu_fast_line_order:
                orderType = "2";
                mLlHomeChooseAir.setVisibility(View.GONE);
                mLlHomeChooseStart.setVisibility(View.VISIBLE);
                mBtnHomeMenuFastLineOrder.setChecked(true);
                mBtnHomeMenuFastLineNow.setChecked(false);
                mVpHomeMenuFastLineChooseData.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_home_menu_fast_line_now:
                // Ride now skips the date row. If both addresses are already known, the order
                // starts at once, routed by menu value: 7 to carpool, 1 or 2 to fast trip, 6 to
                // real-time ride.
                orderType = "1";
                mLlHomeChooseAir.setVisibility(View.GONE);
                mLlHomeChooseStart.setVisibility(View.VISIBLE);
                mBtnHomeMenuFastLineOrder.setChecked(false);
                mBtnHomeMenuFastLineNow.setChecked(true);
                mVpHomeMenuFastLineChooseData.setVisibility(View.GONE);
                if (arriveAddress != null && departAddress != null) {
                    if (StringUtil.equals(BaseVariable.menuValue, "7")) {
                        startPinOrder();
                    } else if (StringUtil.equals(BaseVariable.menuValue, "1", "2")) {
                        startFastTripOrder();
                    } else if (StringUtil.equals(BaseVariable.menuValue, "6")) {
                        startRealTimeOrder();
                    }
                }
                break;
            // Company reservation mode shows the date row and the multi-start entry. Only the
            // carpool menu (7) needs the passenger summary refreshed.
            case R.id.btn_home_menu_company_fast_line_order:
                orderType = "2";
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                mBtnHomeMenuCompanyFastLineOrder.setChecked(true);
                mBtnHomeMenuCompanyFastLineNow.setChecked(false);
                mBtnHomeMenuCompanyFastLineTransfer.setChecked(false);
                mLlHomeMenuCompanyFastLineChooseDate.setVisibility(View.VISIBLE);
                mLlHomeMenuCompanyFastLineChooseBehalfStart.setVisibility(View.VISIBLE);
                if (StringUtil.equals(BaseVariable.menuValue, "7")) {
                    refreshCompanyMenu();
                }
                break;
            // Company ride now in the carpool menu submits at once when a shared start or end is
            // set, but only if at least one passenger entry exists.
            case R.id.btn_home_menu_company_fast_line_now:
                orderType = "1";
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                mBtnHomeMenuCompanyFastLineOrder.setChecked(false);
                mBtnHomeMenuCompanyFastLineNow.setChecked(true);
                mBtnHomeMenuCompanyFastLineTransfer.setChecked(false);
                mLlHomeMenuCompanyFastLineChooseDate.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastLineChooseBehalfStart.setVisibility(View.VISIBLE);
                if (StringUtil.equals(BaseVariable.menuValue, "7")) {
                    refreshCompanyMenu();
                    if ((pinEndAddress != null || pinStartAddress != null) && isCompany) {
                        if (CollectionUtil.isEmpty(behalfAddresses)) {
                            toast("请添加至少一个代打乘客信息");
                            return;
                        }
                        startCompanyPinOrder();
                    }
                }
                break;
            // Transfer mode hides both the date row and the multi-start entry. refreshCompanyMenu
            // then decides whether the flight field is shown, based on behalfType and the entry
            // count.
            case R.id.btn_home_menu_company_fast_line_transfer:
                orderType = "3";
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                mBtnHomeMenuCompanyFastLineOrder.setChecked(false);
                mBtnHomeMenuCompanyFastLineNow.setChecked(false);
                mBtnHomeMenuCompanyFastLineTransfer.setChecked(true);
                mLlHomeMenuCompanyFastLineChooseBehalfStart.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastLineChooseDate.setVisibility(View.GONE);
                refreshCompanyMenu();
                break;
        }
    }

    /**
     * Every entry here needs a logged-in user; otherwise the login page opens and the click is
     * dropped.
     */
    @OnClick({R.id.ll_home_menu_fast_line_behalf_only, R.id.tv_home_menu_fast_line_choose_date, R.id.tv_home_menu_fast_line_chooseed_date,
            R.id.ll_home_menu_fast_line_pepole_num, R.id.ll_home_menu_fast_line_behalf, R.id.ll_home_menu_fast_line_lug,
            R.id.ll_home_choose_start, R.id.ll_home_company_choose_air, R.id.ll_home_choose_end, R.id.ll_home_choose_air,
            R.id.ll_home_menu_company_fast_line_behalf_only, R.id.tv_home_menu_company_fast_line_choose_date,
            R.id.tv_home_menu_company_fast_line_chooseed_date, R.id.ll_home_company_choose_start, R.id.ll_home_company_choose_end,
            R.id.ll_home_company_choose_more_start, R.id.ll_home_menu_company_fast_line_choose_behalf_start,
            R.id.ll_home_menu_company_fast_line_choose_behalf_end, R.id.ll_home_inter_city_choose_city, 2131296790,
            R.id.ll_home_inter_city_choose_line, R.id.tv_home_inter_city_choose_start, R.id.tv_home_inter_city_choose_end,
            R.id.bt_home_inter_city_choose_search_shift
    })
    public void onViewClicked(View view) {
        if (!UserManager.getInstance().isUserLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.bt_home_inter_city_choose_search_shift:
                // Shift search needs a chosen destination. addressEvent is posted sticky before
                // the page starts, so the page receives it as soon as it registers.
                if (StringUtil.isEmpty(tvHomeInterCityChooseEnd.getText().toString())) {
                    CToast.showShort("请先选择目的地");
                    return;
                }
                Intent intent = new Intent(activity, SelectShiftActivity.class);
                EventBusUtil.postSticky(addressEvent);
                startActivity(intent);
                break;
            case R.id.ll_home_menu_company_fast_line_choose_behalf_start:
                // The extra behalfAddressType tells the list page whether the entries share an end
                // (0) or a start (1). isJumping keeps the form from resetting when the user
                // returns.
                Intent startIntent = new Intent(activity, BehalfAddressListActivity.class);
                startIntent.putExtra("behalfAddressType", 0);
                startActivity(startIntent);
                isJumping = true;
                break;
            case R.id.ll_home_menu_company_fast_line_choose_behalf_end:
                Intent endIntent = new Intent(activity, BehalfAddressListActivity.class);
                endIntent.putExtra("behalfAddressType", 1);
                startActivity(endIntent);
                isJumping = true;
                break;
            case R.id.tv_home_menu_company_fast_line_choose_date:
            case R.id.tv_home_menu_company_fast_line_chooseed_date:
                companyTimePicker.show();
                break;
            case R.id.ll_home_menu_company_fast_line_behalf_only:
                Intent companyBehalfIntent = new Intent(activity, BehalfActivity.class);
                if (behalfInfo != null) {
                    companyBehalfIntent.putExtra("behalf", behalfInfo);
                }
                startActivity(companyBehalfIntent);
                isJumping = true;
                break;
            case R.id.ll_home_inter_city_choose_city:
                // Target 4 means the chosen city only fills the city row; interCityChooseType is a
                // global the city page reads.
                pickTarget = 4;
                BaseVariable.interCityChooseType = "2";
                showSearchPage(1);
                break;
            case R.id.ll_home_inter_city_choose_line:
                if (StringUtil.isEmpty(tvHomeInterCityChooseCity.getText().toString())) {
                    CToast.showShort("请选择线路起点城市");
                    return;
                }
                showSearchPage(2);
                break;
            case R.id.tv_home_inter_city_choose_end:
                // The end can be chosen only after a start, and the city page is opened in type
                // "3" mode for the end side.
                if (StringUtil.isEmpty(tvHomeInterCityChooseStart.getText().toString())) {
                    CToast.showShort("请先选择起点");
                    return;
                }
                pickTarget = 3;
                BaseVariable.interCityChooseType = "3";
                showSearchPage(1);
                break;
            case R.id.tv_home_inter_city_choose_start:
                pickTarget = 2;
                BaseVariable.interCityChooseType = "2";
                showSearchPage(1);
                break;

            case R.id.ll_home_choose_air:
            case R.id.ll_home_company_choose_air:
                // Opens the flight-number popup. Its OK button opens the date picker, whose OK
                // runs the flight lookup, and onGetFlightListSuc then shows the flight picker.
                flightNumPop.showAtLocation((View) findViewById(android.R.id.content),
                        Gravity.CENTER | Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_home_menu_fast_line_choose_date:
            case R.id.tv_home_menu_fast_line_chooseed_date:
                timePicker.show();
                break;
            case R.id.ll_home_menu_fast_line_lug:
                luggagePicker.show();
                break;
            case R.id.ll_home_company_choose_start:
                // For address rows, pickTarget and the global searchAddressType both record which
                // end is being chosen; the answer comes back in onEventAddress.
                pickTarget = 0;
                BaseVariable.searchAddressType = "0";
                showSearchPage(0);
                break;
            case R.id.ll_home_company_choose_more_start:
                pickTarget = 0;
                BaseVariable.searchAddressType = "0";
                showSearchPage(0);
                break;
            case R.id.ll_home_company_choose_end:
                pickTarget = 1;
                BaseVariable.searchAddressType = "1";
                showSearchPage(0);
                break;
            case R.id.ll_home_choose_end:
                pickTarget = 1;
                BaseVariable.searchAddressType = "1";
                showSearchPage(0);
                break;
            case R.id.ll_home_choose_start:
                pickTarget = 0;
                BaseVariable.searchAddressType = "0";
                showSearchPage(0);
                break;
            case R.id.ll_home_menu_fast_line_pepole_num:
                paxPicker.show();
                break;
            case R.id.ll_home_menu_fast_line_behalf:
            case R.id.ll_home_menu_fast_line_behalf_only:
                Intent intent1 = new Intent(activity, BehalfActivity.class);
                if (behalfInfo != null) {
                    intent1.putExtra("behalf", behalfInfo);
                }
                startActivity(intent1);
                isJumping = true;
                break;
        }
    }

    /**
     * Each case builds a transaction with the slide animations. Case 0 toggles the place-search
     * fragment and case 2 the line list; each is added to the container only once. Cases 1 and 3
     * open the intercity city and address pages as activities, and case 4 hides whichever fragment
     * is visible.
     */
    private void showSearchPage(int i) {
        transaction = getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.anim_search_in, R.anim.anim_search_out);
        switch (i) {
            case 0:
                LogUtils.e("000000000");
                if (!searchFragment.isAdded()) {
                    transaction.add(R.id.rl_fragment_container, searchFragment);
                }
                // Toggles the place search: a second call while it is showing hides it. refreshUi
                // runs only when it is being shown.
                if (searchFragment.isVisible()) {
                    transaction.hide(searchFragment).commit();
                } else {
                    transaction.show(searchFragment).commit();
                    searchFragment.refreshUi();
                }
                break;
            case 1:
                LogUtils.e("1111111111111");
                isJumping = true;
                Intent intent1 = new Intent(activity, InterCityChooseCityActivity.class);
                startActivity(intent1);
                break;
            case 2:
                LogUtils.e("222222222");
                if (!chooseLineFragment.isAdded()) {
                    transaction.add(R.id.rl_fragment_container, chooseLineFragment);
                }
                if (chooseLineFragment.isVisible()) {
                    transaction.hide(chooseLineFragment).commit();
                } else {
                    transaction.show(chooseLineFragment).commit();
                }
                break;
            case 3:
                LogUtils.e("333333333333");
                isJumping = true;
                Intent intent = new Intent(activity, InterCitySearchAddressActivity.class);
                startActivity(intent);
                break;
            case 4:
                LogUtils.e("4444444444444");
                if (searchFragment.isVisible()) {
                    transaction.hide(searchFragment).commit();
                }
                if (chooseLineFragment.isVisible()) {
                    transaction.hide(chooseLineFragment).commit();
                }
                break;
        }
    }

    /**
     * Updates the company carpool summary labels and the visible address rows from behalfType,
     * orderType and whether passenger entries exist. Example: behalfType 1, orderType "2" and
     * three entries give an end label with the count 3, plus the shared-start row and its bottom
     * divider shown.
     */
    private void refreshCompanyMenu() {
        // Shared-end mode: the start label counts the entries and the end label is reset. In
        // transfer mode every address row is hidden; otherwise the shared-end row appears only
        // once entries exist.
        if (behalfType == 0) {
            if (CollectionUtil.isEmpty(behalfAddresses)) {
                mTvHomeMenuCompanyFastLineChooseBehalfStart.setText("多个起点");
            } else {
                mTvHomeMenuCompanyFastLineChooseBehalfStart.setText("已填写" + behalfAddresses.size() + "人");
            }
            mTvHomeMenuCompanyFastLineChooseBehalfEnd.setText("多个终点");
            if (StringUtil.equals(orderType, "3")) {
                mLlHomeCompanyChooseStart.setVisibility(View.GONE);
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                mLlHomeCompanyChooseMoreStart.setVisibility(View.GONE);
                mLlHomeCompanyChooseEnd.setVisibility(View.GONE);
                mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastLineChooseBehalfStart.setVisibility(View.GONE);
            } else {
                mLlHomeCompanyChooseStart.setVisibility(View.GONE);
                mLlHomeCompanyChooseMoreStart.setVisibility(View.GONE);
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                if (CollectionUtil.isEmpty(behalfAddresses)) {
                    mLlHomeCompanyChooseEnd.setVisibility(View.GONE);
                    mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                } else {
                    mLlHomeCompanyChooseEnd.setVisibility(View.VISIBLE);
                    mVhomeCompanyChooseBottom.setVisibility(View.VISIBLE);
                }
            }
        } else if (1 == behalfType) {
            if (CollectionUtil.isEmpty(behalfAddresses)) {
                mTvHomeMenuCompanyFastLineChooseBehalfEnd.setText("多个终点");
            } else {
                mTvHomeMenuCompanyFastLineChooseBehalfEnd.setText("已填写" + behalfAddresses.size() + "人");
            }
            mTvHomeMenuCompanyFastLineChooseBehalfStart.setText("多个起点");
            if (StringUtil.equals(orderType, "3")) {
                //中转
                mLlHomeCompanyChooseStart.setVisibility(View.GONE);
                mLlHomeCompanyChooseMoreStart.setVisibility(View.GONE);
                mLlHomeCompanyChooseEnd.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastLineChooseBehalfStart.setVisibility(View.GONE);
                if (CollectionUtil.isEmpty(behalfAddresses)) {
                    mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                    mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                } else {
                    mLlHomeCompanyChooseAir.setVisibility(View.VISIBLE);
                    mVhomeCompanyChooseBottom.setVisibility(View.VISIBLE);
                }
            } else {
                mLlHomeCompanyChooseStart.setVisibility(View.GONE);
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                mLlHomeCompanyChooseEnd.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastLineChooseBehalfStart.setVisibility(View.VISIBLE);
                if (CollectionUtil.isEmpty(behalfAddresses)) {
                    mLlHomeCompanyChooseMoreStart.setVisibility(View.GONE);
                    mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                } else {
                    mLlHomeCompanyChooseMoreStart.setVisibility(View.VISIBLE);
                    mVhomeCompanyChooseBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Builds the company carpool request from the shared address and the passenger entries, then
     * asks the presenter for trips. The shared point is checked only after the request is filled;
     * a missing one shows a prompt and returns before anything is saved or sent.
     */
    private void startCompanyPinOrder() {
        pinRequest = new PinRequestBean();
        // Only one shared point goes into the request, and the start wins when both are set.
        if (pinStartAddress != null) {
            pinRequest.setMemberStartPointName(pinStartAddress.getAddress());
            pinRequest.setMemberStartPointLon(Double.parseDouble(pinStartAddress.getLongitude()));
            pinRequest.setMemberStartPointLat(Double.parseDouble(pinStartAddress.getLatitude()));
        } else if (pinEndAddress != null) {
            pinRequest.setMemberEndPointName(pinEndAddress.getAddress());
            pinRequest.setMemberEndPointLon(Double.parseDouble(pinEndAddress.getLongitude()));
            pinRequest.setMemberEndPointLat(Double.parseDouble(pinEndAddress.getLatitude()));
        }
        // Ride now and transfer are sent as non-reservations ("0"); only reservation mode sends
        // "1".
        pinRequest.setIsReservation(StringUtil.equals(orderType, "1", "3") ? "0" : "1");
        pinRequest.setSpecialMark("0");
        // Defaults to the current time in milliseconds. A reservation with a picked time replaces
        // it with that time's timestamp.
        String calltime = Calendar.getInstance().getTimeInMillis() + "";
        if (StringUtil.isNotEmpty(orderTime) && StringUtil.equals(orderType, "2")) {
            calltime = TimePickUtils.date2TimeStampe(orderTime);
        }
        // Flight details and specialMark "1" are added only for transfer orders with a chosen
        // flight.
        if (selectedFlight != null && StringUtil.equals(orderType, "3")) {
            pinRequest.setFlightArrtimePlanDate(TimePickUtils.date2TimeStampe(selectedFlight.getFlightArrtimePlanDate()));
            pinRequest.setFlightNo(selectedFlight.getFlightNo());
            pinRequest.setSpecialMark("1");
            pinRequest.setDepTime(departDate);
            pinRequest.setDep(selectedFlight.getFlightDepcode());
            pinRequest.setArr(selectedFlight.getFlightArrcode());
            pinRequest.setFcategory(selectedFlight.getFcategory());
        }
        pinRequest.setReservationTime(calltime);
        pinRequest.setFtVehicleTypeId("1");
        pinRequest.setIsChartered(isChartered + "");
        // The shared point is copied into every entry, so each entry carries a full start and end
        // pair.
        if (behalfType == 0) {
            if (pinEndAddress == null) {
                toast("请选择您要去哪");
                return;
            }
            for (int i = 0; i < behalfAddresses.size(); i++) {
                behalfAddresses.get(i).setMemberEndPointLat(pinEndAddress.getLatitude());
                behalfAddresses.get(i).setMemberEndPointLon(pinEndAddress.getLongitude());
                behalfAddresses.get(i).setMemberEndPointName(pinEndAddress.getAddress());
            }
        } else {
            if (pinStartAddress == null) {
                toast("请选择您从哪上车");
                return;
            }
            for (int i = 0; i < behalfAddresses.size(); i++) {
                behalfAddresses.get(i).setMemberStartPointLat(pinStartAddress.getLatitude());
                behalfAddresses.get(i).setMemberStartPointLon(pinStartAddress.getLongitude());
                behalfAddresses.get(i).setMemberStartPointName(pinStartAddress.getAddress());
            }
        }

        // Total member count is the sum over entries; for example entries of 2 and 3 people give
        // 5.
        int num = 0;
        for (int i = 0; i < behalfAddresses.size(); i++) {
            num = num + behalfAddresses.get(i).getMemberNum();
        }
        pinRequest.setMemberNum(num);
        // Saved under the same key that onEventCompanyAddress reads back, so the entries survive
        // this activity being recreated.
        SPUtils.putString("behalfAddressList" + behalfType, new Gson().toJson(behalfAddresses));
        pinRequest.setFtPieceOrderlists(behalfAddresses);
        presenter.getCompanyAvailabletrip(pinRequest);
    }

    /**
     * Reads back the intercity choice saved in onSaveInstanceState before the base class restores
     * the view state.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        addressEvent = savedInstanceState.getParcelable("InterCityChooseAddressEvent");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 在Activity被销毁的时候进行状态保存
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("InterCityChooseAddressEvent", addressEvent);
    }

    /**
     * Sets up the map: shows the location dot with a transparent accuracy circle (zero-alpha
     * stroke and fill), hides the zoom buttons, listens for camera moves, and applies a custom
     * style loaded from two asset files.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMvHome.getMap();
        }

        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(5);
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // Camera callbacks drive the pickup address: every finished move runs a reverse geocode of
        // the new centre.
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置不显示缩放按钮
        aMap.setMyLocationStyle(locationStyle);
        CustomMapStyleOptions options = new CustomMapStyleOptions();
        options.setEnable(true);
        options.setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data"));
        options.setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data"));
        aMap.setCustomMapStyle(options);
    }

    /**
     * The permission helper reports a denial when any requested permission is refused. Location
     * work still starts if both location permissions are held.
     */
    @Override
    public void permissionDenied(@NonNull String[] permission) {
        boolean hasLoactionPermission = PermissionsUtil.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasLoactionPermission) {
            registerGeofence();
            requestLocation();
            initGeocoder();
        }
    }

    /**
     * Starts the geofence, the first location request and the geocoder. All three need location
     * permission, so none runs before this callback or permissionDenied.
     */
    @Override
    public void permissionGranted(@NonNull String[] permission) {
        registerGeofence();
        requestLocation();
        initGeocoder();
    }

    /**
     * Both marquee items have the same text, and a tap on either opens the same help page in the
     * in-app web view.
     */
    private void initMarquee() {
        List<String> list = new ArrayList<>();
        list.add("天津站上车点指引");
        list.add("天津站上车点指引");
        mMvHomeNews.startWithList(list, R.anim.anim_marquee_in, R.anim.anim_marquee_out);
        mMvHomeNews.setOnItemClickListener((position, textView) -> {
            Intent intent = new Intent(activity, CommonWebActivity.class);
            intent.putExtra("urlPath", "https://wx.ride-service.example/FAQ/");
            intent.putExtra("urlTitle", "天津站上车点指引");
            startActivity(intent);
        });
    }

    /**
     * The drawer stays locked closed, so an edge swipe cannot open it; only the menu icon opens
     * it. It is unlocked while open so a swipe can close it, and relocked on close.
     */
    private void initDrawer() {
        menuFragment = (HomeMenuFragment) getSupportFragmentManager().findFragmentById(R.id.fm_home_menu);
        mDlHome.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                mDlHome.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mDlHome.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mDlHome.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The menu fragment gets the drawer so it can close it itself.
        menuFragment.setDrawerLayout(mDlHome);
    }

    /**
     * The image must be clickable and long-clickable to receive the full touch stream the gesture
     * detector needs to see flings.
     */
    private void initIntroGesture() {
        gestureDetector = new GestureDetector(this, gestureListener);
        ivHomeBusinessIntroductionImage.setOnTouchListener(this);
        ivHomeBusinessIntroductionImage.setFocusable(true);
        ivHomeBusinessIntroductionImage.setClickable(true);
        ivHomeBusinessIntroductionImage.setLongClickable(true);
    }

    /**
     * If the guide preference shows a positive count, permission is requested at once. Otherwise
     * the five guide pages are shown and permission is requested when the guide is removed. Any
     * exception also falls back to the permission request, so location never depends on the guide.
     */
    private void showNewbieGuide() {
        try {
            if (activity.getSharedPreferences("NewbieGuide", 0).getInt("guid", 0) > 0) {
                requestPermission(this);
            } else {
                AlphaAnimation exitAnimation = new AlphaAnimation(1.0F, 0.0F);
                exitAnimation.setDuration(400L);
                NewbieGuide.with(activity).setLabel("guid").setShowCounts(1)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onRemoved(Controller controller) {
                                requestPermission(HomeActivity.this);
                            }

                            @Override
                            public void onShowed(Controller controller) {
                            }
                        }).addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_home_one))
                        .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_home_two))
                        .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_home_three))
                        .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_home_four))
                        .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_home_five)
                                .setExitAnimation(exitAnimation)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestPermission(this);
        }
    }

    /**
     * Only a downward fling hides the introduction panel; an upward one is just logged. Example: a
     * finger from y 500 to y 650 at 800 px/s moves down 150 px, above the 100 px minimum and 200
     * px/s speed, so the panel hides.
     */
    GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        //屏幕滑动的最短距离
        final int flingDistance = 100;
        //屏幕滑动的速度
        final int flingVelocity = 200;

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //e1手指初次接触屏幕的消息,e2手指离开屏幕的消息,velocityX表示测定在X轴上的动作（像素每秒）,
            // velocityY表示测定在Y轴上的动作（像素每秒
            if (e1.getY() - e2.getY() > flingDistance && Math.abs(velocityY) > flingVelocity) {
                LogUtils.e("向上滑动====");
            } else if (e2.getY() - e1.getY() > flingDistance && Math.abs(velocityY) > flingVelocity) {
                LogUtils.e("向下滑动====");
                rlHomeBusinessIntroduction.setVisibility(View.GONE);
            }
            // Returning true claims every fling on the image, whether or not it passed the
            // thresholds.
            return true;
        }
    };

    /**
     * Creates the page objects once; showSearchPage later adds the fragments to the container on
     * first use.
     */
    private void initSearchPages() {
        initSearchFragment();
        initCityPage();
        initLinePage();
    }

    private void initSearchFragment() {
        searchFragment = new SearchPlaceFragment();
    }

    private void initCityPage() {
        cityChoosePage = new InterCityChooseCityActivity();
    }

    private void initLinePage() {
        chooseLineFragment = new InterCityChooseLineFragment();
    }

    private void initAddressPage() {
        searchAddressPage = new InterCitySearchAddressActivity();
    }

    /**
     * Resets the picker state and rebuilds every picker and the flight popup. resetOrderForm calls
     * this on each form reset, so the pax picker also picks up a server-supplied paxNumList.
     */
    private void initTimePickers() {
        timeDisplay = "";
        charteredFlag = 0;
        paxCount = 1;
        luggageCount = 0;
        pickedDateText = "";
        orderTime = "";

        timePicker = new CusTimePickView(activity);
        timePicker.setTitle("请选择用车时间", "(起点当地时间)");
        timePicker.setTimePickListener(new CusTimePickView.MyTimePickListener() {
            @Override
            public void onTimePickDismiss() {
                // Dismissing the picker clears the picked time.
                orderTime = "";
            }

            @Override
            public void onTimePickOk() {
                mTvHomeMenuFastLineChooseedDate.setText(timeDisplay);
                mTvHomeMenuFastLineChooseedDate.setVisibility(View.VISIBLE);
                mTvHomeMenuFastLineChooseDate.setVisibility(View.GONE);
                if (StringUtil.isEmpty(orderTime)) {
                    orderTime = initTimeText;
                }
                // The order starts only once both ends are known; otherwise the picked time just
                // waits for the addresses.
                if (arriveAddress == null || departAddress == null) {
                    return;
                }
                if (StringUtil.equals(BaseVariable.menuValue, "7")) {
                    startPinOrder();
                } else if (StringUtil.equals(BaseVariable.menuValue, "1", "2")) {
                    startFastTripOrder();
                } else if (StringUtil.equals(BaseVariable.menuValue, "6")) {
                    startRealTimeOrder();
                }
            }

            @Override
            public void getTimePickStr(String temp, String day, String hour, String minute, Button btnOk) {
                // The first six characters of the day label give the month and day part. Example:
                // hour "08点" and minute "30分" give "<date> 08:30:00" in orderTime and a label
                // ending "08点30分".
                timeDisplay = day.substring(0, 6) + " " + hour + minute;
                hour = hour.replace("点", "");
                minute = minute.replace("分", "");
                orderTime = TimePickUtils.getDateStr(TimePickUtils.getPickDataDayTimeStr(timePicker.getChooseDayPosition())) + " " + hour + ":" + minute + ":00";
                String timeShow = "确认" + day.substring(0, 6) + " " + hour + ":" + minute + " 分出发";
                btnOk.setText(timeShow);
            }

            @Override
            public void onTimePickInit(String dateSplit, String day, String hour, String minute, Button btnOk) {
                timeDisplay = day.substring(0, 6) + " " + hour + minute;
                hour = hour.replace("点", "");
                minute = minute.replace("分", "");
                initTimeText = TimePickUtils.getDateStr(TimePickUtils.getPickDataDayTimeStr(timePicker.getChooseDayPosition())) + " " + hour + ":" + minute + ":00";
                String timeShow = "确认" + day.substring(0, 6) + " " + hour + ":" + minute + " 分出发";
                btnOk.setText(timeShow);
            }
        });
        companyTimePicker = new CusTimePickView(activity);
        companyTimePicker.setTitle("请选择用车时间", "(起点当地时间)");
        companyTimePicker.setTimePickListener(new CusTimePickView.MyTimePickListener() {
            @Override
            public void onTimePickDismiss() {
                orderTime = "";
            }

            // Unlike the personal picker, this one starts once either shared point is set. The
            // company carpool path also requires at least one passenger entry; other menus still
            // need both personal addresses.
            @Override
            public void onTimePickOk() {
                mTvHomeMenuCompanyFastLineChooseedDate.setText(timeDisplay);
                mTvHomeMenuCompanyFastLineChooseedDate.setVisibility(View.VISIBLE);
                mTvHomeMenuCompanyFastLineChooseDate.setVisibility(View.GONE);
                if (StringUtil.isEmpty(orderTime)) {
                    orderTime = initTimeText;
                }
                if (pinEndAddress == null && pinStartAddress == null) {
                    return;
                }
                if (StringUtil.equals(BaseVariable.menuValue, "7")) {
                    if (isCompany) {
                        if (CollectionUtil.isEmpty(behalfAddresses)) {
                            toast("请添加至少一个代打乘客信息");
                            return;
                        }
                        startCompanyPinOrder();
                    } else {
                        startPinOrder();
                    }
                } else if (arriveAddress == null || departAddress == null) {
                    return;
                } else if (StringUtil.equals(BaseVariable.menuValue, "1", "2")) {
                    startFastTripOrder();
                } else if (StringUtil.equals(BaseVariable.menuValue, "6")) {
                    startRealTimeOrder();
                }
            }

            @Override
            public void getTimePickStr(String temp, String day, String hour, String minute, Button btnOk) {
                timeDisplay = day.substring(0, 6) + " " + hour + minute;
                hour = hour.replace("点", "");
                minute = minute.replace("分", "");
                orderTime = TimePickUtils.getDateStr(TimePickUtils.getPickDataDayTimeStr(companyTimePicker.getChooseDayPosition())) + " " + hour + ":" + minute + ":00";
                String timeShow = "确认" + day.substring(0, 6) + " " + hour + ":" + minute + " 分出发";
                btnOk.setText(timeShow);
            }

            @Override
            public void onTimePickInit(String dateSplit, String day, String hour, String minute, Button btnOk) {
                timeDisplay = day.substring(0, 6) + " " + hour + minute;
                hour = hour.replace("点", "");
                minute = minute.replace("分", "");
                initTimeText = TimePickUtils.getDateStr(TimePickUtils.getPickDataDayTimeStr(companyTimePicker.getChooseDayPosition())) + " " + hour + ":" + minute + ":00";
                String timeShow = "确认" + day.substring(0, 6) + " " + hour + ":" + minute + " 分出发";
                btnOk.setText(timeShow);
            }
        });

        // Builds the picker's labels and counts from paxNumList at matching indexes, so the wheel
        // position maps straight to a seat count.
        routeTypeCodes = new ArrayList<>();
        paxNumbers = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(paxNumList)) {
            for (int i = 0; i < paxNumList.size(); i++) {
                routeTypeCodes.add(paxNumList.get(i).getMsg());
                paxNumbers.add(paxNumList.get(i).getNum());
            }
        }
        paxPicker = new CusOptionPickView(activity);
        paxPicker.setTitle("请选择乘车人数");
        paxPicker.setPicker(routeTypeCodes);
        paxPicker.setPickListener(new CusOptionPickView.MyPickListener() {
            @Override
            public void onPickDismiss() {
            }

            @Override
            public void onPickOk() {
                if (charteredFlag == 0) {
                    mTvHomeMenuFastLinePepoleNum.setText(paxCount + "人乘车");
                } else {
                    mTvHomeMenuFastLinePepoleNum.setText("包车");
                }
            }

            @Override
            public void onPickInit(String item, String all, String choose, String one, Button button) {
                // The chartered row is found by its label, not by index, so a server list can
                // place it anywhere.
                if (!StringUtil.equals(all, "包车")) {
                    charteredFlag = 0;
                    paxCount = paxNumbers.get(paxPicker.getChooseOnePosition());
                    button.setText("确认" + paxCount + "人乘车");
                } else {
                    charteredFlag = 1;
                    button.setText("确认是否包车");
                }
            }

            @Override
            public void getPickStr(String pick, String one, String two, String three, Button button) {
                if (!StringUtil.equals(one, "包车")) {
                    charteredFlag = 0;
                    paxCount = paxNumbers.get(paxPicker.getChooseOnePosition());
                    button.setText("确认" + paxCount + "人乘车");
                } else {
                    charteredFlag = 1;
                    button.setText("确认是否包车");
                }
            }
        });

        luggageNames = new ArrayList<>();
        luggageNames.add("0件");
        luggageNames.add("1件");
        luggageNames.add("2件");
        luggageNames.add("3件");
        luggageNames.add("4件");
        luggagePicker = new CusOptionPickView(activity);
        luggagePicker.setTitle("请选择托运行李件数");
        luggagePicker.setPicker(luggageNames);
        luggagePicker.setPickListener(new CusOptionPickView.MyPickListener() {
            @Override
            public void onPickDismiss() {

            }

            @Override
            public void onPickOk() {
                mTvHomeMenuFastLineLug.setText(luggageCount + "件托运");
            }

            @Override
            public void onPickInit(String item, String all, String choose, String one, Button button) {
                // The count is parsed from the label by stripping the unit: "3件" becomes 3. This
                // relies on every label being a number plus that unit.
                luggageCount = Integer.parseInt(all.replace("件", ""));
                button.setText("确认" + luggageCount + "件托运");
            }

            @Override
            public void getPickStr(String pick, String one, String two, String three, Button button) {
                luggageCount = Integer.parseInt(one.replace("件", ""));
                button.setText("确认" + luggageCount + "件托运");
            }
        });
        // Eight day labels, from yesterday (offset -1) to six days ahead; dateStamps below holds
        // their midnight timestamps at the same positions.
        dateNames = new ArrayList<>();
        dateNames.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", -1));
        dateNames.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 0));
        dateNames.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 1));
        dateNames.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 2));
        dateNames.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 3));
        dateNames.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 4));
        dateNames.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 5));
        dateNames.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 6));
        dateStamps = new ArrayList<>();
        dateStamps.add(TimePickUtils.date2TimeStampe(TimePickUtils.getPickDataDayStr("yyyy-MM-dd", -1), "yyyy-MM-dd"));
        dateStamps.add(TimePickUtils.date2TimeStampe(TimePickUtils.getPickDataDayStr("yyyy-MM-dd", 0), "yyyy-MM-dd"));
        dateStamps.add(TimePickUtils.date2TimeStampe(TimePickUtils.getPickDataDayStr("yyyy-MM-dd", 1), "yyyy-MM-dd"));
        dateStamps.add(TimePickUtils.date2TimeStampe(TimePickUtils.getPickDataDayStr("yyyy-MM-dd", 2), "yyyy-MM-dd"));
        dateStamps.add(TimePickUtils.date2TimeStampe(TimePickUtils.getPickDataDayStr("yyyy-MM-dd", 3), "yyyy-MM-dd"));
        dateStamps.add(TimePickUtils.date2TimeStampe(TimePickUtils.getPickDataDayStr("yyyy-MM-dd", 4), "yyyy-MM-dd"));
        dateStamps.add(TimePickUtils.date2TimeStampe(TimePickUtils.getPickDataDayStr("yyyy-MM-dd", 5), "yyyy-MM-dd"));
        dateStamps.add(TimePickUtils.date2TimeStampe(TimePickUtils.getPickDataDayStr("yyyy-MM-dd", 6), "yyyy-MM-dd"));
        datePicker = new CusOptionPickView(activity);
        datePicker.setTitle("请选择出发日期", "(出发城市当地时间)");
        datePicker.setPicker(dateNames);
        datePicker.setPickListener(new CusOptionPickView.MyPickListener() {
            @Override
            public void onPickDismiss() {
                // Closing the date picker reopens the flight-number popup.
                flightNumPop.showAtLocation((View) findViewById(android.R.id.content),
                        Gravity.CENTER | Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onPickOk() {
                // The trimmed flight number and the picked date go to the presenter;
                // onGetFlightListSuc receives the matches.
                presenter.getFlightList(flightNumPop.getFlightNum().trim(), departDate);
            }

            @Override
            public void onPickInit(String item, String all, String choose, String one, Button button) {
                pickedDateText = all;
                departDate = dateStamps.get(datePicker.getChooseOnePosition());
                button.setText("确认" + pickedDateText + "出发");
            }

            @Override
            public void getPickStr(String pick, String one, String two, String three, Button button) {
                pickedDateText = one;
                departDate = dateStamps.get(datePicker.getChooseOnePosition());
                button.setText("确认" + pickedDateText + "出发");
            }
        });

        flightNumPop = new FlightNumPop(activity);
        flightNumPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        flightNumPop.setOnOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty flight number stops here with a prompt; otherwise the popup closes and
                // the date picker opens.
                if (StringUtil.isEmpty(flightNumPop.getFlightNum())) {
                    toast("请输入航班号");
                    return;
                }
                flightNumPop.dismiss();
                datePicker.show();
            }
        });
    }

    private void requestLocation() {
        // The fix is delivered to result() through the MyLocationListener interface this activity
        // implements.
        GDLocationUtil.getCurrentLocation(this);
    }

    /**
     * 初始化电子围栏并注册广播
     */
    private void registerGeofence() {
        GDGeoFenceUtil.initGeoFence(activity);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.location.apis.geofencedemo.broadcast");
        registerReceiver(geofenceReceiver, filter);
    }

    /**
     * Publishes the city and area codes of the fix to global BaseVariable fields when both city
     * and city code are present. It then centres the map on the fix at zoom 17 and requests the
     * advert. A null fix just requests location again.
     */
    @Override
    public void result(AMapLocation mapLocation) {
        if (mapLocation != null) {
            if (StringUtil.isNotEmpty(mapLocation.getCity()) && StringUtil.isNotEmpty(mapLocation.getCityCode())) {
                BaseVariable.cityCodeNow = mapLocation.getCityCode();
                BaseVariable.adCodeNow = mapLocation.getAdCode();
                BaseVariable.cityNow = mapLocation.getCity();
                BaseVariable.cityName = BaseVariable.city = BaseVariable.location = mapLocation.getCity();
                BaseVariable.cityAdcode = mapLocation.getAdCode();
            }
            locationLatLng = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
            LatLng cameraTarget = locationLatLng;
            // Moving the camera fires onCameraChangeFinish, which reverse-geocodes this point and
            // so fills the start address on first launch.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, 17));
            requestAdvertise();
        } else {
            requestLocation();
        }
    }

    /**
     * Creates the geocoder once, with the application context so it does not hold the activity.
     */
    private void initGeocoder() {
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(getApplicationContext());
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Ignores failed or empty results and results for any point other than the latest query. It
     * prefers the first nearby POI and otherwise builds one from the formatted address, so an
     * address is produced even where no POI is found.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        if (regeocodeResult.getRegeocodeQuery().getPoint().equals(regeocodePoint)) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            AddressBean addressBean = new AddressBean();
            PoiItem poiItem;
            if (CollectionUtil.isNotEmpty(regeocodeAddress.getPois())) {
                poiItem = regeocodeAddress.getPois().get(0);
            } else {
                poiItem = new PoiItem("", regeocodePoint, regeocodeAddress.getFormatAddress(), "");
                poiItem.setCityName(regeocodeAddress.getCity());
                poiItem.setProvinceName(regeocodeAddress.getProvince());
                poiItem.setCityCode(regeocodeAddress.getCityCode());
                poiItem.setAdCode(regeocodeAddress.getAdCode());
            }
            addressBean.setLatLonPoint(poiItem.getLatLonPoint());
            addressBean.setAddress(poiItem.getTitle());
            addressBean.setSubaddress(poiItem.getSnippet());
            // City text is the province name followed by the area name of the chosen POI.
            addressBean.setCity(poiItem.getProvinceName() + poiItem.getAdName());
            addressBean.setLatitude(poiItem.getLatLonPoint().getLatitude() + "");
            addressBean.setLongitude(poiItem.getLatLonPoint().getLongitude() + "");
            addressBean.setCitycode(regeocodeAddress.getCityCode());
            addressBean.setAdCode(regeocodeAddress.getAdCode());
            currentAddress = addressBean;
            BaseVariable.mapCity = regeocodeAddress.getCity();
            BaseVariable.mapCityCode = regeocodeAddress.getCityCode();
            LogUtils.e("地图选点地址信息地址是" + BaseVariable.mapCity + "==========" + BaseVariable.mapCityCode);

            // Outside pick mode, and once a device fix exists, the geocoded place becomes the
            // departure and nearby cars are fetched. A result titled with the default location
            // string is skipped. In pick mode only the pick label and confirm button update.
            if (!isLocating && locationLatLng != null && !StringUtil.equals(poiItem.getTitle(), getString(R.string.home_default_location))) {
                mTvHomePosition.setText(addressBean.getAddress());
                mEtHomeChooseStart.setText(addressBean.getAddress());
                mEtHomeCompanyChooseStart.setText(addressBean.getAddress());
                departAddress = addressBean;
                presenter.getNearCar(regeocodePoint);
            } else if (isLocating) {
                mBtnHomeLocation.setVisibility(View.VISIBLE);
                mTvHomeChooseLocation.setText(addressBean.getAddress());
            }
        }
    }

    /**
     * aMap.clear removes every overlay, including the old car markers, before one centred marker
     * per car is added and tracked.
     */
    @Override
    public void getNearCarSuc(List<NearCarBean> result) {
        if (aMap != null) {
            aMap.clear();
        }
        carMarkers.clear();
        for (int i = 0; i < result.size(); i++) {
            double latitude = result.get(i).getLat();
            double longitude = result.get(i).getLon();
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_common_car));
            markerOptions.anchor(0.5f, 0.5f);
            Marker marker = aMap.addMarker(markerOptions);
            carMarkers.add(marker);
        }
    }

    /**
     * Keeps the built-in pax options when the server sends none. It then shows the company or
     * personal form and resets it; that reset rebuilds the pax picker from the updated list.
     */
    @Override
    public void getPaxNumSuc(List<FtPaxNumBean> result) {
        if (CollectionUtil.isNotEmpty(result)) {
            paxNumList.clear();
            paxNumList.addAll(result);
        }
        if (isCompany) {
            mLlHomeMenuForm.setVisibility(View.GONE);
            mLlHomeMenuCompanyForm.setVisibility(View.VISIBLE);
        } else {
            mLlHomeMenuForm.setVisibility(View.VISIBLE);
            mLlHomeMenuCompanyForm.setVisibility(View.GONE);
        }
        resetOrderForm();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @OnClick(R.id.iv_home_location)
    public void clickIvLocation(View view) {
        moveToLocation();
    }

    @OnClick(R.id.iv_home_menu)
    public void clickHomeMenu(View view) {
        mDlHome.openDrawer(Gravity.LEFT);
    }

    /**
     * Leaves map-pick mode, ignoring fast repeated taps.
     */
    @OnClick(R.id.btn_home_location)
    public void clickLocation(View view) {
        if (!ButtonUtils.isFastDoubleClick(R.id.btn_home_location)) {
            showNormalHome();
            isLocating = false;
            // The picked map centre fills the field that map-pick mode was opened for.
            if (currentAddress != null) {
                pickTarget = locationType;
                onEventAddress(currentAddress);
            }
        }
    }

    /**
     * Opens the scan page for a logged-in user and the login page otherwise.
     */
    @OnClick(2131296655)
    public void clikcHomeSao() {
        if (UserManager.getInstance().isUserLogin()) {
            goActivity(ScanActivity.class);
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /**
     * Clears addresses, flight, behalf info and the picked time, rebuilds the pickers, then shows
     * the rows for the current menu value. performClick runs onViewChecked, which sets orderType
     * and its own row visibility; the setVisibility calls that follow then override those rows for
     * this menu.
     */
    private void resetOrderForm() {
        if (isCompany) {
            llHomeMenuIntercityForm.setVisibility(View.GONE);
            rlHomeBusinessIntroduction.setVisibility(View.GONE);
            rlHomeBusinessIntroductionMenu.setVisibility(View.GONE);
            initTimePickers();
            behalfInfo = null;
            departAddress = null;
            arriveAddress = null;
            pinEndAddress = null;
            pinStartAddress = null;
            selectedFlight = null;
            // A new list replaces the old one rather than clearing it.
            behalfAddresses = new ArrayList<>();
            mBtnHomeMenuCompanyFastLineOrder.setChecked(false);
            mBtnHomeMenuCompanyFastLineNow.setChecked(false);
            mBtnHomeMenuCompanyFastLineTransfer.setChecked(false);
            mEtHomeCompanyChooseEnd.setText("");
            mEtHomeCompanyChooseAir.setText("");
            mEtHomeCompanyChooseMoreStart.setText("");
            mEtHomeCompanyChooseAir.setHint("请输入航班号和时间");
            mEtHomeCompanyChooseAirMsg.setText("");
            mTvHomeMenuCompanyFastLineBehalfOnly.setText("代叫服务");
            mTvHomeMenuCompanyFastLineChooseBehalfStart.setText("多个起点");
            mTvHomeMenuCompanyFastLineChooseBehalfEnd.setText("多个终点");
            orderType = "2";
            orderTime = "";
            mTvHomeMenuCompanyFastLineChooseDate.setVisibility(View.VISIBLE);
            mLlHomeMenuCompanyFastLineChooseDate.setVisibility(View.VISIBLE);
            mTvHomeMenuCompanyFastLineChooseedDate.setVisibility(View.GONE);
            if (StringUtil.equals(BaseVariable.menuValue, "1", "2")) {
                mBtnHomeMenuCompanyFastLineOrder.performClick();
                mBtnHomeMenuCompanyFastLineOrder.setVisibility(View.VISIBLE);
                mLlHomeMenuCompanyFastAll.setVisibility(View.VISIBLE);
                mLlHomeMenuCompanyFastLineChooseMsg.setVisibility(View.VISIBLE);
                mLlHomeCompanyChooseStart.setVisibility(View.VISIBLE);
                mLlHomeCompanyChooseEnd.setVisibility(View.VISIBLE);
                mVhomeCompanyChoose.setVisibility(View.VISIBLE);
                mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                mBtnHomeMenuCompanyFastLineNow.setVisibility(View.VISIBLE);
                mBtnHomeMenuCompanyFastLineTransfer.setVisibility(View.INVISIBLE);
                mLlHomeMenuCompanyFastLineBehalfOnly.setVisibility(View.VISIBLE);
                mLlHomeMenuCompanyFastLineChooseBehalf.setVisibility(View.GONE);
                mLlHomeCompanyChooseMoreStart.setVisibility(View.GONE);
            } else if (StringUtil.equals(BaseVariable.menuValue, "7")) {
                mBtnHomeMenuCompanyFastLineOrder.performClick();
                mBtnHomeMenuCompanyFastLineOrder.setVisibility(View.VISIBLE);
                mLlHomeCompanyChooseStart.setVisibility(View.GONE);
                mLlHomeCompanyChooseEnd.setVisibility(View.GONE);
                mVhomeCompanyChoose.setVisibility(View.GONE);
                mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastAll.setVisibility(View.VISIBLE);
                mLlHomeMenuCompanyFastLineChooseMsg.setVisibility(View.VISIBLE);
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                mBtnHomeMenuCompanyFastLineNow.setVisibility(View.VISIBLE);
                mBtnHomeMenuCompanyFastLineTransfer.setVisibility(View.VISIBLE);
                mLlHomeMenuCompanyFastLineBehalfOnly.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastLineChooseBehalf.setVisibility(View.VISIBLE);
            } else if (StringUtil.equals(BaseVariable.menuValue, "6")) {
                mBtnHomeMenuCompanyFastLineNow.performClick();
                mLlHomeMenuCompanyFastAll.setVisibility(View.GONE);
                mBtnHomeMenuCompanyFastLineOrder.setVisibility(View.VISIBLE);
                mLlHomeCompanyChooseStart.setVisibility(View.VISIBLE);
                mLlHomeCompanyChooseEnd.setVisibility(View.VISIBLE);
                mVhomeCompanyChoose.setVisibility(View.VISIBLE);
                mVhomeCompanyChooseBottom.setVisibility(View.GONE);
                mLlHomeCompanyChooseAir.setVisibility(View.GONE);
                mBtnHomeMenuCompanyFastLineNow.setVisibility(View.VISIBLE);
                mBtnHomeMenuCompanyFastLineTransfer.setVisibility(View.VISIBLE);
                mLlHomeMenuCompanyFastLineBehalfOnly.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastLineChooseBehalf.setVisibility(View.GONE);
                mLlHomeMenuCompanyFastLineChooseMsg.setVisibility(View.GONE);
                mLlHomeCompanyChooseMoreStart.setVisibility(View.GONE);
            }
            // Recentres 200 ms later instead of at once.
            new HandlerUtil().handlerForDelayed(200, new HandlerUtil.MyHandlerListener() {
                @Override
                public void onHandler(int what) {
                    moveToLocation();
                }
            });
        } else {
            initTimePickers();
            // The personal branch recentres at once. The camera move then triggers a new geocode,
            // which fills the just-cleared departure again.
            moveToLocation();
            behalfInfo = null;
            departAddress = null;
            arriveAddress = null;
            selectedFlight = null;
            mBtnHomeMenuFastLineOrder.setChecked(false);
            mBtnHomeMenuFastLineNow.setChecked(false);
            mEtHomeChooseEnd.setText("");
            mEtHomeChooseAir.setText("");
            mEtHomeChooseAir.setHint("请输入航班号和时间");
            mEtHomeChooseAirMsg.setText("");
            mTvHomeMenuFastLinePepoleNum.setText("1人乘车");
            mTvHomeMenuFastLineLug.setText("0件托运");
            mTvHomeMenuFastLineBehalf.setText("代叫服务");
            mTvHomeMenuFastLineBehalfOnly.setText("代叫服务");
            orderType = "2";
            orderTime = "";
            tvHomeInterCityChooseCity.setText(null);
            tvHomeInterCityChooseLine.setText(null);
            tvHomeInterCityLineStart.setText(null);
            tvHomeInterCityLineEnd.setText(null);
            tvHomeInterCityChooseStart.setText(null);
            tvHomeInterCityChooseEnd.setText(null);
            mTvHomeMenuFastLineChooseDate.setVisibility(View.VISIBLE);
            mVpHomeMenuFastLineChooseData.setVisibility(View.VISIBLE);
            mTvHomeMenuFastLineChooseedDate.setVisibility(View.GONE);
            if (StringUtil.equals(BaseVariable.menuValue, "1", "2")) {
                llHomeMenuIntercityForm.setVisibility(View.GONE);
                mLlHomeMenuForm.setVisibility(View.VISIBLE);
                mBtnHomeMenuFastLineOrder.performClick();
                mBtnHomeMenuFastLineOrder.setVisibility(View.VISIBLE);
                mVpHomeMenuFastAll.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLineChooseMsg.setVisibility(View.VISIBLE);
                mLlHomeChooseStart.setVisibility(View.VISIBLE);
                mLlHomeChooseAir.setVisibility(View.GONE);
                mBtnHomeMenuFastLineNow.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLineBehalfOnly.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLineBehalf.setVisibility(View.GONE);
                mLlHomeMenuFastLineLug.setVisibility(View.GONE);
                mLlHomeMenuFastLinePepoleNum.setVisibility(View.GONE);
            } else if (StringUtil.equals(BaseVariable.menuValue, "7")) {
                llHomeMenuIntercityForm.setVisibility(View.GONE);
                mLlHomeMenuForm.setVisibility(View.VISIBLE);
                mBtnHomeMenuFastLineOrder.performClick();
                mBtnHomeMenuFastLineOrder.setVisibility(View.VISIBLE);
                mLlHomeChooseStart.setVisibility(View.VISIBLE);
                mVpHomeMenuFastAll.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLineChooseMsg.setVisibility(View.VISIBLE);
                mLlHomeChooseAir.setVisibility(View.GONE);
                mBtnHomeMenuFastLineNow.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLineBehalfOnly.setVisibility(View.GONE);
                mLlHomeMenuFastLineBehalf.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLineLug.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLinePepoleNum.setVisibility(View.VISIBLE);
            } else if (StringUtil.equals(BaseVariable.menuValue, "6")) {
                llHomeMenuIntercityForm.setVisibility(View.GONE);
                mLlHomeMenuForm.setVisibility(View.VISIBLE);
                mBtnHomeMenuFastLineNow.performClick();
                mVpHomeMenuFastAll.setVisibility(View.GONE);
                mLlHomeMenuFastLineChooseMsg.setVisibility(View.GONE);
                mBtnHomeMenuFastLineOrder.setVisibility(View.VISIBLE);
                mLlHomeChooseStart.setVisibility(View.VISIBLE);
                mLlHomeChooseAir.setVisibility(View.GONE);
                mBtnHomeMenuFastLineNow.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLineBehalfOnly.setVisibility(View.GONE);
                mLlHomeMenuFastLineBehalf.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLineLug.setVisibility(View.VISIBLE);
                mLlHomeMenuFastLinePepoleNum.setVisibility(View.VISIBLE);
            } else if (StringUtil.equals(BaseVariable.menuValue, "8")) {
                if (SPUtils.getBoolean("isFirstInterCity", true)) {
                    rlHomeBusinessIntroduction.setVisibility(View.VISIBLE);
                    rlHomeBusinessIntroductionMenu.setVisibility(View.GONE);
                    SPUtils.putBoolean("isFirstInterCity", false);
                } else {
                    rlHomeBusinessIntroduction.setVisibility(View.GONE);
                }
                mLlHomeMenuForm.setVisibility(View.GONE);
                mLlHomeMenuCompanyForm.setVisibility(View.GONE);
                llHomeMenuIntercityForm.setVisibility(View.VISIBLE);
                llHomeInterCityChooseLineMsg.setVisibility(View.GONE);
                tvHomeInterCityChooseLine.setVisibility(View.VISIBLE);
                ivHomeInterCityLineNext.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks for adverts only while none have been loaded and no dialog exists.
     */
    private void requestAdvertise() {
        if (advDialog != null || CollectionUtil.isNotEmpty(advUrls)) {
            return;
        }
        presenter.getAdvMsg("0");
    }

    @Override
    public void getAdvSuc(AdvertiseBean response) {
        // Checked again because several location fixes can each request adverts before the first
        // reply arrives.
        if (advDialog != null || CollectionUtil.isNotEmpty(advUrls)) {
            return;
        }
        if (CollectionUtil.isNotEmpty(response.getList())) {
            advUrls.clear();
            for (AdvertiseItemBean advertise : response.getList()) {
                // Each advert URL from the server is a path, made absolute by prefixing a fixed
                // host.
                advUrls.add("http://cs.ride-service.example/" + advertise.getUrl());
            }
            advDialog = new AdvDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("advMsg", (Serializable) advUrls);
            advDialog.setArguments(bundle);
            advDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Any camera move invalidates the last geocoded address and hides the confirm button. Labels
     * show a placeholder until the new centre is geocoded.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        inGeofence = false;
        currentAddress = null;
        mBtnHomeLocation.setVisibility(View.GONE);
        if (isLocating) {
            mTvHomeChooseLocation.setText(getString(R.string.home_search_choose_loaction));
        } else {
            mTvHomePosition.setText(getString(R.string.home_loaction_position));
            mEtHomeChooseStart.setText(getString(R.string.home_loaction_position));
            mEtHomeCompanyChooseStart.setText(getString(R.string.home_loaction_position));
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        if (cameraPosition != null && cameraPosition.target != null) {
            cameraTarget = cameraPosition.target;
            reverseGeocode(cameraTarget);
        }
    }

    /**
     * Order buttons are hidden until loadOrders' replies decide again whether each has anything to
     * show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBtnHomeOrder.setVisibility(View.GONE);
        mBtnHomePinOrder.setVisibility(View.GONE);
        loadOrders();
        if (isJumping) {
            isJumping = false;
        } else {
            refreshTopMenu();
            resetOrderForm();
            if (!isLocating) {
                moveToLocation();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels presenter work in progress while the screen is paused.
        presenter.cancelOrderBiz();
    }

    /**
     * Clears both route orders first, so an order finished elsewhere does not keep the button
     * visible. The status lists are comma-separated codes. Order lists are fetched only for a
     * logged-in user, but the open-county list is fetched every time.
     */
    private void loadOrders() {
        routeOrder = null;
        secondRouteOrder = null;
        presenter.getOpenCounty(OpenCountyManager.getInstance().getDate());
        if (UserManager.getInstance().isUserLogin()) {
            if (!isCompany) {
                presenter.getPinOrderList("10,20,25,30", UserManager.getInstance().getMemberId());
            } else {
                presenter.getPinCompanyOrderList("10,20,25,30", UserManager.getInstance().getMemberId());
            }
            presenter.getOrderList("1,2,2.2,2.5,3,3.5,4", UserManager.getInstance().getMemberId());
            presenter.getInterCityOrderList("0,10,20,30,40");
        }
    }

    @Override
    public void onGetOrderListSuc(List<OrderBean> result) {
        if (CollectionUtil.isNotEmpty(result)) {
            // When several orders match a category, the last one in the list wins. Orders of type
            // 1 or 4 go to routeOrder and type 2 or 5 to secondRouteOrder.
            for (OrderBean orderBean : result) {
                if (StringUtil.isNotEmpty(orderBean.getOrderType())) {
                    if (StringUtil.equals(orderBean.getOrderType(), "1", "4")) {
                        routeOrder = orderBean;
                    } else if (StringUtil.equals(orderBean.getOrderType(), "2", "5")) {
                        secondRouteOrder = orderBean;
                    }
                }
            }
        }
        // The button stays hidden in map-pick mode even when an order exists.
        if ((routeOrder == null && secondRouteOrder == null) || isLocating) {
            mBtnHomeOrder.setVisibility(View.GONE);
        } else {
            mBtnHomeOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetPinOrderListSuc(List<PinFtTripOrderBean> result) {
        pinOrders.clear();
        if (CollectionUtil.isNotEmpty(result)) {
            pinOrders.addAll(result);
        }
        if (CollectionUtil.isNotEmpty(result)) {
            mBtnHomePinOrder.setVisibility(View.VISIBLE);
        } else {
            mBtnHomePinOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Selects the first menu item and makes its value current. The pax count request that follows
     * ends in getPaxNumSuc, which shows and resets the matching form.
     */
    @Override
    public void onGetRouteListSuc(List<RouteBean> result) {
        routeMenus.clear();
        routeMenus.addAll(result);
        routeMenus.get(0).setSelected(true);
        mRlvHomeMenu.setVisibility(View.VISIBLE);
        topMenuAdapter.notifyDataSetChanged();
        mRlvHomeMenu.scrollToPosition(0);
        //第一个菜单选中
        BaseVariable.menuValue = result.get(0).getMenu_value();
        presenter.getPaxNum();
    }

    @Override
    public void onGetInterCityOrderListSuc(List<InterCityOrderListBean> result) {
        interCityOrders.clear();
        if (CollectionUtil.isNotEmpty(result)) {
            interCityOrders.addAll(result);
        }
        LogUtils.e(result.toString());
        if (CollectionUtil.isNotEmpty(result)) {
            mBtnHomeInterCityOrder.setVisibility(View.VISIBLE);
        } else {
            mBtnHomeInterCityOrder.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新顶部菜单
     */
    private void refreshTopMenu() {
        LogUtils.e("refreshTopMenu=============");
        if (CollectionUtil.isNotEmpty(routeMenus) && mRlvHomeMenu != null) {
            for (int i = 0; i < routeMenus.size(); i++) {
                routeMenus.get(i).setSelected(false);
            }
            routeMenus.get(0).setSelected(true);
            topMenuAdapter.notifyDataSetChanged();
            mRlvHomeMenu.scrollToPosition(0);
            //第一个菜单选中
            BaseVariable.menuValue = routeMenus.get(0).getMenu_value();
        }
    }

    /**
     * Callback from the search page. It hides whichever search fragment is open and leaves pick
     * mode; the order buttons stay hidden until the next order reload.
     */
    @Override
    public void onBack() {
        hideSoftKeyboard();
        showSearchPage(4);
        isLocating = false;
        isJumping = false;
        mBtnHomeOrder.setVisibility(View.GONE);
        mBtnHomePinOrder.setVisibility(View.GONE);
    }

    /**
     * Free-text search hides the home controls but does not enter map-pick mode.
     */
    @Override
    public void onSearch() {
        isLocating = false;
        showLocationMode();
        mBtnHomeLocation.setVisibility(View.GONE);
    }

    /**
     * Enters map-pick mode for the given field and zooms to 17 without moving the centre; the
     * chosen point is confirmed through clickLocation.
     */
    @Override
    public void onLocation(int locationType) {
        this.locationType = locationType;
        isLocating = true;
        showLocationMode();
        aMap.animateCamera(CameraUpdateFactory
                .zoomTo(17));
    }

    @OnClick(R.id.iv_home_business_introduction_image_down)
    public void clickIvIntroductionImageDown(View view) {
        rlHomeBusinessIntroduction.setVisibility(View.GONE);
    }

    /**
     * 点击返回首页位置
     *
     * @param view
     */
    @OnClick(R.id.iv_home_back)
    public void clickHomeBack(View view) {
        // Leaves pick mode without taking the map centre as an address.
        isLocating = false;
        showNormalHome();
    }

    /**
     * Reopens the business introduction panel and hides its menu row.
     */
    @OnClick(2131297021)
    public void onViewClicked() {
        rlHomeBusinessIntroduction.setVisibility(View.VISIBLE);
        rlHomeBusinessIntroductionMenu.setVisibility(View.GONE);
    }

    /**
     * Does nothing until the first location fix has been stored.
     */
    private void moveToLocation() {
        if (locationLatLng != null) {
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(locationLatLng, 17));
        }
    }

    /**
     * 进入定位模式
     */
    private void showLocationMode() {
        mLlHomePosition.setVisibility(View.GONE);
        mBtnHomeOrder.setVisibility(View.GONE);
        mRlHomeMenu.setVisibility(View.GONE);
        mBtnHomePinOrder.setVisibility(View.GONE);
        getIvHomeLocation.setVisibility(View.GONE);
        mVpHomeSearch.setVisibility(View.GONE);
        AMapUtil.setMarkersVisable(carMarkers, false);
        if (isLocating) {
            mBtnHomeLocation.setVisibility(View.VISIBLE);
            mIvHomeBack.setVisibility(View.VISIBLE);
            mLlHomeChooseLocation.setVisibility(View.VISIBLE);
            getIvHomeLocation.setVisibility(View.VISIBLE);
            if (currentAddress != null) {
                mTvHomeChooseLocation.setText(currentAddress.getAddress());
            }
        }
    }

    /**
     * 展示首页
     */
    private void showNormalHome() {
        mLlHomePosition.setVisibility(View.VISIBLE);
        getIvHomeLocation.setVisibility(View.VISIBLE);
        mRlHomeMenu.setVisibility(View.VISIBLE);
        mVpHomeSearch.setVisibility(View.VISIBLE);
        mBtnHomeLocation.setVisibility(View.GONE);
        mIvHomeBack.setVisibility(View.GONE);
        mLlHomeChooseLocation.setVisibility(View.GONE);
        mTvHomeChooseLocation.setText(getString(R.string.home_search_choose_loaction));
        AMapUtil.setMarkersVisable(carMarkers, true);
    }

    /**
     * Stores the point before the query is sent so onRegeocodeSearched can match the reply. Uses a
     * 100 metre search radius in AMap coordinates. Before the geocoder exists, that is before
     * location permission, no query is sent.
     */
    private void reverseGeocode(LatLng latlng) {
        regeocodePoint = new LatLonPoint(latlng.latitude, latlng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(regeocodePoint, 100, GeocodeSearch.AMAP);
        if (geocodeSearch != null) {
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Delivered on the main thread when a search or map pick yields an address. pickTarget decides
     * the field. The start and end go into both the personal and company forms, since either may
     * be visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddress(AddressBean addressBean) {
        if (pickTarget == 0) {
            departAddress = addressBean;
            mEtHomeChooseStart.setText(addressBean.getAddress());
            pinStartAddress = addressBean;
            mEtHomeCompanyChooseStart.setText(addressBean.getAddress());
            mEtHomeCompanyChooseMoreStart.setText(addressBean.getAddress());
            // Company carpool starts as soon as the shared start is set. A reservation still needs
            // a picked time, and at least one passenger entry is required.
            if (isCompany && StringUtil.equals(BaseVariable.menuValue, "7")) {
                if (StringUtil.equals(orderType, "2") && StringUtil.isEmpty(orderTime)) {
                    toast("请选择预约时间");
                    return;
                }
                if (CollectionUtil.isEmpty(behalfAddresses)) {
                    toast("请添加至少一个代打乘客信息");
                    return;
                }
                startCompanyPinOrder();
            }
            // Centres the map on the chosen start. The geocode of that point can then overwrite
            // departAddress with the nearest POI.
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(Double.parseDouble(addressBean.getLatitude()), Double.parseDouble(addressBean.getLongitude())), 17));
        } else if (pickTarget == 1) {
            arriveAddress = addressBean;
            mEtHomeChooseEnd.setText(addressBean.getAddress());
            pinEndAddress = addressBean;
            mEtHomeCompanyChooseEnd.setText(addressBean.getAddress());
            // With no explicit start, the last geocoded map centre is used, which may itself be
            // null while the map moves.
            if (departAddress == null) {
                departAddress = currentAddress;
            }
            // A reservation without a picked time stops here; the arrival is kept, so picking a
            // time later starts the order.
            if (StringUtil.equals(orderType, "2") && StringUtil.isEmpty(orderTime)) {
                toast("请选择预约时间");
                return;
            }
            if (departAddress == null && !(isCompany && StringUtil.equals(BaseVariable.menuValue, "7"))) {
                toast("请选择您从哪上车");
                return;
            }
            if (StringUtil.equals(BaseVariable.menuValue, "7")) {
                if(isCompany){
                    if (CollectionUtil.isEmpty(behalfAddresses)) {
                        toast("请添加至少一个代打乘客信息");
                        return;
                    }
                    startCompanyPinOrder();
                }else {
                    startPinOrder();
                }
            } else if (StringUtil.equals(BaseVariable.menuValue, "1", "2")) {

                startFastTripOrder();
            } else if (StringUtil.equals(BaseVariable.menuValue, "6")) {
                startRealTimeOrder();
            }
        }
    }

    /**
     * Sticky event sent when another page returns to home. It reloads orders and resets the form
     * the same way onResume does, then removes the sticky copy so a later registration does not
     * get it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventGoHomeEnent(GoHomeEvent goHomeEvent) {
        mBtnHomeOrder.setVisibility(View.GONE);
        mBtnHomePinOrder.setVisibility(View.GONE);
        isJumping = false;

        loadOrders();
        if (isJumping) {
            isJumping = false;
        } else {
            refreshTopMenu();
            resetOrderForm();
            if (!isLocating) {
                moveToLocation();
            }
        }
        EventBusUtil.removeSticky(goHomeEvent);

    }

    /**
     * For the start (2) or end (3) side, stores the chosen city in addressEvent and in the global
     * intercity fields the address page reads, then opens that page. For target 4 only the city
     * row text changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInterCityChooseCity(InterCityChooseCityBeanEvent event) {
        cityChooseEvent = event;
        if (2 == pickTarget) {
            if (StringUtil.isNotEmpty(event.getStartCityCode())) {
                addressEvent.setLineStartName(event.getStartAdName());
                addressEvent.setLineStartCityName(event.getStartCityName());
                addressEvent.setLineStartCityAdcode(event.getStartCityCode());
                BaseVariable.interCityAdName = event.getStartAdName();
                BaseVariable.interCityCityCode = event.getStartCityCode();
                BaseVariable.interCityAdCode = event.getStartAdCode();
                BaseVariable.interCityStartAdName = event.getStartAdName();
                BaseVariable.interCityLatLng = event.getStartLatlng();
                BaseVariable.interCityAdList.clear();
                BaseVariable.interCityAdList.addAll(event.getStartAdList());
                showSearchPage(3);
                tvHomeInterCityChooseStart.setText(null);
            } else {
                tvHomeInterCityChooseStart.setText(null);
            }
        } else if (3 == pickTarget) {
            if (StringUtil.isNotEmpty(event.getEndCityCode())) {
                addressEvent.setLineEndName(event.getEndAdName());
                addressEvent.setLineEndCityName(event.getEndCityName());
                addressEvent.setLineEndCityAdcode(event.getEndCityCode());
                BaseVariable.interCityAdName = event.getEndAdName();
                BaseVariable.interCityCityCode = event.getEndCityCode();
                BaseVariable.interCityAdCode = event.getEndAdCode();
                BaseVariable.interCityLatLng = event.getEndLatlng();
                BaseVariable.interCityAdList.clear();
                BaseVariable.interCityAdList.addAll(event.getEndAdList());
                showSearchPage(3);
                tvHomeInterCityChooseEnd.setText(null);
            } else {
                tvHomeInterCityChooseEnd.setText(null);
            }
        } else if (4 == pickTarget) {
            tvHomeInterCityChooseCity.setText(event.getStartAdName());
        }
    }

    /**
     * Keeps the last line choice and switches the row between its prompt and the start and end
     * names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInterCityChooseLine(InterCityChooseLineBeanEvent event) {
        chooseLineEvent = event;
        // Back from the line list posts an empty line: the row shows its prompt again.
        boolean chosen = StringUtil.isNotEmpty(event.getStartName());
        llHomeInterCityChooseLineMsg.setVisibility(chosen ? View.VISIBLE : View.GONE);
        tvHomeInterCityChooseLine.setVisibility(chosen ? View.GONE : View.VISIBLE);
        tvHomeInterCityLineStart.setText(event.getStartName());
        tvHomeInterCityLineEnd.setText(event.getEndName());
    }

    /**
     * Stores the chosen yard for the side in pickTarget. For the start, yard types "0" and "1"
     * show the address and type "3" reopens the city page. For the end, type "0" goes straight to
     * shift selection with the sticky addressEvent, and only type "3" reopens the city page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInterCityYardBean(InterCityYardBeanEvent event) {
        LogUtils.e(event.toString());
        if (2 == pickTarget) {
            addressEvent.setLineStartAdcode(event.getAdCode());
            addressEvent.setStartAddress(event.getAddress());
            addressEvent.setStartLatitude(event.getLatitude());
            addressEvent.setStartLatLonPoint(event.getLatLonPoint());
            addressEvent.setStartLongitude(event.getLongitude());
            if (event.getYardType().equals("0")) {
                tvHomeInterCityChooseStart.setText(event.getAddress());
            } else if (event.getYardType().equals("1")) {
                tvHomeInterCityChooseStart.setText(event.getAddress());
            } else if (event.getYardType().equals("2")) {
                tvHomeInterCityChooseStart.setText(null);
            } else if (event.getYardType().equals("3")) {
                LogUtils.e("33333333333333333333333333");
                tvHomeInterCityChooseStart.setText(null);
                showSearchPage(1);
            } else {
                tvHomeInterCityChooseStart.setText(null);
            }
        } else if (3 == pickTarget) {
            LogUtils.e(event.toString());
            addressEvent.setEndAddress(event.getAddress());
            addressEvent.setEndLatitude(event.getLatitude());
            addressEvent.setEndLatLonPoint(event.getLatLonPoint());
            addressEvent.setEndLongitude(event.getLongitude());
            addressEvent.setLineEndAdcode(event.getAdCode());
            if (event.getYardType().equals("0")) {
                Intent intent = new Intent(activity, SelectShiftActivity.class);
                EventBusUtil.postSticky(addressEvent);
                startActivity(intent);
                isJumping = true;
            } else if (!event.getYardType().equals("1") && !event.getYardType().equals("2")
                    && event.getYardType().equals("3")) {
                showSearchPage(1);
            }
        }
    }

    /**
     * A 401 state clears the task and goes to login, so the user cannot return to this screen with
     * the back key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventState(BaseStateModel model){
        if(401 == model.getState()){
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Sticky, so a device token that arrived before this activity registered is still handled; it
     * is removed after registering.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUMState(UMBean bean) {
        LogUtils.e("注册友盟成功");
        presenter.registerUm(bean.getDeviceToken(), "2", "yunnan");
        EventBusUtil.removeSticky(bean);
    }

    /**
     * The label shows the name and the phone from its eighth character on, so an 11-digit number
     * keeps its last four digits. A reset event restores the default label in all three forms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBehalf(BehalfBean event) {
        if (event.isBehal()) {
            behalfInfo = event;
            mTvHomeMenuFastLineBehalf.setText(behalfInfo.getBehalfName() + "  尾号" + behalfInfo.getBehalfPhone().substring(7));
            mTvHomeMenuFastLineBehalfOnly.setText(behalfInfo.getBehalfName() + "  尾号" + behalfInfo.getBehalfPhone().substring(7));
            mTvHomeMenuCompanyFastLineBehalfOnly.setText(behalfInfo.getBehalfName() + "  尾号" + behalfInfo.getBehalfPhone().substring(7));
        } else {
            behalfInfo = null;
            mTvHomeMenuFastLineBehalf.setText("代叫服务");
            mTvHomeMenuFastLineBehalfOnly.setText("代叫服务");
            mTvHomeMenuCompanyFastLineBehalfOnly.setText("代叫服务");
        }
    }

    /**
     * Reloads the passenger entries the list page saved for the chosen shared-point type. It
     * replaces the list, or empties it when nothing was saved, then refreshes the summary labels.
     * Events without the refresh flag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventCompanyAddress(BehalfCompanyRefreshBean refreshBean) {
        if (1 == refreshBean.getNeedRefesh()) {
            behalfType = refreshBean.getChooseType();
            isChartered = refreshBean.getIsChartered();
            String listStr = SPUtils.getString("behalfAddressList" + behalfType, "");
            if (StringUtil.isNotEmpty(listStr)) {
                behalfAddresses = new Gson().fromJson(listStr, new TypeToken<List<BehalfAddressBean>>() {
                }.getType());
            } else {
                behalfAddresses = new ArrayList<>();
            }
            refreshCompanyMenu();
        }
    }

    @OnClick(R.id.btn_home_order)
    public void clickBtnOrder(View view) {
        Intent intent = new Intent(activity, RouteProcessFastTrainActivity.class);
        if (routeOrder != null) {
            intent.putExtra("routeOrder", routeOrder);
        } else if (secondRouteOrder != null) {
            intent.putExtra("routeOrder", secondRouteOrder);
        }
        intent.putExtra("isNeedLoadDataForNet", true);
        startActivity(intent);
    }

    /**
     * The button is shown only when the intercity list is not empty; the first order is opened in
     * detail mode 1.
     */
    @OnClick(R.id.btn_home_inter_city_order)
    public void clickBtnInterCityOrder(View view) {
        Intent intent = new Intent(activity, InterCityOrderDetailActivity.class);
        InterCityOrderListBean bean = interCityOrders.get(0);
        intent.putExtra("cityOrderId", bean.getId());
        intent.putExtra("payAmount", bean.getPayAmount());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Company users always get the company success page. Otherwise status 10 goes to payment and
     * 20 or 25 to the ride code page (or the company page when isCompany). Any other status opens
     * the trip progress page by id.
     */
    @OnClick(R.id.btn_home_pin_order)
    public void clickBtnPinOrder(View view) {
        PinFtTripOrderBean bean = pinOrders.get(0);
        if (StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getIsCompany(), "1")) {
            Intent intent = new Intent(activity, RouteTripCompanyOrderSucActivity.class);
            intent.putExtra("routePinFtTripOrder", bean);
            startActivity(intent);
        } else if (StringUtil.equals(bean.getFtOrderStatus(), "10")) {
            Intent intent = new Intent(activity, RouteTripPinConfirmPayActivity.class);
            intent.putExtra("routePinFtTripOrder", bean);
            startActivity(intent);
        } else if (StringUtil.equals(bean.getFtOrderStatus(), "20", "25")) {
            Intent intent = null;
            if (isCompany) {
                intent = new Intent(activity, RouteTripCompanyOrderSucActivity.class);
            } else {
                intent = new Intent(activity, RouteTripPinCodeActivity.class);
            }
            intent.putExtra("routePinFtTripOrder", bean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, RouteProcessPinTrainActivity.class);
            intent.putExtra("routePinTripOrderId", bean.getFtPieceId());
            startActivity(intent);
        }
    }

    /**
     * With trips found, the confirm page gets the trip list, the request and both addresses. With
     * none, the arrival is cleared so the user must choose it again.
     */
    @Override
    public void onGetavailabletripSuc(List<PinTripBean> result) {
        if (CollectionUtil.isNotEmpty(result)){
            Intent intent = new Intent(activity, RouteTripPinConfrimOrderActivity.class);
            intent.putExtra("routePinTripList", (Serializable) result);
            intent.putExtra("routePinTrip", pinRequest);
            intent.putExtra("departAddress", departAddress);
            intent.putExtra("arriveAddress", arriveAddress);
            if (behalfInfo != null) {
                intent.putExtra("behalf", behalfInfo);
            }
            startActivity(intent);
        } else {
            toast("没有可用的穿梭快线行程");
            arriveAddress = null;
            mEtHomeChooseEnd.setText("");
            mEtHomeCompanyChooseEnd.setText("");
        }
    }

    /**
     * Callers check that both addresses exist, since their coordinates are parsed straight from
     * the address strings.
     */
    private void startPinOrder() {//拼车下单
        pinRequest = new PinRequestBean();
        pinRequest.setMemberStartPointName(departAddress.getAddress());
        pinRequest.setMemberStartPointLon(Double.parseDouble(departAddress.getLongitude()));
        pinRequest.setMemberStartPointLat(Double.parseDouble(departAddress.getLatitude()));
        pinRequest.setMemberEndPointName(arriveAddress.getAddress());
        pinRequest.setMemberEndPointLon(Double.parseDouble(arriveAddress.getLongitude()));
        pinRequest.setMemberEndPointLat(Double.parseDouble(arriveAddress.getLatitude()));
        pinRequest.setIsReservation(StringUtil.equals(orderType, "1", "3") ? "0" : "1");
        pinRequest.setSpecialMark("0");
        // Reservation mode with a picked time sends that time's timestamp; every other mode sends
        // now in milliseconds.
        String calltime = Calendar.getInstance().getTimeInMillis() + "";
        if (StringUtil.isNotEmpty(orderTime) && StringUtil.equals(orderType, "2")) {
            calltime = TimePickUtils.date2TimeStampe(orderTime);
        }
        if (selectedFlight != null && StringUtil.equals(orderType, "3")) {
            pinRequest.setFlightArrtimePlanDate(TimePickUtils.date2TimeStampe(selectedFlight.getFlightArrtimePlanDate()));
            pinRequest.setFlightNo(selectedFlight.getFlightNo());
            pinRequest.setSpecialMark("1");
            pinRequest.setDepTime(departDate);
            pinRequest.setDep(selectedFlight.getFlightDepcode());
            pinRequest.setArr(selectedFlight.getFlightArrcode());
            pinRequest.setFcategory(selectedFlight.getFcategory());
        }
        pinRequest.setReservationTime(calltime);
        pinRequest.setMemberNum(paxCount);
        pinRequest.setLuggageNum(luggageCount);
        pinRequest.setFtVehicleTypeId("1");
        pinRequest.setIsChartered(charteredFlag + "");//包车类型
        if (behalfInfo != null) {
            pinRequest.setPassengerPhone(behalfInfo.getBehalfPhone());
        }
        presenter.getAvailabletrip(pinRequest);
    }

    /**
     * Stops with a prompt when the start's area code is not in the open-county list. The order is
     * always sent as ride-now with the current time, and the menu value doubles as the driver type
     * and a numeric operation type.
     */
    private void startRealTimeOrder() {//快车下单
        if (!OpenCountyManager.getInstance().isAddressInCounty(departAddress.getAdCode())) {
            LogUtils.e(departAddress.getAdCode() + "======" + !OpenCountyManager.getInstance().isAddressInCounty(departAddress.getAdCode()));
            toast(getString(R.string.common_no_can_use_ares));
            return;
        }
        routeRequest = new RouteRequestBean();
        routeRequest.setMemberId(UserManager.getInstance().getMemberId());
        routeRequest.setMemberOrderWhite(UserManager.getInstance().getCurrentLoginUser().getMemberOrderWhite());
        routeRequest.setStartPosition(departAddress.getAddress());
        routeRequest.setEndPosition(arriveAddress.getAddress());
        routeRequest.setStartLat(departAddress.getLatitude());
        routeRequest.setStartLon(departAddress.getLongitude());
        routeRequest.setEndLat(arriveAddress.getLatitude());
        routeRequest.setEndLon(arriveAddress.getLongitude());
        routeRequest.setEncrypt("3");
        routeRequest.setCityCode(departAddress.getCitycode());
        routeRequest.setAdCode(departAddress.getAdCode());
        routeRequest.setDriverType(BaseVariable.menuValue);
        String calltime = Calendar.getInstance().getTimeInMillis() + "";
        routeRequest.setOrderCalltime(calltime);
        routeRequest.setMeteredFlag("2");
        routeRequest.setOrderStatus("1");
        routeRequest.setOrderType("1");
        routeRequest.setOperationType(Integer.parseInt(BaseVariable.menuValue));
        routeRequest.setMenuType(BaseVariable.menuValue);
        Intent i = new Intent(this, RouteTripConfrimOrderActivity.class);
        i.putExtra("routeFastTrip", routeRequest);
        i.putExtra("departAddress", departAddress);
        i.putExtra("arriveAddress", arriveAddress);
        startActivity(i);
    }

    /**
     * Same area check as startRealTimeOrder, but it keeps orderType and uses the picked time for
     * reservations. It also carries the test flag and any behalf name and phone.
     */
    private void startFastTripOrder() {//快车下单
        if (!OpenCountyManager.getInstance().isAddressInCounty(departAddress.getAdCode())) {
            LogUtils.e(departAddress.getAdCode() + "========" + !OpenCountyManager.getInstance().isAddressInCounty(departAddress.getAdCode()));
            toast(getString(R.string.common_no_can_use_ares));
            return;
        }
        routeRequest = new RouteRequestBean();
        routeRequest.setMemberId(UserManager.getInstance().getMemberId());
        routeRequest.setMemberOrderWhite(UserManager.getInstance().getCurrentLoginUser().getMemberOrderWhite());
        routeRequest.setIsTest(UserManager.getInstance().getCurrentLoginUser().getIsTest());
        routeRequest.setStartPosition(departAddress.getAddress());
        routeRequest.setEndPosition(arriveAddress.getAddress());
        routeRequest.setStartLat(departAddress.getLatitude());
        routeRequest.setStartLon(departAddress.getLongitude());
        routeRequest.setEndLat(arriveAddress.getLatitude());
        routeRequest.setEndLon(arriveAddress.getLongitude());
        routeRequest.setEncrypt("3");
        routeRequest.setCityCode(departAddress.getCitycode());
        routeRequest.setAdCode(departAddress.getAdCode());
        routeRequest.setDriverType(BaseVariable.menuValue);
        String calltime = System.currentTimeMillis() + "";
        if (StringUtil.isNotEmpty(orderTime) && StringUtil.equals(orderType, "2")) {
            calltime = TimePickUtils.date2TimeStampe(orderTime);
        }
        routeRequest.setOrderCalltime(calltime);
        routeRequest.setMeteredFlag("2");
        routeRequest.setOrderStatus("1");
        routeRequest.setOrderType(orderType);
        routeRequest.setOperationType(Integer.parseInt(BaseVariable.menuValue));
        routeRequest.setMenuType(BaseVariable.menuValue);
        if (behalfInfo != null) {
            routeRequest.setBehalfName(behalfInfo.getBehalfName());
            routeRequest.setBehalfPhone(behalfInfo.getBehalfPhone());
        }
        Intent i = new Intent(this, RouteTripConfrimOrderActivity.class);
        i.putExtra("routeFastTrip", routeRequest);
        i.putExtra("departAddress", departAddress);
        i.putExtra("arriveAddress", arriveAddress);
        if (behalfInfo != null) {
            i.putExtra("behalf", behalfInfo);
        }
        startActivity(i);
    }

    /**
     * The flight picker is rebuilt from each non-empty result and shown at once; an empty result
     * asks the user to re-enter the search.
     */
    @Override
    public void onGetFlightListSuc(FlightBean response) {
        flightBean = response;
        if (CollectionUtil.isNotEmpty(response.getFlightResponse())) {
            flightResponses = response.getFlightResponse();
            initFlightPicker();
            flightPicker.show();
        } else {
            toast("没有找到相关航班信息,请重新填写查询信息");
        }
    }

    /**
     * Both shared points and their fields are cleared whether or not trips were found, so the next
     * company order starts from an empty selection.
     */
    @Override
    public void onGetCompanyavailabletripSuc(List<PinTripBean> result) {
        if (CollectionUtil.isNotEmpty(result)) {
            Intent intent = new Intent(activity, RouteTripPinCompanyConfrimOrderActivity.class);
            intent.putExtra("routePinTripList", (Serializable) result);
            intent.putExtra("routePinTrip", pinRequest);
            intent.putExtra("departAddress", pinStartAddress);
            intent.putExtra("arriveAddress", pinEndAddress);
            intent.putExtra("behalfAddressType", behalfType);
            startActivity(intent);
        } else {
            toast("没有可用的穿梭快线行程");
        }
        pinEndAddress = null;
        pinStartAddress = null;
        mEtHomeCompanyChooseMoreStart.setText("");
        mEtHomeCompanyChooseEnd.setText("");
    }

    /**
     * On regaining network it restarts the MQTT service, reloads orders, hides any loading dialog
     * and refetches the menu for the current area. The catch repeats the last three steps, so they
     * still run when the service start throws.
     */
    @Override
    protected void onNetAvailable() {
        try {
            if (mqttIntent != null) {
                startService(mqttIntent);
            }
            loadOrders();
            hideDialog();
            presenter.getRouteList(BaseVariable.adCodeNow, "1");
        } catch (Exception e) {
            e.printStackTrace();
            loadOrders();
            hideDialog();
            presenter.getRouteList(BaseVariable.adCodeNow, "1");
        }


    }

    @Override
    protected void onNetUnavailable() {

    }

    /**
     * Back closes an open search or line fragment first. Otherwise the first press shows a prompt
     * and arms a two-second window, and a second press in that window closes every activity of the
     * task. Returning false keeps the back key from also finishing this activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchFragment != null && searchFragment.isVisible()) {
                onBack();
                return false;
            }
            if (chooseLineFragment != null && chooseLineFragment.isVisible()) {
                onBack();
                return false;
            }
            if (!isExitPending) {
                isExitPending = true;
                toast(R.string.home_exit_prompt);
                // The timer runs on its own thread and only resets the flag.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExitPending = false;
                    }
                }, 2000);
            } else {
                finishAffinity();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * mqtt服务
     */
    private void startMqttService() {
        mqttIntent = new Intent(activity, MyMqttService.class);
        startService(mqttIntent);
    }

    /**
     * 初始化顶部菜单
     */
    private void initTopMenu() {
        topMenuAdapter = new TopMenuAdapter(activity, R.layout.item_top_menu, routeMenus);
        menuLayoutManager = new LinearLayoutManager(activity);
        menuLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlvHomeMenu.setLayoutManager(menuLayoutManager);
        mRlvHomeMenu.setAdapter(topMenuAdapter);
        topMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (StringUtil.equals(BaseVariable.menuValue, routeMenus.get(position).getMenu_value())) {
                    return;
                }
                if (isMenuItemVisible(position)) {
                    scrollMenuTo(view, position);
                }
                for (int i = 0; i < routeMenus.size(); i++) {
                    routeMenus.get(i).setSelected(false);
                }
                routeMenus.get(position).setSelected(true);
                topMenuAdapter.notifyDataSetChanged();
                BaseVariable.menuValue = routeMenus.get(position).getMenu_value();
                //选择变更后，刷新预约界面
                resetOrderForm();
                LogUtils.e("当前的菜单值是" + BaseVariable.menuValue);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The reply arrives in onGetRouteListSuc, which fills routeMenus and sets the starting
        // menu value.
        presenter.getRouteList(BaseVariable.adCodeNow, "1");
    }

    /**
     * 点击菜单项，自动判断是否居中，若没居中，自动居中
     *
     * @param itemView
     * @param position
     */
    private void scrollMenuTo(View itemView, int position) {
        int widthTextView = itemView.getWidth();
        Rect screenParams = new Rect();
        mRlvHomeMenu.getGlobalVisibleRect(screenParams);
        int screenWidth = screenParams.right - screenParams.left;//由于会存在左右间距，所以应从父布局width中排除
        int offsetLength = (screenWidth - widthTextView);
        int mCurrentPosition = menuLayoutManager.findFirstVisibleItemPosition();
        // Child views are indexed from the first visible item, so the adapter position is shifted
        // by that item's position.
        int mLastPosition = position - mCurrentPosition;

        View view = mRlvHomeMenu.getChildAt(mLastPosition);
        int left = view.getLeft() - offsetLength / 2;
        mRlvHomeMenu.smoothScrollBy(left, 0);
    }

    /**
     * 当前选中的菜单项是否是可见的，可见的则需要居中
     *
     * @param position
     * @return
     */
    private boolean isMenuItemVisible(int position) {
        int firstPosition = menuLayoutManager.findFirstVisibleItemPosition();
        int endPosition = menuLayoutManager.findLastVisibleItemPosition();
        return position <= endPosition && position >= firstPosition;
    }

}
