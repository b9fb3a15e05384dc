/*
 * Fee detail screen for a trip order. onCreate reads the serialized OrderBean from the
 * "routeOrder" extra, asks the presenter for its amount breakdown, and then wires the RecyclerView
 * adapter to the amountDetails list. One presenter callback replaces the contents of that list and
 * refreshes the adapter. The other fills the fee TextViews from a PayDetailBean and maps its
 * pay-type code to a label.
 */
package com.tt.travel_and.pay.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.adapter.OrderAmountDetailAdapter;
import com.tt.travel_and.pay.bean.OrderAmountDetailBean;
import com.tt.travel_and.pay.bean.PayDetailBean;
import com.tt.travel_and.pay.presenter.impl.PayDetailPresenterImpl;
import com.tt.travel_and.pay.view.PayDetailView;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 费用明细的Activity
 */
public class PayDetailActivity extends BaseActivity<PayDetailView, PayDetailPresenterImpl> implements PayDetailView {

    @BindView(R.id.tv_route_detail_all)
    TextView mTvRouteDetailAll;
    @BindView(R.id.tv_route_detail_mile_fee)
    TextView mTvRouteDetailMileFee;
    @BindView(R.id.tv_route_detail_duration_fee)
    TextView mTvRouteDetailDurationFee;
    @BindView(R.id.tv_route_detail_night_fee)
    TextView mTvRouteDetailNightFee;
    @BindView(R.id.tv_route_detail_distance_fee)
    TextView mTvRouteDetailDistanceFee;
    @BindView(R.id.tv_route_detail_reduce_fee)
    TextView mTvRouteDetailReduceFee;
    @BindView(R.id.tv_route_detail_passengerTip_fee)
    TextView mTvRouteDetailPassengerTipFee;
    @BindView(R.id.tv_route_detail_break_fee)
    TextView mTvRouteDetailBreakFee;
    @BindView(R.id.tv_route_detail_pay_type)
    TextView mTvRouteDetailPayType;
    @BindView(R.id.tv_route_detail_mile)
    TextView mTvRouteDetailMile;
    @BindView(R.id.tv_route_detail_duration)
    TextView mTvRouteDetailDuration;
    @BindView(R.id.tv_route_detail_night)
    TextView mTvRouteDetailNight;
    @BindView(R.id.tv_route_detail_distance)
    TextView mTvRouteDetailDistance;
    @BindView(R.id.tv_route_detail_min_cost_fee)
    TextView mTvRouteDetailMinCostFee;
    @BindView(R.id.ll_no_message)
    LinearLayout mLlNoMessage;
    @BindView(R.id.rclv_pay_detail)
    RecyclerView rclvPayDetail;

    private OrderBean routeOrder;
    private OrderAmountDetailAdapter amountDetailAdapter;
    /**
     * List backing the adapter; callbacks change it in place instead of replacing it, so the
     * adapter keeps working on the same instance.
     */
    private List<OrderAmountDetailBean.ListBean> amountDetails = new ArrayList<>();

    /**
     * 请求数据的方法
     */
    private void fetchOrderAmountDetail() {
        // The extra must be present: a missing routeOrder would make getId throw.
        routeOrder = (OrderBean) getIntent().getSerializableExtra("routeOrder");
        presenter.getOrderAmountDetail(routeOrder.getId());
    }

    /**
     * 初始化Adapter
     */
    private void initRecyclerView() {
        // The adapter receives amountDetails itself, so later clear and addAll calls on that list
        // show up after notifyDataSetChanged.
        amountDetailAdapter = new OrderAmountDetailAdapter(activity, R.layout.item_rclv_pay_detail, amountDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rclvPayDetail.setLayoutManager(layoutManager);
        rclvPayDetail.setAdapter(amountDetailAdapter);
    }

    /**
     * 获取费用明细
     *
     * @param detail 明细信息
     */
    @Override
    public void getOrderAmountDetailSuc(OrderAmountDetailBean detail) {
        // Clearing first makes each response replace the earlier rows instead of adding to them;
        // this callback relies on initRecyclerView having created amountDetailAdapter.
        amountDetails.clear();
        amountDetails.addAll(detail.getList());
        amountDetailAdapter.notifyDataSetChanged();
    }

    /**
     * 获取费用明细
     *
     * @param detail 明细信息
     */
    @Override
    public void getPayDetailSuc(PayDetailBean detail) {
        mTvRouteDetailAll.setText(detail.getOrderAmount() + ""); //总计
        mTvRouteDetailMile.setText("里程费(" + detail.getDistance() + "公里)");
        mTvRouteDetailDuration.setText("时长费(" + detail.getOrderMinutes() + "分钟)");
        // The night and long-distance labels are set only when there is something to show;
        // otherwise they keep the text from the layout.
        if (detail.getNightMinutes() > 0.0) {
            mTvRouteDetailNight.setText("夜间费(" + detail.getNightMinutes() + "分钟)");
        }

        if (detail.getDistance() > 20.0) {
            // Only the kilometres beyond 20 count, e.g. a distance of 26.5 shows 远途费(6.5公里).
            mTvRouteDetailDistance.setText("远途费(" + (detail.getDistance() - 20.0) + "公里)");
        }

        // Each fee is the bean value followed by the currency unit string from resources.
        mTvRouteDetailMinCostFee.setText(detail.getLowFee() + getString(R.string.common_cost_yuan)); //单位
        mTvRouteDetailMileFee.setText(detail.getDistanceFee() + getString(R.string.common_cost_yuan));
        mTvRouteDetailDurationFee.setText(detail.getMinuteFee() + getString(R.string.common_cost_yuan));
        mTvRouteDetailNightFee.setText(detail.getNightFee() + getString(R.string.common_cost_yuan));
        mTvRouteDetailDistanceFee.setText(detail.getLongFee() + getString(R.string.common_cost_yuan));
        mTvRouteDetailReduceFee.setText(detail.getDiscountFee() + getString(R.string.common_cost_yuan));
        mTvRouteDetailPassengerTipFee.setText(detail.getPassengerTip() + getString(R.string.common_cost_yuan));
        mTvRouteDetailBreakFee.setText(detail.getMemberAmerce() + getString(R.string.common_cost_yuan));

        // Pay-type codes "0" to "6" map to fixed labels; any other code leaves the label as it
        // was.
        if (StringUtil.equals(detail.getPayType(), "0")) {
            mTvRouteDetailPayType.setText("优惠券支付");
        } else if (StringUtil.equals(detail.getPayType(), "1")) {
            mTvRouteDetailPayType.setText("支付宝支付");
        } else if (StringUtil.equals(detail.getPayType(), "2")) {
            mTvRouteDetailPayType.setText("微信支付");
        } else if (StringUtil.equals(detail.getPayType(), "3")) {
            mTvRouteDetailPayType.setText("现金支付");
        } else if (StringUtil.equals(detail.getPayType(), "4")) {
            mTvRouteDetailPayType.setText("余额支付");
        } else if (StringUtil.equals(detail.getPayType(), "5")) {
            mTvRouteDetailPayType.setText("未支付");
        } else if (StringUtil.equals(detail.getPayType(), "6")) {
            mTvRouteDetailPayType.setText("一卡通支付");
        }
    }

    @Override
    protected void createPresenter() {
        // Supplies the presenter that the base class exposes through the presenter field used in
        // fetchOrderAmountDetail.
        setPresenter(new PayDetailPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.pay_detail_title));
        showBackButton();
        // The request is sent before the adapter exists, so the success callback must not arrive
        // until initRecyclerView has run.
        fetchOrderAmountDetail();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

}
