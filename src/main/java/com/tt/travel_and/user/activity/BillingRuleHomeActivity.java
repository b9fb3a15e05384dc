/*
 * Entry list of fare rule categories. onCreate fills menus with labelled entries whose menu_value
 * is a vehicle type code, then shows them in a RecyclerView. A tap opens the fast-line screen for
 * "7", the intercity screen for "9", and otherwise BillingRuleActivity with the code passed as
 * DRIVERTYPE.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.user.adapter.ItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途 计费规则首页
 */
public class BillingRuleHomeActivity  extends RootActivity
{
    @BindView(R.id.rv_billing_rule)
    RecyclerView mRvBillingRule;

    /**
     * The adapter and the click handler share this list, so a tapped position indexes straight
     * into it.
     */
    private List<RouteBean> menus=new ArrayList<>();
    ItemTypeAdapter menuAdapter;
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.billing_rule_title));
        showBackButton();
        // The list is filled before setupRecyclerView, so the adapter sees the entries at its
        // first layout without a notify call.
        addMenuItems();
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_billing_rule_home;
    }

    //准备显示的类型数据
    private void addMenuItems()
    {
        RouteBean routeBean=new RouteBean();
        // menu is the label shown; menu_value is the code the click handler branches on.
        routeBean.setMenu("快车");
        routeBean.setMenu_value("1");
        RouteBean routeBean1=new RouteBean();
        routeBean1.setMenu("出租车");
        routeBean1.setMenu_value("2");

        RouteBean routeBean2=new RouteBean();
        routeBean2.setMenu("穿梭快线");
        routeBean2.setMenu_value("7");
        //城际出行：9
        RouteBean routeBean3=new RouteBean();
        routeBean3.setMenu("城际出行");
        routeBean3.setMenu_value("9");

        // Only the entries added here appear, in this order, so position 0 is type 1 and position
        // 1 is type 9.
        menus.add(routeBean);

        menus.add(routeBean3);
    }

    //显示列表
    private void setupRecyclerView()
    {
        menuAdapter = new ItemTypeAdapter(activity, R.layout.item_type, menus);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRvBillingRule.setLayoutManager(layoutManager);
        mRvBillingRule.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                // Codes are compared as strings; "7" and "9" open their own screens with no
                // extras.
                if(StringUtil.equals(menus.get(position).getMenu_value(),"7")){
                    goActivity(BillingRuleFastLineActivity.class);
                }else if(StringUtil.equals(menus.get(position).getMenu_value(),"9")){
                    goActivity(BillingRuleInterCityHomeActivity.class);
                }else {
                    // Any other code, for example "1" from the first entry, opens
                    // BillingRuleActivity with no order extra, so that screen finds the area by
                    // location and requests type 1.
                    Intent intent = new Intent(activity, BillingRuleActivity.class);
                    intent.putExtra("DRIVERTYPE", menus.get(position).getMenu_value());//车辆类型
                    startActivity(intent);
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }
}
