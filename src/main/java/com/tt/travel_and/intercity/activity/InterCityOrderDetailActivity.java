/*
 * Shows one intercity order, loaded by the order id passed in the launching Intent, and keeps it
 * current while the screen is open. The presenter fetches the order, and
 * getInterCityOrderDetailSuccess fills every view; it may also open the payment popup with its
 * countdown, or the evaluation popup. Refreshes come from MQTT order-status messages,
 * InterCityNeedRefreshEvent and confirmed payments. Paying runs goPay, then presenter.onPay, then
 * a PayResponseBean event, then searchPayStatus, then paySuc. orderType decides whether leaving
 * also posts GoHomeEvent. onDestroy stops the timer and removes the EventBus and MQTT
 * subscriptions.
 */
package com.tt.travel_and.intercity.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.adapter.InterCityDetailPassengerListAdapter;
import com.tt.travel_and.intercity.adapter.InterCityOrderDetailSeatListAdapter;
import com.tt.travel_and.intercity.bean.InterCityOrderDetailBean;
import com.tt.travel_and.intercity.bean.event.GoHomeEvent;
import com.tt.travel_and.intercity.bean.event.InterCityNeedRefreshEvent;
import com.tt.travel_and.intercity.pop.InterCityEvaluatePop;
import com.tt.travel_and.intercity.pop.InterCityPassengerNoticPop;
import com.tt.travel_and.intercity.pop.InterCityPayPop;
import com.tt.travel_and.intercity.presenter.impl.InterCityOrderDetailPresenterImpl;
import com.tt.travel_and.intercity.view.InterCityOrderDetailView;
import com.tt.travel_and.mqtt.bean.MqttBean;
import com.tt.travel_and.mqtt.bean.MqttConnectBean;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the permission callback for phone calls, and as the confirm
 * listener for both the pay popup and the evaluation popup.
 */
public class InterCityOrderDetailActivity extends BaseActivity<InterCityOrderDetailView, InterCityOrderDetailPresenterImpl> implements InterCityOrderDetailView, PermissionListener, InterCityPayPop.ConfirmInterCityPay, InterCityEvaluatePop.ConfirmInterCityEvaluate {

    @BindView(R.id.rclv_inter_city_order_detail_passenger_list)
    RecyclerView rclvInterCityOrderDetailPassengerList;
    @BindView(R.id.tv_inter_city_order_detail_evaluate)
    TextView tvInterCityOrderDetailEvaluate;
    @BindView(R.id.rl_inter_city_order_detail_bottom)
    LinearLayout rlInterCityOrderDetailBottom;
    @BindView(R.id.tv_inter_city_order_detail_cancle)
    TextView tvInterCityOrderDetailCancle;
    @BindView(R.id.tv_inter_city_order_detail_custom)
    TextView tvInterCityOrderDetailCustom;
    @BindView(R.id.tv_inter_city_order_detail_line_start)
    TextView tvInterCityOrderDetailLineStart;
    @BindView(R.id.tv_inter_city_order_detail_line_end)
    TextView tvInterCityOrderDetailLineEnd;
    @BindView(R.id.tv_inter_city_order_detail_time)
    TextView tvInterCityOrderDetailTime;
    @BindView(R.id.tv_inter_city_order_detail_start_point)
    TextView tvInterCityOrderDetailStartPoint;
    @BindView(R.id.tv_inter_city_order_detail_end_point)
    TextView tvInterCityOrderDetailEndPoint;
    @BindView(R.id.tv_inter_city_order_detail_contact)
    TextView tvInterCityOrderDetailContact;
    @BindView(R.id.tv_inter_city_order_detail_passenger)
    TextView tvInterCityOrderDetailPassenger;
    @BindView(R.id.tv_inter_city_order_detail_order_id)
    TextView tvInterCityOrderDetailOrderId;
    @BindView(R.id.tv_inter_city_order_detail_creat_time)
    TextView tvInterCityOrderDetailCreatTime;
    @BindView(R.id.tv_inter_city_order_detail_driver)
    TextView tvInterCityOrderDetailDriver;
    @BindView(R.id.iv_inter_city_order_detail_driver)
    ImageView ivInterCityOrderDetailDriver;
    @BindView(R.id.tv_inter_city_order_detail_start_ferry_driver)
    TextView tvInterCityOrderDetailStartFerryDriver;
    @BindView(R.id.iv_inter_city_order_detail_start_ferry_driver)
    ImageView ivInterCityOrderDetailStartFerryDriver;
    @BindView(R.id.tv_inter_city_order_detail_end_ferry_driver)
    TextView tvInterCityOrderDetailEndFerryDriver;
    @BindView(R.id.iv_inter_city_order_detail_end_ferry_driver)
    ImageView ivInterCityOrderDetailEndFerryDriver;
    @BindView(R.id.tv_inter_city_order_detail_seat_price)
    TextView tvInterCityOrderDetailSeatPrice;
    @BindView(R.id.tv_inter_city_order_detail_start_point_ferry)
    TextView tvInterCityOrderDetailStartPointFerry;
    @BindView(R.id.tv_inter_city_order_detail_start_yard)
    TextView tvInterCityOrderDetailStartYard;
    @BindView(R.id.tv_inter_city_order_detail_start_ferry_price)
    TextView tvInterCityOrderDetailStartFerryPrice;
    @BindView(R.id.tv_inter_city_order_detail_end_point_ferry)
    TextView tvInterCityOrderDetailEndPointFerry;
    @BindView(R.id.tv_inter_city_order_detail_end_yard)
    TextView tvInterCityOrderDetailEndYard;
    @BindView(R.id.tv_inter_city_order_detail_end_ferry_price)
    TextView tvInterCityOrderDetailEndFerryPrice;
    @BindView(R.id.tv_inter_city_order_detail_total_price)
    TextView tvInterCityOrderDetailTotalPrice;
    @BindView(R.id.tv_inter_city_order_detail_coupon_price)
    TextView tvInterCityOrderDetailCouponPrice;
    @BindView(R.id.rclv_inter_city_order_detail_seat_list)
    RecyclerView rclvInterCityOrderDetailSeatList;
    @BindView(R.id.tv_inter_city_order_detail_pay)
    TextView tvInterCityOrderDetailPay;
    @BindView(R.id.rl_inter_city_order_detail)
    RelativeLayout rlInterCityOrderDetail;
    @BindView(R.id.ll_inter_city_order_detail_start_ferry_driver)
    LinearLayout llInterCityOrderDetailStartFerryDriver;
    @BindView(R.id.ll_inter_city_order_detail_end_ferry_driver)
    LinearLayout llInterCityOrderDetailEndFerryDriver;
    @BindView(R.id.ll_inter_city_order_detail_ferry_price)
    LinearLayout llInterCityOrderDetailFerryPrice;
    @BindView(R.id.ll_inter_city_order_detail_start_ferry_price)
    LinearLayout llInterCityOrderDetailStartFerryPrice;
    @BindView(R.id.ll_inter_city_order_detail_end_ferry_price)
    LinearLayout llInterCityOrderDetailEndFerryPrice;
    @BindView(R.id.ll_inter_city_order_detail_coupon)
    LinearLayout llInterCityOrderDetailCoupon;
    @BindView(R.id.ll_inter_city_order_detail_passenger_notic)
    LinearLayout llInterCityOrderDetailPassengerNotic;

    /**
     * Every server call on this screen goes through the presenter set here: detail fetch,
     * evaluation, payment and payment-status query.
     */
    @Override
    protected void createPresenter() {
        setPresenter(new InterCityOrderDetailPresenterImpl());
    }

    /**
     * Vertical passenger list. It is created in initRecyclerViews and refreshed only by
     * notifyDataSetChanged.
     */
    InterCityDetailPassengerListAdapter passengerAdapter;
    private InterCityOrderDetailSeatListAdapter seatAdapter;
    /**
     * This one list backs both adapters, so it is refilled in place (clear then addAll) and never
     * reassigned; a new list would leave both adapters showing stale data.
     */
    private List<InterCityOrderDetailBean.ListPassengerBean> passengers = new ArrayList<>();
    /**
     * Read from the "cityOrderId" extra, and 0 when that extra is absent. It is used for every
     * fetch, for the MQTT subscribe and unsubscribe, and for the cancel screen.
     */
    private long orderId;
    /**
     * Created only once, on the first showPayPop call, so the amount it shows is the one from the
     * bean it was first built with.
     */
    private InterCityPayPop payPop;
    /**
     * Holds at most one timer. startCountDown cancels the previous one, and onFinish, goHome and
     * onDestroy cancel it and set it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set on each successful fetch except when the status is 60. The click handlers and goPay read
     * it.
     */
    private InterCityOrderDetailBean orderDetail;
    /**
     * Kept after goPay so that onEventPay can query the payment status with the exact request that
     * was sent.
     */
    private PayRequestBean payRequest;
    private InterCityEvaluatePop evaluatePop;
    private double payAmount;
    /**
     * From the "type" extra. Value 1 only finishes the screen; any other value also posts
     * GoHomeEvent before finishing.
     */
    private int orderType;
    /**
     * The number to dial once CALL_PHONE is granted. It is stored just before the permission
     * request and read in permissionGranted.
     */
    private String pendingCallPhone;

    /**
     * Order matters here. The EventBus registration comes before loadOrderData, so MQTT and pay
     * events for this order can already reach the subscribers below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(activity);
        // The title-bar back button, the hardware back key, a cancelled order and the "go home"
        // refresh event all leave through this same orderType branch.
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderType == 1) {
                    finish();
                } else {
                    EventBusUtil.post(new GoHomeEvent());
                    finish();
                }
            }
        });
        setTitleText("订单详情");
        // Starts the detail request and the MQTT subscription. The adapters are created right
        // after, and the success callback needs them when it notifies the lists.
        loadOrderData();
        initRecyclerViews();
    }

    /**
     * The back key is handled here instead of by super. The screen finishes (posting GoHomeEvent
     * when orderType is not 1) and false is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orderType == 1) {
                finish();
            } else {
                EventBusUtil.post(new GoHomeEvent());
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Counts down from time ms in 1-second ticks, replacing any running timer. On expiry it closes
     * the pay popup, posts a sticky GoHomeEvent and finishes the screen.
     */
    private void startCountDown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining ms into days, hours, minutes and seconds; only minutes and
                // seconds are shown. For example, 185500 ms gives min 3 (180000 ms), then 5500 ms
                // is left, so s is 5 and the text is "3分:5秒".
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                millisUntilFinished -= (day * (24 * 60 * 60 * 1000));
                long hour = millisUntilFinished / (60 * 60 * 1000);
                millisUntilFinished -= (hour * (60 * 60 * 1000));
                long min = millisUntilFinished / (60 * 1000);
                millisUntilFinished -= (min * (60 * 1000));
                long s = millisUntilFinished / 1000;
                // The countdown text is pushed only while the popup is visible; ticks keep running
                // while it is dismissed.
                if (payPop.isShowing()) {
                    payPop.setCountDown(min + "分:" + s + "秒");
                }
            }

            @Override
            public void onFinish() {
                if (payPop.isShowing()) {
                    payPop.dismiss();
                }
                // Posted as sticky, so a GoHomeEvent subscriber that registers after this screen
                // finishes still receives it.
                EventBusUtil.postSticky(new GoHomeEvent());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void doEvaluate(EvaluateBean evaluateBean) {
        LogUtils.e(evaluateBean.toString());
        presenter.doEvaluate(orderDetail.getCityOrderId() + "", evaluateBean);
    }

    /**
     * Reads the three launch extras, each with its default (0, 0.0, 0), then fires the detail
     * request and subscribes to this order's MQTT status topic.
     */
    private void loadOrderData() {
        Intent intent = getIntent();
        orderId = intent.getLongExtra("cityOrderId", 0);
        payAmount = intent.getDoubleExtra("payAmount", 0.0d);
        orderType = intent.getIntExtra("type", 0);

        LogUtils.e("cityOrderId================" + orderId);

        presenter.getCityOrderDetail(orderId + "");
        // The same subscription is renewed in onEventMqttConnect after a reconnect and removed in
        // unSendMqttSubscribe on destroy.
        MqttClientManager.subscribeOrderStatus_(orderId + "");
    }

    /**
     * Both adapters wrap the shared passengers list: the passenger list scrolls vertically and the
     * seat list horizontally.
     */
    private void initRecyclerViews() {
        passengerAdapter = new InterCityDetailPassengerListAdapter(activity, R.layout.item_rclv_inter_city_order_detail_passenger_list,
                passengers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rclvInterCityOrderDetailPassengerList.setLayoutManager(linearLayoutManager);
        rclvInterCityOrderDetailPassengerList.setAdapter(passengerAdapter);

        seatAdapter = new InterCityOrderDetailSeatListAdapter(activity, R.layout.item_rclv_confirm_inter_city_order_seat_list,
                passengers);
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclvInterCityOrderDetailSeatList.setLayoutManager(linearLayoutManager);
        rclvInterCityOrderDetailSeatList.setAdapter(seatAdapter);
    }

    /**
     * Fills the whole screen from one fetched order. It runs on the first load and again on every
     * refresh (MQTT status "10", refresh event, paySuc).
     */
    @Override
    public void getInterCityOrderDetailSuccess(InterCityOrderDetailBean bean) {
        // Status 60 shows "订单已取消" and leaves the screen. It returns before orderDetail is
        // assigned, so nothing below runs for that bean.
        if (bean.getCityOrderStatus() == 60) {
            CToast.showShort("订单已取消");
            if (orderType == 1) {
                finish();
            } else {
                EventBusUtil.post(new GoHomeEvent());
                finish();
            }
            return;
        }
        // For status 50 the evaluate button replaces the cancel button. An evaluation id of 0
        // opens the evaluation popup; any other id drops the cached popup and relabels the button
        // "查看评价".
        if (bean.getCityOrderStatus() == 50) {
            tvInterCityOrderDetailEvaluate.setVisibility(View.VISIBLE);
            tvInterCityOrderDetailCancle.setVisibility(View.GONE);
            if (bean.getCityEvaluateId() == 0) {
                showEvaluatePop(bean.getCityEvaluateId());
            } else {
                evaluatePop = null;
                tvInterCityOrderDetailEvaluate.setText("查看评价");
            }
        }

        rlInterCityOrderDetail.setVisibility(View.VISIBLE);
        orderDetail = bean;

        // A payStatus of 1 both tries to open the pay popup (subject to its time window) and shows
        // the pay button, so the user can reopen the popup later.
        if (bean.getPayStatus() == 1) {
            showPayPop(bean);
            tvInterCityOrderDetailPay.setVisibility(View.VISIBLE);
        } else {
            tvInterCityOrderDetailPay.setVisibility(View.GONE);
        }

        // Puts the two route names into a string resource and renders it as HTML. API 24 and above
        // takes the mode flag; older versions use the one-argument form.
        String msg = String.format(getResources().getString(R.string.intercity_detail_linemsg), bean.getStartRouteName(),
                bean.getEndRouteName());
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(msg);
        }
        tvInterCityOrderDetailLineStart.setText(spanned);
        tvInterCityOrderDetailStartPoint.setText(bean.getCityOrderStartName());
        tvInterCityOrderDetailEndPoint.setText(bean.getCityOrderEndName());
        tvInterCityOrderDetailContact.setText(bean.getCityOrderMemberName() + " (" + bean.getCityOrderMemberPhone() + ")");
        tvInterCityOrderDetailOrderId.setText(bean.getCityOrderId() + "");
        tvInterCityOrderDetailCreatTime.setText(TimePickUtils.getCurrentDayString(bean.getCreateTime()));
        tvInterCityOrderDetailSeatPrice.setText("¥ " + bean.getCityOrderPrice());
        // A start ferry counts only when the ferry object exists and its id is non-empty; a null
        // ferry gives false without dereferencing it.
        boolean hasFerry = bean.getStartFerry() == null ? false : StringUtil.isNotEmpty(bean.getStartFerry().getId());

        if (hasFerry) {
            llInterCityOrderDetailStartFerryDriver.setVisibility(View.VISIBLE);
            llInterCityOrderDetailStartFerryPrice.setVisibility(View.VISIBLE);
            tvInterCityOrderDetailStartPointFerry.setText(bean.getStartFerry().getFerryStartName());
            tvInterCityOrderDetailStartYard.setText(bean.getStartFerry().getFerryEndName());
            tvInterCityOrderDetailStartFerryPrice.setText("¥ " + bean.getStartFerry().getFerryOrderPrice());
        }
        boolean hasRetrunFerry = bean.getEndFerry() == null ? false : StringUtil.isNotEmpty(bean.getEndFerry().getId());
        if (hasRetrunFerry) {
            llInterCityOrderDetailEndFerryDriver.setVisibility(View.VISIBLE);
            llInterCityOrderDetailEndFerryPrice.setVisibility(View.VISIBLE);
            tvInterCityOrderDetailEndPointFerry.setText(bean.getEndFerry().getFerryStartName());
            tvInterCityOrderDetailEndYard.setText(bean.getEndFerry().getFerryEndName());
            tvInterCityOrderDetailEndFerryPrice.setText("¥ " + bean.getEndFerry().getFerryOrderPrice());
        }
        // With any ferry, the time line shows the pick-up time ("接人"), a newline, then the
        // departure time ("出发"); without one, only the departure time is shown.
        if (hasFerry || hasRetrunFerry) {
            llInterCityOrderDetailFerryPrice.setVisibility(View.VISIBLE);
            tvInterCityOrderDetailTime.setText(TimePickUtils.getCurrentDayString(bean.getPlanPickUpTime()) + "接人\n" + TimePickUtils.getCurrentDayString(bean.getPlanStartTime()) + "出发");
        } else {
            llInterCityOrderDetailFerryPrice.setVisibility(View.GONE);
            tvInterCityOrderDetailTime.setText(TimePickUtils.getCurrentDayString(bean.getPlanStartTime()) + "出发");
        }
        tvInterCityOrderDetailTotalPrice.setText("实付: ¥ " + bean.getPayAmount());

        // The coupon row appears only when the discount is above 0; a discount of 0 or below hides
        // it.
        if (bean.getDiscountPrice() > 0) {
            llInterCityOrderDetailCoupon.setVisibility(View.VISIBLE);
            tvInterCityOrderDetailCouponPrice.setText("优惠: ¥ " + bean.getDiscountPrice());
        } else {
            llInterCityOrderDetailCoupon.setVisibility(View.GONE);
        }

        // A driver counts as assigned only when its phone is non-empty. Otherwise the call icon is
        // hidden and placeholder text says the driver will be assigned two hours before departure.
        // The two ferry drivers below follow the same rule.
        boolean hasDriver = bean.getCityDriver() == null ? false : StringUtil.isNotEmpty(bean.getCityDriver().getDriverPhone());
        if (hasDriver) {
            ivInterCityOrderDetailDriver.setVisibility(View.VISIBLE);
            tvInterCityOrderDetailDriver.setText(bean.getCityDriver().getDriverName() + " (" + bean.getCityDriver().getDriverPhone() + ")");
        } else {
            ivInterCityOrderDetailDriver.setVisibility(View.GONE);
            tvInterCityOrderDetailDriver.setText("发班前两小时将会为您指派接送您的司机，到时这里会显示司机手机号，如果有疑问可直接和司机联系。");
        }
        boolean hasStartFerry = bean.getStartFerryDriver() == null ? false : StringUtil.isNotEmpty(bean.getStartFerryDriver().getDriverPhone());
        if (hasStartFerry) {
            ivInterCityOrderDetailStartFerryDriver.setVisibility(View.VISIBLE);
            tvInterCityOrderDetailStartFerryDriver.setText(bean.getStartFerryDriver().getDriverName() + " (" + bean.getStartFerryDriver().getDriverPhone() + ")");
        } else {
            ivInterCityOrderDetailStartFerryDriver.setVisibility(View.GONE);
            tvInterCityOrderDetailStartFerryDriver.setText("发班前两小时将会为您指派接送您的司机，到时这里会显示司机手机号，如果有疑问可直接和司机联系。");
        }
        boolean hasReturnFerry = bean.getEndFerryDriver() == null ? false : StringUtil.isNotEmpty(bean.getEndFerryDriver().getDriverPhone());
        if (hasReturnFerry) {
            ivInterCityOrderDetailEndFerryDriver.setVisibility(View.VISIBLE);
            tvInterCityOrderDetailEndFerryDriver.setText(bean.getEndFerryDriver().getDriverName() + " (" + bean.getEndFerryDriver().getDriverPhone() + ")");
        } else {
            ivInterCityOrderDetailEndFerryDriver.setVisibility(View.GONE);
            tvInterCityOrderDetailEndFerryDriver.setText("发班前两小时将会为您指派接送您的司机，到时这里会显示司机手机号，如果有疑问可直接和司机联系。");
        }

        // Replaces the shared list's contents, then notifies both adapters, since each renders
        // that same list.
        passengers.clear();
        passengers.addAll(bean.getListPassenger());
        passengerAdapter.notifyDataSetChanged();
        seatAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the pay popup only while more than 1000 ms of the window remain. For example, an order
     * created 4 min 30 s ago leaves 30000 ms, so the popup opens with a 30-second countdown. At 6
     * min old the value is negative and nothing happens.
     */
    @Override
    public void showPayPop(InterCityOrderDetailBean bean) {
        // payment is possible for five minutes after the order was created
        long countdownTime = bean.getCreateTime() + 5 * 60 * 1000 - System.currentTimeMillis();
        if (countdownTime > 1000) {
            if (payPop == null)
                payPop = new InterCityPayPop(activity, bean.getPayAmount() + "", this);
            // The countdown starts only when the popup was not already showing, so a refresh
            // during payment does not restart it. The remaining time is computed again at that
            // moment.
            if (!payPop.isShowing()) {
                payPop.show(R.id.sl_inter_city_detail_contain);
                startCountDown(bean.getCreateTime() + 5 * 60 * 1000 - System.currentTimeMillis());
            }
        }
    }

    /**
     * Reuses the cached popup. The evaluation id is fixed when the popup is first built, and a
     * later call with a different id does not change it.
     */
    public void showEvaluatePop(long evaluateId) {
        if (evaluatePop == null) {
            evaluatePop = new InterCityEvaluatePop(activity, evaluateId, this);
        }
        if (!evaluatePop.isShowing())
            evaluatePop.show(R.id.sl_inter_city_detail_contain);
    }

    /**
     * Callback from the presenter's view interface. Only the countdown is stopped here, so an
     * expiring timer can no longer close the screen.
     */
    @Override
    public void goHome() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Called from the pay popup with the chosen pay type. It builds the payment request from the
     * fetched order and keeps it in payRequest for the status query in onEventPay.
     */
    @Override
    public void goPay(int payType) {
        payPop.dismiss();
        payRequest = new PayRequestBean();
        payRequest.setPayType(payType);
        payRequest.setAmount(DoubleUtils.retain(orderDetail.getPayAmount()));
        payRequest.setAppType("yunnan");
        payRequest.setOrderNo(orderDetail.getCityOrderId() + "");
        payRequest.setMemberId(UserManager.getInstance().getMemberId());
        payRequest.setBody("1");
        // Discount fields are added only when the order has a discount id above 0; otherwise the
        // request carries no discount.
        if (orderDetail.getDiscountId() > 0) {
            payRequest.setDiscountId(orderDetail.getDiscountId() + "");
            payRequest.setDiscountMemberId(orderDetail.getDiscountId() + "");
            payRequest.setDiscountType(orderDetail.getDiscountType());
        }
        presenter.onPay(payRequest);
    }

    /**
     * Closes any open pay popup and stops the timer, so onFinish cannot fire on a destroyed
     * screen. It then drops the EventBus and MQTT subscriptions.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payPop != null) {
            if (payPop.isShowing()) {
                payPop.dismiss();
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBusUtil.unregister(activity);
        unSendMqttSubscribe();
    }

    /**
     * If the refresh event asks to go home, the screen leaves through the orderType branch;
     * otherwise it reloads the same order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterCityRefreshEvent(InterCityNeedRefreshEvent event) {
        if (event.isGoHome()) {
            if (orderType == 1) {
                finish();
            } else {
                EventBusUtil.post(new GoHomeEvent());
                finish();
            }
        } else {
            presenter.getCityOrderDetail(orderId + "");
        }
    }

    /**
     * A successful pay result does not refresh the screen directly. It asks the server for the
     * status of the stored request, and paySuc follows from that query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean payResponse) {
        if (payResponse.isPaySuc()) {
            LogUtils.e("支付成功去查询");
            presenter.searchPayStatus(payRequest);
        } else {
            toast(getString(R.string.common_pay_cancel));
        }
    }

    /**
     * Desc: MQTT重新连接成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMqttConnect(MqttConnectBean mqttConnectBean) {
        // Subscribes again to this order's status topic after each reconnect, using the same id
        // string as loadOrderData.
        MqttClientManager.subscribeOrderStatus_(orderId + "");
    }

    /**
     * Acts only on messages whose topic contains the order-status topic. Status "10" reloads the
     * order, "60" leaves the screen, and any other status is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMqtt(MqttBean mqttBean) {
        LogUtils.e("mqtt信息是" + mqttBean.toString());
        if (StringUtil.isNotEmpty(mqttBean.getMqttTopic()) && mqttBean.getMqttTopic().contains(MqttClientManager.orderStatusTopic)) {
            if (mqttBean.getOrderStatus().equals("10")) {
                presenter.getCityOrderDetail(orderId + "");
            } else if (mqttBean.getOrderStatus().equals("60")) {
                if (orderType == 1) {
                    finish();
                } else {
                    EventBusUtil.post(new GoHomeEvent());
                    finish();
                }
            }
        }
    }

    /**
     * Reached after the payment-status query succeeds. Reloading the order shows the new payStatus
     * and hides the pay button.
     */
    @Override
    public void paySuc() {
        toast(getString(R.string.common_pay_suc));
        LogUtils.e("支付成功");
        presenter.getCityOrderDetail(orderId + "");
    }

    /**
     * Desc: 取消topic订阅的主题
     */
    private void unSendMqttSubscribe() {
        // Unsubscribes only while the client reports a connection; when disconnected, the
        // unsubscribe is skipped.
        if (MqttClientManager.getMqttClient().isConnected()) {
            MqttClientManager.unSubscribeOrderStatus_(orderId + "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inter_city_order_detail;
    }

    /**
     * Each call target follows the same pattern: dial at once if CALL_PHONE is already granted,
     * otherwise store the number and request the permission. ACTION_DIAL opens the dialer with the
     * number filled in.
     */
    @OnClick({R.id.tv_inter_city_order_detail_evaluate, R.id.tv_inter_city_order_detail_cancle,
            R.id.tv_inter_city_order_detail_custom, R.id.iv_inter_city_order_detail_driver,
            R.id.iv_inter_city_order_detail_start_ferry_driver, R.id.iv_inter_city_order_detail_end_ferry_driver,
            R.id.ll_inter_city_order_detail_passenger_notic,
            R.id.tv_inter_city_order_detail_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_inter_city_order_detail_passenger_notic:
                new InterCityPassengerNoticPop(activity).showDetail();
                break;
            case R.id.tv_inter_city_order_detail_cancle:
                Intent intent = new Intent(activity, InterCityOrderCancelActivity.class);
                intent.putExtra("cityOrderId", orderId);
                startActivity(intent);
                break;
            case R.id.tv_inter_city_order_detail_pay:
                // Reuses the popup's own checks: nothing opens once the five-minute window has
                // passed.
                showPayPop(orderDetail);
                break;
            case R.id.tv_inter_city_order_detail_evaluate:
                showEvaluatePop(orderDetail.getCityEvaluateId());
                break;
            case R.id.tv_inter_city_order_detail_custom:
                // The customer-service entry dials a fixed number; the driver entries below dial
                // phones taken from the fetched order.
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    startActivity(intent1);
                } else {
                    pendingCallPhone = "4000000000";
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.iv_inter_city_order_detail_driver:
                // A missing driver object makes the tap do nothing; the icon is also hidden when
                // the driver's phone is empty.
                if (orderDetail.getCityDriver() == null)
                    break;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.getCityDriver().getDriverPhone()));
                    startActivity(intent1);
                } else {
                    pendingCallPhone = orderDetail.getCityDriver().getDriverPhone();
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.iv_inter_city_order_detail_start_ferry_driver:
                if (orderDetail.getStartFerryDriver() == null)
                    break;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.getStartFerryDriver().getDriverPhone()));
                    startActivity(intent1);
                } else {
                    pendingCallPhone = orderDetail.getStartFerryDriver().getDriverPhone();
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.iv_inter_city_order_detail_end_ferry_driver:
                if (orderDetail.getEndFerryDriver() == null)
                    break;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.getEndFerryDriver().getDriverPhone()));
                    startActivity(intent1);
                } else {
                    pendingCallPhone = orderDetail.getEndFerryDriver().getDriverPhone();
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dials the number stored by the click that triggered the request. Without it, granting the
     * permission would dial nothing.
     */
    @Override
    public void permissionGranted(@NonNull String[] permission) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + pendingCallPhone));
        activity.startActivity(intent);
    }

    /**
     * A denial does nothing, and pendingCallPhone keeps the last number until the next call
     * attempt overwrites it.
     */
    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }
}
