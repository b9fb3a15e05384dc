/*
 * Shows a fare breakdown taken from a RouteBean passed in the "routeCost" extra, and opens the
 * billing rules screen from a button. onCreate sets the title, reads the bean, then fills the
 * bound views once in bindData; nothing is recomputed here. When the bean's driver type is "2",
 * only the empty-message layout is made visible and no fee text is filled in.
 */
package com.tt.travel_and.route.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.user.activity.BillingRuleActivity;

/**
 * 费用明细，从传过来的本地计算的Bean中取出数据并展示
 */
public class RouteCostDetailActivity extends RootActivity {
    @BindView(R.id.tv_route_cost_mile)
    TextView mTvRouteCostMile;
    @BindView(R.id.tv_route_cost_mile_fee)
    TextView mTvRouteCostMileFee;
    @BindView(R.id.tv_route_cost_duration)
    TextView mTvRouteCostDuration;
    @BindView(R.id.tv_route_cost_duration_fee)
    TextView mTvRouteCostDurationFee;
    @BindView(R.id.tv_route_cost_night)
    TextView mTvRouteCostNight;
    @BindView(R.id.tv_route_cost_night_fee)
    TextView mTvRouteCostNightFee;
    @BindView(R.id.tv_route_cost_distance)
    TextView mTvRouteCostDistance;
    @BindView(R.id.tv_route_cost_distance_fee)
    TextView mTvRouteCostDistanceFee;
    @BindView(R.id.tv_route_cost_adverb)
    TextView mTvRouteCostAdverb;
    @BindView(R.id.btn_route_cost_rule)
    Button mBtnRouteCostRule;
    @BindView(R.id.rl_route_cost_distance)
    RelativeLayout mRlRouteCostDistance;
    @BindView(R.id.v_route_cost_distance)
    View mVRouteCostDistance;
    @BindView(R.id.ll_no_message)
    LinearLayout mLlNoMessage;
    /**
     * Read in initIntentData and used by bindData without a null check, so the extra must be
     * present.
     */
    private RouteBean routeBean;

    ///////////////////////////////////////////////////////生命周期函数开始/////////////////////////////////////////////////////////

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.route_cost_detail_title));
        showBackButton();
        initIntentData();
        bindData();
    }

    ///////////////////////////////////////////////////@override方法开始/////////////////////////////////////////////////////////
    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_cost_detail;
    }

    /////////////////////////////////////////////////////业务方法开始/////////////////////////////////////////////////////////

    private void initIntentData() {
        routeBean = (RouteBean) getIntent().getSerializableExtra("routeCost");
    }

    @OnClick(R.id.btn_route_cost_rule)
    public void clickRouteCostRule(View v) {
        goActivity(BillingRuleActivity.class);
    }

    private void bindData() {
        // StringUtil.equals compares the driver type with the literal "2"; any other value takes
        // the breakdown branch.
        if (StringUtil.equals(routeBean.getRouteDriverType(), "2")) {
            mLlNoMessage.setVisibility(View.VISIBLE);
        } else {
            // Each label is the fee name followed by the amount in brackets. A mile value of 8.5
            // gives the mile-fee text, then "(8.5", the common_mile unit and ")".
            mTvRouteCostMile.setText(getString(R.string.route_cost_detail_mile_fee) + "(" + routeBean.getRouteMile() + getString(R.string.common_mile) + ")");
            mTvRouteCostDuration.setText(getString(R.string.route_cost_detail_duration_fee) + "(" + routeBean.getRouteDuration() + getString(R.string.common_minute) + ")");
            mTvRouteCostDistance.setText(getString(R.string.route_cost_detail_distance_fee) + "(" + routeBean.getRouteDistance() + getString(R.string.common_mile) + ")");
            // Fee amounts are printed exactly as the bean gives them, with the yuan unit appended;
            // no rounding or formatting happens here.
            mTvRouteCostMileFee.setText(routeBean.getRouteMileFee() + getString(R.string.common_cost_yuan));
            mTvRouteCostDurationFee.setText(routeBean.getRouteDurationFee() + getString(R.string.common_cost_yuan));
            mTvRouteCostDistanceFee.setText(routeBean.getRouteDistanceFee() + getString(R.string.common_cost_yuan));
            // The total goes to setText as-is, without the yuan suffix used for the single fees.
            mTvRouteCostAdverb.setText(routeBean.getRouteCost());
            // A distance of 0 or less hides both the distance row and its divider; 0 hides them,
            // 0.1 keeps them.
            if (routeBean.getRouteDistance() <= 0) {
                mRlRouteCostDistance.setVisibility(View.GONE);
                mVRouteCostDistance.setVisibility(View.GONE);
            }
        }
    }

    //////////////////////////////////////////////////////业务方法结束/////////////////////////////////////////////////////////////
}
