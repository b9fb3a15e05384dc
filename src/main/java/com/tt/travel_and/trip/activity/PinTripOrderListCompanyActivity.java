/*
 * Shows the current member's shared-ride orders in a list that supports pull-to-refresh and
 * load-more, and sends a tapped order to the right screen. onCreate sends the first request
 * through the presenter. The presenter answers through the PinTripOrderListView callbacks:
 * onGetOrderListSuc fills the shared orders list that the adapter renders, and onLoadFinished,
 * onLoadAll and onReload drive the list's refresh and load-more indicators. Pull-to-refresh,
 * load-more and both EventBus events all send the same query with the stored statusFilter and
 * differ only in the isRefresh flag.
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
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.activity.RouteProcessPinTrainActivity;
import com.tt.travel_and.route.activity.RouteTripPinCodeActivity;
import com.tt.travel_and.route.activity.RouteTripPinConfirmPayActivity;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.trip.adapter.PinTripOrderListCompanyAdapter;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;
import com.tt.travel_and.trip.presenter.impl.PinTripOrderListPresenterImpl;
import com.tt.travel_and.trip.view.PinTripOrderListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PinTripOrderListCompanyActivity extends BaseActivity<PinTripOrderListView, PinTripOrderListPresenterImpl> implements
        PinTripOrderListView, XRecyclerView.LoadingListener {
    @BindView(R.id.xrv_pin_order_list)
    XRecyclerView mXrvPinOrderList;
    private PinTripOrderListCompanyAdapter orderAdapter;
    /**
     * The adapter receives this same list, and onGetOrderListSuc changes it in place, so the
     * adapter sees new data without being replaced.
     */
    private List<PinFtTripOrderBean> orders = new ArrayList<>();
    /**
     * Set once in loadCompanyOrderList and reused by every later request; it stays null until that
     * method runs.
     */
    private String statusFilter;

    private void loadCompanyOrderList() {
        // The filter asks for codes 10, 20, 25, 30, 40 and 80. It leaves out 50, 60 and 90, which
        // PinTripCompanyOrderListAdapter labels as cancelled.
        statusFilter = "10,20,25,30,40,80";
        // isRefresh is true, so this first result replaces whatever orders already holds.
        presenter.getCompanyOrderList("10,20,25,30,40,80", UserManager.getInstance().getMemberId(), true);
    }

    private void initRecyclerView() {
        orderAdapter = new PinTripOrderListCompanyAdapter(activity, R.layout.item_pin_trip_order_list, orders);
        mXrvPinOrderList.setLayoutManager(new LinearLayoutManager(activity));
        mXrvPinOrderList.setAdapter(orderAdapter);
        mXrvPinOrderList.setPullRefreshEnabled(true);
        mXrvPinOrderList.setLoadingMoreEnabled(true);
        mXrvPinOrderList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvPinOrderList.setRefreshProgressStyle(22);
        mXrvPinOrderList.setLoadingMoreProgressStyle(22);
        mXrvPinOrderList.setLoadingListener(this);
        orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position is one ahead of the index in orders, so position 1 reads
                // orders.get(0).
                PinFtTripOrderBean pinOrderBean = orders.get(position - 1);
                // Company accounts (isCompany "1") always go to the per-piece list whatever the
                // order status; the status branches below apply only to other users.
                if (StringUtil.equals(UserManager.getInstance().getCurrentLoginUser().getIsCompany(), "1")) {
                    Intent intent = new Intent(activity, PinTripCompanyOrderListActivity.class);
                    // The cast picks the Serializable overload of putExtra for the nested order
                    // list.
                    intent.putExtra("pinCompanyOrderList", (Serializable) pinOrderBean.getFtPieceOrderlists());
                    // For a chartered order (ftIsChartered 1), the piece ids of all nested orders
                    // are collected in list order and sent as well, so three nested orders give a
                    // three-element pieceIds; a non-chartered order sends only the list.
                    if (1 == pinOrderBean.getFtIsChartered()) {
                        ArrayList<String> pieceIds = new ArrayList<>();
                        for (int i = 0; i < pinOrderBean.getFtPieceOrderlists().size(); i++) {
                            pieceIds.add(pinOrderBean.getFtPieceOrderlists().get(i).getFtPieceId());
                        }
                        intent.putExtra("pinCompanyOrderIsChared", pinOrderBean.getFtIsChartered());
                        intent.putExtra("pinCompanyOrderCharedPieceIds", pieceIds);
                    }
                    startActivity(intent);
                } else if (StringUtil.equals(pinOrderBean.getFtOrderStatus(), "10")) {
                    Intent intent = new Intent(activity, RouteTripPinConfirmPayActivity.class);
                    intent.putExtra("routePinFtTripOrder", pinOrderBean);
                    startActivity(intent);
                } else if (StringUtil.equals(pinOrderBean.getFtOrderStatus(), "20", "25")) {
                    Intent intent = new Intent(activity, RouteTripPinCodeActivity.class);
                    intent.putExtra("routePinFtTripOrder", pinOrderBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, RouteProcessPinTrainActivity.class);
                    intent.putExtra("routePinTripOrderId", pinOrderBean.getFtPieceId());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void createPresenter() {
        setPresenter(new PinTripOrderListPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.pin_order_list_title));
        showBackButton();
        // This runs before the listeners and EventBus are registered, so statusFilter is set
        // before any refresh, load-more or event can send a request with it.
        loadCompanyOrderList();
        initRecyclerView();
        // Paired with the unregister in onDestroy; the two @Subscribe methods receive events only
        // between these calls.
        EventBusUtil.register(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_order_list;
    }

    @Override
    public void onGetOrderListSuc(List<PinFtTripOrderBean> pinOrders, boolean isRefresh) {
        // A refresh replaces the list and a load-more appends to it, so 10 existing orders plus a
        // page of 10 gives 20.
        if (isRefresh) {
            orders.clear();
        }
        orders.addAll(pinOrders);
        orderAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinRefresh(PinNeedRefreshBean pinNeedRefreshBean) {
        // Both events cause a full reload with the same filter; the event objects themselves are
        // not read.
        presenter.getCompanyOrderList(statusFilter, UserManager.getInstance().getMemberId(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinOrder(PinOrderBean pinOrderEventBean) {
        presenter.getCompanyOrderList(statusFilter, UserManager.getInstance().getMemberId(), true);
    }

    @Override
    public void onRefresh() {
        presenter.getCompanyOrderList(statusFilter, UserManager.getInstance().getMemberId(), true);
    }

    @Override
    public void onLoadMore() {
        // isRefresh false makes onGetOrderListSuc append instead of clear.
        presenter.getCompanyOrderList(statusFilter, UserManager.getInstance().getMemberId(), false);
    }

    @Override
    public void onLoadAll() {
        // Load-more stays off after this until onReload turns it back on.
        mXrvPinOrderList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are stopped because this one callback ends either a refresh or a
        // load-more.
        mXrvPinOrderList.refreshComplete();
        mXrvPinOrderList.loadMoreComplete();
    }

    @Override
    public void onReload() {
        mXrvPinOrderList.setLoadingMoreEnabled(true);
    }
}
