/*
 * Lists the current member's trip orders with pull-to-refresh and paging, loading through the
 * presenter. The presenter answers through onGetOrderListSuc, onLoadFinished, onLoadAll and
 * onReload. Every load sends the same status filter and member id, and the boolean asks for a
 * fresh first page (true) or the next page (false). Tapping an order opens a screen chosen by user
 * type and order status. While alive, the activity listens for PinOrderBean and PinNeedRefreshBean
 * and reloads from scratch on either.
 */
package com.tt.travel_and.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.XRecyclerBlackView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.activity.RouteProcessPinTrainActivity;
import com.tt.travel_and.route.activity.RouteTripPinCodeActivity;
import com.tt.travel_and.route.activity.RouteTripPinConfirmPayActivity;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.trip.adapter.PinTripOrderListAdapter;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;
import com.tt.travel_and.trip.presenter.impl.PinTripOrderListPresenterImpl;
import com.tt.travel_and.trip.view.PinTripOrderListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */

public class PinTripOrderListActivity extends BaseActivity<PinTripOrderListView, PinTripOrderListPresenterImpl> implements PinTripOrderListView, XRecyclerBlackView.LoadingListener {
    @BindView(R.id.xrv_pin_order_list)
    XRecyclerBlackView mXrvPinOrderList;

    private PinTripOrderListAdapter adapter;
    /**
     * Never reassigned. It is changed only in place in onGetOrderListSuc, followed by
     * notifyDataSetChanged.
     */
    private List<PinFtTripOrderBean> orders = new ArrayList<>();

    /**
     * Comma-separated status codes sent with every request. They are set once in getOrderData and
     * reused by refresh, paging and the event reloads.
     */
    private String orderStatuses;

    @Override
    protected void createPresenter() {
        setPresenter(new PinTripOrderListPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_order_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.pin_order_list_title));
        showBackButton();

        getOrderData();
        initAdapter();

        // Registered after the first load starts and removed in onDestroy, so events trigger
        // reloads only while this screen exists.
        EventBusUtil.register(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregister(activity);
    }

    private void getOrderData() {
        orderStatuses = "10,20,25,30,40,80";
        // true asks for the first page and a cleared list, the same as onRefresh.
        presenter.getOrderList(orderStatuses, UserManager.getInstance().getMemberId(), true);
    }

    private void initAdapter() {
        adapter = new PinTripOrderListAdapter(activity, R.layout.item_pin_trip_order_list, orders);
        mXrvPinOrderList.setLayoutManager(new LinearLayoutManager(activity));
        mXrvPinOrderList.setAdapter(adapter);
        mXrvPinOrderList.setPullRefreshEnabled(true);
        mXrvPinOrderList.setLoadingMoreEnabled(true);
        mXrvPinOrderList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvPinOrderList.setRefreshProgressStyle(22);
        mXrvPinOrderList.setLoadingMoreProgressStyle(22);
        mXrvPinOrderList.setLoadingListener(this);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is one ahead of the index in orders, so the first order row, at
                // position 1, maps to orders.get(0).
                PinFtTripOrderBean bean = orders.get(position - 1);

                // 企业用户进入企业订单列表
                if (StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getIsCompany(), "1")) {
                    Intent intent = new Intent(activity, PinTripCompanyOrderListActivity.class);
                    intent.putExtra("pinCompanyOrderList", (Serializable) bean.getFtPieceOrderlists());
                    startActivity(intent);
                } else if (StringUtil.equals(bean.getFtOrderStatus(), "10")) {// 未支付
                    Intent intent = new Intent(activity, RouteTripPinConfirmPayActivity.class);
                    intent.putExtra("routePinFtTripOrder", bean);
                    startActivity(intent);
                } else if (StringUtil.equals(bean.getFtOrderStatus(), "20", "25")) {// 付款成功
                    Intent intent = new Intent(activity, RouteTripPinCodeActivity.class);
                    intent.putExtra("routePinFtTripOrder", bean);
                    startActivity(intent);
                } else {
                    // Any other status, for example 30, 40 or 80 from the filter, opens this
                    // screen keyed by the piece id instead of the whole bean.
                    Intent intent = new Intent(activity, RouteProcessPinTrainActivity.class);
                    intent.putExtra("routePinTripOrderId", bean.getFtPieceId());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void onLoadMore() {
        // false requests the next page, whose rows are appended without clearing.
        presenter.getOrderList(orderStatuses, UserManager.getInstance().getMemberId(), false);
    }

    @Override
    public void onRefresh() {
        presenter.getOrderList(orderStatuses, UserManager.getInstance().getMemberId(), true);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are stopped because the same callback ends either a refresh or a page
        // load.
        mXrvPinOrderList.refreshComplete();
        mXrvPinOrderList.loadMoreComplete();
    }

    @Override
    public void onLoadAll() {
        // Paging stays off after the last page until onReload turns it back on.
        mXrvPinOrderList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onReload() {
        mXrvPinOrderList.setLoadingMoreEnabled(true);
    }

    @Override
    public void onGetOrderListSuc(List<PinFtTripOrderBean> orders, boolean needClear) {
        // needClear is true for refreshes. For example, a refresh returning 5 orders leaves
        // exactly those 5, and a following page of 5 brings the list to 10.
        if (needClear) {
            this.orders.clear();
        }
        this.orders.addAll(orders);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinOrder(PinOrderBean bean) {
        // Both events trigger the same full reload from the first page, and their content is
        // ignored.
        presenter.getOrderList(orderStatuses,  UserManager.getInstance().getMemberId(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinRefresh(PinNeedRefreshBean bean) {
        presenter.getOrderList(orderStatuses,  UserManager.getInstance().getMemberId(), true);
    }
}
