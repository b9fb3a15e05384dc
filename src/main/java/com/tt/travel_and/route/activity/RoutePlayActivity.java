/*
 * Runs the ride-booking screen. It takes a departure and an arrival address from the launching
 * intent and draws both on an AMap with start and end markers. It then loads the vehicle-type
 * list, the price rule and a driving route, and shows an estimated fare. Callbacks run in a fixed
 * chain: initData, initMap, a delayed loadRouteList, onGetRouteListSuc, getPriceRuleSuc, a route
 * search, then onDriveRouteSearched, which fills the list and calls showRouteState. The call
 * button checks the booking time and any existing orders before submitting a now order, an
 * appointment order or a carpool trip search. Existing orders found along the way are kept in
 * mNowOrder and mAppointmentOrder, which decide whether the call button is blocked.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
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
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverActivity;
import com.tt.travel_and.base.bean.CommonPickBean;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.AMapUtil;
import com.tt.travel_and.base.utils.ButtonUtils;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.GDRouteSearchUtil;
import com.tt.travel_and.base.utils.GDSearchUtil;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.base.widget.TimePickView;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.BehalfBean;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.PredictPriceBean;
import com.tt.travel_and.route.bean.PriceRuleBean;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.route.bean.RouteRequestBean;
import com.tt.travel_and.route.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.route.presenter.impl.RoutePlayPresenterImpl;
import com.tt.travel_and.route.view.RoutePlayView;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.bean.OrderBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择车型结果界面
 */
public class RoutePlayActivity extends BaseNetChangeReceiverActivity<RoutePlayView, RoutePlayPresenterImpl> implements RouteSearch.OnRouteSearchListener, TimePickView.MyTimePickListener, RoutePlayView {
    /**
     * Inflated once by createStartMarkerView and reused afterwards, with its Viewholder kept in
     * the view tag.
     */
    private View mStartMarkerView;
    /**
     * Read from the intent extra "departAddress". In driver type "7" it can be replaced by the
     * first nearby search result before the map is drawn. Every order and trip request reads its
     * address, coordinates, city code and adCode.
     */
    private AddressBean mDepartAddress;
    private AddressBean mArriveAddress;
    /**
     * Taken from the address's LatLonPoint, or built by parsing its latitude and longitude strings
     * when that point is null. Both points feed the route overlay and the driving-route search.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    /**
     * Draws only the start and end markers and frames them on the map. No driving path is passed
     * to it here.
     */
    private DrivingRouteNewOverlay mRouteOverlay;
    /**
     * Created in initPickers. Its selection comes back through getTimePickStr, which sets
     * mOrderCallTime.
     */
    private TimePickView mTimePickView;
    @BindView(R.id.mv_route)
    MapView mMvRoute;
    @BindView(R.id.ll_route_play_use)
    LinearLayout mLlRoutePlayUse;
    @BindView(R.id.rb_route_play_now)
    RadioButton mRbRoutePlayNow;
    @BindView(R.id.rb_route_play_order)
    RadioButton mRbRoutePlayOrder;
    @BindView(R.id.v_route_play_empty)
    View mEmptyView;
    @BindView(R.id.ll_route_play_msg)
    LinearLayout mLlRoutePlayMsg;
    @BindView(R.id.btn_route_call)
    Button mBtnRouteCall;
    @BindView(R.id.rl_route_play_money)
    ViewGroup mRlRoutePlayMoney;
    @BindView(R.id.tv_route_play_money)
    TextView mTvRoutePlayMoney;
    @BindView(R.id.tv_route_play_time)
    TextView mTvRoutePlayTime;
    @BindView(R.id.rl_route_play_time)
    ViewGroup mRlRoutePlayTime;
    @BindView(R.id.rl_route_play_pin_msg)
    ViewGroup mVpRoutePlayPinMsg;
    @BindView(R.id.btn_route_play_order)
    Button mBtnRoutePlayOrder;
    @BindView(R.id.tv_route_play_pin_baggage_num)
    TextView mTvRoutePlayPinBaggageNum;
    @BindView(R.id.tv_route_play_pin_num)
    TextView mTvRoutePlayPinNum;
    @BindView(R.id.tv_route_play_behalf)
    TextView mTvRoutePlayBehalf;
    @BindView(R.id.rl_route_play_behalf)
    ViewGroup mLlRoutePlayBehalf;
    @BindView(R.id.rl_route_play_not_use)
    RelativeLayout mRlRoutePlayNotUse;
    /**
     * Filled only by onGetRouteListSuc. While it is empty, loadRouteList keeps requesting it, so
     * the list's emptiness is the reload guard.
     */
    private List<RouteBean> mRouteList = new ArrayList<>();

    //实时单
    private OrderBean mNowOrder;

    /**
     * Seat options for the count picker. The entry with number -1 is the sentinel that marks a
     * chartered trip.
     */
    private List<CommonPickBean> mPinNumList = new ArrayList<>();
    private List<CommonPickBean> mBaggageNumList = new ArrayList<>();
    private View mEndMarkerView;
    private Viewholder mStartViewholder;
    private Viewholder mEndViewholder;
    OptionsPickerView<CommonPickBean> mPinNumPicker;
    OptionsPickerView<CommonPickBean> mBaggageNumPicker;
    private AMap mAMap;
    private PinRequestBean mPinRequestBean;
    /**
     * Passenger count sent with a carpool trip search. Defaults to 1 and stays at its last value
     * when chartering is chosen.
     */
    private int mMemberNum = 1;
    /**
     * Luggage count for the carpool search, 0 to 2 through the baggage picker.
     */
    private int mLuggageNum = 0;
    /**
     * 0 or 1, set by the seat picker. It is sent as a string in the carpool search.
     */
    private int mIsChartered = 0;
    /**
     * Rebuilt from scratch on every submitOrder or doNowOrder call, so no values carry over
     * between attempts.
     */
    private RouteRequestBean mRouteRequestBean;
    /**
     * Must be set by getPriceRuleSuc before onDriveRouteSearched runs, because the fare
     * calculation reads it unguarded. The route search is only started after the rule arrives,
     * which keeps that order.
     */
    private PriceRuleBean mPriceRuleBean;
    private boolean mRouteInfoReady;
    /**
     * Copied once from BaseVariable.driverType in initData. It picks the branch in clickRouteCall,
     * onGetOrderListSuc and showRouteState.
     */
    private String mDriverType;
    /**
     * "1" for an immediate order and "2" for an appointment order. initData sets it to "2", and
     * the radio buttons switch it.
     */
    private String mOrderType;
    /**
     * Stays empty until a time is picked. When it is empty, appointment bookings are refused in
     * clickRouteCall.
     */
    private String mOrderCallTime;
    /**
     * Set by the event-bus handler after the passenger edits behalf details. When it is non-null,
     * submitOrder adds the name and phone.
     */
    private BehalfBean mBehalfBean;

    //预约单
    private OrderBean mAppointmentOrder;

    /**
     * 以网约车实时单下单
     */
    private void doNowOrder() {
        // Always builds an immediate order with driver type "1" and order type "1", whatever
        // mDriverType is. It carries no isTest or behalf fields, and it always goes to
        // doPromptlyOrder.
        mRouteRequestBean = new RouteRequestBean();
        mRouteRequestBean.setMemberId(UserManager.getInstance().getMemberId());
        mRouteRequestBean.setMemberOrderWhite(UserManager.getInstance().getCurrentLoginUser().getMemberOrderWhite());
        mRouteRequestBean.setStartPosition(mDepartAddress.getAddress());
        mRouteRequestBean.setEndPosition(mArriveAddress.getAddress());
        mRouteRequestBean.setStartLat(mDepartAddress.getLatitude());
        mRouteRequestBean.setStartLon(mDepartAddress.getLongitude());
        mRouteRequestBean.setEndLat(mArriveAddress.getLatitude());
        mRouteRequestBean.setEndLon(mArriveAddress.getLongitude());
        mRouteRequestBean.setEncrypt("3");
        mRouteRequestBean.setCityCode(mDepartAddress.getCitycode());
        mRouteRequestBean.setAdCode(mDepartAddress.getAdCode());
        // Forced here, so a driver type "6" booking is sent through this path with type "1".
        mRouteRequestBean.setDriverType("1");     //网约车
        mRouteRequestBean.setOrderCalltime(TimePickUtils.date2TimeStampe(mOrderCallTime));
        mRouteRequestBean.setMeteredFlag("2");
        mRouteRequestBean.setOrderStatus("1");
        mRouteRequestBean.setOrderType("1");
        // Integer.parseInt throws if BaseVariable.driverType is not an integer string.
        mRouteRequestBean.setOperationType(Integer.parseInt(BaseVariable.driverType));
        presenter.doPromptlyOrder(mRouteRequestBean);
    }


    /**
     * 搜索可用的拼车线路
     */
    private void searchAvailableTrip() {
        // Builds the carpool trip query. The presenter answers through onGetavailabletripSuc.
        mPinRequestBean = new PinRequestBean();
        mPinRequestBean.setMemberStartPointName(mDepartAddress.getAddress());
        // Double.parseDouble throws NumberFormatException if the stored longitude or latitude is
        // empty or not numeric.
        mPinRequestBean.setMemberStartPointLon(Double.parseDouble(mDepartAddress.getLongitude()));
        mPinRequestBean.setMemberStartPointLat(Double.parseDouble(mDepartAddress.getLatitude()));
        mPinRequestBean.setMemberEndPointName(mArriveAddress.getAddress());
        mPinRequestBean.setMemberEndPointLon(Double.parseDouble(mArriveAddress.getLongitude()));
        mPinRequestBean.setMemberEndPointLat(Double.parseDouble(mArriveAddress.getLatitude()));
        // Inverted flag: order type "1" sends "0", and any other order type sends "1".
        mPinRequestBean.setIsReservation(StringUtil.equals(mOrderType, "1")?"0":"1");
        // Defaults to the current time in epoch milliseconds. It is replaced by the picked time
        // only for an appointment with a chosen time.
        String str = Calendar.getInstance().getTimeInMillis() + "";
        if (StringUtil.isNotEmpty(mOrderCallTime) && StringUtil.equals(mOrderType,"2")){
            //是预约单
            str = TimePickUtils.date2TimeStampe(mOrderCallTime);
        }
        mPinRequestBean.setReservationTime(str);
        mPinRequestBean.setMemberNum(mMemberNum);
        mPinRequestBean.setLuggageNum(mLuggageNum);
        mPinRequestBean.setFtVehicleTypeId("1");
        mPinRequestBean.setIsChartered(mIsChartered + "");
        presenter.getAvailabletrip(mPinRequestBean);
    }

    @Override
    public void doAppointmentOrderSuc(OrderBean t){
        // An appointment order always goes to the process screen. This screen finishes, so back
        // navigation skips it.
        Intent intent = new Intent(activity, RouteProcessFastTrainActivity.class);
        intent.putExtra("routeOrder", t);
        startActivity(intent);
        finish();
    }


    @Override
    public void doPromptlyOrderSuc(OrderBean t) {
        // Driver type "6" goes to the face screen first, and every other type goes straight to the
        // process screen. Both branches pass the order as "routeOrder" and finish this activity.
        if (StringUtil.equals(mDriverType, "6")){
            //顺风车跳转至人脸识别界面
            Intent intent = new Intent(activity, RouteFaceActivty.class);
            intent.putExtra("routeOrder", t);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(activity, RouteProcessFastTrainActivity.class);
            intent.putExtra("routeOrder", t);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 提交请求
     */
    private void submitOrder(){
        // Unlike doNowOrder, this uses the selected mDriverType and mOrderType and includes the
        // isTest flag and any behalf contact.
        mRouteRequestBean = new RouteRequestBean();
        mRouteRequestBean.setMemberId(UserManager.getInstance().getMemberId());
        mRouteRequestBean.setMemberOrderWhite(UserManager.getInstance().getCurrentLoginUser().getMemberOrderWhite());
        mRouteRequestBean.setIsTest(UserManager.getInstance().getCurrentLoginUser().getIsTest());
        mRouteRequestBean.setStartPosition(mDepartAddress.getAddress());
        mRouteRequestBean.setEndPosition(mArriveAddress.getAddress());
        mRouteRequestBean.setStartLat(mDepartAddress.getLatitude());
        mRouteRequestBean.setStartLon(mDepartAddress.getLongitude());
        mRouteRequestBean.setEndLat(mArriveAddress.getLatitude());
        mRouteRequestBean.setEndLon(mArriveAddress.getLongitude());
        mRouteRequestBean.setEncrypt("3");
        mRouteRequestBean.setCityCode(mDepartAddress.getCitycode());
        mRouteRequestBean.setAdCode(mDepartAddress.getAdCode());
        mRouteRequestBean.setDriverType(mDriverType);
        mRouteRequestBean.setOperationType(Integer.parseInt(BaseVariable.driverType));
        mRouteRequestBean.setOrderCalltime(TimePickUtils.date2TimeStampe(mOrderCallTime));
        mRouteRequestBean.setMeteredFlag("2");
        mRouteRequestBean.setOrderStatus("1");
        mRouteRequestBean.setOrderType(mOrderType);
        // Behalf fields are left unset when no behalf details were entered.
        if (mBehalfBean != null){
            mRouteRequestBean.setBehalfName(mBehalfBean.getBehalfName());
            mRouteRequestBean.setBehalfPhone(mBehalfBean.getBehalfPhone());
        }
        // Only "1" and "2" send a request. Any other mOrderType builds the bean but sends nothing.
        if (TextUtils.equals(mOrderType,"1")){
            //实时单
            presenter.doPromptlyOrder(mRouteRequestBean);
        }else if (TextUtils.equals(mOrderType,"2")){
            //预约单
            presenter.doAppointmentOrder(mRouteRequestBean);
        }
    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // Handles only a successful result with at least one path, and uses the first path. On any
        // other result the list and fare are never filled and the call button stays disabled.
        if (AMapException.CODE_AMAP_SUCCESS == rCode && result != null && CollectionUtil.isNotEmpty(result.getPaths())) {
            DrivePath drivePath = result.getPaths().get(0);
            // Metres become kilometres and seconds become minutes. For example, 12500 m and 1800 s
            // give 12.5 km and 30 min.
            double distance = DoubleUtils.retain(drivePath.getDistance() / 1000.0); //公里
            double duration = DoubleUtils.retain(drivePath.getDuration() / 60.0); //分钟
            // Kilometres beyond the rule's long-distance threshold. With a threshold of 10 and
            // 12.5 km, this gives 2.5, and a short trip gives a negative value.
            double exceedMile = DoubleUtils.retain(distance - mPriceRuleBean.getLongMile());
            double cost = 0;
            // With mileFee 2, distanceFee 1 and timeFee 0.5, the 12.5 km, 30 min trip costs 25 +
            // 2.5 + 15 = 42.5, ignoring any rounding by retain. An 8 km, 15 min trip skips the
            // distance term and costs 16 + 7.5 = 23.5.
            if (exceedMile > 0) {
                double mileFee = DoubleUtils.retain(mPriceRuleBean.getMileFee() * distance);
                double distanceFee = DoubleUtils.retain(mPriceRuleBean.getDistanceFee() * exceedMile);
                double timeFee = DoubleUtils.retain(mPriceRuleBean.getTimeFee() * duration);
                cost = mileFee + distanceFee + timeFee;
            } else {
                double mileFee = DoubleUtils.retain(mPriceRuleBean.getMileFee() * distance);
                double timeFee = DoubleUtils.retain(mPriceRuleBean.getTimeFee() * duration);
                cost = mileFee + timeFee;
            }
            // Minimum-fare floor: with a lowFee of 30, the 23.5 estimate above is raised to 30.
            if (cost < mPriceRuleBean.getLowFee()) {
                cost = mPriceRuleBean.getLowFee();
            }
            // The components are passed along so each fee can be shown separately.
            updateRouteInfo(cost, distance, duration, Math.max(0, exceedMile));
        }
    }


    private void updateRouteInfo(double cost, double distance, double duration, double exceedMile) {
        //更新每条路线的信息
        for (int i = 0; i < mRouteList.size(); i++) {
            // Every entry gets its display name and driver type copied from its menu fields. Only
            // entries whose menu value is "1" get the computed prices.
            RouteBean route = mRouteList.get(i);
            route.setRouteTypeName(route.getMenu());
            route.setRouteDriverType(route.getMenu_value());
            if (StringUtil.equals(route.getMenu_value(), "1")) {            //网约车
                route.setRouteCost(DoubleUtils.retain(cost) + "");
                route.setRouteMileFee(DoubleUtils.retain(DoubleUtils.mul(distance, mPriceRuleBean.getMileFee())) + "");
                route.setRouteDurationFee(DoubleUtils.retain(DoubleUtils.mul(duration, mPriceRuleBean.getTimeFee())) + "");
                route.setRouteDistanceFee(DoubleUtils.retain(DoubleUtils.mul(exceedMile, mPriceRuleBean.getDistanceFee())) + "");
                // The night fee is duration times the rule's night rate, computed whatever the
                // time of day.
                route.setRouteNightFee(DoubleUtils.retain(DoubleUtils.mul(duration, mPriceRuleBean.getNightFee())) + "");
                route.setRouteMile(distance);
                route.setRouteDistance(exceedMile);
                route.setRouteDuration(duration);
                route.setPriceRuleBean(mPriceRuleBean);
                // Marks the priced entry as selected. Entries of other types are left as they
                // were.
                route.setSelected(true);
            }
        }
        // Enabled here, but showRouteState below can disable it again depending on status and
        // existing orders.
        mRouteInfoReady = true;
        mBtnRouteCall.setEnabled(true);
        mLlRoutePlayMsg.setVisibility(View.VISIBLE);
        //更新当前选中的路线状态
        for (int i = 0; i < mRouteList.size(); i++) {
            // Only the first entry whose menu value matches mDriverType drives the UI. If none
            // match, the panels stay as they were.
            RouteBean routeBean = mRouteList.get(i);
            // Calls equals on the entry's menu value, so this expects every entry to have one.
            if (routeBean.getMenu_value().equals(mDriverType)){
                showRouteState(routeBean);
                break;
            }
        }
    }

    /**
     * Sets panel visibility and the call button for one vehicle type. Within each branch, later
     * statements override earlier ones, so the order of these checks sets the final button state.
     */
    private void showRouteState(RouteBean routeBean) {
        if (routeBean != null) {
            // Status "0" takes priority over every type branch: the type panels are hidden, a
            // not-available panel is shown and calling is blocked.
            if (StringUtil.equals(routeBean.getStatus(), "0")) {              //车型未开通
                mBtnRouteCall.setEnabled(false);
                mLlRoutePlayUse.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                mRlRoutePlayNotUse.setVisibility(View.VISIBLE);
                mBtnRoutePlayOrder.setVisibility(View.GONE);
            } else if (StringUtil.equals(routeBean.getMenu_value(), "1", "2")) {        //网约车
                mBtnRouteCall.setEnabled(true);
                mEmptyView.setVisibility(View.GONE);
                mLlRoutePlayUse.setVisibility(View.VISIBLE);
                mVpRoutePlayPinMsg.setVisibility(View.GONE);
                mLlRoutePlayBehalf.setVisibility(View.VISIBLE);
                mRlRoutePlayNotUse.setVisibility(View.GONE);
                if (routeBean.getMenu_value().equals("1")) {        //网约车
                    mRlRoutePlayMoney.setVisibility(View.VISIBLE);
                    mTvRoutePlayMoney.setText("预计" + routeBean.getRouteCost() + "元");
                }

                //有实时单，则显示实时单
                if (mNowOrder != null && StringUtil.equals(mOrderType,"1")){
                    // An existing order blocks calling only for the order mode currently selected.
                    // An immediate order does not block an appointment booking, and the reverse
                    // holds too.
                    mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                    mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_now));
                    mBtnRouteCall.setEnabled(false);
                }else if (mAppointmentOrder != null && StringUtil.equals(mOrderType,"2")){
                    //有预约单，显示预约单
                    mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                    mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_order));
                    mBtnRouteCall.setEnabled(false);
                }else {
                    mBtnRoutePlayOrder.setVisibility(View.GONE);
                    mBtnRouteCall.setEnabled(true);
                }
                // For "2", any existing order of either kind overrides the choice above with the
                // view-order text and blocks calling.
                if (StringUtil.equals(routeBean.getMenu_value(),"2")){
                    //专车 有实时单或预约单 显示查看专车单子
                    if (mNowOrder != null || mAppointmentOrder != null){
                        mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_order_for_taxi));
                        mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                        mBtnRouteCall.setEnabled(false);
                    }
                }

            } else if (StringUtil.equals(routeBean.getMenu_value(), "7")) {         //拼车
                // For "7" the carpool seat and luggage panel is shown, and the behalf panel and
                // price line are hidden.
                mBtnRouteCall.setEnabled(true);
                mEmptyView.setVisibility(View.GONE);
                mLlRoutePlayUse.setVisibility(View.VISIBLE);
                mRlRoutePlayNotUse.setVisibility(View.GONE);
                mLlRoutePlayBehalf.setVisibility(View.GONE);
                mVpRoutePlayPinMsg.setVisibility(View.VISIBLE);
                mLlRoutePlayBehalf.setVisibility(View.GONE);
            } else if (StringUtil.equals(routeBean.getMenu_value(), "6")) {     //顺风车
                // For "6" the use panel is hidden. Only an existing immediate order blocks
                // calling, whatever order mode is selected.
                mBtnRouteCall.setEnabled(true);
                mEmptyView.setVisibility(View.VISIBLE);
                mLlRoutePlayUse.setVisibility(View.GONE);
                mRlRoutePlayNotUse.setVisibility(View.GONE);
                if (mNowOrder == null){
                    mBtnRoutePlayOrder.setVisibility(View.GONE);
                }else {
                    mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                    mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_now));
                    mBtnRouteCall.setEnabled(false);
                }
            }
        }
    }


    /**
     * Receives behalf details on the main thread and keeps them for the next submitOrder. The text
     * view shows only the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBehalf(BehalfBean t) {
        mBehalfBean = t;
        mTvRoutePlayBehalf.setText(t.getBehalfName());
        LogUtils.e("代打车信息是" + t.toString());
    }

    private void initData() {
        // Both extras must be present, since the addresses are dereferenced straight away.
        mDepartAddress = getIntent().getParcelableExtra("departAddress");
        mArriveAddress = getIntent().getParcelableExtra("arriveAddress");
        mStartPoint = mDepartAddress.getLatLonPoint();
        mEndPoint = mArriveAddress.getLatLonPoint();
        if (mStartPoint == null){
            mStartPoint = new LatLonPoint(Double.parseDouble(mDepartAddress.getLatitude()),
                    Double.parseDouble(mDepartAddress.getLongitude()));
        }
        if (mEndPoint == null){
            mEndPoint = new LatLonPoint(Double.parseDouble(mArriveAddress.getLatitude()),
                    Double.parseDouble(mArriveAddress.getLongitude()));
        }
        // Later changes to BaseVariable.driverType do not reach this screen once it has read the
        // value.
        mDriverType = BaseVariable.driverType;
        mOrderType = "2";    //默认时间订单
        mOrderCallTime = "";
        // In driver type "7" the map is drawn only after the nearby search returns. An empty
        // result keeps the original departure point.
        if (StringUtil.equals(mDriverType, "7")) {          //当前拼车模式，需要搜索当前出发地址附近的拼站
            // The first search result replaces both the departure address and the start point, so
            // later carpool requests use that result.
            GDSearchUtil.doSearchQueryBound(mStartPoint, mDepartAddress.getCitycode(), 1208, new GDSearchUtil.MySearchListener() {
                @Override
                public void onSearchResult(List<AddressBean> addressList, int count, String errorCode) {
                    if (CollectionUtil.isNotEmpty(addressList)) {
                        mDepartAddress = addressList.get(0);
                        mStartPoint = mDepartAddress.getLatLonPoint();
                    }
                    initMap();
                }

                @Override
                public void onSearchError(int errorCode) {
                    initMap();

                }
            });
        } else {
            initMap();
        }
    }

    /**
     * Builds the map view state and draws only the start and end markers. The vehicle list is
     * requested about 400 ms later through HandlerUtil.
     */
    private void initMap() {
        if (mMvRoute != null) {
            mAMap = mMvRoute.getMap();
        }
        mAMap.getUiSettings().setZoomControlsEnabled(false);       //关闭缩放按钮
        // Applies the style files read from assets by AMapUtil.getAssetsStyle.
        mAMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data")).setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data")));
        mAMap.setMapCustomEnable(true);
        // Returning true consumes every marker tap, so the map takes no default action such as
        // showing an info window.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //禁用marker点击事件
                return true;
            }
        });
        // The null argument means no driving path is passed in. Only the two end markers are
        // drawn, and zoomToSpan frames them.
        mRouteOverlay = new DrivingRouteNewOverlay(activity, mAMap,null, mStartPoint, mEndPoint);
        mRouteOverlay.addOnlyStartAndEnd(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
        mRouteOverlay.zoomToSpan();

        //延时400毫秒查询车型列表
        new HandlerUtil().handlerForDelayed(400, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int msg) {
                loadRouteList();
            }
        });
    }

    /**
     * 车型列表为空，则请求列表
     */
    private void loadRouteList() {
        // The empty-list guard stops both the delayed call and a network reconnect from requesting
        // the list again once it has loaded. It also disables the call button until the fare is
        // ready.
        if (CollectionUtil.isEmpty(mRouteList)) {
            mBtnRouteCall.setEnabled(false);
            presenter.getRouteList(BaseVariable.cityCode, "1");
        }
    }

    /**
     * Both radio buttons report here, so every switch produces one unchecked and one checked
     * event. Only the checked event changes state.
     */
    @OnCheckedChanged({R.id.rb_route_play_now, R.id.rb_route_play_order})
    public void checckChangedRoutePlay(CompoundButton buttonView, boolean isChecked) {
        // Each mode shows the picked-time row only for appointments, and blocks calling only if an
        // order of that same mode exists.
        switch (buttonView.getId()) {
            case R.id.rb_route_play_now:            //现在用车
                if (isChecked) {
                    mOrderType = "1";
                    mRlRoutePlayTime.setVisibility(View.GONE);
                    if (mNowOrder != null){
                        mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                        mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_now));
                        mBtnRouteCall.setEnabled(false);
                    }else {
                        mBtnRoutePlayOrder.setVisibility(View.GONE);
                        mBtnRouteCall.setEnabled(mRouteInfoReady);
                    }
                }
                break;
            case R.id.rb_route_play_order:          //时间订单
                if (isChecked) {
                    mOrderType = "2";
                    mRlRoutePlayTime.setVisibility(View.VISIBLE);
                    if (mAppointmentOrder != null){
                        mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                        mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_order));
                        mBtnRouteCall.setEnabled(false);
                    }else {
                        mBtnRoutePlayOrder.setVisibility(View.GONE);
                        mBtnRouteCall.setEnabled(mRouteInfoReady);
                    }
                }
                break;
        }

        // Runs after the switch on every event, so for driver type "2" any existing order keeps
        // calling blocked in both modes.
        if (StringUtil.equals(mDriverType,"2")){
            //专车 有实时单或预约单 显示查看专车单子
            if (mNowOrder != null || mAppointmentOrder != null){
                mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_order_for_taxi));
                mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                mBtnRouteCall.setEnabled(false);
            }
        }

    }

    /**
     * Validates input, then either searches for carpool trips or places an order. Users whose
     * white flag is not "1" get an existing-order lookup first.
     */
    @OnClick(R.id.btn_route_call)
    public void clickRouteCall(View view) {
        // Taps that come too quickly after the last one are ignored, so a double tap does not send
        // duplicate requests.
        if (ButtonUtils.isFastDoubleClick(R.id.btn_route_call)) return;
        // Carpool always searches for trips and never places an order directly, in either mode.
        if (StringUtil.equals(mDriverType, "7")) {            //拼车
            if (StringUtil.equals(mOrderType, "2")) {        //预约
                if (StringUtil.isEmpty(mOrderCallTime)) {
                    toast(getString(R.string.route_play_no_time));
                    return;
                }
                // The picked time is turned into a millisecond timestamp string and parsed. The
                // booking is refused when diffNowMinute reports less than 30 minutes.
                if (TimePickUtils.diffNowMinute(Long.parseLong(TimePickUtils.date2TimeStampe(mOrderCallTime))) < 30) {
                    toast(getString(R.string.route_play_need_after_threewen));
                    return;
                }
            }
            searchAvailableTrip();
        } else {
            // Driver types "6" and "4" skip the time checks entirely, even in appointment mode.
            if (!StringUtil.equals(mDriverType, "6", "4")) {
                if (StringUtil.equals(mOrderType, "2")) {        //预约
                    if (StringUtil.isEmpty(mOrderCallTime)) {
                        toast(getString(R.string.route_play_no_time));
                        return;
                    }
                    if (TimePickUtils.diffNowMinute(Long.parseLong(TimePickUtils.date2TimeStampe(mOrderCallTime))) < 30) {
                        toast(getString(R.string.route_play_need_after_threewen));
                        return;
                    }
                }
            }
            // A white flag of "1" bypasses the existing-order lookup. Any other flag, including
            // empty, defers the decision to onGetOrderListSuc.
            if (StringUtil.isNotEmpty(UserManager.getInstance().getCurrentLoginUser().getMemberOrderWhite()) && StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getMemberOrderWhite(), "1")) {            //可以发单
                if (StringUtil.equals(mDriverType, "6")){
                    //顺风车直接调用实时单接口
                    doNowOrder();
                }else {
                    submitOrder();
                }
            } else {                    //查询是否有订单
                presenter.getOrderList("1,2,2.2,2.5,3,3.5,4", UserManager.getInstance().getMemberId()+"");
            }
        }
    }

    /**
     * Opens the picker matching the tapped text. Both pickers are created in initPickers, which
     * onCreate runs before any tap is possible.
     */
    @OnClick({R.id.tv_route_play_pin_num, R.id.tv_route_play_pin_baggage_num})
    public void clickRoutePin(View view) {
        switch (view.getId()) {
            case R.id.tv_route_play_pin_num:                //点击人数文字
                mPinNumPicker.show();
                break;
            case R.id.tv_route_play_pin_baggage_num:        //点击行李文字
                mBaggageNumPicker.show();
                break;
        }
    }

    /**
     * Passes the current behalf details when they exist. Any edit returns through the BehalfBean
     * event rather than an activity result.
     */
    @OnClick(R.id.rl_route_play_behalf)
    public void clickRoutePlayBehalf(View view) {
        Intent intent = new Intent(activity, BehalfActivity.class);
        if (mBehalfBean != null){
            intent.putExtra("behalf",mBehalfBean);
        }
        startActivity(intent);
    }


    /**
     * Opens the process screen for an existing order and finishes this screen.
     */
    @OnClick(R.id.btn_route_play_order)
    public void clickRoutePlayOrder(View view) {
        Intent intent = new Intent(activity,RouteProcessFastTrainActivity.class);
        // For types other than "2", the order passed must match the selected mode. Type "6" always
        // uses the immediate order. If nothing matches, no "routeOrder" extra is sent.
        if (!StringUtil.equals(mDriverType,"2")){
            if ((mNowOrder != null && StringUtil.equals(mOrderType,"1"))
                    ||(mNowOrder != null && StringUtil.equals(mDriverType, "6"))){    //顺风车
                intent.putExtra("routeOrder",mNowOrder);
            }else if (mAppointmentOrder != null && StringUtil.equals(mOrderType,"2")){
                intent.putExtra("routeOrder",mAppointmentOrder);
            }
        }else {
            // For "2", the immediate order takes precedence over the appointment order when both
            // exist.
            if (mNowOrder != null){
                intent.putExtra("routeOrder",mNowOrder);
            }else if (mAppointmentOrder != null){
                intent.putExtra("routeOrder",mAppointmentOrder);
            }
        }
        // Always set, so the process screen is told to load data from the network.
        intent.putExtra("isNeedLoadDataForNet",true);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the time picker. The picked time returns through getTimePickStr.
     */
    @OnClick(R.id.rl_route_play_time)
    public void clickRoutePlayTime(View view) {
        mTimePickView.show();
    }

    /**
     * Builds a "day H:m:00" string by stripping the 点 and 分 suffixes. For example, hour "8点" and
     * minute "30分" become "… 8:30:00", with the day part from getPickDataDayStr. The display text
     * is set separately from tims.
     */
    @Override
    public void getTimePickStr(String tims, String day, String hour, String minute) {
        String pickDataDayStr = TimePickUtils.getPickDataDayStr(day);
        mOrderCallTime = pickDataDayStr + " " + hour.replace("点", "") + ":" + minute.replace("分", "") + ":00";
        mTvRoutePlayTime.setText(tims);
        LogUtils.e("获取到的日期是" + mOrderCallTime);
    }

    /**
     * Stores the rule first, because the route callback started next reads it to price the trip.
     */
    @Override
    public void getPriceRuleSuc(PriceRuleBean t) {
        mPriceRuleBean = t;
        GDRouteSearchUtil.doRouteSearch(mStartPoint, mEndPoint, this);
    }


    /**
     * 创建起点标记视图
     */
    private View createStartMarkerView() {
        // The first call inflates the layout and binds a Viewholder. Later calls reuse the cached
        // view and only refresh its text and icon.
        if (mStartMarkerView == null) {
            mStartMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_marker, null);
            mStartViewholder = new Viewholder(mStartMarkerView);
            mStartMarkerView.setTag(mStartViewholder);
        } else {
            mStartViewholder = (Viewholder) mStartMarkerView.getTag();
        }
        // The marker shows the departure address as it is now, including a carpool search
        // replacement.
        mStartViewholder.mTvMarkerAddress.setText(mDepartAddress.getAddress());
        mStartViewholder.mIvMarkerIcon.setImageResource(R.mipmap.amap_start);
        return mStartMarkerView;
    }


    /**
     * 创建终点标记视图
     */
    private View createEndMarkerView() {
        // Same caching as the start marker, filled with the arrival address and end icon.
        if (mEndMarkerView == null) {
            mEndMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_marker, null);
            mEndViewholder = new Viewholder(mEndMarkerView);
            mEndMarkerView.setTag(mEndViewholder);
        } else {
            mEndViewholder = (Viewholder) mEndMarkerView.getTag();
        }
        mEndViewholder.mTvMarkerAddress.setText(mArriveAddress.getAddress());
        mEndViewholder.mIvMarkerIcon.setImageResource(R.mipmap.amap_end);
        return mEndMarkerView;
    }

    /**
     * Binds the marker layout's views with ButterKnife. Only the icon and address text are written
     * in this class.
     */
    class Viewholder {
        @BindView(R.id.iv_amap_item_marker_icon)
        ImageView mIvMarkerIcon;
        @BindView(R.id.tv_amap_item_marker_place)
        TextView mTvMarkerAddress;
        @BindView(R.id.tv_amap_item_route_msg)
        TextView mTvMarkerCountDown;
        @BindView(R.id.ll_amap_item_route)
        ViewGroup mVpMarkerCountDown;

        public Viewholder(View v) {
            ButterKnife.bind(this, v);
        }
    }


    /**
     * The map view receives onCreate before any use. initData runs before initPickers, which the
     * delayed list load and the user taps rely on.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the lifecycle callback with the saved state before its map can be used.
        mMvRoute.onCreate(savedInstanceState);
        setMapView(mMvRoute);
        showBackButton();
        initData();
        initEvents();
        initPickers();
    }

    /**
     * 初始化拾取器
     */
    private void initPickers() {
        // The time picker reports back to this activity through getTimePickStr.
        mTimePickView = new TimePickView(activity);
        mTimePickView.setTimePickListener(this);
        //人数拾取
        mPinNumList.add(new CommonPickBean(1, "人"));
        mPinNumList.add(new CommonPickBean(2, "人"));
        mPinNumList.add(new CommonPickBean(3, "人"));
        mPinNumList.add(new CommonPickBean(4, "人"));
        mPinNumList.add(new CommonPickBean(5, "人"));
        mPinNumList.add(new CommonPickBean(6, "人"));
        // Number -1 is the chartering sentinel checked in the selection listener below.
        mPinNumList.add(new CommonPickBean(-1, "包车"));
        PickerOptions pinNumOptions = new PickerOptions(1);
        pinNumOptions.context = activity;
        pinNumOptions.U = getResources().getColor(R.color.commonBlue);
        pinNumOptions.V = getResources().getColor(R.color.dark);
        pinNumOptions.g0 = 2f;
        pinNumOptions.T = "人数";
        pinNumOptions.optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The index options1 selects from the same list given to setPicker, so the
                // positions line up.
                int num = mPinNumList.get(options1).getNum();
                if (num != -1){
                    mIsChartered = 0;
                    mMemberNum = mPinNumList.get(options1).getNum();
                    mTvRoutePlayPinNum.setText(mMemberNum + getString(R.string.route_play_pin_num));
                }else {
                    // Chartering leaves mMemberNum at its last value and only sets the flag and
                    // label.
                    mIsChartered = 1;
                    mTvRoutePlayPinNum.setText("包车");
                }
            }
        };
        mPinNumPicker = new OptionsPickerView<>(pinNumOptions);
        mPinNumPicker.setPicker(mPinNumList);

        //行李拾取器
        mBaggageNumList.add(new CommonPickBean(0, "个"));
        // Luggage options 0 to 2. The picker index maps straight to the count.
        mBaggageNumList.add(new CommonPickBean(1, "个"));
        mBaggageNumList.add(new CommonPickBean(2, "个"));
        PickerOptions baggageNumOptions = new PickerOptions(1);
        baggageNumOptions.context = activity;
        baggageNumOptions.U = getResources().getColor(R.color.commonBlue);
        baggageNumOptions.V = getResources().getColor(R.color.dark);
        baggageNumOptions.g0 = 2f;
        baggageNumOptions.T = "行李数";
        baggageNumOptions.optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen count is sent by the next carpool trip search.
                mLuggageNum = mBaggageNumList.get(options1).getNum();
                mTvRoutePlayPinBaggageNum.setText(mLuggageNum + getString(R.string.route_play_pin_baggage_num));
            }
        };
        mBaggageNumPicker = new OptionsPickerView<>(baggageNumOptions);
        mBaggageNumPicker.setPicker(mBaggageNumList);
    }

    private void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_play;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RoutePlayPresenterImpl());
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * 获取所有的可用行程
     */
    @Override
    public void onGetavailabletripSuc(List<PinTripBean> pinTripBeans) {
        // A non-empty result opens the trip chooser with the list and the request that produced
        // it. An empty result only shows a toast.
        if (CollectionUtil.isNotEmpty(pinTripBeans)) {
            Intent intent = new Intent(activity, RouteChoosePinActivity.class);
            // The cast assumes the presenter's list implementation is serializable, or putExtra
            // would fail when the intent is parcelled.
            intent.putExtra("routePinTripList", (Serializable) pinTripBeans);
            intent.putExtra("routePinTrip", mPinRequestBean);
            startActivity(intent);
        } else {
            toast("没有可用的穿梭快线行程");
        }
    }

    /**
     * On reconnect the loading dialog is closed and the list is requested again, but only if it
     * has not loaded yet.
     */
    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        hideDialog();
        loadRouteList();
    }

    @Override
    public void onGetRouteListSuc(List<RouteBean> routeBeanList) {
        // The list is cleared and refilled, so repeated responses replace the old entries rather
        // than duplicate them.
        mRouteList.clear();
        // The price rule request uses the departure adCode and driver type, and its success starts
        // the route search.
        mRouteList.addAll(routeBeanList);
        //获取价格配置
        presenter.getPriceRule(mDepartAddress.getAdCode(), mDriverType);
    }

    @Override
    public void getPredictPriceSuc(PredictPriceBean t) {

    }

    @Override
    public void onGetOrderListSuc(List<OrderBean> orderModelList) {
        // Later orders overwrite earlier ones of the same kind, so the last matching order in the
        // list wins. These fields are never set back to null in this class.
        if (CollectionUtil.isNotEmpty(orderModelList)){
            for (int i = 0; i < orderModelList.size(); i++) {
                OrderBean orderBean = orderModelList.get(i);
                String orderType = orderBean.getOrderType();
                if (StringUtil.isNotEmpty(orderType)){
                    // Order types "1" and "4" count as immediate, "2" and "5" as appointment, and
                    // any other type is ignored.
                    if (StringUtil.equals(orderType, "1", "4")){
                        //实时单
                        mNowOrder = orderBean;
                    }else if (StringUtil.equals(orderType, "2", "5")){
                        //有预约单了
                        mAppointmentOrder = orderBean;
                    }
                }
            }
        }

        // For "2", any existing order blocks the call. The order is submitted only when neither
        // kind exists.
        if (StringUtil.equals(mDriverType,"2")){
            if (mNowOrder == null && mAppointmentOrder == null){          //没有订单 可以发单
                submitOrder();
            }else {
                //提示有实时单 或者 提示有预约单
                mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_order_for_taxi));
                mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                mBtnRouteCall.setEnabled(false);
            }
        }else {
            // For other types an existing order blocks only the selected mode, and type "6" is
            // blocked by an immediate order in either mode.
            if ((mNowOrder != null && StringUtil.equals(mOrderType, "1")) || (mNowOrder != null && StringUtil.equals(mDriverType, "6"))) {              //实时单
                mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_now));
                mBtnRouteCall.setEnabled(false);
            } else if (mAppointmentOrder != null && StringUtil.equals(mOrderType, "2")) {     //有时间单，顺风车则按实时单下单
                // Type "6" with only an appointment order on file is still placed, as an immediate
                // order through doNowOrder.
                if (!StringUtil.equals(mDriverType,"6")){
                    mBtnRoutePlayOrder.setVisibility(View.VISIBLE);
                    mBtnRoutePlayOrder.setText(getString(R.string.route_play_has_order));
                    mBtnRouteCall.setEnabled(false);
                }else {
                    doNowOrder();
                }
            } else {        //没有订单  可以发单
                // No blocking order: type "6" always goes through doNowOrder, and the others go
                // through submitOrder with the selected mode.
                mBtnRoutePlayOrder.setVisibility(View.GONE);
                //顺风车按实时单下单
                if (StringUtil.equals(mDriverType,"6")){
                    doNowOrder();
                }else {
                    submitOrder();
                }
            }
        }

    }
}
