/*
 * Shows one fare rule set. On create it reads either a serialized order or a vehicle type from the
 * intent and asks the presenter for the rule by area code and type. The presenter's
 * getBillingRuleSuc callback then fills the six text views. An order of type 2 shows the
 * no-message panel instead. With no order, it waits for a location fix from GDLocationUtil and
 * uses that area code.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PriceRuleBean;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.presenter.impl.BillingRulePresenterImpl;
import com.tt.travel_and.user.view.BillingRuleView;

/**
 * @用途 计费规则
 */
public class BillingRuleActivity extends BaseActivity<BillingRuleView, BillingRulePresenterImpl>
    implements BillingRuleView
{
    @BindView(R.id.tv_billing_rule_mile_fee)
    TextView tvBillingRuleMileFee;
    @BindView(R.id.tv_billing_rule_duration_fee)
    TextView tvBillingRuleDurationFee;
    @BindView(R.id.tv_billing_rule_minimum_fee)
    TextView tvBillingRuleMinimumFee;
    @BindView(R.id.tv_billing_rule_night_fee)
    TextView  tvBillingRuleNightFee;
    @BindView(R.id.tv_billing_rule_distance_fee)
    TextView  tvBillingRuleDistanceFee;
    @BindView(R.id.tv_billing_rule_long_mile)
    TextView  tvBillingRuleLongMile;
    @BindView(R.id.ll_no_message)
    LinearLayout  mLlNoMessage;

    /**
     * Null when the screen opens without an order extra, which sends initBillingRule down the
     * location path.
     */
    private OrderBean  routeOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.user_wallet_cost_title));
        showBackButton();
        initBillingRule();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_billing_rule;
    }

    @Override
    protected void createPresenter()
    {
        presenter = new BillingRulePresenterImpl();
    }

    @Override
    public void getBillingRuleSuc(PriceRuleBean priceRuleBean)
    {
        // The type 2 path never requests a rule, so on that path these views keep their layout
        // text.
        tvBillingRuleMileFee.setText(priceRuleBean.getMileFee() + "元/公里");//里程计费(单位:元/公里)
        tvBillingRuleDurationFee.setText(priceRuleBean.getTimeFee() + "元/分钟");//时长计费（单位:元/分钟）
        tvBillingRuleMinimumFee.setText(priceRuleBean.getLowFee() + "元");// 最低消费（单位：元）
        tvBillingRuleNightFee.setText(priceRuleBean.getNightFee() + "元/分钟");//夜间费（单位:元/分钟）
        tvBillingRuleDistanceFee.setText(priceRuleBean.getDistanceFee() + "元/公里");//远途计费(单位:元/公里)
        // The label embeds the starting mileage; for example, a getLongMile of 30 gives
        // "长途费(超出30公里加收)".
        tvBillingRuleLongMile.setText("长途费(超出" + priceRuleBean.getLongMile() + "公里加收)");//长途费的起始公里数

    }

    private void initBillingRule()
    {
        // The order extra under "routeOrder" takes priority; DRIVERTYPE is only read when that
        // extra is absent.
        routeOrder = (OrderBean) getIntent().getSerializableExtra("routeOrder");
        final String driverType = getIntent().getStringExtra("DRIVERTYPE");
        if (routeOrder != null)
        {
            // Types 1 and 3 request the rule for the order's own area code. Any type other than 1,
            // 2 or 3 matches no branch, and nothing is requested or shown.
            if (StringUtil.equals(routeOrder.getDriverType(), "1", "3"))
            {//快车和专车
                presenter.getBillingRule(routeOrder.getAdcode(), routeOrder.getDriverType());
            } else if (StringUtil.equals(routeOrder.getDriverType(), "2"))
            {//出租车
                // For type 2 no request is made; only the empty-state panel becomes visible.
                mLlNoMessage.setVisibility(View.VISIBLE);
            }
        } else
        {
            // Without an order, the area code comes from the current location handed to this
            // listener.
            GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener()
            {
                @Override
                public void result(AMapLocation result)
                {
                    // An empty or missing DRIVERTYPE falls back to type 1; for example, opening
                    // with "3" requests type 3 here, and opening with no extra requests type 1.
                    if (StringUtil.isNotEmpty(driverType))
                    {
                        presenter.getBillingRule(result.getAdCode(), driverType);
                    } else
                    {
                        presenter.getBillingRule(result.getAdCode(), "1");
                    }
                }
            });
        }
    }
}
