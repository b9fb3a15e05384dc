/*
 * Lets the rider pick an intercity shift for a chosen route and date, with an optional yard at
 * each end and a choice of whether a ferry car takes them there. The route arrives as a sticky
 * InterCityChooseAddressEvent, and initData asks the presenter for yards. getYardListSuccess then
 * picks the first yard on each side, sets its ferry state and asks for shifts, which the date
 * controls and yard taps ask for again. The checkboxes, yard taps, getFerryOrderPriceSuccess and
 * confirm dialogs all write the same ferry fields on the event. A tap on a shift with free seats
 * opens SelectSeatActivity.
 */
package com.tt.travel_and.intercity.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.base.widget.FlowLayout;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.adapter.SelectShiftListAdapter;
import com.tt.travel_and.intercity.bean.InterCityFerryOrderPriceBean;
import com.tt.travel_and.intercity.bean.InterCityShiftListBean;
import com.tt.travel_and.intercity.bean.InterCityYardListBean;
import com.tt.travel_and.intercity.bean.event.GoHomeEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChooseAddressEvent;
import com.tt.travel_and.intercity.presenter.impl.SelectShiftPresenterImpl;
import com.tt.travel_and.intercity.view.SelectShiftView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameters tie it to SelectShiftPresenterImpl, reached through the inherited presenter
 * field, and presenter results come back through the overridden SelectShiftView callbacks below.
 */
public class SelectShiftActivity extends BaseActivity<SelectShiftView, SelectShiftPresenterImpl> implements SelectShiftView, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.iv_title_back)
    ImageView          ivTitleBack;
    @BindView(R.id.tv_title_start_point)
    TextView           tvTitleStartPoint;
    @BindView(R.id.tv_title_end_point)
    TextView           tvTitleEndPoint;
    @BindView(R.id.tv_select_shift_start_point)
    TextView tvSelectShiftStartPoint;
    @BindView(R.id.tv_select_shift_end_point)
    TextView tvSelectShiftEndPoint;
    @BindView(R.id.tv_common_search_no_data)
    TextView           tvCommonSearchNoData;
    @BindView(R.id.vg_common_search_no_data)
    LinearLayout       vgCommonSearchNoData;
    @BindView(R.id.rclv_select_shift_list)
    RecyclerView       rclvSelectShiftList;
    @BindView(R.id.tv_select_shift_last_date)
    TextView           tvSelectShiftLastDate;
    @BindView(R.id.tv_select_shift_data)
    TextView           tvSelectShiftData;
    @BindView(R.id.ll_select_shift_next_date)
    LinearLayout       llSelectShiftNextDate;
    @BindView(R.id.rl_select_shift_choose_date)
    RelativeLayout     rlSelectShiftChooseDate;
    @BindView(R.id.iv_select_shift_ferry_car_caculate)
    ImageView          ivSelectShiftFerryCarCaculate;
    @BindView(R.id.tv_select_shift_start_ferry_car_price)
    TextView           tvSelectShiftStartFerryCarPrice;
    @BindView(R.id.tv_select_shift_end_ferry_car_price)
    TextView           tvSelectShiftEndFerryCarPrice;
    @BindView(R.id.ll_select_shift_start_ferry)
    LinearLayout       llSelectShiftStartFerry;
    @BindView(R.id.ll_select_shift_end_ferry)
    LinearLayout       llSelectShiftEndFerry;
    @BindView(R.id.flow_select_shift_start_yard_list)
    FlowLayout         flowSelectShiftStartYardList;
    @BindView(R.id.flow_select_shift_end_yard_list)
    FlowLayout         flowSelectShiftEndYardList;
    @BindView(R.id.ll_select_shift_choose_start_yard)
    LinearLayout       llSelectShiftChooseStartYard;
    @BindView(R.id.cb_select_shift_choose_start_yard)
    CheckBox cbSelectShiftChooseStartYard;
    @BindView(R.id.ll_select_shift_choose_end_yard)
    LinearLayout       llSelectShiftChooseEndYard;
    @BindView(R.id.cb_select_shift_choose_end_yard)
    CheckBox cbSelectShiftChooseEndYard;
    @BindView(R.id.ll_select_shift_last_date)
    LinearLayout       llSelectShiftLastDate;
    @BindView(R.id.ll_select_shift_date)
    LinearLayout       llSelectShiftDate;

    /**
     * Route and booking details shared with the next screen. Only the sticky subscriber sets it;
     * this screen then fills in ferry, yard and shift fields and passes it on as an Intent extra.
     * Most methods dereference it, so onCreate closes the screen while it is still null.
     */
    private InterCityChooseAddressEvent chooseAddressEvent;
    private DatePickerDialog datePickerDialog;
    /**
     * Travel date in epoch milliseconds. Every shift query sends it divided by 1000 as a string of
     * whole seconds, so 86400500 becomes "86400".
     */
    long selectedTime = 0;
    /**
     * Created once, with the time the activity is built. The date listener overwrites only year,
     * month and day, so a picked date keeps this hour and minute.
     */
    private Calendar calendar = Calendar.getInstance();
    //  首先获得当前年份
    int year = calendar.get(Calendar.YEAR);
    //  获得跟多日期相关属性
    int month = calendar.get(Calendar.MONTH);
    /**
     * These three values are read from the calendar once, at construction, and only seed the date
     * dialog. Month is zero-based as Calendar.MONTH gives it, which is the form DatePickerDialog
     * expects.
     */
    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

    /**
     * Yards offered at each end, refilled from each yard response. Each entry's checked flag marks
     * which one the flow layout shows as selected; after a tap only the tapped entry is marked.
     */
    private List<InterCityYardListBean.YardBean> startYardList = new ArrayList<>();
    private List<InterCityYardListBean.YardBean> endYardList   = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter and refilled in place by
     * getShiftListSuccess, so adapter positions index straight into it.
     */
    private List<InterCityShiftListBean.ShiftBean> shiftList = new ArrayList<>();
    private SelectShiftListAdapter shiftAdapter;
    private String startCityName;
    private String endCityName;
    private boolean              startFerryAvailable;
    private boolean              endFerryAvailable;
    /**
     * The chosen yard at each end and its id are set together. An empty id means no yard was
     * offered, and the shift click then writes yard type "0" instead of copying yard details.
     */
    InterCityYardListBean.YardBean startYard;
    String                         startYardId;
    InterCityYardListBean.YardBean endYard;
    String                         endYardId;
    /**
     * Last ferry type per end. The shift click lets a yard pass when the event's ferry flag is on
     * or this value is 1. getFerryOrderPriceSuccess is the only place that stores another value,
     * taken from the price response.
     */
    private int startFerryType = 1;
    private int endFerryType   = 1;


    /**
     * Fills the header and address labels from the route event and starts the yard request. It
     * must run after chooseAddressEvent is set and before initView, which reads selectedTime.
     */
    private void initData() {
        // Starts at the current moment; initView uses it as the picker minimum, and the first
        // shift query sends it too.
        selectedTime = System.currentTimeMillis();
        tvSelectShiftData.setText(TimePickUtils.getCurrentDay(selectedTime));
        startCityName = chooseAddressEvent.getLineStartName();
        endCityName = chooseAddressEvent.getLineEndName();

        tvTitleStartPoint.setText(chooseAddressEvent.getLineStartName());
        tvTitleEndPoint.setText(chooseAddressEvent.getLineEndName());

        tvSelectShiftStartPoint.setText(chooseAddressEvent.getStartAddress());
        tvSelectShiftEndPoint.setText(chooseAddressEvent.getEndAddress());

        // Both flags start true so that the first uncheck of a yard box asks for confirmation.
        // They drop to false when a yard reports distance "-1" or "0", or before an uncheck made by code.
        startFerryAvailable = true;
        endFerryAvailable = true;

        // Coordinates are held as strings in the event; Double.parseDouble throws if one is null
        // or not numeric, which would stop onCreate here.
        presenter.getYardList(startCityName, endCityName, chooseAddressEvent.getStartAddress(),
                Double.parseDouble(chooseAddressEvent.getStartLongitude()), Double.parseDouble(chooseAddressEvent.getStartLatitude()),
                chooseAddressEvent.getEndAddress(), Double.parseDouble(chooseAddressEvent.getEndLongitude()), Double.parseDouble(chooseAddressEvent.getEndLatitude()));
    }

    /**
     * Sets up the date dialog, the shift list with its tap handling and the two yard checkbox
     * listeners. Views are used directly, so they must already be bound when onCreate calls this.
     */
    private void initView() {
        tvSelectShiftLastDate.setText("<  前一天");
        // selectedTime was set to now in initData just before, so this normally takes the gray
        // branch and the previous-day control starts looking disabled.
        if (selectedTime <= System.currentTimeMillis()) {
            tvSelectShiftLastDate.setTextColor(getResources().getColor(R.color.gray_CAD3E0));
        } else {
            tvSelectShiftLastDate.setTextColor(getResources().getColor(R.color.black_01));
        }
        // Built once from the construction-time date. The arrow buttons later change selectedTime
        // without touching the dialog, so it opens on whatever date its own picker last held.
        datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, dateSetListener, year, month, dayOfMonth);
        // Days before today cannot be picked, because the minimum is the moment initData ran.
        datePickerDialog.getDatePicker().setMinDate(selectedTime);

        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rclvSelectShiftList.setLayoutManager(manager);
        shiftAdapter = new SelectShiftListAdapter(activity);
        shiftAdapter.notifyData(shiftList);
        // On a tap, copies each end's chosen yard into the route event, or stops with a notice
        // when that end's ferry type blocks it. It then hands the shift to the seat screen.
        shiftAdapter.setOnItemClickListener(new SelectShiftListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.e(position + "");

                // A shift with no free seats is ignored without any feedback.
                if (shiftList.get(position).getIdleSeat() == 0) return;

                LogUtils.e(startFerryType + "===============" + endFerryType);
                if (!StringUtil.isEmpty(startYardId)) {
                    // 起点地点信息
                    if (chooseAddressEvent.isStartFerry() || startFerryType == 1) {
                        chooseAddressEvent.setStartAddressYardType("1");
                        chooseAddressEvent.setStartAddressParkingName(startYard.getParkingName());
                        chooseAddressEvent.setStartAddressParkingId(startYard.getId());
                        chooseAddressEvent.setStartAddressParkingStatus(startYard.getParkingStatus());
                        chooseAddressEvent.setStartAddressParkingLat(startYard.getParkingLat());
                        chooseAddressEvent.setStartAddressParkingLon(startYard.getParkingLon());
                        chooseAddressEvent.setStartAddressParkingAdcode(startYard.getParkingAdcode());
                    } else {
                        singleDialogShowMessage(0, "", "暂未开通或超出摆渡单运营范围,请自行到达", "确认", 17, null, true, false);
                        return;
                    }
                } else {
                    // No start yard was offered, so the event records type "0" and keeps whatever
                    // parking fields it already had.
                    chooseAddressEvent.setStartAddressYardType("0");
                }

                if (!StringUtil.isEmpty(endYardId)) {
                    // 终点地点信息
                    if (chooseAddressEvent.isEndFerry() || endFerryType == 1) {
                        chooseAddressEvent.setEndAddressYardType("1");
                        chooseAddressEvent.setEndAddressParkingName(endYard.getParkingName());
                        chooseAddressEvent.setEndAddressParkingId(endYard.getId());
                        chooseAddressEvent.setEndAddressParkingStatus(endYard.getParkingStatus());
                        chooseAddressEvent.setEndAddressParkingLat(endYard.getParkingLat());
                        chooseAddressEvent.setEndAddressParkingLon(endYard.getParkingLon());
                        chooseAddressEvent.setEndAddressParkingAdcode(endYard.getParkingAdcode());
                    } else {
                        singleDialogShowMessage(0, "", "暂未开通或超出摆渡单运营范围,请自行到达", "确认", 17, null, true, false);
                        return;
                    }
                } else {
                    chooseAddressEvent.setEndAddressYardType("0");
                }
                // 车次信息
                chooseAddressEvent.setLineSupportSeatSelection(shiftList.get(position).isSupportSeatSelection());
                chooseAddressEvent.setLineId(shiftList.get(position).getCityRouteLineId());
                // The tapped shift goes out as a sticky EventBus event. The route event, now
                // carrying yard and line fields, goes out as the Intent extra keyed
                // "chooseAddressEvent".
                EventBusUtil.postSticky(shiftList.get(position));
                Intent intent = new Intent(activity, SelectSeatActivity.class);
                intent.putExtra("chooseAddressEvent", chooseAddressEvent);
                startActivity(intent);
            }
        });
        rclvSelectShiftList.setAdapter(shiftAdapter);

        // This activity is the listener for both yard boxes; onCheckedChanged tells them apart by
        // view id.
        cbSelectShiftChooseStartYard.setOnCheckedChangeListener(this);
        cbSelectShiftChooseEndYard.setOnCheckedChangeListener(this);
    }

    /**
     * Confirm action of the start-side uncheck dialog: drops the ferry, clears its price line and
     * shows the yard name as the start point.
     */
    private void cancelStartFerry(DialogInterface dialog, int which) {
        chooseAddressEvent.setStartFerry(false);
        tvSelectShiftStartFerryCarPrice.setText("");
        startFerryType = 1;
        tvSelectShiftStartPoint.setText(startYard.getParkingName());
        dialog.dismiss();
    }

    /**
     * Cancel action of the same dialog. Re-checking from outside the listener fires
     * onCheckedChanged with true, which rebuilds the ferry price from the current start yard.
     */
    private void keepStartYardChecked(DialogInterface dialog, int which) {
        cbSelectShiftChooseStartYard.setChecked(true);
        dialog.dismiss();
    }

    /**
     * End-side counterpart of cancelStartFerry, writing the end fields and the end label.
     */
    private void cancelEndFerry(DialogInterface dialog, int which) {
        chooseAddressEvent.setEndFerry(false);
        tvSelectShiftEndFerryCarPrice.setText("");
        endFerryType = 1;
        tvSelectShiftEndPoint.setText(endYard.getParkingName());
        dialog.dismiss();
    }

    /**
     * End-side counterpart of keepStartYardChecked; the re-check recomputes the end ferry price
     * through onCheckedChanged.
     */
    private void keepEndYardChecked(DialogInterface dialog, int which) {
        cbSelectShiftChooseEndYard.setChecked(true);
        dialog.dismiss();
    }

    /**
     * Applies a ferry price response. Type 0 means the start end and 1 the end end; any other type
     * is ignored. Bean type 1 turns the ferry on with the returned price, multiple and distance,
     * and types 2 to 4 turn it off. Any other bean type is only stored, leaving the views as they
     * were.
     */
    @Override
    public void getFerryOrderPriceSuccess(int type, InterCityFerryOrderPriceBean bean) {
        if (0 == type) {
            LogUtils.e(startYard.toString());
            // Stored before the switch so the shift click sees it; for types 2 to 4 the else
            // branch below puts it back to 1.
            startFerryType = bean.getType();
            LogUtils.e(startFerryType + "===============startType");
            switch (startFerryType) {
                case 1: {
                    chooseAddressEvent.setStartFerry(true);
                    chooseAddressEvent.setStartFerryPrice(bean.getPrice());
                    chooseAddressEvent.setStartFerryMultiple(bean.getMultiple());
                    chooseAddressEvent.setStartFerryDistance("" + bean.getDistance());
                    // Fills the shared price template with four arguments: a fixed yard label, the
                    // distance, a fixed per-person label and the price. A distance of 3.5 and a
                    // price of 12 become "3.5" and "12" as the second and fourth arguments.
                    String price = String.format(getString(R.string.select_shift_ferry_car_price), "车场",
                            "" + bean.getDistance(), "单人", "" + bean.getPrice());
                    // If the box was unchecked, this fires onCheckedChanged first, which writes a
                    // price line from startYard. The isChecked test below catches the case where
                    // that yard's distance "-1" or "0" turned the box off again.
                    cbSelectShiftChooseStartYard.setChecked(true);
                    tvSelectShiftStartPoint.setText(chooseAddressEvent.getStartAddress());
                    llSelectShiftStartFerry.setVisibility(View.VISIBLE);
                    if (cbSelectShiftChooseStartYard.isChecked()) {
                        tvSelectShiftStartFerryCarPrice.setText(price);
                    } else {
                        chooseAddressEvent.setStartFerry(false);
                        tvSelectShiftStartFerryCarPrice.setText("");
                    }
                }
                break;
                // Types 2, 3 and 4 are handled alike: ferry off, box unchecked, fee row hidden.
                // startFerryAvailable is not cleared first, so if the box was checked, the
                // listener shows the cancel confirmation.
                case 2: {
                    chooseAddressEvent.setStartFerry(false);
                    cbSelectShiftChooseStartYard.setChecked(false);
                    llSelectShiftStartFerry.setVisibility(View.GONE);
                    // setChecked(false) has just run, so this reads false, and the else branch
                    // resets the type to 1 and clears the price text.
                    if (cbSelectShiftChooseStartYard.isChecked()) {
                        tvSelectShiftStartFerryCarPrice.setText("当前距离不再摆渡范围,请选择自行到达车场");
                    } else {
                        startFerryType = 1;
                        tvSelectShiftStartFerryCarPrice.setText("");
                    }
                }
                break;
                case 3: {
                    chooseAddressEvent.setStartFerry(false);
                    cbSelectShiftChooseStartYard.setChecked(false);
                    llSelectShiftStartFerry.setVisibility(View.GONE);
                    if (cbSelectShiftChooseStartYard.isChecked()) {
                        tvSelectShiftStartFerryCarPrice.setText("当前距离不再摆渡范围,请选择自行到达车场");
                    } else {
                        startFerryType = 1;
                        tvSelectShiftStartFerryCarPrice.setText("");
                    }
                }
                break;
                case 4: {
                    chooseAddressEvent.setStartFerry(false);
                    cbSelectShiftChooseStartYard.setChecked(false);
                    llSelectShiftStartFerry.setVisibility(View.GONE);
                    if (cbSelectShiftChooseStartYard.isChecked()) {
                        tvSelectShiftStartFerryCarPrice.setText("当前距离不再摆渡范围,请选择自行到达车场");
                    } else {
                        startFerryType = 1;
                        tvSelectShiftStartFerryCarPrice.setText("");
                    }
                }
                break;
            }
        } else if (1 == type) {
            LogUtils.e(endYard.toString());
            endFerryType = bean.getType();
            LogUtils.e(endFerryType + "===============endType");
            // Same handling for the end end, except that case 1 here sets the price text without
            // re-reading the checkbox state.
            switch (endFerryType) {
                case 1:
                    chooseAddressEvent.setEndFerry(true);
                    chooseAddressEvent.setEndFerryPrice(bean.getPrice());
                    chooseAddressEvent.setEndFerryMultiple(bean.getMultiple());
                    chooseAddressEvent.setEndFerryDistance("" + bean.getDistance());
                    String price = String.format(getString(R.string.select_shift_ferry_car_price), "车场",
                            "" + bean.getDistance(), "单人", "" + bean.getPrice());
                    tvSelectShiftEndPoint.setText(chooseAddressEvent.getEndAddress());
                    // This may fire onCheckedChanged for the end box first; the price text set two
                    // lines below then replaces whatever the listener wrote.
                    cbSelectShiftChooseEndYard.setChecked(true);
                    llSelectShiftEndFerry.setVisibility(View.VISIBLE);
                    tvSelectShiftEndFerryCarPrice.setText(price);
                    break;

                case 2:
                    chooseAddressEvent.setEndFerry(false);
                    llSelectShiftEndFerry.setVisibility(View.GONE);
                    cbSelectShiftChooseEndYard.setChecked(false);
                    if (cbSelectShiftChooseEndYard.isChecked()) {
                        tvSelectShiftEndFerryCarPrice.setText("超出运营范围暂不服务,请选择自行到达车场");
                    } else {
                        endFerryType = 1;
                        tvSelectShiftEndFerryCarPrice.setText("");
                    }
                    break;

                case 3:
                    chooseAddressEvent.setEndFerry(false);
                    cbSelectShiftChooseEndYard.setChecked(false);
                    llSelectShiftEndFerry.setVisibility(View.GONE);
                    if (cbSelectShiftChooseEndYard.isChecked()) {
                        tvSelectShiftEndFerryCarPrice.setText("超出运营范围暂不服务,请选择自行到达车场");
                    } else {
                        endFerryType = 1;
                        tvSelectShiftEndFerryCarPrice.setText("");
                    }
                    break;

                case 4:
                    chooseAddressEvent.setEndFerry(false);
                    cbSelectShiftChooseEndYard.setChecked(false);
                    llSelectShiftEndFerry.setVisibility(View.GONE);
                    if (cbSelectShiftChooseEndYard.isChecked()) {
                        tvSelectShiftEndFerryCarPrice.setText("超出运营范围暂不服务,请选择自行到达车场");
                    } else {
                        endFerryType = 1;
                        tvSelectShiftEndFerryCarPrice.setText("");
                    }
                    break;
            }
        }
    }

    /**
     * Replaces the displayed shifts with the response's list. Clearing and refilling keeps the one
     * instance that the adapter and the tap handler share.
     */
    @Override
    public void getShiftListSuccess(InterCityShiftListBean bean) {
        shiftList.clear();
        shiftList.addAll(bean.getList());
        LogUtils.e(shiftList.toString());
        shiftAdapter.notifyData(shiftList);
        shiftAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the first yard at each end as the default and derives its ferry state from the
     * yard's distance string. "-1" turns the ferry off with a notice naming the yard, "0" turns it
     * off silently, and any other value turns it on with the yard's own price. It then wires the
     * yard tap handlers and asks for shifts with those yard ids.
     */
    @Override
    public void getYardListSuccess(InterCityYardListBean yardListBean) {
        // View work is posted to the UI thread. When this callback already runs there,
        // runOnUiThread executes the runnable at once, so the query at the end already carries the
        // first yard ids.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty start list goes to the else branch, which hides the yard row and turns
                // the start ferry off.
                if (yardListBean.getStartParkingList().size() > 0) {
                    llSelectShiftChooseStartYard.setVisibility(View.VISIBLE);
                    startYardList.clear();
                    startYardList.addAll(yardListBean.getStartParkingList());
                    // Switched on before the distance check, which switches it off again for "-1"
                    // and "0".
                    chooseAddressEvent.setStartFerry(true);
                    startYard = yardListBean.getStartParkingList().get(0);
                    startYard.setChecked(true);
                    startYardId = startYard.getId();
                    String distance = startYard.getUserToEndDistance();
                    // startFerryAvailable is cleared before the uncheck, so if the box was
                    // checked, the listener resets the start state without asking the rider to
                    // confirm.
                    if (StringUtil.equals("-1", distance)) {
                        startFerryAvailable = false;
                        chooseAddressEvent.setStartFerry(false);
                        cbSelectShiftChooseStartYard.setChecked(false);
                        llSelectShiftStartFerry.setVisibility(View.GONE);
                        tvSelectShiftStartPoint.setText(startYard.getParkingName());
                        startFerryType = 1;
                        tvSelectShiftStartFerryCarPrice.setText("");
                        singleDialogShowMessage(0, "", startYard.getParkingName() + "暂未开通或超出摆渡单运营范围,请自行到达", "确认", 17, null, true, false);
                    } else if (StringUtil.equals("0", distance)) {
                        // 当 停车场到终点距离=0
                        startFerryAvailable = false;
                        // Same silent uncheck as the "-1" branch, but without the notice.
                        cbSelectShiftChooseStartYard.setChecked(false);
                        startFerryType = 1;
                        chooseAddressEvent.setStartFerry(false);
                        tvSelectShiftStartFerryCarPrice.setText("");
                        tvSelectShiftStartPoint.setText(startYard.getParkingName());
                        llSelectShiftStartFerry.setVisibility(View.GONE);
                    } else {
                        // 接口带回的车场距离信息
                        chooseAddressEvent.setStartFerry(true);
                        chooseAddressEvent.setStartFerryPrice(startYard.getPrice());
                        chooseAddressEvent.setStartFerryMultiple(startYard.getMultiple());
                        chooseAddressEvent.setStartFerryDistance("" + distance);
                        // Worked case: distance "2.8" with a yard price of 10 fills the template
                        // with "2.8" and "10", and the event keeps "2.8" as its ferry distance.
                        String price = String.format(getString(R.string.select_shift_ferry_car_price), "车场",
                                "" + distance, "单人", "" + startYard.getPrice());
                        startFerryType = 1;
                        // Checking an unchecked box fires onCheckedChanged, which rebuilds the
                        // same state from startYard; the text set after it matches.
                        cbSelectShiftChooseStartYard.setChecked(true);
                        tvSelectShiftStartPoint.setText(chooseAddressEvent.getStartAddress());
                        llSelectShiftStartFerry.setVisibility(View.VISIBLE);
                        tvSelectShiftStartFerryCarPrice.setText(price);
                    }
                    // Hands the start yard list to the flow layout together with a tap handler.
                    // Each tap repeats the default-yard logic for the tapped yard and then queries
                    // shifts again.
                    flowSelectShiftStartYardList.setTag(startYardList, new FlowLayout.ItemClickListener() {
                        @Override
                        public void onClick(int position) {

                            startYard = startYardList.get(position);
                            LogUtils.e(startYard.toString());
                            startYardId = startYardList.get(position).getId();
                            // Clears every yard's flag so that only the tapped one stays marked
                            // when updata redraws the list.
                            for (int i = 0; i < startYardList.size(); i++) {
                                startYardList.get(i).setChecked(false);
                            }
                            startYardList.get(position).setChecked(true);
                            flowSelectShiftStartYardList.updata(startYardList);
                            String distance = startYard.getUserToEndDistance();
                            if (StringUtil.equals("-1", distance)) {
                                startFerryAvailable = false;
                                chooseAddressEvent.setStartFerry(false);
                                cbSelectShiftChooseStartYard.setChecked(false);
                                llSelectShiftStartFerry.setVisibility(View.GONE);
                                startFerryType = 1;
                                tvSelectShiftStartPoint.setText(startYard.getParkingName());
                                tvSelectShiftStartFerryCarPrice.setText("");
                                singleDialogShowMessage(0, "", startYard.getParkingName() + "暂未开通或超出摆渡单运营范围,请自行到达", "确认", 17, null, true, false);
                            } else if (StringUtil.equals("0", distance)) {
                                // 当 停车场到终点距离=0
                                startFerryAvailable = false;
                                cbSelectShiftChooseStartYard.setChecked(false);
                                chooseAddressEvent.setStartFerry(false);
                                startFerryType = 1;
                                tvSelectShiftStartPoint.setText(startYard.getParkingName());
                                tvSelectShiftStartFerryCarPrice.setText("");
                                llSelectShiftStartFerry.setVisibility(View.GONE);
                            } else {
                                // 接口带回的车场距离信息
                                chooseAddressEvent.setStartFerry(true);
                                chooseAddressEvent.setStartFerryPrice(startYard.getPrice());
                                chooseAddressEvent.setStartFerryMultiple(startYard.getMultiple());
                                chooseAddressEvent.setStartFerryDistance("" + distance);
                                String price = String.format(getString(R.string.select_shift_ferry_car_price), "车场",
                                        "" + distance, "单人", "" + startYard.getPrice());
                                startFerryType = 1;
                                cbSelectShiftChooseStartYard.setChecked(true);
                                tvSelectShiftStartPoint.setText(chooseAddressEvent.getStartAddress());
                                llSelectShiftStartFerry.setVisibility(View.VISIBLE);
                                tvSelectShiftStartFerryCarPrice.setText(price);
                            }
                            // Re-queries with both current yard ids; endYardId is still null if no
                            // end yard was offered.
                            presenter.getInterShiftList(selectedTime / 1000 + "", startCityName, endCityName, startYardId, endYardId);
                        }
                    });
                } else {
                    // No start yards: the row is hidden and the ferry is off. startYardId keeps
                    // its earlier value, which is null on the first load.
                    llSelectShiftChooseStartYard.setVisibility(View.GONE);
                    chooseAddressEvent.setStartFerry(false);
                }
                // End yards follow the same three-way distance rule, writing the end fields,
                // endFerryAvailable and the end views.
                if (yardListBean.getEndParkingList().size() > 0) {
                    llSelectShiftChooseEndYard.setVisibility(View.VISIBLE);
                    endYardList.clear();
                    endYardList.addAll(yardListBean.getEndParkingList());
                    chooseAddressEvent.setEndFerry(true);
                    endYard = yardListBean.getEndParkingList().get(0);
                    endYard.setChecked(true);
                    endYardId = endYard.getId();
                    String distance = endYard.getUserToEndDistance();
                    if (StringUtil.equals("-1", distance)) {
                        chooseAddressEvent.setEndFerry(false);
                        llSelectShiftEndFerry.setVisibility(View.GONE);
                        endFerryAvailable = false;
                        cbSelectShiftChooseEndYard.setChecked(false);
                        endFerryType = 1;
                        tvSelectShiftEndPoint.setText(endYard.getParkingName());
                        tvSelectShiftEndFerryCarPrice.setText("");
                        singleDialogShowMessage(0, "", endYard.getParkingName() + "暂未开通或超出摆渡单运营范围,请自行到达", "确认", 17, null, true, false);
                    } else if (StringUtil.equals("0", distance)) {
                        // 当 停车场到终点距离=0
                        endFerryAvailable = false;
                        cbSelectShiftChooseEndYard.setChecked(false);
                        llSelectShiftEndFerry.setVisibility(View.GONE);
                        chooseAddressEvent.setEndFerry(false);
                        tvSelectShiftEndFerryCarPrice.setText("");
                        endFerryType = 1;
                        tvSelectShiftEndPoint.setText(endYard.getParkingName());
                    } else {
                        // 接口带回的车场距离信息
                        chooseAddressEvent.setEndFerry(true);
                        chooseAddressEvent.setEndFerryPrice(endYard.getPrice());
                        chooseAddressEvent.setEndFerryMultiple(endYard.getMultiple());
                        chooseAddressEvent.setEndFerryDistance("" + distance);
                        String price = String.format(getString(R.string.select_shift_ferry_car_price), "车场",
                                "" + distance, "单人", "" + endYard.getPrice());
                        endFerryType = 1;
                        tvSelectShiftEndPoint.setText(chooseAddressEvent.getEndAddress());
                        cbSelectShiftChooseEndYard.setChecked(true);
                        llSelectShiftEndFerry.setVisibility(View.VISIBLE);
                        tvSelectShiftEndFerryCarPrice.setText(price);
                    }
                    // End-side tap handler, mirroring the start one, including the re-query with
                    // both ids.
                    flowSelectShiftEndYardList.setTag(endYardList, new FlowLayout.ItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            endYard = endYardList.get(position);
                            LogUtils.e(endYard.toString());
                            for (int i = 0; i < endYardList.size(); i++) {
                                endYardList.get(i).setChecked(false);
                            }
                            endYardId = endYardList.get(position).getId();
                            endYardList.get(position).setChecked(true);
                            flowSelectShiftEndYardList.updata(endYardList);
                            String distance = endYard.getUserToEndDistance();
                            if (StringUtil.equals("-1", distance)) {
                                chooseAddressEvent.setEndFerry(false);
                                llSelectShiftEndFerry.setVisibility(View.GONE);
                                endFerryAvailable = false;
                                cbSelectShiftChooseEndYard.setChecked(false);
                                endFerryType = 1;
                                tvSelectShiftEndFerryCarPrice.setText("");
                                tvSelectShiftEndPoint.setText(endYard.getParkingName());
                                singleDialogShowMessage(0, "", endYard.getParkingName() + "暂未开通或超出摆渡单运营范围,请自行到达", "确认", 17, null, true, false);
                            } else if (StringUtil.equals("0", distance)) {
                                // 当 停车场到终点距离=0
                                endFerryAvailable = false;
                                cbSelectShiftChooseEndYard.setChecked(false);
                                tvSelectShiftEndFerryCarPrice.setText("");
                                endFerryType = 1;
                                chooseAddressEvent.setEndFerry(false);
                                tvSelectShiftEndPoint.setText(endYard.getParkingName());
                                llSelectShiftEndFerry.setVisibility(View.GONE);
                            } else {
                                // 接口带回的车场距离信息
                                chooseAddressEvent.setEndFerry(true);
                                chooseAddressEvent.setEndFerryPrice(endYard.getPrice());
                                chooseAddressEvent.setEndFerryMultiple(endYard.getMultiple());
                                chooseAddressEvent.setEndFerryDistance("" + distance);
                                String price = String.format(getString(R.string.select_shift_ferry_car_price), "车场",
                                        "" + distance, "单人", "" + endYard.getPrice());
                                endFerryType = 1;
                                tvSelectShiftEndPoint.setText(chooseAddressEvent.getEndAddress());
                                cbSelectShiftChooseEndYard.setChecked(true);
                                llSelectShiftEndFerry.setVisibility(View.VISIBLE);
                                tvSelectShiftEndFerryCarPrice.setText(price);
                            }
                            presenter.getInterShiftList(selectedTime / 1000 + "", startCityName, endCityName, startYardId, endYardId);
                        }
                    });
                } else {
                    llSelectShiftChooseEndYard.setVisibility(View.GONE);
                    chooseAddressEvent.setEndFerry(false);
                }
            }
        });
        // Runs outside the runnable, on whichever thread delivered the yard response. With no yard
        // at an end, the id passed for that end is null.
        presenter.getInterShiftList(selectedTime / 1000 + "", startCityName, endCityName, startYardId, endYardId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_shift;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SelectShiftPresenterImpl());
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Shared handler for both yard checkboxes. A check re-reads the current yard's distance
        // string using the same "-1", "0" or other rule as the yard response. An uncheck either
        // asks for confirmation or resets the ferry state directly, depending on the availability
        // flag.
        switch (buttonView.getId()) {
            case R.id.cb_select_shift_choose_start_yard:
                // Dereferences startYard, so it relies on getYardListSuccess having chosen a start
                // yard before this box changes.
                LogUtils.e("===============" + startYard.getParkingName());
                if (isChecked) {
                    String distance = startYard.getUserToEndDistance();
                    if (StringUtil.equals("-1", distance)) {
                        chooseAddressEvent.setStartFerry(false);
                        // Calling setChecked(false) from within the checked callback re-enters
                        // this method with isChecked false. startFerryAvailable is cleared first,
                        // so the cancel-confirmation dialog is skipped.
                        startFerryAvailable = false;
                        cbSelectShiftChooseStartYard.setChecked(false);
                        llSelectShiftStartFerry.setVisibility(View.GONE);
                        // The box was just set unchecked, so the else branch runs: the type goes
                        // back to 1 and the price text is cleared.
                        if (cbSelectShiftChooseStartYard.isChecked()) {
                            tvSelectShiftStartFerryCarPrice.setText("当前距离不再摆渡范围,请选择自行到达车场");
                        } else {
                            startFerryType = 1;
                            tvSelectShiftStartFerryCarPrice.setText("");
                        }
                    } else if (StringUtil.equals("0", distance)) {
                        // 当 停车场到终点距离=0
                        startFerryAvailable = false;
                        // For "0" this branch changes only the flag, the box and the fee row; it
                        // does not itself touch the event's ferry flag or the price text.
                        cbSelectShiftChooseStartYard.setChecked(false);
                        llSelectShiftStartFerry.setVisibility(View.GONE);
                    } else {
                        // 接口带回的车场距离信息
                        chooseAddressEvent.setStartFerry(true);
                        chooseAddressEvent.setStartFerryPrice(startYard.getPrice());
                        chooseAddressEvent.setStartFerryMultiple(startYard.getMultiple());
                        chooseAddressEvent.setStartFerryDistance("" + distance);
                        String price = String.format(getString(R.string.select_shift_ferry_car_price), "车场",
                                "" + distance, "单人", "" + startYard.getPrice());
                        startFerryType = 1;
                        cbSelectShiftChooseStartYard.setChecked(true);
                        tvSelectShiftStartPoint.setText(chooseAddressEvent.getStartAddress());
                        llSelectShiftStartFerry.setVisibility(View.VISIBLE);
                        tvSelectShiftStartFerryCarPrice.setText(price);
                    }
                } else {
                    // startFerryAvailable is true by default and is reset to true at the end of
                    // every call. The confirm dialog is therefore skipped only right after a yard
                    // or an uncheck made by code set it false, and only for the next uncheck.
                    if (startFerryAvailable) {
                        // An uncheck with the flag still true lands here, including unchecks made
                        // by getFerryOrderPriceSuccess. One dialog action calls cancelStartFerry
                        // and the other keepStartYardChecked; until one is chosen, the box shows
                        // unchecked while the event keeps its ferry on.
                        dialogShowRemind(0, "", "取消使用摆渡车后，请从车场上下车，是否确定取消？", "确认", "取消", (dialog, which) -> cancelStartFerry(dialog, which), (dialog, which) -> keepStartYardChecked(dialog, which));
                    } else {
                        // With the flag false, state is reset without asking: ferry off, price
                        // cleared, type 1, and the yard name shown as the start point.
                        chooseAddressEvent.setStartFerry(false);
                        tvSelectShiftStartFerryCarPrice.setText("");
                        startFerryType = 1;
                        tvSelectShiftStartPoint.setText(startYard.getParkingName());
                        LogUtils.e("======================");
                    }
                }
                startFerryAvailable = true;
                break;
            // End box, using the same scheme with endYard, endFerryAvailable and the end views.
            case R.id.cb_select_shift_choose_end_yard:
                LogUtils.e("===============" + endYard.getParkingName());
                if (isChecked) {
                    String distance = endYard.getUserToEndDistance();
                    if (StringUtil.equals("-1", distance)) {
                        chooseAddressEvent.setEndFerry(false);
                        llSelectShiftEndFerry.setVisibility(View.GONE);
                        endFerryAvailable = false;
                        cbSelectShiftChooseEndYard.setChecked(false);
                        if (cbSelectShiftChooseEndYard.isChecked()) {
                            tvSelectShiftEndFerryCarPrice.setText("超出运营范围暂不服务,请选择自行到达车场");
                        } else {
                            endFerryType = 1;
                            tvSelectShiftEndFerryCarPrice.setText("");
                        }
                    } else if (StringUtil.equals("0", distance)) {
                        // 当 停车场到终点距离=0
                        endFerryAvailable = false;
                        // Unlike the start side, the "0" branch here also clears the end price
                        // text and shows the yard name.
                        tvSelectShiftEndFerryCarPrice.setText("");
                        tvSelectShiftEndPoint.setText(endYard.getParkingName());
                        cbSelectShiftChooseEndYard.setChecked(false);
                        llSelectShiftEndFerry.setVisibility(View.GONE);
                    } else {
                        // 接口带回的车场距离信息
                        chooseAddressEvent.setEndFerry(true);
                        chooseAddressEvent.setEndFerryPrice(endYard.getPrice());
                        chooseAddressEvent.setEndFerryMultiple(endYard.getMultiple());
                        chooseAddressEvent.setEndFerryDistance("" + distance);
                        String price = String.format(getString(R.string.select_shift_ferry_car_price), "车场",
                                "" + distance, "单人", "" + endYard.getPrice());
                        endFerryType = 1;
                        tvSelectShiftEndPoint.setText(chooseAddressEvent.getEndAddress());
                        cbSelectShiftChooseEndYard.setChecked(true);
                        llSelectShiftEndFerry.setVisibility(View.VISIBLE);
                        tvSelectShiftEndFerryCarPrice.setText(price);
                    }
                } else {
                    LogUtils.e("===============" + endYard.getParkingName());
                    // The same choice between confirming and resetting as on the start side,
                    // driven by endFerryAvailable.
                    if (endFerryAvailable) {
                        dialogShowRemind(0, "", "取消使用摆渡车后，请从车场上下车，是否确定取消？", "确认", "取消", (dialog, which) -> cancelEndFerry(dialog, which), (dialog, which) -> keepEndYardChecked(dialog, which));
                    } else {
                        chooseAddressEvent.setEndFerry(false);
                        tvSelectShiftEndFerryCarPrice.setText("");
                        endFerryType = 1;
                        tvSelectShiftEndPoint.setText(endYard.getParkingName());
                    }
                }
                endFerryAvailable = true;
                break;
        }
    }

    /**
     * Registers right after super.onCreate because the route event arrives through the sticky
     * subscriber. If none has been delivered by the null check, the screen closes before initData
     * would dereference it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusUtil.register(activity);
        if (chooseAddressEvent == null) {
            finish();
            return;
        }

        // initData must come first: it sets selectedTime, which initView uses for the picker
        // minimum and the previous-day colour.
        initData();
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus drops its reference to this screen.
        EventBusUtil.unregister(activity);
    }

    /**
     * Closes this screen on a GoHomeEvent. The subscription is sticky and the event is not removed
     * here, so one still held sticky when this screen registers closes it too.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventGoHomeEnent(GoHomeEvent eventGoHome) {
        finish();
    }

    /**
     * Stores the route event and removes it from the sticky cache, so a later registration does
     * not receive the same one again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventInterCityChooseAddrerss(InterCityChooseAddressEvent event) {
        chooseAddressEvent = event;
        LogUtils.e(event.toString());
        EventBusUtil.removeSticky(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called when the rider confirms a date in the dialog. As a field initializer it is already
     * set by the time initView passes it to the dialog.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year); //  需要设置的年
            calendar.set(Calendar.MONTH, monthOfYear);  //  需要设置的月
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);  //  需要设置的日期
            Date date = calendar.getTime();
            // Worked case: if the screen was built at 09:15, picking a date gives 09:15 on that
            // day. Choosing today therefore yields a time already past, which grays the
            // previous-day control below.
            selectedTime = date.getTime();
            tvSelectShiftData.setText(TimePickUtils.getCurrentDay(selectedTime));
            // Queries as soon as the date changes, using the current yard ids.
            presenter.getInterShiftList(selectedTime / 1000 + "", startCityName, endCityName, startYardId, endYardId);
            if (selectedTime < System.currentTimeMillis()) {
                tvSelectShiftLastDate.setTextColor(getResources().getColor(R.color.gray_CAD3E0));
            } else {
                tvSelectShiftLastDate.setTextColor(getResources().getColor(R.color.black_01));
            }
            LogUtils.e(TimePickUtils.getCurrentDay(selectedTime));
        }
    };


    /**
     * Click handler for the back arrow, the previous-day and next-day controls and the date label.
     * Both day controls update the label, query shifts for the new date and recolour the
     * previous-day control.
     */
    @OnClick({R.id.iv_title_back, R.id.iv_select_shift_ferry_car_caculate, R.id.ll_select_shift_last_date, R.id.ll_select_shift_next_date, R.id.ll_select_shift_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_select_shift_last_date:
                // Blocks stepping before today. On the first show, selectedTime is the moment the
                // screen was built and already past, so the rider gets a toast. Once the next-day
                // control has moved it beyond now, stepping back is allowed.
                if (selectedTime < System.currentTimeMillis()) {
                    CToast.showShort("当前已是最近日期");
                    return;
                }
                // The step comes from TimePickUtils.getSpecifiedDayBeforeDate; on this path only
                // the guard above limits it, not the picker minimum.
                selectedTime = TimePickUtils.getSpecifiedDayBeforeDate(selectedTime);
                tvSelectShiftData.setText(TimePickUtils.getCurrentDay(selectedTime));
                presenter.getInterShiftList(selectedTime / 1000 + "", startCityName, endCityName, startYardId, endYardId);
                if (selectedTime < System.currentTimeMillis()) {
                    tvSelectShiftLastDate.setTextColor(getResources().getColor(R.color.gray_CAD3E0));
                } else {
                    tvSelectShiftLastDate.setTextColor(getResources().getColor(R.color.black_01));
                }
                break;
            case R.id.ll_select_shift_next_date:
                // No upper limit is checked; each tap steps forward through
                // TimePickUtils.getSpecifiedDayAfterDate and then re-queries.
                selectedTime = TimePickUtils.getSpecifiedDayAfterDate(selectedTime);
                tvSelectShiftData.setText(TimePickUtils.getCurrentDay(selectedTime));
                presenter.getInterShiftList(selectedTime / 1000 + "", startCityName, endCityName, startYardId, endYardId);
                if (selectedTime < System.currentTimeMillis()) {
                    tvSelectShiftLastDate.setTextColor(getResources().getColor(R.color.gray_CAD3E0));
                } else {
                    tvSelectShiftLastDate.setTextColor(getResources().getColor(R.color.black_01));
                }
                break;
            case R.id.ll_select_shift_date:
                // Shows the dialog built in initView; its result arrives in dateSetListener.
                datePickerDialog.show();
                break;
        }
    }
}
