/*
 * Entry menu for the fare-rule screens. It builds two fixed menu entries, shows them in a vertical
 * list, and on a tap opens BillingRuleInterCityActivity with the tapped entry's value as the
 * "type" extra. That screen shows inter-city rules for "1" and shuttle rules otherwise.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.user.adapter.ItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillingRuleInterCityHomeActivity extends RootActivity {
    @BindView(R.id.rv_billing_rule_inter_city_home)
    RecyclerView mRvBillingRuleInterCityHome;
    ItemTypeAdapter adapter;

    /**
     * Insertion order sets the display order, and the click handler indexes this same list by
     * adapter position.
     */
    private List<RouteBean> routeBeans = new ArrayList<>();
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing_rule_inter_city_home;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.billing_rule_title));
        showBackButton();
        initRoutes();
        initAdapter();
    }

    private void initRoutes() {
        RouteBean intercityBean = new RouteBean();
        intercityBean.setMenu("城际");
        // menu_value is the string sent as "type"; "1" selects the inter-city branch of
        // BillingRuleInterCityActivity.
        intercityBean.setMenu_value("1");

        RouteBean shuttleBean = new RouteBean();
        shuttleBean.setMenu("摆渡");
        // "2" is not "1", so the target screen takes its shuttle branch.
        shuttleBean.setMenu_value("2");


        // The shuttle entry is added first, so it is the top row.
        routeBeans.add(shuttleBean);
        routeBeans.add(intercityBean);
    }


    private void initAdapter() {
        adapter = new ItemTypeAdapter(activity, R.layout.item_type, routeBeans);

        //fill list by adapter
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRvBillingRuleInterCityHome.setLayoutManager(manager);
        mRvBillingRuleInterCityHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping position 0 sends "2" and opens the shuttle rules; position 1 sends "1".
                intent = new Intent(activity, BillingRuleInterCityActivity.class);
                intent.putExtra("type", routeBeans.get(position).getMenu_value());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

}
