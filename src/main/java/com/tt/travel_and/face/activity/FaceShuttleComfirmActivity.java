/*
 * Confirms a scanned shuttle order and pays for it, optionally with a coupon. payMsg from the
 * intent's ScanBean fills the views and the pay pop. The first confirm tap creates the order
 * through the presenter; doOrderSuc stores it, copies its fields into ftTripOrder and shows the
 * pop, and later taps only reopen the pop. Coupon events update discountId, discountType and
 * payAmount, which goPay puts into the PayRequestBean. A successful pay event leads to a status
 * query, and paySuc opens the route screen for the order.
 */
package com.tt.travel_and.face.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.face.pop.ShuttlePayPop;
import com.tt.travel_and.face.presenter.impl.FaceShuttleConfirmPresenterImpl;
import com.tt.travel_and.face.view.FaceShuttleCofirmView;
import com.tt.travel_and.home.bean.ScanBean;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.activity.RouteProcessPinTrainActivity;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceShuttleComfirmActivity extends BaseActivity<FaceShuttleCofirmView, FaceShuttleConfirmPresenterImpl> implements FaceShuttleCofirmView, ShuttlePayPop.ConfirmPay {
    @BindView(R.id.tv_face_shuttle_confirm_start)
    TextView mTvFaceShuttleConfirmStart;
    @BindView(R.id.tv_face_shuttle_confirm_end)
    TextView mTvFaceShuttleConfirmEnd;
    @BindView(R.id.tv_face_shuttle_confirm_pepole_num)
    TextView mTvFaceShuttleConfirmPepoleNum;
    @BindView(R.id.btn_face_shuttle_confirm)
    Button mBtnFaceShuttleConfirm;
    @BindView(R.id.tv_face_shuttle_order_amount)
    TextView mTvFaceShuttleOrderAmount;

    /**
     * Shuttle order data from the scanned code; ShuttlePayPop also receives it when it is built.
     */
    private ShuttlePayMsgBean payMsg;
    private ShuttlePayPop payPop;

    /**
     * Null until the order exists; onViewClicked uses it to decide between creating an order and
     * reopening the pop, so a second order is not created.
     */
    private PinTripOrderBean tripOrder;
    /**
     * Holds tripOrder's fields in their Ft-prefixed form, with numbers turned into strings; this
     * file reads only its piece id, in paySuc.
     */
    private PinFtTripOrderBean ftTripOrder;

    private PayRequestBean payRequest;

    /**
     * Coupon state: an empty discountId means no coupon, and goPay sends the discount fields only
     * when discountId is non-empty.
     */
    private int discountType = 0;
    private String discountId = "";
    private double discountAmount = 0.00;//优惠金额
    private double payAmount;//订单支付金额
    private double orderAmount;//订单未优惠金额

    @Override
    protected void createPresenter() {
        setPresenter(new FaceShuttleConfirmPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.face_shuttle_confirm_order));
        showBackButton();
        // payMsg must be read before initView, which builds the pop from it and fills the views.
        readIntentData();
        initView();
        // Registered after initView, so payPop already exists when a coupon or pay event is
        // handled.
        EventBusUtil.register(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }

    private void readIntentData() {
        ScanBean scanMsg = (ScanBean) getIntent().getSerializableExtra("shttuleMsg");
        // Assumes the intent holds a ScanBean under "shttuleMsg" whose data is a
        // ShuttlePayMsgBean; otherwise the casts fail.
        payMsg = (ShuttlePayMsgBean) scanMsg.getData();
    }

    private void initView() {
        payPop = new ShuttlePayPop(activity, payMsg, this);
        mTvFaceShuttleConfirmStart.setText(payMsg.getMemberStartPointName());
        mTvFaceShuttleConfirmEnd.setText(payMsg.getMemberEndPointName());
        mTvFaceShuttleConfirmPepoleNum.setText(payMsg.getMemberNum() + "人");
        mTvFaceShuttleOrderAmount.setText("¥" + payMsg.getOrderAmount());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_shuttle_confirm;
    }

    @OnClick(R.id.btn_face_shuttle_confirm)
    public void onViewClicked() {
        if (tripOrder == null) {
            presenter.doOrder(payMsg);
        } else {
            payPop.show();
        }
    }

    @Override
    public void doOrderSuc(PinTripOrderBean pinTripOrderBean) {
        tripOrder = pinTripOrderBean;
        // Both amounts start at the undiscounted payMsg amount, and a coupon chosen later lowers
        // payAmount from orderAmount.
        orderAmount = payMsg.getOrderAmount();//传递进来的未优惠金额
        payAmount = orderAmount;
        ftTripOrder = new PinFtTripOrderBean();
        ftTripOrder.setFtOrderAmount(tripOrder.getOrderAmount());
        ftTripOrder.setFtTripId(tripOrder.getTripId());
        ftTripOrder.setFtDriverId(tripOrder.getDriverId());
        ftTripOrder.setFtMemberNum(tripOrder.getMemberNum() + "");
        ftTripOrder.setFtLuggageNum(tripOrder.getLuggageNum() + "");
        ftTripOrder.setFtReSitesOfLine(tripOrder.getSiteIdList());
        ftTripOrder.setFtPieceId(tripOrder.getId());

        ftTripOrder.setFtGetOnType(tripOrder.getGetOnType());
        ftTripOrder.setFtLatestTime(tripOrder.getLatestTime());
        ftTripOrder.setFtEarliestTime(tripOrder.getEarliestTime());
        ftTripOrder.setFtGetOffType(tripOrder.getGetOffType());
        ftTripOrder.setFtGetOnLocationFtSiteId(tripOrder.getGetOnLocationFtSiteId());
        ftTripOrder.setFtGetOffLocationFtSiteId(tripOrder.getGetOffLocationFtSiteId());
        ftTripOrder.setFtMemberStartPointLat(tripOrder.getMemberStartPointLat() + "");
        ftTripOrder.setFtMemberStartPointLon(tripOrder.getMemberStartPointLon() + "");
        ftTripOrder.setFtMemberStartPointName(tripOrder.getMemberStartPointName());
        ftTripOrder.setFtMemberEndPointLat(tripOrder.getMemberEndPointLat() + "");
        ftTripOrder.setFtMemberEndPointLon(tripOrder.getMemberEndPointLon() + "");
        ftTripOrder.setFtMemberEndPointName(tripOrder.getMemberEndPointName());
        ftTripOrder.setIsWalkNavigation(tripOrder.getIsWalkNavigation());

        payPop.show();
    }

    @Override
    public void goPay(int type) {
        payRequest = new PayRequestBean();
        payRequest.setPayType(type);
        // The amount sent is payAmount after any coupon, passed through DoubleUtils.retain.
        payRequest.setAmount(DoubleUtils.retain(payAmount));
        payRequest.setAppType("yunnan");
        // The order number is the created order's id, the same value paySuc later passes on as the
        // piece id.
        payRequest.setOrderNo(tripOrder.getId());
        payRequest.setMemberId(UserManager.getInstance().getMemberId());
        payRequest.setBody("4");

        // discountId is sent both as the discount id and as the discount member id.
        if (discountId.length() > 0) {
            payRequest.setDiscountId(discountId);
            payRequest.setDiscountMemberId(discountId);
            payRequest.setDiscountType(discountType);
        }
        presenter.onPay(payRequest);
    }

    @Override
    public void paySuc() {
        toast(getString(R.string.common_pay_suc));
        // Posts PinNeedRefreshBean for subscribers elsewhere, then opens the route screen with the
        // piece id and closes this one.
        EventBusUtil.post(new PinNeedRefreshBean());
        Intent intent = new Intent(activity, RouteProcessPinTrainActivity.class);
        intent.putExtra("routePinTripOrderId", ftTripOrder.getFtPieceId());
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean bean) {
        if (bean.isPaySuc()) {
            // The presenter re-checks the payment with the same payRequest that goPay built.
            presenter.searchPayStatus(payRequest);
        } else {
            toast(getString(R.string.common_pay_cancel));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserSelectCouponCardEvent(UserSelectCouponCardEvent event) {
        // A non-empty discountId applies that coupon; an empty one resets all coupon state and
        // restores the full amount.
        if (StringUtil.isNotEmpty(event.getDiscountId())) {
            discountType = event.getDiscountType();
            discountId = event.getDiscountId();

            payPop.setCoupon(event);
            applyDiscount(event.getFreeVoucher());
        } else {
            discountId = "";
            discountAmount = 0.0;
            discountType = 0;
            payAmount = payMsg.getOrderAmount();
            payPop.setCoupon(null);
            payPop.setNoCoupon();

            // payAmount ends at orderAmount, the undiscounted value copied from payMsg in
            // doOrderSuc.
            payAmount = orderAmount;
            mTvFaceShuttleOrderAmount.setText("¥" + payAmount);
        }
    }

    /**
     * 使用优惠
     *
     * @param price 优惠金额
     */
    private void applyDiscount(double price) {

        // The result is clamped at zero: with orderAmount 20 and a coupon of 5, the pay amount is
        // 15 and the discount 5; with a coupon of 25 the difference of -5 becomes 0 and the
        // discount becomes 20.
        double payAmount = DoubleUtils.subtract(orderAmount, price);
        payAmount = payAmount > 0 ? payAmount : 0;
        this.payAmount = payAmount;
        this.discountAmount = DoubleUtils.subtract(orderAmount, payAmount);

        mTvFaceShuttleOrderAmount.setText("¥" + this.payAmount);
        // The pop receives the payable amount, the original amount and a discount label built from
        // discountAmount.
        payPop.setPrice("" + this.payAmount, "" + orderAmount, "优惠" + discountAmount + getString(R.string.common_cost_yuan));
    }

}
