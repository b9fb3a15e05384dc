/*
 * Shows the user's intercity orders in a pull-to-refresh, load-more list and opens the order
 * detail screen when a row is tapped. onCreate asks the presenter for orders with status codes
 * "0,10,20,30,40,50", builds the list, and registers for event-bus events. The presenter answers
 * through getOrderListSuc, which either replaces or appends to orderList, the one list the adapter
 * also reads. Pull-down, load-more and an InterCityNeedRefreshEvent all call the presenter with
 * the same statusCodes and differ only in the refresh flag. onLoadAll, onReload and onLoadFinished
 * let the presenter switch load-more on or off and stop the spinners.
 */
package com.tt.travel_and.intercity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.adapter.InterCityOrderListAdapter;
import com.tt.travel_and.intercity.bean.InterCityOrderListBean;
import com.tt.travel_and.intercity.bean.event.InterCityNeedRefreshEvent;
import com.tt.travel_and.intercity.presenter.impl.InterCityOrderListPresenterImpl;
import com.tt.travel_and.intercity.view.InterCityOrderListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表页
 */
public class InterCityOrderListActivity extends BaseActivity<InterCityOrderListView, InterCityOrderListPresenterImpl>
        implements InterCityOrderListView, XRecyclerView.LoadingListener {

    /**
     * Filled in by InterCityOrderListActivity_ViewBinding from the layout; the list shows a
     * refresh header above the order rows.
     */
    @BindView(R.id.xrclv_inter_city_order_list)
    XRecyclerView xrclvInterCityOrderList;
    private InterCityOrderListAdapter adapter;
    /**
     * The adapter gets this same instance, so it is only changed in place (clear/addAll) and never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<InterCityOrderListBean> orderList = new ArrayList<>();
    /**
     * Null until requestOrderList runs; refresh, load-more and the refresh event all reuse this
     * value.
     */
    private String statusCodes;

    /*请求订单数据*/
    private void requestOrderList() {
        statusCodes = "0,10,20,30,40,50";
        // true asks for a fresh first page, so getOrderListSuc clears the old rows before adding
        // the result.
        presenter.getInterCityOrderList(statusCodes, true);
    }

    /*初始化列表相关*/
    private void initRecyclerView() {
        // The adapter reads orderList directly, so getOrderListSuc only has to notify it after
        // changing the list.
        adapter = new InterCityOrderListAdapter(activity, R.layout.item_inter_city_order_list, orderList);
        xrclvInterCityOrderList.setLayoutManager(new LinearLayoutManager(activity));
        xrclvInterCityOrderList.setAdapter(adapter);
        xrclvInterCityOrderList.setPullRefreshEnabled(true);
        xrclvInterCityOrderList.setLoadingMoreEnabled(true);
        xrclvInterCityOrderList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        xrclvInterCityOrderList.setRefreshProgressStyle(22);
        xrclvInterCityOrderList.setLoadingMoreProgressStyle(22);
        // Pull-down calls onRefresh and scrolling to the end calls onLoadMore on this activity.
        xrclvInterCityOrderList.setLoadingListener(this);


        /*列表item点击事件*/
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 列表带刷新头，位置需减一
                InterCityOrderListBean interCityOrderListBean = orderList.get(position - 1);
                // The status is turned into a string with + "" before comparing, so a status of 10
                // becomes "10". Every branch opens InterCityOrderDetailActivity with the same id,
                // payAmount and type 1 extras.
                if (StringUtil.equals(interCityOrderListBean.getStatus() + "", "10")) {
                    //进入订单详情页面
                    Intent intent = new Intent(activity, InterCityOrderDetailActivity.class);
                    intent.putExtra("cityOrderId", interCityOrderListBean.getId());
                    intent.putExtra("payAmount", interCityOrderListBean.getPayAmount());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }else if (StringUtil.equals(interCityOrderListBean.getStatus() + "", "20", "30"))  {
                    Intent intent = new Intent(activity, InterCityOrderDetailActivity.class);
                    intent.putExtra("cityOrderId", interCityOrderListBean.getId());
                    intent.putExtra("payAmount", interCityOrderListBean.getPayAmount());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, InterCityOrderDetailActivity.class);
                    intent.putExtra("cityOrderId",interCityOrderListBean.getId());
                    intent.putExtra("payAmount", interCityOrderListBean.getPayAmount());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

    }


    @Override
    public void getOrderListSuc(List<InterCityOrderListBean> orderListBeans, boolean refresh) {
        // A refresh replaces the list; load-more (refresh false) appends the new page after the
        // rows already shown.
        if (refresh) {
            orderList.clear();
        }
        LogUtils.e(orderListBeans.toString());
        orderList.addAll(orderListBeans);
        // Redraws the whole list, since a refresh may have removed rows as well as added them.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityOrderListPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inter_city_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.inter_city_order_list_title));
        showBackButton();
        // getOrderListSuc uses the adapter that initRecyclerView creates on the next line, so it
        // relies on the result arriving after onCreate has finished.
        requestOrderList();
        initRecyclerView();
        // Paired with the unregister in onDestroy, so that onInterCityListRefreshEvent is not
        // delivered after the activity is gone.
        EventBusUtil.register(activity);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }

    /**
     * Delivered on the main thread, so the presenter call and the later list update run on the UI
     * thread. Another screen can post the event to reload this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterCityListRefreshEvent(InterCityNeedRefreshEvent event) {
        presenter.getInterCityOrderList(statusCodes, true);
    }

    @Override
    public void onRefresh() {
        presenter.getInterCityOrderList(statusCodes, true);
    }

    @Override
    public void onLoadMore() {
        // false makes getOrderListSuc append the page instead of clearing the list.
        presenter.getInterCityOrderList(statusCodes, false);
    }

    @Override
    public void onLoadAll() {
        // Turns load-more off once the presenter reports there are no more orders; onReload turns
        // it back on.
        xrclvInterCityOrderList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onLoadFinished() {
        // Stops both spinners, because the activity does not track whether a refresh or a
        // load-more was running.
        xrclvInterCityOrderList.refreshComplete();
        xrclvInterCityOrderList.loadMoreComplete();
    }

    @Override
    public void onReload() {
        xrclvInterCityOrderList.setLoadingMoreEnabled(true);
    }
}
