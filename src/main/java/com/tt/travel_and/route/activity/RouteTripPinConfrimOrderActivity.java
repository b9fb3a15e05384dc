/*
 * Runs the confirmation page for a shared trip booking. It reads the departure, arrival, trip list
 * and request from the launching Intent, picks one trip, prices it, and draws the two endpoints on
 * an AMap view. Confirming asks the presenter to create the order, and getPinPieceSuc turns the
 * reply into tripOrder. After that, company users go straight to RouteTripPinCodeActivity, while
 * others get a payment panel and a location request that starts a driving-route search to the
 * boarding point. Coupons arrive as EventBus events and change payAmount, and whether tripOrder is
 * null tells each handler which stage the page is in.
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

/**
 * Serves as the presenter's view, receives one location result from GDLocationUtil, and takes AMap
 * route-search callbacks, of which only the driving result is used.
 */
public class RouteTripPinConfrimOrderActivity extends BaseNetChangeReceiverActivity<RouteTripPinPayView, RouteTripPinPayPresenterImpl> implements RouteTripPinPayView,
        GDLocationUtil.MyLocationListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.mv_route_confirm)
    MapView mMvRouteConfirm;
    DrivingRouteNewOverlay routeOverlay; //路线图层
    @BindView(R.id.tv_trip_pin_confirm_msg)
    TextView mTvTripPinConfirmMsg;
    @BindView(R.id.tv_trip_pin_confirm_lug)
    TextView mTvTripPinConfirmLug;
    @BindView(R.id.ll_trip_pin_confirm_msg)
    LinearLayout mLlTripPinConfirm;
    @BindView(R.id.nls_trip_pay_type)
    NoScrollListView mNlsTripPayType;
    @BindView(R.id.tv_trip_pin_pay_time_down)
    TimerDown mTvTripPinPayTimeDown;
    @BindView(R.id.tv_trip_pin_lug)
    TextView mTvTripPinLug;
    @BindView(R.id.tv_trip_pin_pepole_num)
    TextView mTvTripPinPepoleNum;
    @BindView(R.id.tv_trip_pin_price)
    TextView mTvTripPinPrice;
    @BindView(R.id.tv_trip_pin_cost)
    TextView mTvTripPinCost;
    @BindView(R.id.ll_trip_pin_pay_type)
    LinearLayout mLlTripPinPayType;
    @BindView(R.id.tv_trip_pin_behalf)
    TextView mTvTripPinBehalf;
    @BindView(R.id.tv_trip_pin_coupon)
    TextView mTvTripPinCoupon;
    @BindView(R.id.tv_trip_pin_coupon_price)
    TextView mTvTripPinCouponPrice;
    @BindView(R.id.tv_trip_pin_type_coupon)
    TextView mTvTripPinTypeCoupon;

    /**
     * Marker views are inflated once and cached, with their Viewholder kept in the view tag; the
     * getters below refill the label and icon on every call before the view is turned into a
     * bitmap.
     */
    private View startMarkerView;
    private View endMarkerView;
    private Viewholder endViewHolder;
    private Viewholder startViewHolder;
    private View positionMarkerView;
    private Viewholder positionViewHolder;
    private AddressBean departAddress;
    private List<PayTypeBean> payTypes = new ArrayList<>();
    /**
     * Trip chosen from tripList in initData; its id goes into the order request, and its first
     * price entry and idle seats drive the price and seat texts.
     */
    private PinTripBean selectedTrip;
    private PinRequestBean requestBean;
    private AddressBean arriveAddress;
    /**
     * These start as the Intent addresses' coordinates and are replaced by the order's member
     * start and end coordinates in getPinPieceSuc.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private RoutePinPayAdapter payTypeAdapter;
    /**
     * Undiscounted price, rounded to two places; payAmount is derived from it whenever the coupon
     * changes, so it must not itself be discounted.
     */
    private double totalPrice;
    private int selectedPayType;
    private SelectPayTypeUtil payTypeUtil;
    /**
     * Null until getPinPieceSuc builds it from the server reply; the confirm button, the marker
     * labels, the location callback and the pay request all branch on it or read it.
     */
    private PinFtTripOrderBean tripOrder;
    /**
     * Coordinates of the boarding site found in the order's site list; stays null when that list
     * is empty, and result() then routes to startPoint instead.
     */
    private LatLonPoint getOnPoint;
    private LatLonPoint currentLatLon;
    private List<PinTripBean> tripList;
    private PinTripSiteBean getOnSite;
    /**
     * Kept in a field so onEventPay can ask the presenter for the status of the same payment.
     */
    private PayRequestBean payRequest;
    private AMap aMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvRouteConfirm.onCreate(savedInstanceState);// 此方法必须重写
        setMapView(mMvRouteConfirm);
        setTitleText("确认订单");
        showBackButton();
        // initData must run first: initPayView reads selectedTrip and requestBean, and initMap
        // needs startPoint, endPoint and the addresses used for the marker labels.
        initData();
        initPayView();
        initMap();
    }

    /**
     * 结束点Marker View
     *
     * @return
     */
    private View getEndMarkerView() {
        if (endMarkerView == null) {
            endMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
            endViewHolder = new Viewholder(endMarkerView);
            endMarkerView.setTag(endViewHolder);
        } else {
            endViewHolder = (Viewholder) endMarkerView.getTag();
        }
        // Before an order exists the label is the arrival address from the Intent; afterwards it
        // is the order's member end-point name.
        if (tripOrder == null) {
            endViewHolder.mTvMarkerAddress.setText(arriveAddress.getAddress());
        } else {
            endViewHolder.mTvMarkerAddress.setText(tripOrder.getFtMemberEndPointName());
        }
        endViewHolder.mIvMarkerIcon.setImageResource(R.mipmap.amap_end_new);
        return endMarkerView;
    }

    /**
     * 开始点Marker View
     *
     * @return
     */
    private View getStartMarkerView() {
        if (startMarkerView == null) {
            startMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
            startViewHolder = new Viewholder(startMarkerView);
            startMarkerView.setTag(startViewHolder);
        } else {
            startViewHolder = (Viewholder) startMarkerView.getTag();
        }
        if (tripOrder == null) {
            startViewHolder.mTvMarkerAddress.setText(departAddress.getAddress());
        } else {
            // Once the order exists, get-on types "0" and "2" label the start with the boarding
            // site name found in getPinPieceSuc; other types, or no site found, use the member
            // start-point name.
            if (StringUtil.equals(tripOrder.getFtGetOnType(), "0", "2") && getOnSite != null) {
                startViewHolder.mTvMarkerAddress.setText(getOnSite.getSiteName());
            } else {
                startViewHolder.mTvMarkerAddress.setText(tripOrder.getFtMemberStartPointName());
            }
        }
        startViewHolder.mIvMarkerIcon.setImageResource(R.mipmap.amap_start_new);
        return startMarkerView;
    }

    /**
     * 初始人Marker View
     *
     * @return
     */
    private View getPositionMarkerView() {
        if (positionMarkerView == null) {
            positionMarkerView = LayoutInflater.from(activity).inflate(R.layout.item_amap_new_marker, null);
            positionViewHolder = new Viewholder(positionMarkerView);
            positionMarkerView.setTag(positionViewHolder);
        } else {
            positionViewHolder = (Viewholder) positionMarkerView.getTag();
        }
        // Only the icon is set here; unlike the other two markers this one gets no label text.
        positionViewHolder.mIvMarkerIcon.setImageResource(R.mipmap.icon_home_posi);
        return positionMarkerView;
    }

    /**
     * Amount actually charged: totalPrice minus the coupon's free amount, floored at zero. It is
     * shown in the cost views and sent in the pay request.
     */
    private double payAmount;
    private InfoWinAdapter infoWinAdapter;

    private void initData() {
        // The four address, trip and request extras are used directly below; behalf is the only
        // one that may be absent, and it is checked for null in onViewClicked.
        departAddress = getIntent().getParcelableExtra("departAddress");
        arriveAddress = getIntent().getParcelableExtra("arriveAddress");
        behalf = (BehalfBean) getIntent().getSerializableExtra("behalf");
        tripList = (List<PinTripBean>) getIntent().getSerializableExtra("routePinTripList");
        requestBean = getIntent().getParcelableExtra("routePinTrip");
        // An address may carry a LatLonPoint or only string latitude and longitude; the null
        // checks further down fall back to parsing those strings.
        startPoint = departAddress.getLatLonPoint();
        endPoint = arriveAddress.getLatLonPoint();
        // With several trips the one with the fewest idle seats is taken, the first of equals. For
        // idle seats 3, 1, 2 this is trip 1; for 3, 2, 1 it is trip 2.
        if (tripList.size() == 1) {
            selectedTrip = tripList.get(0);
        } else {
            for (int i = 0; i < tripList.size(); i++) {
                if (selectedTrip == null || tripList.get(i).getIdleSeat() < selectedTrip.getIdleSeat()) {
                    selectedTrip = tripList.get(i);
                }
            }
        }
        // When isChartered is "0" the first price entry's seat price is multiplied by memberNum,
        // e.g. 25.5 × 3 = 76.5; otherwise the seat price alone is the total. Either way the price
        // list must hold at least one entry.
        if (StringUtil.equals(requestBean.getIsChartered(), "0")) {
            totalPrice = DoubleUtils.retain(selectedTrip.getFtTripOrderlistPriceList().get(0).getReSeatPrice() * requestBean.getMemberNum(), 2);
        } else {
            totalPrice = DoubleUtils.retain(selectedTrip.getFtTripOrderlistPriceList().get(0).getReSeatPrice(), 2);
        }
        payAmount = totalPrice;
        if (startPoint == null) {
            startPoint = new LatLonPoint(Double.parseDouble(departAddress.getLatitude()), Double.parseDouble(departAddress.getLongitude()));

        }
        if (endPoint == null) {
            endPoint = new LatLonPoint(Double.parseDouble(arriveAddress.getLatitude()), Double.parseDouble(arriveAddress.getLongitude()));

        }
        payTypeUtil = new SelectPayTypeUtil();
        payTypes.addAll(payTypeUtil.getHistoryForBlueNewIcon());
        // 去掉支付方式2
        for (int i = 0; i < payTypes.size(); i++) {
            // The break stops after the first match, so only one entry is removed and the index
            // shift after remove() never skips an element.
            if (2 == payTypes.get(i).getPayType()) {
                payTypes.remove(i);
                break;
            }
        }
        // The list must still be non-empty here; its first entry becomes the default choice and
        // the value later sent as the pay type.
        payTypes.get(0).setChecked(true);
        selectedPayType = payTypes.get(0).getPayType();
        mTvTripPinPrice.setText("¥" + totalPrice);
        // The strike-through flag stays on the paint, but the delayed callback below clears this
        // text, so it shows only during the 200 ms wait.
        mTvTripPinPrice.getPaint().setFlags(mTvTripPinPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //延迟0.2秒再显示请求数据
        showProgressForView();
        // After the delay the progress is hidden, coupon entries are shown only for non-company
        // users, and the confirm panel appears with the total as both coupon price and cost.
        HandlerUtil handlerUtil = new HandlerUtil();
        handlerUtil.handlerForDelayed(200L, new HandlerUtil.MyHandlerListener() {

            @Override
            public void onHandler(int msg) {
                hideProgressForView();
                //  isCompany是否是企业，1是企业，0是普通
                if (StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getIsCompany(), "1")) {
                    mTvTripPinCoupon.setVisibility(View.GONE);
                    mTvTripPinTypeCoupon.setVisibility(View.GONE);
                } else {
                    //  如果是普通用户
                    mTvTripPinCoupon.setVisibility(View.VISIBLE);
                    mTvTripPinTypeCoupon.setVisibility(View.VISIBLE);
                }
                mTvTripPinCouponPrice.setText("¥" + DoubleUtils.retain(totalPrice));
                mTvTripPinCost.setText("¥" + DoubleUtils.retain(totalPrice));
                mTvTripPinPrice.setText("");
                mLlTripPinConfirm.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initMap() {
        //初始化地图控制器对象
        if (mMvRouteConfirm != null) {
            aMap = mMvRouteConfirm.getMap();
        }
        infoWinAdapter = new InfoWinAdapter();
        // The adapter renders the end marker's info window that showEndMarkerInfo sets up after
        // the route search.
        aMap.setInfoWindowAdapter(infoWinAdapter);
        // 设置缩放控制器
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置个性化地图样式
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data"))
                .setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data"));
        aMap.setCustomMapStyle(customMapStyleOptions);
        aMap.setMapCustomEnable(true);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });
        //路线图层
        routeOverlay = new DrivingRouteNewOverlay(activity, aMap, null, startPoint, endPoint);
        //添加覆盖物
        routeOverlay.addOnlyStartAndEnd(BitmapDescriptorFactory.fromView(getStartMarkerView()), BitmapDescriptorFactory.fromView(getEndMarkerView()));
        // Frames the two markers placed just above; no route line is drawn until
        // onDriveRouteSearched.
        routeOverlay.zoomToSpan();
    }

    private void initPayView() {
        // The adapter is built on the same payTypes list, so the checked flags changed in the
        // click handler show up after notifyDataSetChanged.
        payTypeAdapter = new RoutePinPayAdapter(activity, R.layout.item_route_process_pin_pay, payTypes);
        mNlsTripPayType.setAdapter(payTypeAdapter);
        mNlsTripPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: every entry is unchecked, the tapped one is checked, and its pay
                // type is kept for the pay request.
                for (int i = 0; i < payTypes.size(); i++) {
                    payTypes.get(i).setChecked(false);
                }
                payTypes.get(position).setChecked(true);
                selectedPayType = payTypes.get(position).getPayType();
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        // Without a flight number the headline names the departure address; with one it shows the
        // flight and its planned arrival time as month, day, hour and minute.
        if (StringUtil.isEmpty(requestBean.getFlightNo())) {
            mTvTripPinConfirmMsg.setText("从" + departAddress.getAddress() + "出发");
        } else {
            mTvTripPinConfirmMsg.setText("航班" + requestBean.getFlightNo() + " " + TimePickUtils.timeStamp2Date(requestBean.getFlightArrtimePlanDate(), "MM月dd日 HH:mm") + "接机");
        }
        mTvTripPinConfirmLug.setText("剩余" + selectedTrip.getIdleSeat() + "个座");
    }

    /**
     * 显示终点信息窗口
     */
    private void showEndMarkerInfo() {
        // Needs an overlay with an end marker and a non-null tripOrder, which holds where it is
        // called from onDriveRouteSearched. The InfoWinBean tags the marker for InfoWinAdapter,
        // and the snippet carries the order's latest time.
        Marker endMarker = routeOverlay.getEndMarker();
        InfoWinBean infoWinBean = new InfoWinBean("1");
        endMarker.setObject(infoWinBean);
        endMarker.setSnippet("司机预计出发时间" + TimePickUtils.timeStamp2Date("" + tripOrder.getFtLatestTime(), "MM月dd日 HH:mm"));
        endMarker.showInfoWindow();
    }

    @Override
    public void getPinPieceSuc(PinTripOrderBean pinTripOrderBean) {
        // Copies the server order into a PinFtTripOrderBean, turning member count, luggage count
        // and coordinates into strings; the coordinates are parsed back to doubles further down.
        tripOrder = new PinFtTripOrderBean();
        tripOrder.setFtOrderAmount(pinTripOrderBean.getOrderAmount());
        tripOrder.setFtTripId(pinTripOrderBean.getTripId());
        tripOrder.setFtDriverId(pinTripOrderBean.getDriverId());
        tripOrder.setFtMemberNum(pinTripOrderBean.getMemberNum() + "");
        tripOrder.setFtLuggageNum(pinTripOrderBean.getLuggageNum() + "");
        tripOrder.setFtReSitesOfLine(pinTripOrderBean.getSiteIdList());
        tripOrder.setFtPieceId(pinTripOrderBean.getId());
        tripOrder.setFtGetOnType(pinTripOrderBean.getGetOnType());
        tripOrder.setFtLatestTime(pinTripOrderBean.getLatestTime());
        tripOrder.setFtEarliestTime(pinTripOrderBean.getEarliestTime());
        tripOrder.setFtGetOffType(pinTripOrderBean.getGetOffType());
        tripOrder.setFtGetOnLocationFtSiteId(pinTripOrderBean.getGetOnLocationFtSiteId());
        tripOrder.setFtGetOffLocationFtSiteId(pinTripOrderBean.getGetOffLocationFtSiteId());
        tripOrder.setFtMemberStartPointLat(pinTripOrderBean.getMemberStartPointLat() + "");
        tripOrder.setFtMemberStartPointLon(pinTripOrderBean.getMemberStartPointLon() + "");
        tripOrder.setFtMemberStartPointName(pinTripOrderBean.getMemberStartPointName());
        tripOrder.setFtMemberEndPointLat(pinTripOrderBean.getMemberEndPointLat() + "");
        tripOrder.setFtMemberEndPointLon(pinTripOrderBean.getMemberEndPointLon() + "");
        tripOrder.setFtMemberEndPointName(pinTripOrderBean.getMemberEndPointName());
        tripOrder.setIsWalkNavigation(pinTripOrderBean.getIsWalkNavigation());
        // Company users (isCompany "1") skip payment: a refresh event is posted and this page is
        // replaced by the code page.
        if (StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getIsCompany(), "1")) {
            EventBusUtil.post(new PinNeedRefreshBean());
            //到达码界面
            Intent intent = new Intent(activity, RouteTripPinCodeActivity.class);
            intent.putExtra("routePinFtTripOrder", tripOrder);
            startActivity(intent);
            finish();
        } else {
            //展示支付
            mLlTripPinPayType.setVisibility(View.VISIBLE);
            mTvTripPinCost.setText("¥" + DoubleUtils.retain(payAmount));
            //设置右上角 文字显示
            setCommonButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel page gets the order's piece id; this page closes itself when a
                    // PinTripOrderBean is posted (onEventPinTripCancel).
                    Intent intent = new Intent(activity, PinTripOrderCancelActivity.class);
                    intent.putExtra("routePinTripOrderId", tripOrder.getFtPieceId());
                    startActivity(intent);
                }
            });
            // Looks in the order's site list for the site whose id equals the get-on site id and
            // takes its coordinates as getOnPoint; with an empty list or no match getOnPoint stays
            // null.
            if (CollectionUtil.isNotEmpty(tripOrder.getFtReSitesOfLine())) {
                for (int i = 0; i < tripOrder.getFtReSitesOfLine().size(); i++) {
                    if (StringUtil.equals(tripOrder.getFtReSitesOfLine().get(i).getSiteId(), tripOrder.getFtGetOnLocationFtSiteId())) {
                        getOnSite = tripOrder.getFtReSitesOfLine().get(i);
                        break;
                    }
                }
                if (getOnSite != null) {
                    getOnPoint = new LatLonPoint(getOnSite.getSiteLat(), getOnSite.getSiteLon());
                }
            }
            // From here the map works with the order's member points rather than the Intent
            // addresses.
            startPoint = new LatLonPoint(Double.parseDouble(tripOrder.getFtMemberStartPointLat()), Double.parseDouble(tripOrder.getFtMemberStartPointLon()));
            endPoint = new LatLonPoint(Double.parseDouble(tripOrder.getFtMemberEndPointLat()), Double.parseDouble(tripOrder.getFtMemberEndPointLon()));

            // Asks for one location update; result() continues with the route search, so the map
            // changes only after that reply.
            GDLocationUtil.getCurrentLocation(this);
        }
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteTripPinPayPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_trip_pin_confrim_order;
    }

    @Override
    public void getBankOrderSuc(BankPayOrderBean bankPayOrderBean) {

    }

    /**
     * Binds the marker layout's label and icon with ButterKnife; each marker view owns one
     * instance, stored in its tag.
     */
    class Viewholder {
        @BindView(R.id.tv_amap_item_marker_place)
        TextView mTvMarkerAddress;
        @BindView(R.id.iv_amap_item_marker_icon)
        ImageView mIvMarkerIcon;

        public Viewholder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


    @OnClick({R.id.btn_trip_pin_confirm, R.id.btn_trip_pin_pay_confirm, R.id.iv_trip_pin_pay_close, R.id.ll_route_confirm, R.id.ll_route_confirm_next, R.id.tv_trip_pin_coupon, R.id.ll_route_confirm_coupon, R.id.tv_trip_pin_type_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_trip_pin_confirm:
                // First press: hide the confirm panel, attach the chosen trip id and, when behalf
                // is present, its phone as the passenger phone, then ask the presenter to create
                // the order; getPinPieceSuc continues from there.
                if (tripOrder == null) {
                    mLlTripPinConfirm.setVisibility(View.GONE);
                    requestBean.setTripId(selectedTrip.getId());
                    if (behalf != null) {
                        requestBean.setPassengerPhone(behalf.getBehalfPhone());
                    }
                    presenter.getPinPiece(requestBean);
                } else {
                    // The order already exists because the pay panel was closed earlier, so no new
                    // request is made; the pay panel simply returns after a 400 ms progress
                    // display.
                    mLlTripPinConfirm.setVisibility(View.GONE);
                    showProgressForView();
                    HandlerUtil handlerUtil = new HandlerUtil();
                    handlerUtil.handlerForDelayed(400L, new HandlerUtil.MyHandlerListener() {
                        @Override
                        public void onHandler(int msg) {
                            hideProgressForView();
                            mLlTripPinPayType.setVisibility(View.VISIBLE);
                            mTvTripPinCost.setText("¥" + DoubleUtils.retain(payAmount));
                        }
                    });
                }
                break;
            case R.id.btn_trip_pin_pay_confirm:
                // The order number is tripOrder's piece id and the amount is payAmount rounded, so
                // any coupon discount is already included.
                payRequest = new PayRequestBean();
                payRequest.setPayType(selectedPayType);
                payRequest.setAmount(DoubleUtils.retain(payAmount));
                payRequest.setAppType("yunnan");
                payRequest.setOrderNo(tripOrder.getFtPieceId());
                payRequest.setMemberId(UserManager.getInstance().getMemberId());
                payRequest.setBody("4");
                // Coupon fields are added only while a coupon id is held; the same id is passed as
                // both the discount id and the discount member id.
                if (discountId.length() > 0) {
                    payRequest.setDiscountId(discountId);
                    payRequest.setDiscountMemberId(discountId);
                    payRequest.setDiscountType(discountType);
                }
                // A PayResponseBean posted on the event bus is handled in onEventPay.
                presenter.onPay(payRequest);
                break;
            case R.id.iv_trip_pin_pay_close:
                // Closing keeps tripOrder, so pressing confirm again takes the branch that makes
                // no new request.
                mLlTripPinPayType.setVisibility(View.GONE);
                mLlTripPinConfirm.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_trip_pin_coupon:
                // Both coupon labels open the same list.
                openCouponList();
                break;
            case R.id.tv_trip_pin_type_coupon:
                openCouponList();
                break;
            default:
                break;
        }
    }


    /**
     * 优惠券信息
     */
    int discountType;
    /**
     * An empty string means no coupon; the value is also passed to the coupon list as the current
     * selection.
     */
    String discountId = "";
    /**
     * Discount actually applied, capped at totalPrice, and reset to 0 when the coupon is cleared.
     */
    double discountFreeAmount = 0;

    /**
     * Sends totalPrice as both the pay amount and the floor price; the chosen coupon comes back as
     * a UserSelectCouponCardEvent, not as an activity result.
     */
    private void openCouponList() {
        Intent couponsList = new Intent(activity, UserCouponListActivity.class);
        couponsList.putExtra("couponCallType", 7);
        couponsList.putExtra("fromType", 1);
        couponsList.putExtra("routeId", "");
        couponsList.putExtra("payAmount", totalPrice + "");
        couponsList.putExtra("floorPrice", totalPrice + "");
        couponsList.putExtra("selectId", discountId);
        startActivity(couponsList);
    }

    private void applyCoupon(double fullDiscountFreeAmount) {
        // Always starts from the undiscounted total, so choosing another coupon replaces the old
        // discount instead of stacking on it.
        //满减运算
        double realDiscountPrice = DoubleUtils.subtract(totalPrice, fullDiscountFreeAmount);
        // Floors the charge at zero and then recomputes the shown discount from it. For a total of
        // 30 and a free amount of 10, payAmount is 20 and the discount is 10; with a free amount
        // of 50, payAmount is 0 and the discount shown is 30.
        payAmount = realDiscountPrice > 0 ? realDiscountPrice : 0;
        double realFullDiscount = DoubleUtils.subtract(totalPrice, payAmount);
        discountFreeAmount = realFullDiscount;
        mTvTripPinCoupon.setText("优惠" + realFullDiscount + getString(R.string.common_cost_yuan));
        mTvTripPinTypeCoupon.setText("优惠" + realFullDiscount + getString(R.string.common_cost_yuan));
        mTvTripPinCouponPrice.setText("¥" + DoubleUtils.retain(payAmount));
        mTvTripPinCost.setText("¥" + DoubleUtils.retain(payAmount));
    }

    @Override
    public void result(AMapLocation aMapLocation) {
        // Only the first result matters here because it starts a route search each time it
        // arrives.
        currentLatLon = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());

        // For get-on types "0" and "2" the route runs from the current position to the boarding
        // site, or to startPoint if no site was found; other types go straight to the member start
        // point. The destination is not part of the search.
        if (StringUtil.equals(tripOrder.getFtGetOnType(), "0", "2")) {
            GDRouteSearchUtil.doRouteSearch(currentLatLon, getOnPoint == null ? startPoint : getOnPoint, this);
        } else {
            GDRouteSearchUtil.doRouteSearch(currentLatLon, startPoint, this);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Only the first driving path is drawn, and a failed or empty search leaves the earlier
        // markers as they are.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null && CollectionUtil.isNotEmpty(driveRouteResult.getPaths())) {
            DrivePath drivePath = driveRouteResult.getPaths().get(0);
            //路线图层
            routeOverlay = new DrivingRouteNewOverlay(activity, aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());
            routeOverlay.removeFromMap();
            // Clearing the caches makes the getters inflate new views and holders for this
            // drawing.
            startMarkerView = null;
            endMarkerView = null;
            //添加覆盖物
            if (StringUtil.equals(tripOrder.getFtGetOnType(), "0", "2")) {
                // The current position is the route's start and the boarding point its end; types
                // "0" and "2" get the full route line, others only the two markers.
                routeOverlay.addToMap(BitmapDescriptorFactory.fromView(getPositionMarkerView()), BitmapDescriptorFactory.fromView(getStartMarkerView()));
            } else {
                routeOverlay.addOnlyStartAndEnd(BitmapDescriptorFactory.fromView(getPositionMarkerView()), BitmapDescriptorFactory.fromView(getStartMarkerView()));
            }
            // The destination is added as a separate marker and passed to the zoom, so the view
            // spans the current position, the boarding point and the destination.
            routeOverlay.addMarker(BitmapDescriptorFactory.fromView(getEndMarkerView()), AMapUtil.convertToLatLng(endPoint));
            showEndMarkerInfo();
            routeOverlay.zoomToSpan(true, AMapUtil.convertToLatLng(endPoint));
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }


    @Override
    public void getCouponSuc(List<CouponBean> couponBeans) {

    }

    @Override
    public void paySuc() {
        // Posts a refresh event and replaces this page with the code page, passing tripOrder and
        // the routePinFtIsNeedBackHome flag.
        toast(getString(R.string.common_pay_suc));
        //重新刷信息
        EventBusUtil.post(new PinNeedRefreshBean());
        //到达码界面
        Intent intent = new Intent(activity, RouteTripPinCodeActivity.class);
        intent.putExtra("routePinFtTripOrder", tripOrder);
        intent.putExtra("routePinFtIsNeedBackHome", true);
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean payResponseBean) {
        // A reported success is checked by asking the presenter for the status of payRequest, the
        // request built by the pay button; a failure only shows the cancel toast.
        if (payResponseBean.isPaySuc()) {
            presenter.searchPayStatus(payRequest);
        } else {
            toast(getString(R.string.common_pay_cancel));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinTripCancel(PinTripOrderBean pinTripOrderBean) {
        // Any PinTripOrderBean posted on the bus closes this page.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBehalf(BehalfBean behalfBean) {
    }

    /**
     * Read from the Intent in initData and null when absent; when present, its phone is sent as
     * the passenger phone with the order request.
     */
    private BehalfBean behalf;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserSelectCouponCardEvent(UserSelectCouponCardEvent payEvent) {
        // A non-empty discount id applies the coupon's free amount through applyCoupon. An empty
        // one clears every coupon field and restores payAmount to totalPrice, e.g. back to 30
        // after a discount of 10.
        if (StringUtil.isNotEmpty(payEvent.getDiscountId())) {
            discountType = payEvent.getDiscountType();
            discountId = payEvent.getDiscountId();
            applyCoupon(payEvent.getFreeVoucher());
        } else {
            discountId = "";
            discountFreeAmount = 0;
            discountType = 0;
            payAmount = totalPrice;
            mTvTripPinCoupon.setText("优惠券");
            mTvTripPinTypeCoupon.setText("优惠券");
            mTvTripPinCouponPrice.setText("¥" + DoubleUtils.retain(payAmount));
            mTvTripPinCost.setText("¥" + DoubleUtils.retain(payAmount));
        }
    }

}
