/*
 * Shows the member's invoice history as a pull-to-refresh, pageable list and opens
 * InvoiceHistoryDetailActivity for a tapped entry. Data is requested from
 * InvoicesHistoryPresenterImpl through getInvoicesHisory, with true to start over and false to
 * append. Rows come back through getHistorySuc into historyList, the same list the adapter
 * displays. onLoadAll and onReload switch load-more off and on, and onLoadFinished ends whichever
 * spinner is showing.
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
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.widget.XRecyclerBlackView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.user.adapter.InvoicesHistoryAdapter;
import com.tt.travel_and.user.bean.InvoiceHistoryBean;
import com.tt.travel_and.user.presenter.impl.InvoicesHistoryPresenterImpl;
import com.tt.travel_and.user.view.InvoicesHistoryView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼成员开票记录页面
 */

public class InvoicesHistoryActivity extends BaseActivity<InvoicesHistoryView, InvoicesHistoryPresenterImpl>
        implements InvoicesHistoryView, XRecyclerBlackView.LoadingListener {

    @BindView(R.id.xrv_invoice_history_list)
    XRecyclerBlackView mXrvInvoiceHistoryList;

    InvoicesHistoryAdapter adapter;
    /**
     * The adapter is given this same list, so the click handler can index into it directly.
     */
    List<InvoiceHistoryBean> historyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoices_history;
    }

    @Override
    public void getHistorySuc(List<InvoiceHistoryBean> beanList, boolean isInit) {
        // isInit true clears the old rows first, and false keeps them and appends the new page.
        if (isInit) historyList.clear();
        historyList.addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InvoicesHistoryPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.invoice_history_title));
        showBackButton();
        // getHistorySuc uses adapter, so its result must not arrive before initRecyclerView below
        // has created it.
        loadInvoiceHistory();
        initRecyclerView();

    }

    private void loadInvoiceHistory() {
        presenter.getInvoicesHisory(UserManager.getInstance().getMemberId(), true);
    }

    private void initRecyclerView() {
        adapter = new InvoicesHistoryAdapter(activity, R.layout.item_invoice_history, historyList);
        mXrvInvoiceHistoryList.setLayoutManager(new LinearLayoutManager(activity));
        mXrvInvoiceHistoryList.setAdapter(adapter);
        mXrvInvoiceHistoryList.setPullRefreshEnabled(true);
        mXrvInvoiceHistoryList.setLoadingMoreEnabled(true);
        mXrvInvoiceHistoryList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvInvoiceHistoryList.setRefreshProgressStyle(22);
        mXrvInvoiceHistoryList.setLoadingMoreProgressStyle(22);
        mXrvInvoiceHistoryList.setLoadingListener(this);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent historyIntent = new Intent(activity, InvoiceHistoryDetailActivity.class);
                // Click positions run one ahead of historyList, so a tap at position 3 opens
                // historyList.get(2). The entry is sent whole as an extra, so InvoiceHistoryBean
                // must be Serializable or Parcelable for putExtra to compile.
                historyIntent.putExtra("invoiceHistoryMsg", historyList.get(position - 1));
                startActivity(historyIntent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    @Override
    public void onRefresh() {
        // true makes getHistorySuc replace the rows instead of adding to them.
        presenter.getInvoicesHisory(UserManager.getInstance().getMemberId(), true);
    }

    @Override
    public void onLoadMore() {
        presenter.getInvoicesHisory(UserManager.getInstance().getMemberId(), false);
    }

    @Override
    public void onLoadAll() {
        // Load-more stays off until onReload enables it again.
        mXrvInvoiceHistoryList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onReload() {
        mXrvInvoiceHistoryList.setLoadingMoreEnabled(true);
    }

    @Override
    public void onLoadFinished() {
        // Both spinners are stopped, since the finished request may be a refresh or a load-more.
        mXrvInvoiceHistoryList.refreshComplete();
        mXrvInvoiceHistoryList.loadMoreComplete();
    }
}
