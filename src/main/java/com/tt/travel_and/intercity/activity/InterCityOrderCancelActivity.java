/*
 * Lets the user pick a reason and cancel an intercity order, then return to the home screen.
 * onCreate reads the order id from the intent and asks the presenter for the reason list.
 * getOrderCancelReasonsSuc fills the shared reasons list, appends a trailing "other" entry and
 * shows the cancel button. The adapter callbacks keep exactly one entry checked. The button click
 * resolves the reason and calls cancelCityOrder. cancelOrderSuc either starts a refund, which
 * finishes in returnMoneySuc, or finishes at once; both paths toast, post a go-home refresh event,
 * subscribe to the order's status, open HomeActivity and close this screen.
 */
package com.tt.travel_and.intercity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.intercity.bean.InterCityCancelOrderBean;
import com.tt.travel_and.intercity.bean.event.InterCityNeedRefreshEvent;
import com.tt.travel_and.intercity.presenter.impl.InterCityOrderCancelPresenterImpl;
import com.tt.travel_and.intercity.view.InterCityOrderCancelView;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.trip.adapter.OrderCancelAdapter;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

import java.util.ArrayList;
import java.util.List;

public class InterCityOrderCancelActivity extends BaseActivity<InterCityOrderCancelView, InterCityOrderCancelPresenterImpl>implements InterCityOrderCancelView {


    @BindView(R.id.nslv_inter_city_order_cancel)
    NoScrollListView nslvInterCityOrderCancel;
    @BindView(R.id.bt_inter_city_order_cancel)
    Button btInterCityOrderCancel;
    /**
     * Label for the appended last entry; the binding class reads it from resources when the views
     * are bound.
     */
    @BindString(R.string.order_cancel_other_reason)
    String ohterReason;
    private OrderCancelAdapter reasonAdapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged to show up; once loaded, the last element is always the "other" entry.
     */
    private List<OrderCancelReasonBean> reasons = new ArrayList<>();  //原因集合
    /**
     * Falls back to 0 when the intent carries no "cityOrderId" extra; it is turned into a string
     * for the presenter and MQTT calls.
     */
    private long cityOrderId;  //订单id
    /**
     * Set by a row tap and overwritten on submit when the last entry is checked; while it stays
     * null or empty, submitting only shows a prompt.
     */
    private String selectedReason;
    private OrderCancelReasonBean otherReason;

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityOrderCancelPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.pin_order_title));
        showBackButton();
        initOrderData();
        initAdapter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inter_city_order_cancel;
    }

    private void initOrderData() {

        cityOrderId = this.getIntent().getLongExtra("cityOrderId", 0);  //订单id
        // The result comes back through getOrderCancelReasonsSuc, which fills the list and makes
        // the button visible.
        presenter.getOrderCancelReason("3");


    }

    private void initAdapter() {

        reasonAdapter = new OrderCancelAdapter(activity, R.layout.item_order_cancel, reasons);
        nslvInterCityOrderCancel.setAdapter(reasonAdapter);
        reasonAdapter.setOrderCancelItemClickListener(new OrderCancelAdapter.OrderCancelItemClick() {
            @Override
            public void onItemClick(int positon) {
                // Clearing every flag before checking one keeps the selection single: tapping
                // position 1 of [A, B, Other] leaves only B checked and selectedReason set to B's
                // reason.
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setChecked(false);
                }
                reasons.get(positon).setChecked(true);
                selectedReason = reasons.get(positon).getReason();
                reasonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEditFouces() {
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setChecked(false);
                }
                reasons.get(reasons.size() - 1).setChecked(true);
                reasonAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 取消订单成功
     */
    @Override
    public void cancelOrderSuc(InterCityCancelOrderBean cancelOrderBean) {


        // On the refund branch this screen stays open until returnMoneySuc reports the refund as
        // done.
        if (cancelOrderBean.isRefund()) {  //需要退款

            presenter.returnCityOrderMoney(cancelOrderBean.getPayType(), cancelOrderBean.getRefundId(), "yunnan");

        } else {
            toast(getString(R.string.pin_order_cancel_suc));
            InterCityNeedRefreshEvent refreshEvent = new InterCityNeedRefreshEvent();
            refreshEvent.setGoHome(true);
            EventBusUtil.post(refreshEvent);

            MqttClientManager.unSubscribeOrderStatus_(cityOrderId + "");
            startActivity(new Intent(activity, HomeActivity.class));
            finish();
        }


    }

    @Override
    public void getOrderCancelReasonsSuc(List<OrderCancelReasonBean> orderCancelReasonBeans) {
        // Clearing first keeps a repeated load from duplicating rows; a fresh "other" entry is
        // created each time and appended last.
        reasons.clear();
        reasons.addAll(orderCancelReasonBeans);
        otherReason = new OrderCancelReasonBean();
        otherReason.setName(ohterReason);
        // Checked by default, so if the user taps nothing, submit uses whatever reason this entry
        // holds, and an empty one leads to the prompt toast.
        otherReason.setChecked(true);
        reasons.add(otherReason);
        reasonAdapter.notifyDataSetChanged();
        btInterCityOrderCancel.setVisibility(View.VISIBLE);

    }


    @OnClick(R.id.bt_inter_city_order_cancel)
    public void onViewClicked() {

        // The emptiness check guards the size() - 1 index; a checked last entry overrides any
        // reason stored by an earlier row tap.
        if (CollectionUtil.isNotEmpty(reasons) && reasons.get(reasons.size() - 1).isChecked()) {
            selectedReason = reasons.get(reasons.size() - 1).getReason();

        }
        // With no usable reason no request is sent; the user only sees the prompt.
        if (StringUtil.isNotEmpty(selectedReason)) {

            presenter.cancelCityOrder(cityOrderId + "", selectedReason);
        } else {
            toast(getString(R.string.order_cancel_no_reason_prompt));
        }


    }

    @Override
    public void returnMoneySuc() {
        toast(getString(R.string.pin_order_title_suc));
        MqttClientManager.unSubscribeOrderStatus_(cityOrderId + "");
        InterCityNeedRefreshEvent refreshEvent = new InterCityNeedRefreshEvent();
        refreshEvent.setGoHome(true);
        EventBusUtil.post(refreshEvent);

        startActivity(new Intent(activity, HomeActivity.class));
        finish();
    }
}
