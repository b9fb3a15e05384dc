/*
 * Shows a list of ride-share routes that can be filtered by start site, end site and departure
 * time, plus a button that leads to the first pending order. Each filter is chosen in a picker.
 * The picker's listener stores the value in a field and asks the presenter for page 1 of routes
 * with all three filters. Results come back through the RoutePinView callbacks, which refill the
 * lists behind the pickers and the adapter in place. Pull-to-refresh clears every filter and
 * reloads sites and routes, and onLoadFinished must follow to stop the refresh header.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.adapter.RoutePinAdapter;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.bean.PinRouteBean;
import com.tt.travel_and.route.bean.PinSiteBean;
import com.tt.travel_and.route.presenter.impl.RoutePinPresenterImpl;
import com.tt.travel_and.route.view.RoutePinView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 顺风车页面
 */
public class RoutePinActivity extends BaseActivity<RoutePinView, RoutePinPresenterImpl> implements RoutePinView, XRecyclerView.LoadingListener {

    @BindView(R.id.cb_site_carpool_start_position)
    CheckBox mCbSiteCarpoolStartPosition;
    @BindView(R.id.ll_site_carpool_start_position)
    LinearLayout mLlSiteCarpoolStartPosition;
    @BindView(R.id.cb_site_carpool_end_position)
    CheckBox mCbSiteCarpoolEndPosition;
    @BindView(R.id.ll_site_carpool_end_position)
    LinearLayout mLlSiteCarpoolEndPosition;
    @BindView(R.id.cb_site_carpool_select_time)
    CheckBox mCbSiteCarpoolSelectTime;
    @BindView(R.id.ll_site_carpool_select_time)
    LinearLayout mLlSiteCarpoolSelectTime;
    @BindView(R.id.xrl_site_carpool)
    XRecyclerView mXrlSiteCarpool;
    @BindView(R.id.btn_route_pin_no_complete_order)
    Button mBtnRoutePinNoCompleteOrder;

    /**
     * Both site pickers and the time picker are built once in initPickers; later site results only
     * swap their data through setPicker.
     */
    OptionsPickerView<PinSiteBean> startPositionPicker;
    OptionsPickerView<PinSiteBean> endPositionPicker;
    TimePickerView timePicker;
    private RoutePinAdapter pinAdapter;
    /**
     * The filters are null until first chosen, and onRefresh sets them to empty strings, so the
     * first load sends null while loads after a refresh send "".
     */
    private String startPosition;
    private String endPosition;
    /**
     * Holds whole seconds since the epoch as a decimal string, not milliseconds.
     */
    private String selectedTime;
    private List<String> statusCodes;

    /**
     * These two lists keep the same instances for the activity's life, so a picker row index
     * always matches an index here.
     */
    private List<PinSiteBean> startSites = new ArrayList<>();
    private List<PinSiteBean> endSites =  new ArrayList<>();
    /**
     * Same instance the adapter was built with; callbacks must clear and refill it rather than
     * replace it, or the adapter would keep showing the old list.
     */
    private List<PinRouteBean> pinRoutes = new ArrayList<>();
    /**
     * The order button is shown only when this list is non-empty, which is what lets onViewClicked
     * read index 0.
     */
    private List<PinOrderBean> pinOrders = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_pin;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RoutePinPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.route_pin_title));
        showBackButton();
        initRecyclerView();
        initPickers();
    }

    /**
     * Hides the order button every time the screen returns; only getPinOrderSuc makes it visible
     * again, so a stale button never points at an outdated order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBtnRoutePinNoCompleteOrder.setVisibility(View.GONE);
        loadData();
    }

    /**
     * Type "1" loads start sites and "2" loads end sites, matching the branches in getSiteSuc;
     * routes reload with whatever filters are still set.
     */
    private void loadData(){
        statusCodes = new ArrayList<>();
        statusCodes.add("1000");
        statusCodes.add("2000");
        statusCodes.add("4000");
        statusCodes.add("5000");
        presenter.getPinOrder(UserManager.getInstance().getMemberId(), statusCodes);
        presenter.getSite("1");
        presenter.getSite("2");
        presenter.getPinRoute(startPosition, endPosition, selectedTime, 1);

    }

    private void initPickers() {
        PickerOptions startOptions = new PickerOptions(1);
        startOptions.context = activity;
        startOptions.textColorConfirm = getResources().getColor(R.color.commonBlue);
        startOptions.textColorCancel = getResources().getColor(R.color.dark);
        startOptions.lineSpacingMultiplier = 2.0f;
        startOptions.textContentTitle = "选择起点";
        startOptions.optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the selected row, and startSites is the very list passed to
                // setPicker, so the row maps straight to its site.
                startPosition = startSites.get(options1).getStartName();
                mCbSiteCarpoolStartPosition.setText(startPosition);
                mCbSiteCarpoolStartPosition.setChecked(true);
                // Every filter change asks for page 1 again, so the list always restarts rather
                // than appending.
                presenter.getPinRoute(startPosition, endPosition, selectedTime, 1);
            }
        };
        startPositionPicker = new OptionsPickerView<>(startOptions);

        PickerOptions endOptions = new PickerOptions(1);
        endOptions.context = activity;
        endOptions.textColorConfirm = getResources().getColor(R.color.commonBlue);
        endOptions.textColorCancel = getResources().getColor(R.color.dark);
        endOptions.lineSpacingMultiplier = 2.0f;
        endOptions.textContentTitle = "选择终点";
        endOptions.optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                endPosition = endSites.get(options1).getEndName();
                mCbSiteCarpoolEndPosition.setText(endPosition);
                mCbSiteCarpoolEndPosition.setChecked(true);
                presenter.getPinRoute(startPosition, endPosition, selectedTime, 1);
            }
        };
        endPositionPicker = new OptionsPickerView<>(endOptions);

        // The time picker accepts moments from now up to ten years ahead.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.YEAR, 10);
        // The type array turns on year, month, day, hour and minute wheels and leaves seconds off.
        timePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The stored filter drops milliseconds, so a date at 90,500 ms becomes "90", while
                // the label below is formatted from the full millisecond value.
                selectedTime = date.getTime()/1000 + "";
                String dateStr = TimePickUtils.timeStamp2Date(date.getTime() + "", "dd日 HH:mm");
                mCbSiteCarpoolSelectTime.setText(dateStr);
                mCbSiteCarpoolSelectTime.setChecked(true);
                presenter.getPinRoute(startPosition, endPosition, selectedTime, 1);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("选择时间")
                .setRangDate(startDate, endDate)
                .setSubmitColor(getResources().getColor(R.color.commonBlue))
                .setCancelColor(getResources().getColor(R.color.dark))
                .setLineSpacingMultiplier(2.0f)
                .build();
    }

    /**
     * Pull-to-refresh is on and load-more is off, matching the empty onLoadMore; this activity is
     * the loading listener, so a pull calls onRefresh.
     */
    private void initRecyclerView() {
        pinAdapter = new RoutePinAdapter(activity, R.layout.item_route_pin, pinRoutes);
        mXrlSiteCarpool.setLayoutManager(new LinearLayoutManager(activity));
        mXrlSiteCarpool.setAdapter(pinAdapter);
        mXrlSiteCarpool.setPullRefreshEnabled(true);
        mXrlSiteCarpool.setLoadingMoreEnabled(false);
        mXrlSiteCarpool.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrlSiteCarpool.setRefreshProgressStyle(22);
        mXrlSiteCarpool.setLoadingMoreProgressStyle(22);
        mXrlSiteCarpool.setLoadingListener(this);
    }


    /**
     * Sets each site's picker text to its start name for type "1" or its end name for type "2", so
     * the wheel shows the right label; any other type is ignored. The list must be non-null, since
     * its size is read first.
     */
    @Override
    public void getSiteSuc(List<PinSiteBean> resultList, String type) {
        if(StringUtil.equals(type, "1")){
            for(int i = 0; i < resultList.size(); i++){
                resultList.get(i).setPickerViewText(resultList.get(i).getStartName());
            }
            // Clear plus addAll keeps the list instance shared with the picker, then setPicker
            // reloads the wheel from it.
            startSites.clear();
            startSites.addAll(resultList);
            startPositionPicker.setPicker(startSites);
        }else if(StringUtil.equals(type, "2")){
            for(int i = 0; i < resultList.size(); i++){
                resultList.get(i).setPickerViewText(resultList.get(i).getEndName());
            }
            endSites.clear();
            endSites.addAll(resultList);
            endPositionPicker.setPicker(endSites);
        }
    }

    /**
     * Despite its name this only reloads page 1 of routes with the current filters; pinOrders is
     * untouched.
     */
    @Override
    public void refreshPinOrder() {
        presenter.getPinRoute(startPosition, endPosition, selectedTime, 1);
    }

    /**
     * A null or empty result leaves the list empty, and the adapter is told to redraw either way.
     */
    @Override
    public void getPinRouteSuc(List<PinRouteBean> resultList) {
        pinRoutes.clear();
        if(CollectionUtil.isNotEmpty(resultList)){
            pinRoutes.addAll(resultList);
        }
        pinAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the orders and shows the button only when at least one exists; a null or empty result
     * hides it.
     */
    @Override
    public void getPinOrderSuc(List<PinOrderBean> resultList) {
        pinOrders.clear();
        if(CollectionUtil.isNotEmpty(resultList)) {
            pinOrders.addAll(resultList);
        }
        if(CollectionUtil.isNotEmpty(pinOrders)) {
            mBtnRoutePinNoCompleteOrder.setVisibility(View.VISIBLE);
        }else{
            mBtnRoutePinNoCompleteOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReload() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onLoadAll() {
    }

    /**
     * Resets all three filters and their labels and unchecks the boxes, then reloads both site
     * lists and the unfiltered routes.
     */
    @Override
    public void onRefresh() {
        endPosition = "";
        startPosition = "";
        selectedTime = "";
        mCbSiteCarpoolEndPosition.setText("终点");
        mCbSiteCarpoolEndPosition.setChecked(false);
        mCbSiteCarpoolStartPosition.setText("起点");
        mCbSiteCarpoolStartPosition.setChecked(false);
        mCbSiteCarpoolSelectTime.setText("选择时间");
        mCbSiteCarpoolSelectTime.setChecked(false);
        presenter.getSite("1");
        presenter.getSite("2");
        presenter.getPinRoute(startPosition, endPosition, selectedTime, 1);

    }

    /**
     * Ends the pull-to-refresh animation; without it the header keeps spinning after data arrives.
     */
    @Override
    public void onLoadFinished() {
        mXrlSiteCarpool.refreshComplete();
    }


    /**
     * Each clickable row opens its picker; the order button opens a screen that depends on the
     * first order's status.
     */
    @OnClick({R.id.ll_site_carpool_start_position, R.id.ll_site_carpool_end_position, R.id.ll_site_carpool_select_time, R.id.btn_route_pin_no_complete_order})
    public void onViewClicked(View view) {
        Intent nextIntent;
        switch (view.getId()) {
            case R.id.ll_site_carpool_start_position:
                startPositionPicker.show();
                break;
            case R.id.ll_site_carpool_end_position:
                endPositionPicker.show();
                break;
            case R.id.ll_site_carpool_select_time:
                timePicker.show();
                break;
            case R.id.btn_route_pin_no_complete_order:
                // Only the first pending order is acted on, even when several exist.
                PinOrderBean orderBean = pinOrders.get(0);
                int status = orderBean.getOrderStatus();
                // Statuses 1000, 2000 and 3000 each open their own screen with the order under
                // "routePinOrder"; any other status does nothing.
                switch(status){
                    case 1000:
                        nextIntent = new Intent(activity, RoutePinPayActivity.class);
                        nextIntent.putExtra("routePinOrder", orderBean);
                        startActivity(nextIntent);
                        break;
                    case 2000:
                        nextIntent = new Intent(activity, RoutePinTicketCodeActivity.class);
                        nextIntent.putExtra("routePinOrder", orderBean);
                        startActivity(nextIntent);
                        break;
                    case 3000:
                        nextIntent = new Intent(activity, RoutePinTrainActivity.class);
                        nextIntent.putExtra("routePinOrder", orderBean);
                        startActivity(nextIntent);
                        break;

                    default:
                        break;
                }

                break;
        }
    }


}
