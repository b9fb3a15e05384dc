/*
 * Shows the fare rules for one of two trip kinds, picked by the "type" intent extra. A value of
 * "1" shows a paged, pull-to-refresh list of inter-city rules; any other value shows an expandable
 * list of shuttle rules instead. Both list widgets are set up either way, and their refresh and
 * load-more gestures come back to onRefresh and onLoadMore. Those methods ask the presenter for a
 * page. The presenter answers through the view callbacks, which replace or append to the matching
 * backing list and refresh its adapter. The shared page counter drives the paging.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ExpandableListVIew.MyExpandableListView;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.adapter.BillRuleInterCityBaiDuExpandListAdapter;
import com.tt.travel_and.user.adapter.BillingRuleInterCityAdapter;
import com.tt.travel_and.user.bean.InterCityBaiduPriceRuleBean;
import com.tt.travel_and.user.bean.InterCityPriceRuleBean;
import com.tt.travel_and.user.presenter.impl.InterCityBillingRulePresenterImpl;
import com.tt.travel_and.user.view.BillingRuleInterCityView;

import java.util.ArrayList;
import java.util.List;

public class BillingRuleInterCityActivity extends BaseActivity<BillingRuleInterCityView,InterCityBillingRulePresenterImpl> implements BillingRuleInterCityView, XRecyclerView.LoadingListener, MyExpandableListView.IXExpandableListViewListener {

    @BindView(R.id.xrclv_bill_rule_inter_city_list)
    XRecyclerView xrclvBillRuleInterCityList;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.exlv_bill_rule_inter_city_bai_du_list)
    MyExpandableListView exlvBillRuleInterCityBaiDuList;
    private BillingRuleInterCityAdapter priceRuleAdapter;
    /**
     * Zero-based page index sent to the presenter. onRefresh resets it to 0 and onLoadMore raises
     * it before each request, so two load-more pulls after a refresh request page 2.
     */
    private int page=0;
    /**
     * Backing list given to priceRuleAdapter in initViews; it is changed in place, so the adapter
     * only needs notifyDataSetChanged to show new rows.
     */
    private List<InterCityPriceRuleBean> priceRules=new ArrayList<>();
    /**
     * Holds shuttle rules gathered across pages; the whole list is passed to baiduAdapter after
     * every response.
     */
    private List<InterCityBaiduPriceRuleBean> baiduPriceRules=new ArrayList<>();
    /**
     * Every branch tests for "1" only, so a missing extra (null) or any other value takes the
     * shuttle path.
     */
    private String type;//1:城际，2：摆渡
    private BillRuleInterCityBaiDuExpandListAdapter baiduAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing_rule_inter_city;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityBillingRulePresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type=getIntent().getStringExtra("type");
        if(StringUtil.equals(type,"1")){
            setTitleText("城际计价规则");
            tvMessage.setText("价格仅为参考以实际座位价格为准");
            xrclvBillRuleInterCityList.setVisibility(View.VISIBLE);
            exlvBillRuleInterCityBaiDuList.setVisibility(View.GONE);
        }else{
            setTitleText("摆渡计价规则");
            tvMessage.setText("2人以上乘车加收20%额外费用");
            exlvBillRuleInterCityBaiDuList.setVisibility(View.VISIBLE);
            xrclvBillRuleInterCityList.setVisibility(View.GONE);
        }
        showBackButton();
        // The first request uses refresh=true, so its response replaces whatever the backing list
        // holds.
        loadPriceRules();
        initViews();
    }

    private void loadPriceRules() {
        if(StringUtil.equals(type,"1")){
            presenter.getInterCityPriceRule(page,true);
        }else{
            presenter.getInterCityBaiDuPriceRule(page,true);
        }
    }

    /**
     * Both lists are wired whatever the type, but only the visible one can receive the user's pull
     * gestures.
     */
    private void initViews() {
        priceRuleAdapter=new BillingRuleInterCityAdapter(activity,R.layout.item_xrclv_bill_rule_inter_city_list,priceRules);
        xrclvBillRuleInterCityList.setLayoutManager(new LinearLayoutManager(activity));
        xrclvBillRuleInterCityList.setAdapter(priceRuleAdapter);
        xrclvBillRuleInterCityList.setPullRefreshEnabled(true);
        xrclvBillRuleInterCityList.setLoadingMoreEnabled(true);
        xrclvBillRuleInterCityList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        xrclvBillRuleInterCityList.setRefreshProgressStyle(22);
        xrclvBillRuleInterCityList.setLoadingMoreProgressStyle(22);
        // Pull-down calls onRefresh and reaching the end calls onLoadMore on this activity.
        xrclvBillRuleInterCityList.setLoadingListener(this);

        //摆渡
        exlvBillRuleInterCityBaiDuList.setPullLoadEnable(true);
        exlvBillRuleInterCityBaiDuList.setPullRefreshEnable(true);
        // The shuttle list's gestures arrive at the same onRefresh and onLoadMore, which pick the
        // request by type.
        exlvBillRuleInterCityBaiDuList.setXListViewListener(this);
        baiduAdapter=new BillRuleInterCityBaiDuExpandListAdapter(activity);
        exlvBillRuleInterCityBaiDuList.setAdapter(baiduAdapter);
        exlvBillRuleInterCityBaiDuList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
    }

    @Override
    public void getInterCityPriceRuleSuc(List<InterCityPriceRuleBean> infoBeans,boolean refresh) {
        // A refresh replaces the list and a load-more appends to it: 10 rules followed by a 5-rule
        // page gives 15 rows.
        if(refresh){
            priceRules.clear();
        }
        priceRules.addAll(infoBeans);
        priceRuleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInterCityBaiduPriceRuleSuc(List<InterCityBaiduPriceRuleBean> infoBeans, boolean refresh) {
        if(refresh){
            baiduPriceRules.clear();
            // The refresh indicator is stopped only for refresh responses, while stopLoadMore runs
            // for both kinds.
            exlvBillRuleInterCityBaiDuList.stopRefresh();
        }
        exlvBillRuleInterCityBaiDuList.stopLoadMore();
        baiduPriceRules.addAll(infoBeans);
        baiduAdapter.notifyData(baiduPriceRules);
        baiduAdapter.notifyDataSetChanged();
        // Expands every group so child rows show without a tap; group index i lines up because the
        // adapter was just given this same list.
        for(int i=0;i<baiduPriceRules.size();i++){
            exlvBillRuleInterCityBaiDuList.expandGroup(i);
        }

    }

    @Override
    public void onLoadAll() {
        // Turns off load-more on the inter-city list only, when all pages have arrived; onReload
        // turns it back on.
        xrclvBillRuleInterCityList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onLoadFinished() {
        xrclvBillRuleInterCityList.refreshComplete();
        xrclvBillRuleInterCityList.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        // The counter is advanced before the request and is not rolled back here if the request
        // fails.
        this.page++;
        if(StringUtil.equals(type,"1")){
            presenter.getInterCityPriceRule(page,false);
        }else{
            presenter.getInterCityBaiDuPriceRule(page, false);
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 0 with refresh=true makes the response clear the old rows.
        page=0;
        if(StringUtil.equals(type,"1")){
            presenter.getInterCityPriceRule(page,true);
        }else{
            presenter.getInterCityBaiDuPriceRule(page, true);
        }
    }

    @Override
    public void onReload() {
        xrclvBillRuleInterCityList.setLoadingMoreEnabled(true);
    }

}
