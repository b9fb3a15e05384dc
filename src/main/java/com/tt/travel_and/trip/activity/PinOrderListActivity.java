/*
 * Lists the member's carpool orders with status codes 1000, 2000 and 3000 in a pull-to-refresh,
 * load-more list, and routes a tapped order to a screen chosen by its status. Every fetch calls
 * presenter.getPinOrder with the member id and the same statusCodes list; true replaces the list
 * and false appends to it. The activity registers on the event bus in onCreate and unregisters in
 * onDestroy. While it is registered, any posted PinOrderBean, such as the one
 * PinOrderCancelActivity posts after a cancel, triggers a first-page reload.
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
import com.tt.travel_and.route.activity.RoutePinPayActivity;
import com.tt.travel_and.route.activity.RoutePinTicketCodeActivity;
import com.tt.travel_and.route.activity.RoutePinTrainActivity;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.trip.adapter.PinOrderListAdapter;
import com.tt.travel_and.trip.presenter.impl.PinOrderListPresenterImpl;
import com.tt.travel_and.trip.view.PinOrderListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：拼车订单列表
 */

public class PinOrderListActivity extends BaseActivity<PinOrderListView, PinOrderListPresenterImpl> implements
        PinOrderListView, XRecyclerView.LoadingListener {

    @BindView(R.id.xrv_pin_order_list)
    XRecyclerView mXrvPinOrderList;
    /**
     * Backing list shared by reference with the adapter; getPinOrderSuc changes it in place and
     * then notifies the adapter.
     */
    private List<PinOrderBean> orders = new ArrayList<>();
    private PinOrderListAdapter adapter;
    /**
     * Built once in loadPinOrders and reused by every later request; it stays null until onCreate
     * has run loadPinOrders.
     */
    private ArrayList<String> statusCodes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_order_list;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new PinOrderListPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.pin_order_list_title));
        showBackButton();
        loadPinOrders();
        initRecyclerView();
        // onEventPinOrder reads statusCodes, which loadPinOrders has already set by this point.
        EventBusUtil.register(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // orders or issues requests.
        EventBusUtil.unregister(activity);
    }

    private void loadPinOrders() {
        statusCodes = new ArrayList<>();
        statusCodes.add("1000");
        statusCodes.add("2000");
        statusCodes.add("3000");
        presenter.getPinOrder(UserManager.getInstance().getMemberId(), statusCodes, true);
    }

    private void initRecyclerView() {
        adapter = new PinOrderListAdapter(activity, R.layout.item_pin_order_list, orders);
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
                // The click position is one ahead of the list index, so position 1 is
                // orders.get(0).
                PinOrderBean pinOrder = orders.get(position - 1);
                Intent intent;
                // 1000 opens RoutePinPayActivity, 2000 RoutePinTicketCodeActivity and 3000
                // RoutePinTrainActivity, each with the bean under "routePinOrder". Any other
                // status has no case, so the tap does nothing.
                switch (pinOrder.getOrderStatus()) {
                    case 1000:
                        intent = new Intent(activity, RoutePinPayActivity.class);
                        intent.putExtra("routePinOrder", pinOrder);
                        startActivity(intent);
                        break;
                    case 2000:
                        intent = new Intent(activity, RoutePinTicketCodeActivity.class);
                        intent.putExtra("routePinOrder", pinOrder);
                        startActivity(intent);
                        break;
                    case 3000:
                        intent = new Intent(activity, RoutePinTrainActivity.class);
                        intent.putExtra("routePinOrder", pinOrder);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. The event's content is not read; it
     * only triggers a first-page reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPinOrder(PinOrderBean pinOrder) {
        presenter.getPinOrder(UserManager.getInstance().getMemberId(), statusCodes, true);
    }

    @Override
    public void onLoadMore() {
        // false appends the next page to the current list.
        presenter.getPinOrder(UserManager.getInstance().getMemberId(), statusCodes, false);
    }

    @Override
    public void onRefresh() {
        presenter.getPinOrder(UserManager.getInstance().getMemberId(), statusCodes, true);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are ended because this callback follows either a refresh or a load-more
        // request.
        mXrvPinOrderList.refreshComplete();
        mXrvPinOrderList.loadMoreComplete();
    }

    @Override
    public void getPinOrderSuc(List<PinOrderBean> orders, boolean refresh) {
        // Example: a refresh answer of 10 orders leaves exactly those 10; a later load-more answer
        // of 5 grows the list to 15.
        if (refresh) {
            this.orders.clear();
        }
        this.orders.addAll(orders);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadAll() {
        // Once the presenter reports no further pages, load-more stays off until onReload turns it
        // back on.
        mXrvPinOrderList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onReload() {
        mXrvPinOrderList.setLoadingMoreEnabled(true);
    }
}
