/*
 * Screen for the shuttle fare rules, using the same presenter and view interface as the inter-city
 * screen. On creation it asks the presenter for page 0 as a refresh. Every view callback has an
 * empty body, so whatever the presenter delivers leaves the screen unchanged.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;

import com.tt.travel_and.R;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.user.bean.InterCityBaiduPriceRuleBean;
import com.tt.travel_and.user.bean.InterCityPriceRuleBean;
import com.tt.travel_and.user.presenter.impl.InterCityBillingRulePresenterImpl;
import com.tt.travel_and.user.view.BillingRuleInterCityView;

import java.util.List;

public class BillingRuleInterCityBaiDuActivity extends BaseActivity<BillingRuleInterCityView,InterCityBillingRulePresenterImpl> implements BillingRuleInterCityView{

    /**
     * Never changed, so the only request always asks for the first page.
     */
    private int page=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing_rule_inter_city_bai_du;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityBillingRulePresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPriceRules();
        initViews();
    }

    private void loadPriceRules() {
        // refresh=true matches the first-load convention used by the inter-city screen.
        presenter.getInterCityBaiDuPriceRule(page, true);
    }

    private void initViews() {
    }

    @Override
    public void getInterCityPriceRuleSuc(List<InterCityPriceRuleBean> infoBeans,boolean refresh) {

    }

    @Override
    public void getInterCityBaiduPriceRuleSuc(List<InterCityBaiduPriceRuleBean> infoBeans, boolean refresh) {
    }

    @Override
    public void onLoadAll() {

    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onReload() {

    }
}
