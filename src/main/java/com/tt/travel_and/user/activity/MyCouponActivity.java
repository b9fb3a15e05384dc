/*
 * Shows the service lines the user can open coupons for, fetched for the device's current area.
 * onCreate starts a location request and builds the RecyclerView. When a location arrives, its
 * area code goes to the presenter, whose getRouteListSuc callback refills routeList and refreshes
 * the adapter. Tapping a line opens UserCouponListActivity with that line's menu value as the
 * coupon type and blank values for the remaining extras.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.trip.adapter.MyOrderRouteAdapter;
import com.tt.travel_and.trip.presenter.impl.MyOrderPresenterImpl;
import com.tt.travel_and.trip.view.MyOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseActivity<MyOrderView, MyOrderPresenterImpl> implements MyOrderView {


    @BindView(R.id.rv_my_order)
    RecyclerView mRvMyOrder;

    /**
     * The adapter shares this list by reference, so it is changed in place and never reassigned;
     * the adapter shows the changes after notifyDataSetChanged.
     */
    private List<RouteBean> routeList = new ArrayList<>();
    MyOrderRouteAdapter routeAdapter;

    private Intent intent;

    @Override
    protected void createPresenter() {
        setPresenter(new MyOrderPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.user_my_coupon_title));
        showBackButton();

        requestRouteListByLocation();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    private void requestRouteListByLocation() {
        GDLocationUtil.getLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation aMapLocation) {
                // Passes the area code of the location and the fixed string "1"; the result comes
                // back through getRouteListSuc.
                presenter.getRouteList(aMapLocation.getAdCode(), "1");
            }
        });
    }

    private void initRecyclerView() {
        routeAdapter = new MyOrderRouteAdapter(activity, R.layout.item_my_order, routeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRvMyOrder.setLayoutManager(linearLayoutManager);
        mRvMyOrder.setAdapter(routeAdapter);

        routeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                intent = new Intent(activity, UserCouponListActivity.class);
                // The menu value must parse as an int; a non-numeric value throws
                // NumberFormatException here and the coupon page does not open.
                intent.putExtra("couponCallType", Integer.parseInt(routeList.get(position).getMenu_value()));
                intent.putExtra("fromType", 0);
                intent.putExtra("routeId", "");
                intent.putExtra("payAmount", "");
                intent.putExtra("floorPrice", "");
                intent.putExtra("selectId", "");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void getRouteListSuc(List<RouteBean> routes) {
        // Clearing and re-adding keeps the same list instance that the adapter is bound to.
        routeList.clear();
        routeList.addAll(routes);

        // 去掉第一个菜单值为 6 的线路
        for (int i = 0; i < routeList.size(); i++) {
            if (StringUtil.equals(routeList.get(i).getMenu_value(), "6")) {
                // Breaking right after the removal means only the first match is dropped and the
                // loop never reads a shifted index; for example, values [1,6,6] become [1,6].
                routeList.remove(i);
                break;
            }

        }

        // Does a full refresh because the list may have shrunk or been replaced entirely.
        routeAdapter.notifyDataSetChanged();
    }
}
