/*
 * Shows the user's inter-city orders in a list with pull-to-refresh and load-more, lets rows be
 * checked, and sends the checked orders' ids and summed pay amount to InterCityInvoiceActivity.
 * The presenter fetches pages and reports back through getInterCityInvoiceListSuc, which writes
 * into orderList, the same list object the adapter draws from. The adapter's check callback keeps
 * a running count that is shown only on the confirm button. The confirm click rescans the
 * isChecked flags itself. An InterCityInvoiceEvent on the main thread clears the selection and
 * reloads from the first page.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.intercity.bean.InterCityOrderListBean;
import com.tt.travel_and.user.adapter.InterCityInvoiceListAdapter;
import com.tt.travel_and.user.bean.event.InterCityInvoiceEvent;
import com.tt.travel_and.user.presenter.impl.InterCityInvoiceListPresenterImpl;
import com.tt.travel_and.user.view.InterCityInvoiceListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des: 开票列表
 */
public class InterCityInvoiceListActivity extends BaseActivity<InterCityInvoiceListView, InterCityInvoiceListPresenterImpl> implements InterCityInvoiceListView, XRecyclerView.LoadingListener {
    /**
     * Refresh and load-more gestures on this list call back into onRefresh and onLoadMore.
     */
    @BindView(R.id.xrclv_inter_city_invoice_list)
    XRecyclerView xrclvInterCityInvoiceList;
    @BindView(R.id.bt_inter_city_invoice_list)
    Button btInterCityInvoiceList;
    /**
     * Recomputed from scratch on every confirm click, so it never carries totals over from an
     * earlier click.
     */
    private double selectedAmount;
    /**
     * Used only for the button label, never for validation. It is reset to zero on refresh and on
     * the reload event.
     */
    private int checkedCount;
    private List<Long> selectedIds;

    /**
     * Shared by reference with the adapter, so it is changed in place with clear and addAll.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<InterCityOrderListBean> orderList = new ArrayList<>();
    private InterCityInvoiceListAdapter invoiceAdapter;

    /**
     * 已登录则加载列表，否则跳转登录页
     */
    private void checkLogin() {
        // With no logged-in user, the login screen starts and this activity finishes. onCreate
        // still goes on to initRecyclerView after this returns.
        if (UserManager.getInstance().getCurrentLoginUser() != null) {
            // The true flag marks a refresh, so the success callback clears the old rows before
            // adding the new ones.
            presenter.getInterCityInvoiceList("50", true);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the task, so pressing back from login
            // cannot return to this list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * RecyclerView初始化
     */
    private void initRecyclerView() {
        invoiceAdapter = new InterCityInvoiceListAdapter(activity, R.layout.item_inter_city_order_invoice_list, orderList);
        xrclvInterCityInvoiceList.setLayoutManager(new LinearLayoutManager(activity));
        xrclvInterCityInvoiceList.setAdapter(invoiceAdapter);
        xrclvInterCityInvoiceList.setPullRefreshEnabled(true);
        xrclvInterCityInvoiceList.setLoadingMoreEnabled(true);
        xrclvInterCityInvoiceList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        xrclvInterCityInvoiceList.setRefreshProgressStyle(22);
        xrclvInterCityInvoiceList.setLoadingMoreProgressStyle(22);
        xrclvInterCityInvoiceList.setLoadingListener(this);

        invoiceAdapter.setInvoiceCheckedListenter(new InterCityInvoiceListAdapter.InvoiceCheckedListenter() {
            @Override
            public void onCheck(boolean isCheck) {
                // Example: checking two rows and then unchecking one leaves the count at 1, and
                // the button reads the confirm text followed by "(1)".
                if (isCheck) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }

                if (checkedCount > 0) {
                    btInterCityInvoiceList.setText(getString(R.string.common_confirm) + "(" + checkedCount + ")");
                } else {
                    btInterCityInvoiceList.setText(getString(R.string.common_confirm));
                }
            }
        });
    }

    @Override
    public void getInterCityInvoiceListSuc(List<InterCityOrderListBean> list, boolean isRefresh) {
        // A refresh replaces the rows; a load-more appends to them.
        if (isRefresh) orderList.clear();
        orderList.addAll(list);
        invoiceAdapter.notifyDataSetChanged();
        // The button appears once the list has rows and is never hidden again here.
        if (CollectionUtil.isNotEmpty(orderList)) {
            btInterCityInvoiceList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inter_city_invoice_list;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityInvoiceListPresenterImpl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first load so reload events are received; the matching unregister
        // is in onDestroy.
        EventBusUtil.register(activity);
        setTitleText(getString(R.string.invoice_list_title));
        showBackButton();
        checkLogin();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }

    @Override
    public void onRefresh() {
        // The refresh replaces every row, so the count and label go back to the unselected state
        // first.
        checkedCount = 0;
        btInterCityInvoiceList.setText(getString(R.string.common_confirm));
        presenter.getInterCityInvoiceList("50", true);
    }

    @Override
    public void onLoadMore() {
        // false makes the success callback append this page after the existing rows.
        presenter.getInterCityInvoiceList("50", false);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are stopped because this single callback follows either a refresh or a
        // load-more.
        xrclvInterCityInvoiceList.refreshComplete();
        xrclvInterCityInvoiceList.loadMoreComplete();
    }

    @Override
    public void onLoadAll() {
        // Turns off load-more once everything is loaded; onReload turns it back on.
        xrclvInterCityInvoiceList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onReload() {
        xrclvInterCityInvoiceList.setLoadingMoreEnabled(true);
    }


    @OnClick(R.id.bt_inter_city_invoice_list)
    public void onViewClicked() {
        // Example: checked orders paying 12.5 and 30 give selectedAmount 42.5 and two ids.
        selectedIds = new ArrayList<>();
        selectedAmount = 0;
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).isChecked()) {
                selectedAmount += orderList.get(i).getPayAmount();
                selectedIds.add(Long.valueOf(orderList.get(i).getId()));
            }
        }

        // Needs both a non-zero total and at least one id. If every checked order pays 0, only the
        // prompt toast is shown.
        if (0 != selectedAmount && CollectionUtil.isNotEmpty(selectedIds)) {
            Intent intent = new Intent(activity, InterCityInvoiceActivity.class);
            // InvoiceActivity reads these back under the keys "invoiceId" and "invoiceCost".
            intent.putExtra("invoiceId", (Serializable) selectedIds);
            intent.putExtra("invoiceCost", selectedAmount);
            startActivity(intent);
        } else {
            toast(getString(R.string.invoice_list_prompt));
        }
    }

    /**
     * 订单开票列表刷新
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInterCityInvoiceEvent(InterCityInvoiceEvent mEvent) {
        // The rows are cleared and the adapter notified before the request, so stale rows are gone
        // while the reload runs.
        checkedCount = 0;
        btInterCityInvoiceList.setText(getString(R.string.common_confirm));
        orderList.clear();
        invoiceAdapter.notifyDataSetChanged();
        presenter.getInterCityInvoiceList("50", true);
    }

}
