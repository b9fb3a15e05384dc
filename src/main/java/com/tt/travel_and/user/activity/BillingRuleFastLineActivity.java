/*
 * Lists fast-line fare rules. onCreate asks the presenter for the rules with a fixed region key,
 * then builds the adapter over the shared priceRules list. getFastLinePriceRuleSuc later replaces
 * that list's contents and tells the adapter to redraw.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.user.adapter.FastLinePriceRuleAdapter;
import com.tt.travel_and.user.bean.FastLinePriceRuleBean;
import com.tt.travel_and.user.presenter.impl.FastLineBillingRulePresenterImpl;
import com.tt.travel_and.user.view.BillingRuleFastLineView;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途 计费规则穿梭快线
 */
public class BillingRuleFastLineActivity extends BaseActivity<BillingRuleFastLineView, FastLineBillingRulePresenterImpl>
        implements BillingRuleFastLineView {
    @BindView(R.id.rv_billing_fast_lin)
    RecyclerView           mRvBillingFastLin;
    /**
     * The adapter is built over this same list instance, so the list is cleared and refilled in
     * place rather than replaced.
     */
    private List<FastLinePriceRuleBean> priceRules = new ArrayList<>();
    private FastLinePriceRuleAdapter priceRuleAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.billing_rule_fast_line_title));
        showBackButton();
        // The request is issued before setupRecyclerView creates the adapter, and the success
        // callback calls notifyDataSetChanged on that adapter, so the callback must not arrive
        // until the adapter exists.
        loadBillingRule();
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing_rule_fast_line;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new FastLineBillingRulePresenterImpl());
    }

    //加载计费规则
    private void loadBillingRule() {
        presenter.getBillingRule("yunnan");
    }

    /**
     * 初始化列表显示
     */
    private void setupRecyclerView() {
        priceRuleAdapter = new FastLinePriceRuleAdapter(activity, R.layout.item_billing_rule_fasta_line, priceRules);
        mRvBillingFastLin.setLayoutManager(new LinearLayoutManager(activity));
        mRvBillingFastLin.setAdapter(priceRuleAdapter);
    }

    @Override
    public void getFastLinePriceRuleSuc(List<FastLinePriceRuleBean> list) {
        // A list that isNotEmpty rejects leaves the current rows unchanged instead of clearing
        // them.
        if (CollectionUtil.isNotEmpty(list)) {
            priceRules.clear();
            priceRules.addAll(list);
            priceRuleAdapter.notifyDataSetChanged();
        }
    }
}
