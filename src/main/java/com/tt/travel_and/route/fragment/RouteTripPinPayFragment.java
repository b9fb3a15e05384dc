/*
 * Shows the payment screen for a pooled trip order and sends its payment. initData reads the order
 * from the fragment arguments, fills a collapsed pay-type list, shows the order amount, then wires
 * the pay-type list and the boarding-station prompt. A coupon is chosen in another activity and
 * comes back as an EventBus event that recomputes payAmount. The pay button builds a
 * PayRequestBean from selectedPayType, payAmount and selectedCouponId and hands it to the
 * presenter. A later PayResponseBean event triggers a status query with that same request, and
 * paySuc opens RouteTripPinCodeActivity and closes the host activity.
 */
package com.tt.travel_and.route.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.route.activity.RouteTripPinCodeActivity;
import com.tt.travel_and.route.adapter.RoutePinPayAdapter;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.bean.PinTripSiteBean;
import com.tt.travel_and.route.presenter.impl.RouteTripPinPayPresenterImpl;
import com.tt.travel_and.route.view.RouteTripPinPayView;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;
import com.tt.travel_and.user.util.SelectPayTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RouteTripPinPayFragment extends BaseNetChangeReceiverFragment<RouteTripPinPayView, RouteTripPinPayPresenterImpl> implements RouteTripPinPayView, PermissionListener {

    /**
     * Pay types currently shown in the list. The adapter is built on this same list, so it is
     * always edited in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<PayTypeBean> payTypes = new ArrayList<>();
    /**
     * 支付渠道
     */
    private int selectedPayType;

    private RoutePinPayAdapter payTypeAdapter;

    private int unusedCounter;
    /**
     * 使用的优惠券id
     */
    private String selectedCouponId = "";

    private boolean unusedFlag;
    /**
     * 优惠抵消的金额
     */
    double couponDiscountAmount = 0;

    private SelectPayTypeUtil payTypeUtil;

    /**
     * Order read from the arguments. It supplies the order amount, the order number sent with the
     * payment and the boarding data, and is forwarded as is to the next screen.
     */
    private PinFtTripOrderBean ftTripOrder;
    /**
     * 待支付金额
     */
    private double payAmount;
    /**
     * 订单金额
     */
    private double orderAmount;

    /**
     * Kept after doPay so that onEventPay can query the status of the same request.
     */
    private PayRequestBean payRequest;

    private CouponBean selectedCoupon;

    @BindView(R.id.ll_route_pin_pay_station_prompt)
    LinearLayout mLlRoutePinPayStationPrompt;
    @BindView(R.id.tv_route_pin_pay_station_prompt)
    TextView mTvRoutePinPayStationPrompt;
    @BindView(R.id.btn_route_pin_pay_do)
    Button mBtnPay;
    @BindView(R.id.tv_route_pin_pay_price)
    TextView mTvRoutePayPrice;
    @BindView(R.id.tv_route_pin_pay_coupon_money)
    TextView mTvRoutePayCouponMoney;
    @BindView(R.id.rl_route_pin_pay_coupon)
    ViewGroup mRlRoutePayCoupon;

    @BindView(R.id.nls_route_pin_pay_type)
    NoScrollListView mNlsRoutePayType;
    @BindView(R.id.ll_route_pin_pay_msg_all)
    LinearLayout mLlRoutePayMsgAll;
    @BindView(R.id.cb_route_pin_pay_type)
    CheckBox mCbRoutePayMoreType;

    @BindView(R.id.ll_route_pin_pay_prompt)
    LinearLayout mLlRoutePinPayPrompt;

    /**
     * Read from the arguments and passed on to RouteTripPinCodeActivity under the same key.
     */
    private boolean needBackHome;
    private int couponDiscountType;
    private DriverInfoBean driverInfo;

    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_pin_pay;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteTripPinPayPresenterImpl());
    }

    @Override
    public void getPinPieceSuc(PinTripOrderBean successfullyBean) {

    }

    @Override
    public void getCouponSuc(List<CouponBean> coupons) {

    }

    @Override
    public void getBankOrderSuc(BankPayOrderBean bankPayOrderBean) {

    }

    @Override
    public void paySuc() {
        toast(getString(R.string.common_pay_suc));
        // Posted before leaving so that subscribers elsewhere can reload the pooled trip.
        EventBusUtil.post(new PinNeedRefreshBean());
        //跳转支付成功界面
        Intent intent = new Intent(activity, RouteTripPinCodeActivity.class);
        // These extras use the same keys as this fragment's arguments, so the next screen reads
        // the order the same way.
        intent.putExtra("routePinFtTripOrder", ftTripOrder);
        intent.putExtra("routePinFtIsNeedBackHome", needBackHome);
        startActivity(intent);
        // Finishing the host activity takes the payment screen off the back stack, so Back does
        // not lead to an order that is already paid.
        activity.finish();

    }

    @Override
    protected void initData() {
        // Order matters: setupPayTypes gives payTypes to the adapter and reads ftTripOrder, and
        // both are filled here.
        loadOrderArguments();
        setupPayTypes();

    }

    /**
     * 加载订单相关的参数
     */
    private void loadOrderArguments() {
        Bundle args = getArguments();
        // The arguments must carry routePinFtTripOrder, because the calls below use ftTripOrder
        // directly.
        ftTripOrder = (PinFtTripOrderBean) args.getSerializable("routePinFtTripOrder");
        needBackHome = args.getBoolean("routePinFtIsNeedBackHome", false);
        payTypeUtil = new SelectPayTypeUtil();
        // Starts collapsed: the first entry with pay type 2 is dropped from the pay history, then
        // only the first remaining entry is kept.
        payTypes.addAll(payTypeUtil.getHistoryForBlueIcon());
        for (int i = 0; i < payTypes.size(); i++) {
            if (2 == payTypes.get(i).getPayType()) {
                payTypes.remove(i);
                break;
            }
        }
        while (payTypes.size() > 1) {
            payTypes.remove(payTypes.size() - 1);
        }
        // Relies on at least one entry surviving the filtering. The first remaining entry becomes
        // the default choice.
        payTypes.get(0).setChecked(true);
        selectedPayType = payTypes.get(0).getPayType();
        orderAmount= ftTripOrder.getFtOrderAmount();
        // No coupon is applied yet, so the amount to pay equals the order amount.
        payAmount = orderAmount;
        mTvRoutePayCouponMoney.setText("0"+getString(R.string.common_cost_yuan));
        mTvRoutePayPrice.setText(""+ DoubleUtils.retain(orderAmount));
        mBtnPay.setEnabled(true);
        mLlRoutePayMsgAll.setVisibility(View.VISIBLE);
    }

    /**
     * 设置支付选项
     */
    private void setupPayTypes() {

        payTypeAdapter = new RoutePinPayAdapter(activity, R.layout.item_route_process_pin_pay, payTypes);
        mNlsRoutePayType.setAdapter(payTypeAdapter);
        mNlsRoutePayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: every entry is unchecked before the tapped one is checked.
                // selectedPayType is the value doPay later sends.
                for (int i = 0; i < payTypes.size(); i++) {
                    payTypes.get(i).setChecked(false);
                }
                payTypes.get(position).setChecked(true);
                selectedPayType = payTypes.get(position).getPayType();
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        // 上车类型为0或2时显示上车站点提示
        if (StringUtil.equals(ftTripOrder.getFtGetOnType(),"0","2") && CollectionUtil.isNotEmpty(ftTripOrder.getFtReSitesOfLine())){
            PinTripSiteBean site = null;
            for (int i = 0; i < ftTripOrder.getFtReSitesOfLine().size(); i++) {
                // Linear search in which the first site whose id equals the boarding site id wins.
                if (StringUtil.equals(ftTripOrder.getFtReSitesOfLine().get(i).getSiteId(),ftTripOrder.getFtGetOnLocationFtSiteId())){
                    site = ftTripOrder.getFtReSitesOfLine().get(i);
                    break;
                }
            }
            if (site != null){
                // The resource string is formatted with the site name and then parsed as HTML, so
                // markup in the resource is rendered.
                String content = String.format(getString(R.string.route_pin_pay_station_prompt),site.getSiteName());
                mLlRoutePinPayStationPrompt.setVisibility(View.VISIBLE);
                mTvRoutePinPayStationPrompt.setText(Html.fromHtml(content));
            }
        }else {
            mLlRoutePinPayStationPrompt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so coupon and payment events still
        // arrive while another activity, such as the coupon list, is in front.
        EventBusUtil.register(this);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void permissionGranted(@NonNull String[] permission) {

    }

    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress indicator still shown from a pending request before the screen goes
        // away.
        hideProgress();
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.btn_route_pin_pay_do, R.id.rl_route_pin_pay_coupon, R.id.rl_route_pin_pay_more_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_route_pin_pay_do:
                doPay();
                break;
            case R.id.rl_route_pin_pay_coupon:
                openCouponList();
                break;
            case R.id.rl_route_pin_pay_more_type:
                // One entry means the list is collapsed, so it expands to the whole history minus
                // its first pay type 2 entry. Otherwise it collapses to the first entry of that
                // filtered history. For example, a history of types [1, 2, 3] expands to [1, 3]
                // and collapses to [1].
                if (payTypes.size() == 1) {
                    payTypes.clear();
                    payTypes.addAll(payTypeUtil.getHistoryForBlueIcon());
                    for (int i = 0; i < payTypes.size(); i++) {
                        if (2 == payTypes.get(i).getPayType()) {
                            payTypes.remove(i);
                            break;
                        }
                    }
                } else {
                    payTypes.clear();
                    List<PayTypeBean> paySelectedCache = new ArrayList<>();
                    paySelectedCache.addAll(payTypeUtil.getHistoryForBlueIcon());
                    for (int i = 0; i < paySelectedCache.size(); i++) {
                        if (2 == paySelectedCache.get(i).getPayType()) {
                            paySelectedCache.remove(i);
                            break;
                        }
                    }
                    payTypes.add(paySelectedCache.get(0));
                }
                // Restores the check mark on the entry that matches the current selection.
                // Expanding or collapsing never changes selectedPayType itself.
                for (int i = 0; i < payTypes.size(); i++) {
                    if (selectedPayType == payTypes.get(i).getPayType()) {
                        payTypes.get(i).setChecked(true);
                    }
                }
                // The checkbox only mirrors the expanded state and flips on each tap.
                mCbRoutePayMoreType.setChecked(!mCbRoutePayMoreType.isChecked());
                payTypeAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 调用支付
     */
    private void doPay() {
        // A new request is built on each tap and overwrites the field, so the later status query
        // uses the latest attempt.
        payRequest = new PayRequestBean();
        payRequest.setPayType(selectedPayType);
        // payAmount already has any coupon deducted and is never negative. It is passed through
        // DoubleUtils.retain, the same as the price shown on screen.
        payRequest.setAmount(DoubleUtils.retain(payAmount));
        payRequest.setAppType("yunnan");
        payRequest.setOrderNo(ftTripOrder.getFtPieceId());
        payRequest.setMemberId(UserManager.getInstance().getMemberId());
        payRequest.setBody("4");
        // An empty id means no coupon, and then no discount fields are sent. Otherwise the same id
        // fills both discount fields.
        if (StringUtil.isNotEmpty(selectedCouponId)) {
            payRequest.setDiscountId(selectedCouponId);
            payRequest.setDiscountMemberId(selectedCouponId);
        }
        presenter.onPay(payRequest);
    }

    /**
     * 打开优惠券列表
     */
    private void openCouponList() {
        Intent intent = new Intent(activity, UserCouponListActivity.class);
        intent.putExtra("couponCallType", 7);
        intent.putExtra("fromType", 1);
        intent.putExtra("routeId", "");
        // Both the amount and the floor price are the undiscounted order amount, so the coupon
        // list judges coupons against the full price. The choice comes back through
        // onEventUserSelectCouponCardEvent, not through an activity result.
        intent.putExtra("payAmount", "" + orderAmount);
        intent.putExtra("floorPrice", "" + orderAmount);
        intent.putExtra("selectId", selectedCouponId);
        startActivity(intent);
    }

    /**
     * 更新界面支付金额
     */
    private void applyCouponDiscount(final double map) {
        // Always starts from orderAmount, so choosing a new coupon replaces the previous discount
        // instead of adding to it.
        double price=orderAmount;

        double priceApply = DoubleUtils.subtract(price, map);
        // Clamps the amount at zero. For example, an order of 30 with a voucher of 10 pays 20 and
        // shows 10 off. With a voucher of 50 it pays 0 and shows 30 off, so the discount never
        // exceeds the order.
        priceApply = priceApply > 0 ? priceApply : 0;

        payAmount = priceApply;
        couponDiscountAmount = DoubleUtils.subtract(price, priceApply);
        mTvRoutePayCouponMoney.setText(couponDiscountAmount + getString(R.string.common_cost_yuan));
        mTvRoutePayPrice.setText(""+DoubleUtils.retain(payAmount));
        mBtnPay.setEnabled(true);
        mLlRoutePayMsgAll.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean payResponseBean) {
        // Payment result posted on the EventBus. Success starts a status query with the request
        // kept by doPay. Failure only shows a cancel toast and leaves the screen as it is.
        if (payResponseBean.isPaySuc()) {
            presenter.searchPayStatus(payRequest);
        } else {
            toast(getString(R.string.common_pay_cancel));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserSelectCouponCardEvent(UserSelectCouponCardEvent event) {
        // A non-empty discount id means a coupon was chosen. An empty one clears the coupon and
        // restores the full order amount, which matches the starting state set in
        // loadOrderArguments.
        if (StringUtil.isNotEmpty(event.getDiscountId())) {
            couponDiscountType = event.getDiscountType();
            selectedCouponId = event.getDiscountId();
            double freeVoucher = event.getFreeVoucher();
            applyCouponDiscount(freeVoucher);
        } else {
            selectedCouponId="";
            couponDiscountAmount = 0;
            couponDiscountType = 0;
            payAmount = orderAmount;
            mTvRoutePayCouponMoney.setText("0"+getString(R.string.common_cost_yuan));
            mTvRoutePayPrice.setText(""+ DoubleUtils.retain(orderAmount));
            mBtnPay.setEnabled(true);
            mLlRoutePayMsgAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
