/*
 * Shows a confirmation screen for an intercity seat order and takes it through placing and paying.
 * The order arrives as a sticky InterCityConfirmOrderEvent, caught during EventBus registration in
 * onCreate. bindOrderData fills the route, ferry, price and contact views from that event, and
 * initAdapters lists its passengers and seats. A selected coupon arrives as
 * UserSelectCouponCardEvent and changes totalPrice. The confirm button writes price and discount
 * back into the event and passes it to the presenter. confirmOrderBean, stored on success, is read
 * later by goPay, goHome and paySuc, so those need a confirmed order first.
 */
package com.tt.travel_and.intercity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.CountDownView;
import com.tt.travel_and.intercity.adapter.ConfirmInterCityOrderPassengerListAdapter;
import com.tt.travel_and.intercity.adapter.ConfirmInterCityOrderSeatListAdapter;
import com.tt.travel_and.intercity.bean.InterCityConfirmOrderBean;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;
import com.tt.travel_and.intercity.bean.event.GoHomeEvent;
import com.tt.travel_and.intercity.bean.event.InterCityConfirmOrderEvent;
import com.tt.travel_and.intercity.bean.event.InterCityNeedRefreshEvent;
import com.tt.travel_and.intercity.fragment.InterCityAddContactsFragment;
import com.tt.travel_and.intercity.fragment.InterCityChooseContactsFragment;
import com.tt.travel_and.intercity.listener.AddPassengerListener;
import com.tt.travel_and.intercity.listener.ConfirmInterCityOrderListener;
import com.tt.travel_and.intercity.pop.InterCityOrderPriceDetailPop;
import com.tt.travel_and.intercity.pop.InterCityPassengerNoticPop;
import com.tt.travel_and.intercity.pop.InterCityPayPop;
import com.tt.travel_and.intercity.presenter.impl.ConfirmInterCityOrderPresenterImpl;
import com.tt.travel_and.intercity.view.ConfirmInterCityOrderView;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmInterCityOrderActivity extends BaseActivity<ConfirmInterCityOrderView, ConfirmInterCityOrderPresenterImpl> implements ConfirmInterCityOrderView, ConfirmInterCityOrderListener, AddPassengerListener, InterCityPayPop.ConfirmInterCityPay {


    @BindView(R.id.tv_confirm_inter_city_order_time)
    TextView tvConfirmInterCityOrderTime;
    @BindView(R.id.tv_confirm_inter_city_order_line_start)
    TextView tvConfirmInterCityOrderLineStart;
    @BindView(R.id.tv_confirm_inter_city_order_line_end)
    TextView tvConfirmInterCityOrderLineEnd;
    @BindView(R.id.tv_confirm_inter_city_order_coupon)
    TextView tvConfirmInterCityOrderCoupon;
    @BindView(R.id.tv_confirm_inter_city_order_price)
    TextView tvConfirmInterCityOrderPrice;
    @BindView(R.id.tv_confirm_inter_city_order_price_detail)
    TextView tvConfirmInterCityOrderPriceDetail;
    @BindView(R.id.tv_confirm_inter_city_order_contacts)
    TextView tvConfirmInterCityOrderContacts;
    @BindView(R.id.ll_confirm_inter_city_order_passenger_notic)
    LinearLayout llConfirmInterCityOrderPassengerNotic;
    @BindView(R.id.bt_confirm_inter_city_order_modify_seat)
    Button btConfirmInterCityOrderModifySeat;
    @BindView(R.id.bt_confirm_inter_city_order_choose_coupon)
    Button btConfirmInterCityOrderChooseCoupon;
    @BindView(R.id.ll_confirm_inter_city_order_confirm)
    RelativeLayout llConfirmInterCityOrderConfirm;
    @BindView(R.id.bt_confirm_inter_city_order_choose_contacts)
    Button btConfirmInterCityOrderChooseContacts;
    @BindView(R.id.rl_confirm_inter_city_choose_contacts_fragment)
    RelativeLayout rlConfirmInterCityChooseContactsFragment;
    @BindView(R.id.rl_confirm_inter_city_bottom)
    LinearLayout rlConfirmInterCityBottom;
    @BindView(R.id.tv_confirm_inter_city_order_count_down)
    TextView tvConfirmInterCityOrderCountDown;
    @BindView(R.id.cv_confirm_inter_city_order_count_down)
    CountDownView cvConfirmInterCityOrderCountDown;
    @BindView(R.id.tv_confirm_inter_city_order_start_point)
    TextView tvConfirmInterCityOrderStartPoint;
    @BindView(R.id.tv_confirm_inter_city_order_end_point)
    TextView tvConfirmInterCityOrderEndPoint;
    @BindView(R.id.rclv_confirm_inter_city_order_seat_list)
    RecyclerView rclvConfirmInterCityOrderSeatList;
    @BindView(R.id.rclv_confirm_inter_city_order_passenger_list)
    RecyclerView rclvConfirmInterCityOrderPassengerList;
    @BindView(R.id.tv_confirm_inter_city_order_end_charge_distance)
    TextView tvConfirmInterCityOrderEndChargeDistance;
    @BindView(R.id.tv_confirm_inter_city_order_start_charge_distance)
    TextView tvConfirmInterCityOrderStartChargeDistance;
    @BindView(R.id.tv_confirm_inter_city_order_start_ferry_price)
    TextView tvConfirmInterCityOrderStartFerryPrice;
    @BindView(R.id.ll_confirm_inter_city_order_start_ferry_car)
    LinearLayout llConfirmInterCityOrderStartFerryCar;
    @BindView(R.id.tv_confirm_inter_city_order_end_ferry_price)
    TextView tvConfirmInterCityOrderEndFerryPrice;
    @BindView(R.id.ll_confirm_inter_city_order_end_ferry_car)
    LinearLayout llConfirmInterCityOrderEndFerryCar;
    @BindView(R.id.ll_confirm_inter_city_order_ferry_introduce)
    TextView llConfirmInterCityOrderFerryIntroduce;

    /**
     * Shares the fragment container with addContactsFragment; switchFragment shows one and hides
     * the other, and onKeyDown checks both.
     */
    private InterCityChooseContactsFragment chooseContactsFragment;
    /**
     * Holds only the most recent transaction; switchFragment overwrites it with a fresh one on
     * every call.
     */
    private FragmentTransaction fragmentTransaction;
    private ConfirmInterCityOrderPassengerListAdapter passengerListAdapter;
    private ConfirmInterCityOrderSeatListAdapter seatListAdapter;
    private List<InterCityConfirmOrderEvent.ListPassengerBean> passengers;
    private List<InterCitySelectSeatListBean.SeatBean> seats;
    /**
     * Set by the sticky subscriber during registration in onCreate; if it is still null afterwards
     * the screen finishes before any view is bound.
     */
    private InterCityConfirmOrderEvent confirmOrderEvent;
    private CountDownTimer countDownTimer;
    /**
     * Last contact received from the edit-contact event; switchFragment(1) passes it to
     * addContactsFragment.refreshUi when that panel is shown.
     */
    private InterCityContactListBean contactListBean;
    private InterCityAddContactsFragment addContactsFragment;
    /**
     * Filled by confirmCityOrderSuccess; its order id and price feed the payment request and the
     * order-detail intents.
     */
    InterCityConfirmOrderBean confirmOrderBean;
    private InterCityPayPop payPop;
    /**
     * Built in goPay and reused by onEventPay to query the payment status, so a pay response must
     * follow a goPay call.
     */
    private PayRequestBean payRequest;
    /**
     * An empty string means no coupon; goPay attaches discount fields only when it is non-empty.
     */
    private String discountId = "";
    private int discountType;
    /**
     * Difference between originalPrice and totalPrice after a coupon is applied; reset to 0 when
     * the coupon is cleared.
     */
    double discountAmount = 0;
    /**
     * Undiscounted seat total parsed from the event. applyCoupon subtracts from this value, never
     * from totalPrice, so applying a second coupon does not stack.
     */
    double originalPrice = 0;
    double totalPrice = 0;
    /**
     * Passed to the coupon list as the string extra floorPrice.
     */
    private double minSeatPrice;


    // 0: choose contacts, 1: add contact, 3: no-op, 4: hide all
    private void switchFragment(int index) {
        // Each call opens a new transaction with the search enter and exit animations. Every
        // branch that changes something commits it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.anim_search_in, R.anim.anim_search_out);
        switch (index) {
            case 0:
                LogUtils.e("000000000");
                // The fragment is added to the shared container only once; later calls only toggle
                // its visibility.
                if (!chooseContactsFragment.isAdded()) {
                    fragmentTransaction.add(R.id.rl_confirm_inter_city_choose_contacts_fragment, chooseContactsFragment);
                }
                // Works as a toggle: a visible panel is hidden, a hidden one is shown and
                // refreshed.
                if (chooseContactsFragment.isVisible()) {
                    fragmentTransaction.hide(chooseContactsFragment).commit();
                } else {
                    fragmentTransaction.show(chooseContactsFragment).commit();
                    chooseContactsFragment.refreshUI();
                }
                break;
            case 1:
                LogUtils.e("1111111111111");
                if (!addContactsFragment.isAdded()) {
                    fragmentTransaction.add(R.id.rl_confirm_inter_city_choose_contacts_fragment, addContactsFragment);
                }
                // Same toggle as case 0. When shown, the panel is refreshed with the last contact,
                // which may be null if no contact event has arrived.
                if (addContactsFragment.isVisible()) {
                    fragmentTransaction.hide(addContactsFragment).commit();
                } else {
                    fragmentTransaction.show(addContactsFragment).commit();
                    addContactsFragment.refreshUi(contactListBean);
                }
                break;
            case 3:
                LogUtils.e("333333333333");
                break;
            case 4:
                LogUtils.e("4444444444444");
                if (chooseContactsFragment.isVisible()) {
                    fragmentTransaction.hide(chooseContactsFragment).commit();
                }
                if (addContactsFragment.isVisible()) {
                    fragmentTransaction.hide(addContactsFragment).commit();
                }
                break;
        }
    }

    /**
     * Sets totalPrice to originalPrice minus the voucher, clamped at 0. Example: originalPrice 50
     * and voucher 20 give totalPrice 30 and discountAmount 20. A voucher of 60 gives -10, clamped
     * to 0, so discountAmount becomes 50.
     */
    private void applyCoupon(double voucher) {
        double price;
        price = DoubleUtils.subtract(originalPrice, voucher);
        // Written as a negated comparison, so a NaN result is also clamped to 0.
        if (!(price > 0)) {
            price = 0;
        }
        totalPrice = price;
        // Recomputed from the clamped total, so the discount shown never exceeds the original
        // price.
        discountAmount = DoubleUtils.subtract(originalPrice, totalPrice);
        tvConfirmInterCityOrderCoupon.setText("优惠 " + discountAmount + " 元");
        tvConfirmInterCityOrderPrice.setText("座位费总计：¥ " + totalPrice);

    }

    /**
     * Copies the order event into the views and sets the initial prices. The passenger and seat
     * lists must be non-null, and getPrice must be a numeric string, or parsing throws.
     */
    private void bindOrderData() {


        // These same list objects are later handed to the adapters, so this method must run before
        // initAdapters.
        passengers = confirmOrderEvent.getListPassenger();
        seats = confirmOrderEvent.getListSeat();

        if (confirmOrderEvent.isStartFerry()) {
            llConfirmInterCityOrderStartFerryCar.setVisibility(View.VISIBLE);
            llConfirmInterCityOrderFerryIntroduce.setVisibility(View.VISIBLE);
            tvConfirmInterCityOrderStartChargeDistance.setText(confirmOrderEvent.getStartParkingName() + "  " + confirmOrderEvent.getStartDistance() + "km  接送费：¥" + confirmOrderEvent.getStartFerryAmount());
        } else {
            llConfirmInterCityOrderStartFerryCar.setVisibility(View.GONE);
            llConfirmInterCityOrderFerryIntroduce.setVisibility(View.GONE);
        }
        // The ferry introduction label stays visible if either end has a ferry. That is why the
        // else branch rechecks isStartFerry instead of simply hiding the label.
        if (confirmOrderEvent.isEndFerry()) {
            llConfirmInterCityOrderEndFerryCar.setVisibility(View.VISIBLE);
            llConfirmInterCityOrderFerryIntroduce.setVisibility(View.VISIBLE);
            tvConfirmInterCityOrderEndChargeDistance.setText(confirmOrderEvent.getEndParkingName() + "  " + confirmOrderEvent.getEndDistance() + "km  接送费：¥" + confirmOrderEvent.getEndFerryAmount());
        } else {
            llConfirmInterCityOrderEndFerryCar.setVisibility(View.GONE);
            llConfirmInterCityOrderFerryIntroduce.setVisibility(confirmOrderEvent.isStartFerry() ? View.VISIBLE : View.GONE);
        }
        // originalPrice and totalPrice start equal, so discountAmount stays 0 until a coupon is
        // chosen.
        originalPrice = Double.parseDouble(confirmOrderEvent.getPrice());
        totalPrice = Double.parseDouble(confirmOrderEvent.getPrice());
        minSeatPrice = confirmOrderEvent.getMinSeatPrice();
        tvConfirmInterCityOrderPrice.setText("座位费总计：¥ " + confirmOrderEvent.getPrice());

        tvConfirmInterCityOrderTime.setText(TimePickUtils.getCurrentDay(confirmOrderEvent.getPlanStartTime()) + confirmOrderEvent.getStartTime() + "出发");
        tvConfirmInterCityOrderLineStart.setText(confirmOrderEvent.getLineStartName());
        tvConfirmInterCityOrderLineEnd.setText(confirmOrderEvent.getLineEndName());
        tvConfirmInterCityOrderStartPoint.setText(confirmOrderEvent.getStartName());
        tvConfirmInterCityOrderEndPoint.setText(confirmOrderEvent.getEndName());
        if (seats.size() > 0) {
            rclvConfirmInterCityOrderSeatList.setVisibility(View.VISIBLE);
        } else {
            rclvConfirmInterCityOrderSeatList.setVisibility(View.GONE);
        }

        // The default contact is the first passenger. Type "1" uses the passenger's own name and
        // phone; any other type uses the guardian's name and phone. The choice is also written
        // into the event, so it is sent with the order.
        if (passengers.size() > 0) {
            if (passengers.get(0).getPassengerType().equals("1")) {
                tvConfirmInterCityOrderContacts.setText(passengers.get(0).getPassengerName() + " ( " + passengers.get(0).getPhoneNumber() + " )");
                confirmOrderEvent.setContactName(passengers.get(0).getPassengerName());
                confirmOrderEvent.setContactPhoneNumber(passengers.get(0).getPhoneNumber());
            } else {
                tvConfirmInterCityOrderContacts.setText(passengers.get(0).getGuardianName() + " ( " + passengers.get(0).getGuardianCertificatePhoneNumber() + " )");
                confirmOrderEvent.setContactName(passengers.get(0).getGuardianName());
                confirmOrderEvent.setContactPhoneNumber(passengers.get(0).getGuardianCertificatePhoneNumber());

            }
        }
    }

    private void initFragments() {
        chooseContactsFragment = new InterCityChooseContactsFragment();
        addContactsFragment = new InterCityAddContactsFragment();
    }

    private void initAdapters() {
        // Passengers are listed vertically and seats horizontally; both adapters read the lists
        // taken from the event.
        passengerListAdapter = new ConfirmInterCityOrderPassengerListAdapter(activity, R.layout.item_rclv_confirm_inter_city_order_passenger_list, passengers);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        rclvConfirmInterCityOrderPassengerList.setLayoutManager(manager);
        rclvConfirmInterCityOrderPassengerList.setAdapter(passengerListAdapter);

        seatListAdapter = new ConfirmInterCityOrderSeatListAdapter(activity, R.layout.item_rclv_confirm_inter_city_order_seat_list, seats);
        LinearLayoutManager SeatManager = new LinearLayoutManager(activity);
        SeatManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclvConfirmInterCityOrderSeatList.setLayoutManager(SeatManager);
        rclvConfirmInterCityOrderSeatList.setAdapter(seatListAdapter);
    }

    /**
     * When placing the order fails, an InterCityNeedRefreshEvent is posted so listeners can
     * reload, and this screen closes.
     */
    @Override
    public void confirmCityOrderFail() {
        EventBusUtil.post(new InterCityNeedRefreshEvent());
        finish();
    }

    @Override
    public void confirmCityOrderSuccess(InterCityConfirmOrderBean confirmOrderBean) {
        this.confirmOrderBean = confirmOrderBean;

        Intent intent = new Intent(activity, InterCityOrderDetailActivity.class);
        intent.putExtra("cityOrderId", this.confirmOrderBean.getCityOrderId());
        intent.putExtra("payAmount", this.confirmOrderBean.getPrice());
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
    }


    @Override
    public void goHome() {

        payPop.dismiss();

        Intent intent = new Intent(activity, InterCityOrderDetailActivity.class);
        intent.putExtra("cityOrderId", confirmOrderBean.getCityOrderId());
        intent.putExtra("payAmount", confirmOrderBean.getPrice());
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void goPay(int payType) {
        payPop.dismiss();
        payRequest = new PayRequestBean();
        payRequest.setPayType(payType);
        payRequest.setAmount(DoubleUtils.retain(confirmOrderBean.getPrice()));
        payRequest.setAppType("yunnan");
        payRequest.setOrderNo(confirmOrderBean.getCityOrderId() + "");
        payRequest.setMemberId(UserManager.getInstance().getMemberId());
        payRequest.setBody("1");
        if (discountId.length() > 0) {
            payRequest.setDiscountId(discountId);
            payRequest.setDiscountMemberId(discountId);
            payRequest.setDiscountType(discountType);
        }
        presenter.onPay(payRequest);
    }

    @Override
    protected void createPresenter() {
        setPresenter(new ConfirmInterCityOrderPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_inter_city_order;
    }

    @Override
    public void onBack() {
        switchFragment(4);
        switchFragment(0);
    }

    @Override
    public void onChooseContactsBack(int code) {
        switch (code) {
            case 0:
                switchFragment(4);
                break;
            case 1:
                switchFragment(4);
                switchFragment(1);
                break;
            case 2:
                switchFragment(4);
                // Flushes the pending hide so isVisible reports false. Otherwise switchFragment(0)
                // would treat the panel as still visible and hide it instead of showing it.
                getSupportFragmentManager().executePendingTransactions();
                switchFragment(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBusUtil.register(activity);
        if (confirmOrderEvent == null) {
            finish();
            return;
        }
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleText("确认订单");
        // Order matters here: the fragments must exist before any click can call switchFragment,
        // and bindOrderData must fill the lists before initAdapters uses them.
        initFragments();
        bindOrderData();
        initAdapters();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBusUtil.unregister(activity);
    }

    @Override
    public void onCouponListBack(int couponType, CouponBean couponBean) {

    }

    /**
     * Because it is sticky, a GoHomeEvent still cached when this screen registers closes the
     * screen at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventGoHomeEnent(GoHomeEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventInterCityConfirmOrderBean(InterCityConfirmOrderEvent confirmOrderEvent) {
        this.confirmOrderEvent = confirmOrderEvent;
        LogUtils.e(confirmOrderEvent.toString());
        EventBusUtil.removeSticky(confirmOrderEvent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventInterCityEditContactsEvent(InterCityContactListBean contactListBean) {
        this.contactListBean = contactListBean;
        tvConfirmInterCityOrderContacts.setText(contactListBean.getContaceName() + " ( " + contactListBean.getContactPhoneNumber() + " )");
        confirmOrderEvent.setContactName(contactListBean.getContaceName());
        confirmOrderEvent.setContactPhoneNumber(contactListBean.getContactPhoneNumber());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean payResponse) {
        if (payResponse.isPaySuc()) {
            presenter.searchPayStatus(payRequest);
        } else {
            toast(getString(R.string.common_pay_cancel));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserSelectCouponCardEvent(UserSelectCouponCardEvent event) {
        if (StringUtil.isNotEmpty(event.getDiscountId())) {
            discountType = event.getDiscountType();
            discountId = event.getDiscountId();
            applyCoupon(event.getFreeVoucher());
        } else {
            discountId = "";
            discountAmount = 0;
            discountType = 0;
            totalPrice = Double.parseDouble(confirmOrderEvent.getPrice());
            tvConfirmInterCityOrderPrice.setText("座位费总计：¥ " + totalPrice);
            tvConfirmInterCityOrderCoupon.setText("优惠活动");
        }
    }

    /**
     * While the back key is handled, an open contact panel is hidden instead of leaving the
     * screen. The key is passed to super only when no contact panel is open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (chooseContactsFragment != null && chooseContactsFragment.isVisible()) {
                switchFragment(4);
                return false;
            }
            if (addContactsFragment != null && addContactsFragment.isVisible()) {
                switchFragment(4);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.bt_confirm_inter_city_order_modify_seat, R.id.bt_confirm_inter_city_order_choose_coupon, R.id.bt_confirm_inter_city_order_choose_contacts, R.id.tv_confirm_inter_city_order_price_detail, R.id.ll_confirm_inter_city_order_passenger_notic, R.id.ll_confirm_inter_city_order_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both branches pass the same arguments: the order event and the current discount
            // amount.
            case R.id.tv_confirm_inter_city_order_price_detail:
                InterCityOrderPriceDetailPop pop = new InterCityOrderPriceDetailPop(activity);
                if (discountId.equals("")) {
                    pop.show(confirmOrderEvent, discountAmount);
                } else {
                    pop.show(confirmOrderEvent, discountAmount);
                }
                break;
            case R.id.ll_confirm_inter_city_order_passenger_notic:
                new InterCityPassengerNoticPop(activity).show();
                break;
            // Closes this screen so the screen beneath it, where seats were picked, shows again.
            case R.id.bt_confirm_inter_city_order_modify_seat:
                finish();
                break;
            case R.id.bt_confirm_inter_city_order_choose_coupon:
                // Sends the route, the event's price, minSeatPrice as floorPrice and the current
                // discountId to the coupon list.
                Intent intent = new Intent(activity, UserCouponListActivity.class);
                intent.putExtra("couponCallType", 8);
                intent.putExtra("fromType", 1);
                intent.putExtra("routeId", confirmOrderEvent.getCityRouteLineId());
                intent.putExtra("payAmount", confirmOrderEvent.getPrice());
                intent.putExtra("floorPrice", minSeatPrice + "");
                intent.putExtra("selectId", discountId);
                startActivity(intent);
                break;
            case R.id.bt_confirm_inter_city_order_choose_contacts:
                switchFragment(0);
                break;
            case R.id.ll_confirm_inter_city_order_confirm:
                //下单
                confirmOrderEvent.setPrice(totalPrice + "");
                confirmOrderEvent.setDiscountId(discountId);
                confirmOrderEvent.setDiscountType(discountType);
                // The presenter replies through confirmCityOrderSuccess or confirmCityOrderFail.
                presenter.confirmCityOrder(confirmOrderEvent);
                break;
        }
    }

    @Override
    public void paySuc() {
        toast(getString(R.string.common_pay_suc));
        Intent intent = new Intent(activity, InterCityOrderDetailActivity.class);
        intent.putExtra("cityOrderId", confirmOrderBean.getCityOrderId());
        intent.putExtra("payAmount", confirmOrderBean.getPrice());
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
        LogUtils.e("支付成功" + confirmOrderBean.getCityOrderId());

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
