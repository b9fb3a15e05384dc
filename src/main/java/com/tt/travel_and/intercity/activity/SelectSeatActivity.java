/*
 * Lets a rider pick passengers, and optionally seats and child seats, for a chosen intercity shift
 * while a running order total is shown, then hands a filled order event to the confirmation
 * screen. The shift arrives as a sticky EventBus event that must be delivered while onCreate
 * registers, and the address choice arrives as an Intent extra; fillRouteInfo copies both into
 * confirmOrderEvent. Each passenger event resets all price state, recounts children, requests the
 * seat map through the presenter when seats can be picked, and recomputes ferry and seat fares.
 * Seat taps, child seat results from the popup and passenger removals all change seatTotalPrice,
 * minSeatPrice or the ferry fares, and handleTotalPrice is the method that turns them into
 * orderPrice. The next-step button checks the counts, pairs passengers with seats, posts the order
 * event sticky and opens the confirmation screen.
 */
package com.tt.travel_and.intercity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.adapter.SelectSeatAlreadySelectedSeatListAdapter;
import com.tt.travel_and.intercity.adapter.SelectSeatPassengerListAdapter;
import com.tt.travel_and.intercity.adapter.SelectSeatPriceListAdapter;
import com.tt.travel_and.intercity.adapter.SelectSeatSeatListAdapter;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;
import com.tt.travel_and.intercity.bean.InterCityShiftListBean;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.intercity.bean.event.GoHomeEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChooseAddressEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChoosePassengerSeatEvent;
import com.tt.travel_and.intercity.bean.event.InterCityConfirmOrderEvent;
import com.tt.travel_and.intercity.bean.event.InterCityNeedRefreshEvent;
import com.tt.travel_and.intercity.bean.event.InterCityPassengerSeatBean;
import com.tt.travel_and.intercity.bean.event.IntercityChildSeatEvent;
import com.tt.travel_and.intercity.pop.InterCitySelectChildSeatPop;
import com.tt.travel_and.intercity.presenter.impl.SelectSeatPresenterImpl;
import com.tt.travel_and.intercity.view.SelectSeatView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, which receives the seat list in getSeatListSuccess. It also
 * listens for the passenger list's remove icon through onIvClickListener and for seat map taps
 * through setItemClickListener. Every EventBus handler in it runs on the main thread.
 */
public class SelectSeatActivity extends BaseActivity<SelectSeatView, SelectSeatPresenterImpl> implements SelectSeatView, SelectSeatPassengerListAdapter.SelectSeatPassengerListener, SelectSeatSeatListAdapter.OnItemClickLietener {

    @BindView(R.id.tv_select_seat_start_time)
    TextView tvSelectSeatStartTime;
    @BindView(R.id.tv_select_seat_line_start_point)
    TextView tvSelectSeatLineStartPoint;
    @BindView(R.id.tv_select_seat_line_end_point)
    TextView tvSelectSeatLineEndPoint;
    @BindView(R.id.tv_select_seat_start_point)
    TextView tvSelectSeatStartPoint;
    @BindView(R.id.tv_select_seat_start_ferry_car_price)
    TextView tvSelectSeatStartFerryCarPrice;
    @BindView(R.id.tv_select_seat_end_point)
    TextView tvSelectSeatEndPoint;
    @BindView(R.id.tv_select_seat_end_ferry_car_price)
    TextView tvSelectSeatEndFerryCarPrice;
    @BindView(R.id.rclv_select_seat_seat_price_list)
    RecyclerView rclvSelectSeatSeatPriceList;

    @BindView(R.id.bt_select_seat_choose_passenger)
    Button btSelectSeatChoosePassenger;
    @BindView(R.id.tv_select_seat_shoose_children_seat)
    TextView tvSelectSeatShooseChildrenSeat;
    @BindView(R.id.rclv_select_seat_passenger_list)
    RecyclerView rclvSelectSeatPassengerList;

    @BindView(R.id.rclv_select_seat_seat_list)
    RecyclerView rclvSelectSeatSeatList;
    @BindView(R.id.rclv_select_seat_alread_selected)
    RecyclerView rclvSelectSeatSeatAlreadSelected;
    @BindView(R.id.tv_select_seat_order_price)
    TextView tvSelectSeatOrderPrice;
    @BindView(R.id.bt_select_seat_next_step)
    Button btSelectSeatNextStep;
    @BindView(R.id.ll_select_seat_choose_seat) LinearLayout llSelectSeatChooseSeat;
    @BindView(R.id.ll_select_seat_choose_seat_7) LinearLayout llSelectSeatChooseSeat7;

    private SelectSeatPriceListAdapter priceAdapter;
    private SelectSeatPassengerListAdapter passengerAdapter;
    private SelectSeatSeatListAdapter seatAdapter;
    private SelectSeatAlreadySelectedSeatListAdapter selectedSeatAdapter;
    /**
     * Shared with priceAdapter. It holds the server's seats minus those with a status above 3,
     * sorted by seat coordinate.
     */
    private List<InterCitySelectSeatListBean.SeatBean> seatPriceList = new ArrayList<>();   //座位价格列表
    /**
     * Filled from the passenger event and shared with passengerAdapter, so it is changed in place
     * and then followed by notifyDataSetChanged.
     */
    List<PassengerBean> passengerList = new ArrayList<>(); //乘车人列表
    /**
     * Shared with seatAdapter and unfiltered, so the positions reported by seat taps index into
     * this list.
     */
    private List<InterCitySelectSeatListBean.SeatBean> seatList = new ArrayList<>(); //座位列表
    /**
     * Holds copies of the tapped seats, not the seat map's beans. Status 1 marks a plain seat and
     * 2 a child seat set by the popup event. The list is kept sorted by seat coordinate and is
     * shared with selectedSeatAdapter.
     */
    private List<InterCitySelectSeatListBean.SeatBean> selectedSeatList = new ArrayList<>(); //已选座位列表
    private List<InterCitySelectSeatListBean.SeatBean> chosenSeatList = new ArrayList<>();
    /**
     * Rebuilt by bindPassengerSeats on every next-step tap, with at most one entry per passenger.
     */
    private List<InterCityPassengerSeatBean> passengerSeatList = new ArrayList<>();    //乘车人与座位关联数据
    Intent intent;
    /**
     * Read from the launching Intent in fillRouteInfo. Its ferry flags, fares and multiples drive
     * handleFerryPrice.
     */
    InterCityChooseAddressEvent chooseAddressEvent;
    /**
     * Set only by the sticky shift event; onCreate closes the screen if it is still null after
     * registering.
     */
    InterCityShiftListBean.ShiftBean shiftBean;
    /**
     * The last passenger event received, kept so that removal and refresh can edit it and post it
     * again.
     */
    InterCityChoosePassengerSeatEvent choosePassengerSeatEvent;
    /**
     * A single instance reused for every next-step tap, so the route fields set once in
     * fillRouteInfo are carried into every order posted.
     */
    private InterCityConfirmOrderEvent confirmOrderEvent = new InterCityConfirmOrderEvent();
    private List<InterCityConfirmOrderEvent.ListPassengerBean> listPassengerBeans = new ArrayList<>();
    private List<InterCitySelectSeatListBean.SeatBean> selectedSeats = new ArrayList<>();
    private int passengerCount = 0; //乘车人个数
    /**
     * Counts type 2 passengers and is then capped at surplusChildren.
     */
    private int childCount = 0; //儿童个数
    /**
     * Copied from the shift in fillRouteInfo and used as the cap on childCount.
     */
    int surplusChildren = 0;    //可携带的剩余儿童数
    /**
     * Taken from the passenger event, not from the shift.
     */
    private boolean isCharter; //是否包车
    private boolean hasChildSeat;    //是否选择儿童座
    /**
     * Decides whether the seat map is fetched and shown, and whether seat fares come from tapped
     * seats or from floorPrice.
     */
    private boolean supportSeatSelection;    //是否支持选座
    double startFerryPrice = 0;       //起点轮渡车摆渡车费用
    double endFerryPrice = 0;       //终点轮渡车摆渡车费用
    /**
     * Either the sum of tapped seats' activity prices, with child discounts swapped in, or
     * floor-price fares when seat selection is off.
     */
    double seatTotalPrice = 0;      //选座价格总计
    double orderPrice = 0;     //订单总计金额
    double charteredPrice = 0; //包车费用
    /**
     * 0 means that no price has been recorded yet; see handleMinSearPrice.
     */
    private double minSeatPrice = 0; //最低座位价格
    /**
     * The per-passenger fare used only when the shift has no seat selection. It is set in the
     * passenger handler before handleFerryPrice reads it.
     */
    private double floorPrice = 0;//散客班次底价
    int selectionCount = 0;
    /**
     * Working copies that bindPassengerSeats consumes, so that matched seats and passengers can be
     * removed without touching selectedSeatList or passengerList.
     */
    List<InterCitySelectSeatListBean.SeatBean> seatCandidates = new ArrayList<>();
    List<PassengerBean> passengerCandidates = new ArrayList<>();



    // =====================================填充车票信息=============================//
    private void fillRouteInfo() {
        // Reads the address choice from the launching Intent. shiftBean must already be set,
        // because its children limit and seat selection flag are read next.
        intent = getIntent();
        chooseAddressEvent = intent.getParcelableExtra("chooseAddressEvent");
        LogUtils.e(chooseAddressEvent.toString());
        surplusChildren = shiftBean.getSurplusNumChildren();
        supportSeatSelection = shiftBean.isSupportSeatSelection();
        tvSelectSeatStartTime.setText(shiftBean.getStartTime() + "出发");
        tvSelectSeatLineStartPoint.setText(chooseAddressEvent.getLineStartName());
        tvSelectSeatLineEndPoint.setText(chooseAddressEvent.getLineEndName());
        confirmOrderEvent.setStartAdcode(chooseAddressEvent.getLineStartAdcode());
        confirmOrderEvent.setEndAdcode(chooseAddressEvent.getLineEndAdcode());
        confirmOrderEvent.setCityRouteLineId(chooseAddressEvent.getLineId() + "");
        confirmOrderEvent.setCityFrequencyId(shiftBean.getId() + "");
        confirmOrderEvent.setLineStartName(chooseAddressEvent.getLineStartName());
        confirmOrderEvent.setLineEndName(chooseAddressEvent.getLineEndName());
        confirmOrderEvent.setStartTime(shiftBean.getStartTime());
        confirmOrderEvent.setPlanStartTime(shiftBean.getPlanStartTime());
        confirmOrderEvent.setSupportSeatSelection(supportSeatSelection);
        confirmOrderEvent.setStartFerry(chooseAddressEvent.isStartFerry());
        // Yard type "1" with a ferry shows the typed address and records the parking name,
        // distance and single-person ferry fare. Yard type "1" without a ferry uses the parking
        // point's name and coordinates. Any other yard type uses the typed address and clears the
        // fare text.
        if (chooseAddressEvent.getStartAddressYardType().equals("1")) {
            if (chooseAddressEvent.isStartFerry()) {
                tvSelectSeatStartPoint.setText(chooseAddressEvent.getStartAddress());
                confirmOrderEvent.setStartName(chooseAddressEvent.getStartAddress());
                confirmOrderEvent.setStartLat(chooseAddressEvent.getStartLatitude());
                confirmOrderEvent.setStartLon(chooseAddressEvent.getStartLongitude());
                confirmOrderEvent.setStartParkingName(chooseAddressEvent.getStartAddressParkingName());
                confirmOrderEvent.setStartDistance(chooseAddressEvent.getStartFerryDistance());
                confirmOrderEvent.setStartFerryAmount(chooseAddressEvent.getStartFerryPrice() + "");
                // Seeds the fare so that the first total includes it; handleFerryPrice rescales it
                // later by passenger count.
                startFerryPrice = chooseAddressEvent.getStartFerryPrice();
                tvSelectSeatStartFerryCarPrice.setText(String.format(getString(R.string.select_shift_ferry_car_price), chooseAddressEvent.getStartAddressParkingName(), chooseAddressEvent.getStartFerryDistance(), "单人", startFerryPrice + ""));
            } else {
                tvSelectSeatStartPoint.setText(chooseAddressEvent.getStartAddressParkingName());
                confirmOrderEvent.setStartName(chooseAddressEvent.getStartAddressParkingName());
                confirmOrderEvent.setStartLat(chooseAddressEvent.getStartAddressParkingLat() + "");
                confirmOrderEvent.setStartLon(chooseAddressEvent.getStartAddressParkingLon() + "");
                tvSelectSeatStartFerryCarPrice.setText("");
            }
        } else {
            tvSelectSeatStartPoint.setText(chooseAddressEvent.getStartAddress());
            confirmOrderEvent.setStartName(chooseAddressEvent.getStartAddress());
            confirmOrderEvent.setStartLat(chooseAddressEvent.getStartLatitude());
            confirmOrderEvent.setStartLon(chooseAddressEvent.getStartLongitude());
            tvSelectSeatStartFerryCarPrice.setText("");
        }
        confirmOrderEvent.setEndFerry(chooseAddressEvent.isEndFerry());
        // The destination follows the same three cases as the start point.
        if (chooseAddressEvent.getEndAddressYardType().equals("1")) {
            if (chooseAddressEvent.isEndFerry()) {
                tvSelectSeatEndPoint.setText(chooseAddressEvent.getEndAddress());
                confirmOrderEvent.setEndName(chooseAddressEvent.getEndAddress());
                confirmOrderEvent.setEndLat(chooseAddressEvent.getEndLatitude());
                confirmOrderEvent.setEndLon(chooseAddressEvent.getEndLongitude());
                confirmOrderEvent.setEndParkingName(chooseAddressEvent.getEndAddressParkingName());
                confirmOrderEvent.setEndDistance(chooseAddressEvent.getEndFerryDistance());
                confirmOrderEvent.setEndFerryAmount(chooseAddressEvent.getEndFerryPrice() + "");
                endFerryPrice = chooseAddressEvent.getEndFerryPrice();
                tvSelectSeatEndFerryCarPrice.setText(String.format(getString(R.string.select_shift_ferry_car_price), chooseAddressEvent.getEndAddressParkingName(), chooseAddressEvent.getEndFerryDistance(), "单人", endFerryPrice + ""));
            } else {
                tvSelectSeatEndPoint.setText(chooseAddressEvent.getEndAddressParkingName());
                confirmOrderEvent.setEndName(chooseAddressEvent.getEndAddressParkingName());
                confirmOrderEvent.setEndLat(chooseAddressEvent.getEndAddressParkingLat() + "");
                confirmOrderEvent.setEndLon(chooseAddressEvent.getEndAddressParkingLon() + "");
                tvSelectSeatEndFerryCarPrice.setText("");
            }
        } else {
            tvSelectSeatEndPoint.setText(chooseAddressEvent.getEndAddress());
            confirmOrderEvent.setEndName(chooseAddressEvent.getEndAddress());
            confirmOrderEvent.setEndLat(chooseAddressEvent.getEndLatitude());
            confirmOrderEvent.setEndLon(chooseAddressEvent.getEndLongitude());
            tvSelectSeatEndFerryCarPrice.setText("");
        }
        // On first entry seatTotalPrice and charteredPrice are still 0, so the total shown is the
        // two ferry fares alone.
        handleTotalPrice();
    }

    // =====================================界面布局配置=============================//
    private void setupAdapters() {
        // The adapters share the activity's lists, so later code updates them by changing those
        // lists and notifying. The seat map adapter is built in getSeatListSuccess instead,
        // because its grid size comes from the server.
        priceAdapter = new SelectSeatPriceListAdapter(activity, R.layout.item_select_seat_price_list, seatPriceList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        rclvSelectSeatSeatPriceList.setLayoutManager(gridLayoutManager);
        rclvSelectSeatSeatPriceList.setAdapter(priceAdapter);

        passengerAdapter = new SelectSeatPassengerListAdapter(activity, R.layout.item_xrclv_select_seat_passenger_list, passengerList, this);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        rclvSelectSeatPassengerList.setLayoutManager(llm);
        rclvSelectSeatPassengerList.setAdapter(passengerAdapter);

        // A horizontal strip of the seats chosen so far, backed by selectedSeatList.
        selectedSeatAdapter = new SelectSeatAlreadySelectedSeatListAdapter(activity, R.layout.item_rclv_confirm_inter_city_order_seat_list, selectedSeatList);
        LinearLayoutManager llm2 = new LinearLayoutManager(activity);
        llm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclvSelectSeatSeatAlreadSelected.setLayoutManager(llm2);
        rclvSelectSeatSeatAlreadSelected.setAdapter(selectedSeatAdapter);
    }


    // =====================================获取车辆座位列表=============================//
    @Override
    public void getSeatListSuccess(InterCitySelectSeatListBean bean) {
        // Presenter callback for getShiftSeatList. It builds two lists from one response: a
        // filtered and sorted one for the price legend, and the full one for the seat map.
        seatPriceList.clear();
        seatPriceList.addAll(bean.getList());
        //剔除状态大于3的座位
        for (int j = 0; j < seatPriceList.size(); j++) {
            // Stepping j back after a removal makes the next pass check the element that slid into
            // slot j. Example: statuses [1,4,5,2] lose 4 at j=1, then j returns to 1 and 5 is
            // removed too, leaving [1,2].
            if (seatPriceList.get(j).getStatus() > 3) {
                seatPriceList.remove(j);
                j--;
            }
        }
        // Orders the legend by each seat's coordinate using its compareTo.
        Collections.sort(seatPriceList, new Comparator<InterCitySelectSeatListBean.SeatBean>() {//对数组排序
            @Override
            public int compare(InterCitySelectSeatListBean.SeatBean i, InterCitySelectSeatListBean.SeatBean j) {
                return i.getSeatCoordinate().compareTo(j.getSeatCoordinate());
            }
        });
        LogUtils.e(seatPriceList.toString());
        priceAdapter.notifyDataSetChanged();
        // The seat map gets the unfiltered list, so seats with a status above 3 still take their
        // cells in the grid.
        seatList.clear();
        seatList.addAll(bean.getList());
        // With horizontal orientation the span count is the number of rows, so vehicleCol seats
        // fill one column from top to bottom before the next column starts. A new layout manager
        // is set on every response.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, bean.getVehicleCol());
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclvSelectSeatSeatList.setLayoutManager(gridLayoutManager);
        LogUtils.e(seatList.toString());
        // The adapter is created once and wired to this activity for taps. Later responses only
        // refresh it, because seatList stays the same list object.
        if (seatAdapter == null) {
            seatAdapter = new SelectSeatSeatListAdapter(activity, seatList);
            rclvSelectSeatSeatList.setAdapter(seatAdapter);
            seatAdapter.setBtClickLietener(this);
        } else {
            seatAdapter.notifyDataSetChanged();
        }
    }

    // =====================================计算摆渡车和轮渡码头轮渡费用=============================//
    /**
     * 需要传入的值
     *
     * @param passengersNum 乘车人数量
     */
    public void handleFerryPrice(int passengersNum) {
        // With seat selection off, seat fares come from the shift and not from tapped seats. A
        // charter uses the charter price, and otherwise every passenger pays floorPrice, with each
        // counted child paying the discounted fare. Example: floorPrice 50, discount 8, 3
        // passengers including 2 children gives 2×40 + 1×50 = 130.
        if (!supportSeatSelection) {
            if (isCharter) {    //包车
                charteredPrice = shiftBean.getCharteredPrice();
                handleMinSearPrice(shiftBean.getFloorPrice());
            } else {
                // discountChildren is divided by 10, so a value of 8 means a child pays 80% of
                // floorPrice.
                double childDiscount = DoubleUtils.mul(floorPrice, shiftBean.getDiscountChildren() / 10.0);
                double childTotalPrice = DoubleUtils.mul(childDiscount, childCount);
                double noChildPassenger = passengersNum - childCount;
                double adultsTotalPrice = DoubleUtils.mul(floorPrice, noChildPassenger);
                // The cheapest fare recorded is the child fare whenever a child is counted, and
                // otherwise the floor price.
                if (childCount > 0) {
                    handleMinSearPrice(childDiscount);
                } else {
                    handleMinSearPrice(floorPrice);
                }
                seatTotalPrice = DoubleUtils.add(childTotalPrice, adultsTotalPrice);
                LogUtils.e(childDiscount + "=================" + childTotalPrice + "================" + adultsTotalPrice);
            }
        }
        // For 0 or 1 passengers the ferry fare is the base fare. From two passengers on, it
        // becomes the base fare times the configured multiple, for example 20 × 1.5 = 30, rather
        // than 20 per head.
        if (chooseAddressEvent.isStartFerry()) {
            if (passengersNum == 0) {
                startFerryPrice = chooseAddressEvent.getStartFerryPrice();
                double startFerryCarPrice = chooseAddressEvent.getStartFerryPrice();
                tvSelectSeatStartFerryCarPrice.setText(String.format(getString(R.string.select_shift_ferry_car_price), chooseAddressEvent.getStartAddressParkingName(), chooseAddressEvent.getStartFerryDistance(), "", startFerryCarPrice + ""));
            } else if (passengersNum == 1) {
                startFerryPrice = chooseAddressEvent.getStartFerryPrice();
                tvSelectSeatStartFerryCarPrice.setText(String.format(getString(R.string.select_shift_ferry_car_price), chooseAddressEvent.getStartAddressParkingName(), chooseAddressEvent.getStartFerryDistance(), "", chooseAddressEvent.getStartFerryPrice() + ""));
            } else {
                startFerryPrice = DoubleUtils.mul(chooseAddressEvent.getStartFerryPrice(), chooseAddressEvent.getStartFerryMultiple());
                tvSelectSeatStartFerryCarPrice.setText(String.format(getString(R.string.select_shift_ferry_car_price), chooseAddressEvent.getStartAddressParkingName(), chooseAddressEvent.getStartFerryDistance(), "", startFerryPrice + ""));
            }
        }
        // The destination ferry fare follows the same rule as the start ferry fare.
        if (chooseAddressEvent.isEndFerry()) {
            if (passengersNum == 0) {
                endFerryPrice = chooseAddressEvent.getEndFerryPrice();
                tvSelectSeatEndFerryCarPrice.setText(String.format(getString(R.string.select_shift_ferry_car_price), chooseAddressEvent.getEndAddressParkingName(), chooseAddressEvent.getEndFerryDistance(), "", chooseAddressEvent.getEndFerryPrice() + ""));
            } else if (passengersNum == 1) {
                endFerryPrice = chooseAddressEvent.getEndFerryPrice();
                tvSelectSeatEndFerryCarPrice.setText(String.format(getString(R.string.select_shift_ferry_car_price), chooseAddressEvent.getEndAddressParkingName(), chooseAddressEvent.getEndFerryDistance(), "", chooseAddressEvent.getEndFerryPrice() + ""));
            } else {
                endFerryPrice = DoubleUtils.mul(chooseAddressEvent.getEndFerryPrice(), chooseAddressEvent.getEndFerryMultiple());
                tvSelectSeatEndFerryCarPrice.setText(String.format(getString(R.string.select_shift_ferry_car_price), chooseAddressEvent.getEndAddressParkingName(), chooseAddressEvent.getEndFerryDistance(), "", endFerryPrice + ""));
            }
        }
        LogUtils.e("startFerryPrice=======" + startFerryPrice + "==endFerryPrice==" + endFerryPrice);
        handleTotalPrice();
    }

    /**
     * 计算选择座位最低价
     *
     * @param seatPtice 选择座位价格
     */
    public void handleMinSearPrice(double seatPtice) {
        // 0 also stands for "nothing recorded yet", so the first price after a reset is taken as
        // it is, and a real price of 0 is replaced by the next one. Example: after a reset, the
        // prices 30, 25 and 40 leave minSeatPrice at 25.
        if (minSeatPrice == 0) {
            minSeatPrice = seatPtice;
        } else {
            if (seatPtice < minSeatPrice) {
                minSeatPrice = seatPtice;
            }
        }
        LogUtils.e("minSeatPrice====" + minSeatPrice + "==chooseSeatPtice==" + seatPtice);
    }

    /**
     * 处理选中座位的信息--选中时增加对应价格，取消选中时，按剩余已选座位重新计算价格
     *
     * @param seatBean
     */
    public void handleSelectSeatList(InterCitySelectSeatListBean.SeatBean seatBean, boolean isSelectSeat) {
        LogUtils.e("isHasChildSeat==================" + hasChildSeat);

        // A newly tapped seat adds its activity price and may lower the minimum. Any child
        // discount already in seatTotalPrice stays.
        if (isSelectSeat) {//选中时
            seatTotalPrice = DoubleUtils.add(seatTotalPrice, seatBean.getActivityPrice());
            handleMinSearPrice(seatBean.getActivityPrice());
        } else {
            // On deselection the caller has already removed the seat from selectedSeatList, so the
            // totals are rebuilt from what remains. Every remaining seat goes back to status 1 and
            // hasChildSeat is cleared, which drops any child discount. Example: seats at 50 and 60
            // with the 60 seat removed leave seatTotalPrice at 50.
            hasChildSeat = false;
            seatTotalPrice = 0;
            minSeatPrice = 0;
            LogUtils.e(seatTotalPrice + "============" + selectedSeatList.toString());
            if (selectedSeatList.size() > 0) {
                for (int i = 0; i < selectedSeatList.size(); i++) {
                    selectedSeatList.get(i).setStatus(1);
                    seatTotalPrice = DoubleUtils.add(seatTotalPrice, selectedSeatList.get(i).getActivityPrice());
                    handleMinSearPrice(selectedSeatList.get(i).getActivityPrice());
                    LogUtils.e(seatTotalPrice + "========================");
                }
            }
            selectedSeatAdapter.notifyDataSetChanged();
        }
        LogUtils.e(seatTotalPrice + "========================");
        handleTotalPrice();
    }

    /**
     * 处理总金额
     */
    public void handleTotalPrice() {
        // The total is the charter price for a charter, otherwise seatTotalPrice, plus both ferry
        // fares; both seat-selection branches use this same formula. Example: seats 130, start
        // ferry 30 and end ferry 20 show 180.
        double totalFerryPrice = DoubleUtils.add(startFerryPrice, endFerryPrice);
        if (!supportSeatSelection) {//不支持选座
            if (isCharter) {    //包车
                orderPrice = DoubleUtils.add(charteredPrice, totalFerryPrice);
            } else {//散客
                orderPrice = DoubleUtils.add(seatTotalPrice, totalFerryPrice);
            }
        } else {
            if (isCharter) {    //包车
                orderPrice = DoubleUtils.add(charteredPrice, totalFerryPrice);
            } else {
                orderPrice = DoubleUtils.add(seatTotalPrice, totalFerryPrice);
            }
        }
        tvSelectSeatOrderPrice.setText("座位费总计：" + "¥" + orderPrice);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_seat;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SelectSeatPresenterImpl());
    }


    /**
     * Registration delivers pending sticky events, so the shift handler must have set shiftBean by
     * the time register returns. Otherwise the screen closes before any view is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(activity);
        if (shiftBean == null) {
            finish();
            return;
        }
        showBackButton();
        // The title is derived from the shift's planned start, so it also needs the null check
        // above.
        setTitleText(TimePickUtils.getCurrentDay(shiftBean.getPlanStartTime()));
        fillRouteInfo();
        setupAdapters();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that no handler touches the views of a destroyed screen.
        EventBusUtil.unregister(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) // 在ui线程执行，接收GoHomeEvent
    public void onEventGoHomeEnent(GoHomeEvent event) {
        finish();
    }


    //=============================获取用户选择的乘车人列表==========================//
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) // 在ui线程执行，接收InterCityChoosePassengerSeatEvent
    public void onEventInterCitySelectShiftBean(InterCityChoosePassengerSeatEvent chooseBean) {
        // Entry point for every passenger change: passengers picked in the chooser, a removal from
        // onIvClickListener, or a refresh post. It first clears the selected seats and all price
        // state, so every change forces seats and child seats to be chosen again.
        selectedSeatList.clear();
        selectedSeatAdapter.notifyDataSetChanged();
        seatTotalPrice = 0;
        startFerryPrice = 0;       //起点轮渡车摆渡车费用
        endFerryPrice = 0;       //终点轮渡车摆渡车费用
        seatTotalPrice = 0;      //选座价格总计
        orderPrice = 0;     //订单总计金额
        hasChildSeat = false;    //是否选择儿童座
        isCharter = false; //是否包车
        minSeatPrice = 0; //最低座位价格
        childCount = 0; //儿童个数
        passengerCount = 0; //乘车人个数
        selectionCount = 0;
        choosePassengerSeatEvent = chooseBean;
        LogUtils.e(chooseBean.toString());
        // Removing the sticky copy stops a later registration from receiving it again; the object
        // itself is kept in choosePassengerSeatEvent.
        EventBusUtil.removeSticky(chooseBean);//移除粘性事件
        LogUtils.e(choosePassengerSeatEvent.toString());
        isCharter = choosePassengerSeatEvent.isChart();
        //ps  获取乘车人
        if (choosePassengerSeatEvent.getChooseDatas().size() > 0) {
            passengerList.clear();
            passengerList.addAll(choosePassengerSeatEvent.getChooseDatas());
            passengerAdapter.notifyDataSetChanged();
            passengerCount = choosePassengerSeatEvent.getChooseDatas().size();
            for (int i = 0; i < choosePassengerSeatEvent.getChooseDatas().size(); i++) {
                // A passenger type of 2 is counted as a child.
                if (choosePassengerSeatEvent.getChooseDatas().get(i).getPassengerType() == 2) {//判断儿童个数
                    childCount++;
                }
            }
        } else {
            childCount = 0;
            passengerCount = 0;
            passengerList.clear();
            passengerAdapter.notifyDataSetChanged();
        }
        //儿童的个数不大于剩余可携带儿童的数
        childCount = childCount > surplusChildren ? surplusChildren : childCount;
        // childCount has just been capped at surplusChildren, so 3 children with 2 places left
        // count as 2. The child seat entry is shown only when at least one child is counted.
        if (childCount == 0) {
            tvSelectSeatShooseChildrenSeat.setVisibility(View.GONE);
        } else {
            tvSelectSeatShooseChildrenSeat.setVisibility(View.VISIBLE);
        }
        //ps 获取座位列表
        if (supportSeatSelection) {//支持选座
            // A charter with seat selection hides the seat map and is priced as a whole from the
            // shift. handleFerryPrice skips its charter branch when seat selection is on, so the
            // charter price has to be set here.
            if (choosePassengerSeatEvent.isChart()) {   //如果是包车
                llSelectSeatChooseSeat.setVisibility(View.GONE);
                charteredPrice = shiftBean.getCharteredPrice();
                handleMinSearPrice(shiftBean.getFloorPrice());
            } else { //不是包车
                // With no passengers the seat map stays hidden, although the seat list is still
                // requested below.
                if (choosePassengerSeatEvent.getChooseDatas().size() > 0) {
                    llSelectSeatChooseSeat.setVisibility(View.VISIBLE);
                } else {
                    llSelectSeatChooseSeat.setVisibility(View.GONE);
                }
                // The request is asynchronous and the seat map is filled later in
                // getSeatListSuccess. Until seats are tapped, the total computed below holds ferry
                // fares only.
                presenter.getShiftSeatList(shiftBean.getId());
            }
        } else {//不支持选座
            // floorPrice must be set before handleFerryPrice, which reads it for the non-charter
            // fare.
            floorPrice = shiftBean.getFloorPrice();
            llSelectSeatChooseSeat.setVisibility(View.GONE);
        }
        // Runs on every branch to recompute ferry fares for the new head count and refresh the
        // total.
        handleFerryPrice(passengerCount);
    }

    //=========================获取班次列表实体类==========================//
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) // 在ui线程执行，接收ShiftBean
    public void onEventInterCitySelectShiftBean(InterCityShiftListBean.ShiftBean bean) {
        // Delivered from the sticky post while onCreate registers. The sticky copy is removed so
        // that a later opening does not reuse this shift.
        shiftBean = bean;
        LogUtils.e(bean.toString());
        EventBusUtil.removeSticky(bean);//移除粘性事件

    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 在ui线程执行，接收InterCityNeedRefreshEvent
    public void onEventRefreshSeat(InterCityNeedRefreshEvent event) {
        // Posting the stored passenger event again reruns the passenger handler, which clears the
        // seats and requests the seat map again.
        LogUtils.e("" + choosePassengerSeatEvent.toString());
        EventBusUtil.post(choosePassengerSeatEvent);
    }

    //PS 接收儿童座位数据
    @Subscribe(threadMode = ThreadMode.MAIN) // 在ui线程执行，接收IntercityChildSeatEvent
    public void onEventInterCitySelectChildSeatEvent(IntercityChildSeatEvent event) {
        // Result of the child seat popup. When it reports a child seat, selectedSeatList is
        // replaced by the popup's list, and each seat with status 2 swaps its activity price for
        // seatPrice × discountChildren/10. Example: two seats at activity price 50 and seat price
        // 60 with discount 5, one of them a child seat, give 100 − 50 + 30 = 80.
        hasChildSeat = event.isHasChild();
        if (hasChildSeat) {
            selectedSeatList.clear();
            selectedSeatList.addAll(event.getSelectChildSeatList());
            selectedSeatAdapter.notifyDataSetChanged();
            // minSeatPrice is rebuilt from scratch, but seatTotalPrice is adjusted from its
            // current value, which the child seat button set to the plain sum before opening the
            // popup.
            minSeatPrice = 0;
            for (int i = 0; i < selectedSeatList.size(); i++) {
                LogUtils.e(seatTotalPrice + "=====================");
                if (selectedSeatList.get(i).getStatus() == 2) {
                    double preChildPrice = selectedSeatList.get(i).getActivityPrice();
                    double childDiscount = DoubleUtils.mul(selectedSeatList.get(i).getSeatPrice(), shiftBean.getDiscountChildren() / 10.0);
                    handleMinSearPrice(childDiscount);
                    LogUtils.e(preChildPrice + "=====================" + childDiscount);
                    seatTotalPrice = DoubleUtils.subtract(seatTotalPrice, preChildPrice);
                    seatTotalPrice = DoubleUtils.add(seatTotalPrice, childDiscount);
                } else {
                    handleMinSearPrice(selectedSeatList.get(i).getActivityPrice());
                }
            }
            LogUtils.e(seatTotalPrice + "=====================");
            handleTotalPrice();
        }
    }


    //移除可乘车人信息
    @Override
    public void onIvClickListener(View view, PassengerBean bean, int position) {
        LogUtils.e(bean.toString());
        LogUtils.e(choosePassengerSeatEvent.getChooseDatas().toString());
        choosePassengerSeatEvent.getChooseDatas().remove(bean);
        EventBusUtil.post(choosePassengerSeatEvent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 处理乘车人的座位信息
     */
    private void bindPassengerSeats() {
        // Pairs each passenger with one selected seat. With child seats, a seat first goes to a
        // passenger whose type equals the seat's status, and the leftovers are then paired by
        // position. The caller checks that the seat and passenger counts are equal, and the
        // positional pairing relies on that.
        seatCandidates.clear();
        passengerCandidates.clear();
        passengerSeatList.clear();
        seatCandidates.addAll(selectedSeatList);
        passengerCandidates.addAll(passengerList);
        if (hasChildSeat) {//选择儿童座
            //如果有儿童乘车人相应安排座位
            for (int i = 0; i < seatCandidates.size(); i++) {
                // A matched seat and passenger both leave the candidate lists. i steps back so
                // that the seat which slid into slot i is checked, and break lets each seat take
                // one passenger. Example: seats [status 2, status 1] and passengers [adult,
                // child]: the status 2 seat takes the child, then the status 1 seat takes the
                // adult.
                int status = seatCandidates.get(i).getStatus();
                for (int j = 0; j < passengerCandidates.size(); j++) {
                    if (status == passengerCandidates.get(j).getPassengerType()) {
                        InterCityPassengerSeatBean passengerSeatBean = new InterCityPassengerSeatBean();
                        passengerSeatBean.setSeatBean(seatCandidates.get(i));
                        passengerSeatBean.setPassengerBean(passengerCandidates.get(j));
                        passengerSeatList.add(passengerSeatBean);
                        //移除已经赋值数据
                        seatCandidates.remove(i);
                        passengerCandidates.remove(j);
                        i--;
                        break;
                    }
                }
            }
            //其他乘车人
            for (int i = 0; i < passengerCandidates.size(); i++) {
                // Anything left over, such as a child on a plain seat when there are fewer child
                // seats than children, is paired by position.
                InterCityPassengerSeatBean passengerSeatBean = new InterCityPassengerSeatBean();
                passengerSeatBean.setPassengerBean(passengerCandidates.get(i));
                passengerSeatBean.setSeatBean(seatCandidates.get(i));
                passengerSeatList.add(passengerSeatBean);
            }
            LogUtils.e(passengerSeatList.toString());
        } else {//未选择儿童座
            // Without child seats, passengers in list order take seats in coordinate order,
            // because selectedSeatList is kept sorted.
            for (int i = 0; i < passengerCandidates.size(); i++) {
                InterCityPassengerSeatBean passengerSeatBean = new InterCityPassengerSeatBean();
                passengerSeatBean.setPassengerBean(passengerCandidates.get(i));
                passengerSeatBean.setSeatBean(seatCandidates.get(i));
                passengerSeatList.add(passengerSeatBean);
            }
            LogUtils.e(passengerSeatList.toString());
        }
        // The final order follows seat coordinates, and that order becomes the passenger order in
        // the order event.
        Collections.sort(passengerSeatList, new Comparator<InterCityPassengerSeatBean>() {
            @Override
            public int compare(InterCityPassengerSeatBean pre, InterCityPassengerSeatBean next) {
                return pre.getSeatBean().getSeatCoordinate().compareTo(next.getSeatBean().getSeatCoordinate());
            }
        });
    }

    @OnClick({R.id.bt_select_seat_choose_passenger, R.id.tv_select_seat_shoose_children_seat, R.id.bt_select_seat_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_select_seat_choose_passenger:  //添加乘车人
                // Opens the passenger chooser with the shift's idle seat count and charter flag.
                // This screen learns of the chosen passengers only through the passenger event.
                intent = new Intent(activity, ChoosePassengerActivity.class);
                intent.putExtra("idleSeat", shiftBean.getIdleSeat());
                intent.putExtra("charter", shiftBean.isCharter());
                startActivity(intent);
                break;
            case R.id.tv_select_seat_shoose_children_seat:  //选择儿童座
                // The child seat popup needs passengers, one seat for each of them and at least
                // one counted child.
                if (passengerCount <= 0) {
                    CToast.showShort("请选择乘车人");
                    return;
                }
                if (selectedSeatList.size() <= 0) {
                    CToast.showShort("请选择座位");
                    return;
                }
                if (selectedSeatList.size() != passengerCount) {
                    CToast.showShort("请匹配乘车人与座位个数");
                    return;
                }
                if (childCount <= 0) {
                    CToast.showShort("暂无儿童乘车人,不支持选择儿童座");
                    return;
                }
                // Before the popup opens, every seat is reset to status 1 and the totals are
                // rebuilt from plain activity prices. The popup event's child discount then starts
                // from a clean sum, and if the popup reports no child seat these plain totals
                // remain.
                seatTotalPrice = 0;
                minSeatPrice = 0;
                if (selectedSeatList.size() > 0) {
                    for (int i = 0; i < selectedSeatList.size(); i++) {
                        selectedSeatList.get(i).setStatus(1);
                        handleMinSearPrice(selectedSeatList.get(i).getActivityPrice());
                        seatTotalPrice = DoubleUtils.add(seatTotalPrice, selectedSeatList.get(i).getActivityPrice());
                    }
                }
                LogUtils.e(chosenSeatList.toString() + "========================");
                selectedSeatAdapter.notifyDataSetChanged();
                handleTotalPrice();
                hasChildSeat = false;
                // The popup receives the capped child count and the selectedSeatList object
                // itself.
                new InterCitySelectChildSeatPop(activity, childCount, selectedSeatList).show();
                break;
            case R.id.bt_select_seat_next_step: //下一步
                if (passengerCount <= 0) {
                    CToast.showShort("请选择乘车人");
                    return;
                }
                listPassengerBeans.clear();
                selectedSeats.clear();
                if (supportSeatSelection) {  //支持选座
                    // A charter is priced as a whole: no seats are sent and surplusNumChildren is
                    // 0.
                    if (isCharter) {//包车
                        LogUtils.e("1111111111111111111111111111");
                        confirmOrderEvent.setCityOrderAmount(charteredPrice + "");
                        confirmOrderEvent.setIsChartered("1");
                        confirmOrderEvent.setSurplusNumChildren(0);
                        for (int i = 0; i < choosePassengerSeatEvent.getChooseDatas().size(); i++) {
                            InterCityConfirmOrderEvent.ListPassengerBean listPassengerBean = new InterCityConfirmOrderEvent.ListPassengerBean();
                            int passengerType = choosePassengerSeatEvent.getChooseDatas().get(i).getPassengerType();
                            // Type 1 passengers send their own certificate and phone. Any other
                            // type is sent as a child with empty own fields plus the guardian's
                            // certificate, phone and name, and the certificate type is always "1".
                            if (passengerType == 1) {//成人
                                listPassengerBean.setCertificateType("1");
                                listPassengerBean.setCertificateCode(choosePassengerSeatEvent.getChooseDatas().get(i).getCertificateCode());
                                listPassengerBean.setPhoneNumber(choosePassengerSeatEvent.getChooseDatas().get(i).getPhoneNumber());
                            } else {//儿童
                                listPassengerBean.setCertificateType("1");
                                listPassengerBean.setCertificateCode("");
                                listPassengerBean.setPhoneNumber("");
                                listPassengerBean.setGuardianCertificateType("1");
                                listPassengerBean.setGuardianCertificateCode(choosePassengerSeatEvent.getChooseDatas().get(i).getGuardianCertificateCode());
                                listPassengerBean.setGuardianCertificatePhoneNumber(choosePassengerSeatEvent.getChooseDatas().get(i).getGuardianCertificatePhoneNumber());
                                listPassengerBean.setGuardianName(choosePassengerSeatEvent.getChooseDatas().get(i).getGuardianName());
                            }
                            listPassengerBean.setPassengerName(choosePassengerSeatEvent.getChooseDatas().get(i).getPassengerName());
                            listPassengerBean.setPassengerType(passengerType + "");
                            listPassengerBeans.add(listPassengerBean);
                        }
                        confirmOrderEvent.setListPassenger(listPassengerBeans);
                        confirmOrderEvent.setListSeat(new ArrayList<>());
                    } else {//散客
                        LogUtils.e("222222222222222222222222222222");
                        // Repeats the child seat button's checks, so each passenger must have
                        // exactly one seat.
                        if (passengerCount <= 0) {
                            CToast.showShort("请选择乘车人");
                            return;
                        }
                        if (selectedSeatList.size() <= 0) {
                            CToast.showShort("请选择座位");
                            return;
                        }
                        if (selectedSeatList.size() != passengerCount) {
                            CToast.showShort("请匹配乘车人与座位个数");
                            return;
                        }
                        // Must run after the checks above, because it pairs by position and relies
                        // on the counts being equal.
                        bindPassengerSeats();//绑定乘车人座位信息
                        // The amount covers seats only; ferry fares are set separately below, and
                        // the full total goes in price.
                        confirmOrderEvent.setCityOrderAmount(seatTotalPrice + "");
                        confirmOrderEvent.setIsChartered("0");
                        // Passengers are sent in seat coordinate order with their seat coordinate,
                        // and selectedSeats receives the matching seats in the same order.
                        for (int i = 0; i < passengerSeatList.size(); i++) {
                            InterCityConfirmOrderEvent.ListPassengerBean listPassengerBean = new InterCityConfirmOrderEvent.ListPassengerBean();
                            int passengerType = passengerSeatList.get(i).getPassengerBean().getPassengerType();
                            if (passengerType == 1) {//成人

                                listPassengerBean.setCertificateType("1");
                                listPassengerBean.setCertificateCode(passengerSeatList.get(i).getPassengerBean().getCertificateCode());
                                listPassengerBean.setPhoneNumber(passengerSeatList.get(i).getPassengerBean().getPhoneNumber());
                            } else {//儿童
                                listPassengerBean.setCertificateType("1");
                                listPassengerBean.setCertificateCode("");
                                listPassengerBean.setPhoneNumber("");
                                listPassengerBean.setGuardianCertificateType("1");
                                listPassengerBean.setGuardianCertificateCode(passengerSeatList.get(i).getPassengerBean().getGuardianCertificateCode());
                                listPassengerBean.setGuardianCertificatePhoneNumber(passengerSeatList.get(i).getPassengerBean().getGuardianCertificatePhoneNumber());
                                listPassengerBean.setGuardianName(passengerSeatList.get(i).getPassengerBean().getGuardianName());
                            }
                            listPassengerBean.setPassengerName(passengerSeatList.get(i).getPassengerBean().getPassengerName());
                            listPassengerBean.setPassengerType(passengerType + "");
                            listPassengerBean.setSeatCoordinate(passengerSeatList.get(i).getSeatBean().getSeatCoordinate());
                            listPassengerBeans.add(listPassengerBean);
                            selectedSeats.add(passengerSeatList.get(i).getSeatBean());
                        }
                        confirmOrderEvent.setListPassenger(listPassengerBeans);
                        confirmOrderEvent.setListSeat(selectedSeats);
                        // This local count shadows the field. With seat selection it is the number
                        // of status 2 seats, not the number of child passengers.
                        int childCount = 0;
                        for (int i = 0; i < selectedSeats.size(); i++) {   //计算儿童座个数
                            if (selectedSeats.get(i).getStatus() == 2) {
                                childCount++;
                            }
                        }
                        LogUtils.e(childCount + "============");
                        confirmOrderEvent.setSurplusNumChildren(childCount);
                    }
                } else {//不支持选座
                    // Without seat selection no seat list is sent, and the passengers come
                    // straight from the stored event.
                    if (isCharter) {//包车
                        LogUtils.e("包车1111111111111111111111111111");
                        confirmOrderEvent.setCityOrderAmount(charteredPrice + "");
                        confirmOrderEvent.setIsChartered("1");
                        confirmOrderEvent.setSurplusNumChildren(0);
                    } else {//不包车
                        LogUtils.e("不包车222222222222222222222222222222");
                        confirmOrderEvent.setCityOrderAmount(seatTotalPrice + "");
                        confirmOrderEvent.setIsChartered("0");
                        // This is the capped child passenger count from the passenger handler.
                        confirmOrderEvent.setSurplusNumChildren(childCount);
                    }
                    for (int i = 0; i < choosePassengerSeatEvent.getChooseDatas().size(); i++) {
                        InterCityConfirmOrderEvent.ListPassengerBean listPassengerBean = new InterCityConfirmOrderEvent.ListPassengerBean();
                        int passengerType = choosePassengerSeatEvent.getChooseDatas().get(i).getPassengerType();
                        if (passengerType == 1) {//成人
                            listPassengerBean.setCertificateType("1");
                            listPassengerBean.setCertificateCode(choosePassengerSeatEvent.getChooseDatas().get(i).getCertificateCode());
                            listPassengerBean.setPhoneNumber(choosePassengerSeatEvent.getChooseDatas().get(i).getPhoneNumber());
                        } else {//儿童
                            listPassengerBean.setCertificateType("1");
                            listPassengerBean.setCertificateCode("");
                            listPassengerBean.setPhoneNumber("");
                            listPassengerBean.setGuardianCertificateType("1");
                            listPassengerBean.setGuardianCertificateCode(choosePassengerSeatEvent.getChooseDatas().get(i).getGuardianCertificateCode());
                            listPassengerBean.setGuardianCertificatePhoneNumber(choosePassengerSeatEvent.getChooseDatas().get(i).getGuardianCertificatePhoneNumber());
                            listPassengerBean.setGuardianName(choosePassengerSeatEvent.getChooseDatas().get(i).getGuardianName());
                        }
                        listPassengerBean.setPassengerName(choosePassengerSeatEvent.getChooseDatas().get(i).getPassengerName());
                        listPassengerBean.setPassengerType(passengerType + "");
                        listPassengerBeans.add(listPassengerBean);
                    }
                    confirmOrderEvent.setListPassenger(listPassengerBeans);
                    confirmOrderEvent.setListSeat(new ArrayList<>());
                }
                // Shared tail for every branch: the ferry fares, minimum seat price and displayed
                // total all come from the current state.
                confirmOrderEvent.setStartFerryAmount(startFerryPrice + "");
                confirmOrderEvent.setEndFerryAmount(endFerryPrice + "");
                confirmOrderEvent.setMinSeatPrice(minSeatPrice);
                confirmOrderEvent.setPrice(orderPrice + "");
                LogUtils.e(confirmOrderEvent.toString());
                // Posted sticky so that the confirmation screen receives it when it registers
                // after starting.
                EventBusUtil.postSticky(confirmOrderEvent);
                intent = new Intent(activity, ConfirmInterCityOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setItemClickListener(InterCitySelectSeatListBean.SeatBean seatBean, int position) {    //选择座位
        LogUtils.e(position + "=====" + seatBean.toString());
        if (!seatBean.isChecked() & selectedSeatList.size() >= passengerCount) {
            CToast.showShort("乘车人数已满");
            return;
        }
        // The selected list gets a new bean with copied fields and status 1, so a child seat
        // status set later does not touch the seat map's own beans.
        InterCitySelectSeatListBean.SeatBean selectedSeatBean = new InterCitySelectSeatListBean.SeatBean();
        if (seatBean.isChecked() == false) {
            seatList.get(position).setChecked(seatBean.isChecked() == true ? false : true);
            selectedSeatBean.setStatus(1);
            selectedSeatBean.setId(seatBean.getId());
            selectedSeatBean.setChecked(seatBean.isChecked() == true ? false : true);
            selectedSeatBean.setSeatPrice(seatBean.getSeatPrice());
            selectedSeatBean.setSeatCoordinate(seatBean.getSeatCoordinate());
            selectedSeatBean.setCityFrequencyId(seatBean.getCityFrequencyId());
            selectedSeatBean.setActivityPrice(seatBean.getActivityPrice());
            selectedSeatList.add(selectedSeatBean);
            // Keeps selectedSeatList in coordinate order, which bindPassengerSeats relies on when
            // it pairs by position.
            Collections.sort(selectedSeatList, new Comparator<InterCitySelectSeatListBean.SeatBean>() {//对数组排序
                @Override
                public int compare(InterCitySelectSeatListBean.SeatBean i, InterCitySelectSeatListBean.SeatBean j) {
                    return i.getSeatCoordinate().compareTo(j.getSeatCoordinate());
                }
            });
            handleSelectSeatList(seatBean, true);
        } else {
            seatList.get(position).setChecked(seatBean.isChecked() == true ? false : true);
            // Every entry with the tapped coordinate is removed, and i steps back after each
            // removal so that no entry is skipped. This removal has to happen before
            // handleSelectSeatList, which rebuilds the totals from what is left.
            for (int i = 0; i < selectedSeatList.size(); i++) {
                if (StringUtil.equals(selectedSeatList.get(i).getSeatCoordinate(), seatBean.getSeatCoordinate())) {
                    selectedSeatList.remove(i);
                    i--;
                }
            }
            handleSelectSeatList(seatBean, false);
        }
        LogUtils.e(seatList.toString());
        LogUtils.e(selectedSeatList.toString());
        // Both adapters are refreshed after every accepted tap, because the checked flags and the
        // selected list have changed.
        seatAdapter.notifyDataSetChanged();
        selectedSeatAdapter.notifyDataSetChanged();
    }
}
