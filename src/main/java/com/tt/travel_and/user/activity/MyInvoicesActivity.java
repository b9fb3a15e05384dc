/*
 * Shows a fixed menu of invoice categories and sends each tap to the matching invoice screen.
 * initRouteData fills routeList with four entries before initRecyclerView hands the list to the
 * adapter, so the first draw already shows them. The click handler chooses the target screen by
 * each entry's menu value, not by its position or label.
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
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.trip.adapter.MyOrderRouteAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发票
 */
public class MyInvoicesActivity extends RootActivity {


    @BindView(R.id.rv_my_invoice)
    RecyclerView mRvMyOrder;

    /**
     * Filled once in onCreate and never changed afterwards, so the adapter never needs a refresh.
     */
    private List<RouteBean> routeList = new ArrayList<>();
    MyOrderRouteAdapter routeAdapter;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.invoice_my_invoices_title));
        showBackButton();

        initRouteData();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoices;
    }

    private void initRouteData() {
        RouteBean routeBean = new RouteBean();
        routeBean.setMenu("快车");
        routeBean.setMenu_value("1");

        RouteBean routeBean1 = new RouteBean();
        routeBean1.setMenu("穿梭快线");
        routeBean1.setMenu_value("7");

        RouteBean routeBean2 = new RouteBean();
        routeBean2.setMenu("城际出行");
        routeBean2.setMenu_value("8");

        RouteBean routeBean3 = new RouteBean();
        routeBean3.setMenu("开票历史");
        // "1000" is only used as the key that the click handler below maps to the history screen.
        routeBean3.setMenu_value("1000");

        routeList.add(routeBean);
        routeList.add(routeBean1);
        routeList.add(routeBean2);
        routeList.add(routeBean3);
    }

    private void initRecyclerView() {
        routeAdapter = new MyOrderRouteAdapter(activity, R.layout.item_my_order, routeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRvMyOrder.setLayoutManager(linearLayoutManager);
        mRvMyOrder.setAdapter(routeAdapter);

        routeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Values "7", "8" and "1000" each go to their own screen; any other value, such as
                // "1" for the first entry, falls through to InvoiceListActivity.
                if (StringUtil.equals(routeList.get(position).getMenu_value(), "7")) {
                    goActivity(InvoicePinListActivity.class);
                } else if (StringUtil.equals(routeList.get(position).getMenu_value(), "8")) {
                    goActivity(InterCityInvoiceListActivity.class);
                } else if (StringUtil.equals(routeList.get(position).getMenu_value(), "1000")) {
                    goActivity(InvoicesHistoryActivity.class);
                } else {
                    goActivity(InvoiceListActivity.class);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


}
