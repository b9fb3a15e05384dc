/*
 * Shows the member's trip orders for one service type, given by the driverType extra, in a
 * pull-to-refresh, load-more list. Every fetch calls presenter.getOrderList with the same filter,
 * member id and driverType, and its boolean chooses between replacing the list and appending to
 * it. The presenter answers through onGetOrderListSuc and the load-state callbacks. A tapped order
 * opens RouteProcessFastTrainActivity for result.
 */
package com.tt.travel_and.trip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.activity.RouteProcessFastTrainActivity;
import com.tt.travel_and.trip.adapter.OrderListAdapter;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.presenter.impl.OrderListPresenterImpl;
import com.tt.travel_and.trip.view.OrderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：行程列表
 */

public class OrderListActivity extends BaseActivity<OrderListView, OrderListPresenterImpl> implements OrderListView,
        XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_order_list)
    XRecyclerView mXrvOrderList;
    /**
     * Backing list handed to the adapter by reference; onGetOrderListSuc changes it in place and
     * then notifies the adapter, so replacing the list object would leave the adapter showing the
     * old one.
     */
    private List<OrderBean> orders = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * Type filter passed unchanged with every fetch: the first load, refresh, load more and the
     * return from the detail screen.
     */
    private String orderTypes = "1,2,2.2,2.5,3,3.5,4,5,7,8,9";
    private String driverType;
    /**
     * Request code for the detail screen; the onActivityResult parameter of the same name shadows
     * it, which is why the check there uses this.requestCode.
     */
    private final int requestCode = 0x1208;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new OrderListPresenterImpl());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from that screen reloads; any other result keeps the current
        // list.
        if (this.requestCode == requestCode && Activity.RESULT_OK == resultCode) {
            presenter.getOrderList(orderTypes, UserManager.getInstance().getMemberId(), driverType, true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        driverType = getIntent().getStringExtra("driverType");
        String driverName = "";
        // driverType 1, 2, 4 and 5 each pick a title; any other value leaves the title empty.
        if (StringUtil.equals(driverType, "1")) { //快车
            driverName = "快车行程";
        } else if (StringUtil.equals(driverType, "2")) {//出租车
            driverName = "出租车行程";
        } else if (StringUtil.equals(driverType, "4")) {//点点拼
            driverName = "点点拼行程";
        } else if (StringUtil.equals(driverType, "5")) { //专车
            driverName = "专车行程";
        }
        setTitleText(driverName);
        showBackButton();
        loadOrderList();
        initRecyclerView();
    }

    /**
     * 获取各行程订单列表
     */
    private void loadOrderList() {
        // true asks for the first page, so the answer replaces whatever the list holds.
        presenter.getOrderList(orderTypes, UserManager.getInstance().getMemberId(), driverType, true);
    }

    private void initRecyclerView() {
        adapter = new OrderListAdapter(activity, R.layout.item_order_list, orders);
        mXrvOrderList.setLayoutManager(new LinearLayoutManager(activity));
        mXrvOrderList.setAdapter(adapter);
        mXrvOrderList.setPullRefreshEnabled(true);
        mXrvOrderList.setLoadingMoreEnabled(true);
        mXrvOrderList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvOrderList.setRefreshProgressStyle(22);
        mXrvOrderList.setLoadingMoreProgressStyle(22);
        mXrvOrderList.setLoadingListener(this);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is one ahead of the list index, so position 1 maps to
                // orders.get(0).
                int index = position - 1;

                // An order of type 3 in status 4 only shows the substitute-pay prompt and is not
                // opened.
                if (StringUtil.equals(orders.get(index).getOrderType(), "3") && StringUtil.equals(orders.get(index)
                        .getOrderStatus(), "4")) {//代支付
                    toast(getString(R.string.order_substitute_pay_prompt));
                    return;
                }
                // The check against statuses 7, 8 and 9 likewise ends in a toast without opening
                // the detail screen.
                if (StringUtil.equals(orders.get(index).getOrderStatus(), "7", "8", "9")) {
                    toast(getString(R.string.route_ordre_cancel));
                    return;
                }

                Intent intent = new Intent(activity, RouteProcessFastTrainActivity.class);
                intent.putExtra("routeOrder", orders.get(index));
                // Started for result so that onActivityResult can reload the list when the detail
                // screen reports RESULT_OK.
                startActivityForResult(intent, requestCode);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onLoadMore() {
        presenter.getOrderList(orderTypes, UserManager.getInstance().getMemberId(), driverType, false);
    }

    @Override
    public void onRefresh() {
        presenter.getOrderList(orderTypes, UserManager.getInstance().getMemberId(), driverType, true);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are ended because the same callback follows either a refresh or a
        // load-more request.
        mXrvOrderList.refreshComplete();
        mXrvOrderList.loadMoreComplete();
    }

    @Override
    public void onGetOrderListSuc(List<OrderBean> orders, boolean retresh) {
        // Example: a refresh answer of 10 orders leaves exactly those 10; a later load-more answer
        // of 10 grows the list to 20.
        if (retresh) {
            this.orders.clear();
        }
        this.orders.addAll(orders);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadAll() {
        mXrvOrderList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onReload() {
        mXrvOrderList.setLoadingMoreEnabled(true);
    }

}
