/*
 * Shows the menu of order types for the user's current area and opens the matching order list when
 * an entry is tapped. On create it requests a location and passes the area code to j.getRouteList.
 * It then sets up the RecyclerView with routeList as the adapter's data. getRouteListSuc later
 * refills that same list. A tap chooses the next screen from the tapped entry's menu value.
 */
package com.tt.travel_and.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.activity.InterCityOrderListActivity;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.trip.adapter.MyOrderRouteAdapter;
import com.tt.travel_and.trip.presenter.impl.MyOrderPresenterImpl;
import com.tt.travel_and.trip.view.MyOrderView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<MyOrderView, MyOrderPresenterImpl> implements MyOrderView {
    @BindView(R.id.rv_my_order)
    RecyclerView mRvMyOrder;
    /**
     * The same object is passed to the adapter and is then only changed in place, never
     * reassigned.
     */
    private List<RouteBean> routeList=new ArrayList<>();
    MyOrderRouteAdapter adapter;
    /**
     * Reassigned on every tap; it only carries the chosen screen to startActivity.
     */
    private Intent intent;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new MyOrderPresenterImpl());
    }
    /**
     * 初始化布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.my_order_title));
        showBackButton();
        //获取当前地区
        getArea();
        initLinearLayoutManager();

    }
    private void getArea(){
        GDLocationUtil.getLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation aMapLocation) {
                // The area code from the location result is passed along with the fixed argument
                // "1".
                presenter.getRouteList(aMapLocation.getAdCode(),"1");
            }
        });
    }

    /**
     * 初始化订单类型列表
     */
    private void initLinearLayoutManager() {
        adapter = new MyOrderRouteAdapter(activity, R.layout.item_my_order,routeList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRvMyOrder.setLayoutManager(manager);
        mRvMyOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //是否是拼车
                if (StringUtil.equals(routeList.get(position).getMenu_value(),"7")){
                    // For value "7", users whose isCompany equals "1" go to the company variant;
                    // everyone else goes to PinTripOrderListActivity.
                    if (!StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getIsCompany(),"1")){
                        intent = new Intent(activity, PinTripOrderListActivity.class);
                    }else {
                        intent = new Intent(activity, PinTripOrderListCompanyActivity.class);
                    }
                }else if(StringUtil.equals(routeList.get(position).getMenu_value(),"8")){//城际拼车
                    intent = new Intent(activity, InterCityOrderListActivity.class);
                }else {
                    // Every other menu value opens the general list with the value as the
                    // "driverType" extra; for example, value "3" starts OrderListActivity with
                    // driverType "3".
                    intent = new Intent(activity, OrderListActivity.class);
                    intent.putExtra("driverType",routeList.get(position).getMenu_value());
                }
                startActivity(intent);

            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void getRouteListSuc(List<RouteBean> data) {
        // Clearing first means a repeated callback replaces the menu instead of adding to it.
        routeList.clear();
        routeList.addAll(data);
        //去掉菜单值为6的项
        for (int i=0;i<routeList.size();i++){
            if (StringUtil.equals(routeList.get(i).getMenu_value(),"6")){
                routeList.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();

    }
}
