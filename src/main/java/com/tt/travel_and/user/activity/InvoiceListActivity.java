/*
 * Lists the user's orders that can be invoiced, with pull-to-refresh and load-more. The user ticks
 * orders, and confirm opens the invoice form with the ticked ids and their summed amount. onCreate
 * requests the first page when a user is logged in and otherwise sends them to login, then builds
 * the adapter over the shared orders list. The presenter fills orders through getInvoiceListSuc
 * and drives the loading indicators through onLoadAll, onLoadFinished and onReload.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.XRecyclerBlackView;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.adapter.InvoiceListAdapter;
import com.tt.travel_and.user.bean.InvoiceBean;
import com.tt.travel_and.user.presenter.impl.InvoiceListPresenterImpl;
import com.tt.travel_and.user.view.InvoiceListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceListActivity extends BaseActivity<InvoiceListView, InvoiceListPresenterImpl> implements InvoiceListView, XRecyclerBlackView.LoadingListener {

    @BindView(R.id.xrv_invoice_list)
    XRecyclerBlackView mXrvInvoiceList;

    @BindView(R.id.btn_invoice_list)
    Button mBtnInvoiceList;

    /**
     * Passed to the adapter in initList. This class only changes it in place (clear, addAll) and
     * then calls notifyDataSetChanged.
     */
    private List<OrderBean> orders = new ArrayList<>();

    private List<Long> selectedIds;

    private double totalAmount;

    /**
     * Ticks reported by the adapter, used only for the button label. It is reset to 0 whenever the
     * first page is requested again.
     */
    private int checkedCount;
    private InvoiceListAdapter adapter;

    @Override
    protected void createPresenter() {
        setPresenter(new InvoiceListPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(activity);

        setTitleText(getString(R.string.invoice_list_title));
        showBackButton();

        loadInvoiceList();
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }

    /**
     * On an InvoiceBean event, delivered on the main thread, drops the rows and the tick count,
     * then requests the first page with forceRefresh true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInvoice(InvoiceBean event){
        checkedCount = 0;
        mBtnInvoiceList.setText(getString(R.string.common_confirm));
        orders.clear();
        adapter.notifyDataSetChanged();
        presenter.getInvoiceList(UserManager.getInstance().getMemberId(), "5", true);
    }



    private void loadInvoiceList() {
        if (UserManager.getInstance().getCurrentLoginUser() != null) {
            presenter.getInvoiceList(UserManager.getInstance().getMemberId(), "5", true);
        } else {
            // Without a logged-in user, the login screen starts in a new, cleared task and this
            // activity finishes. initList still runs afterwards in onCreate.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void initList() {
        adapter = new InvoiceListAdapter(activity, R.layout.item_invoice_list, orders);
        mXrvInvoiceList.setLayoutManager(new LinearLayoutManager(activity));
        mXrvInvoiceList.setAdapter(adapter);
        mXrvInvoiceList.setPullRefreshEnabled(true);
        mXrvInvoiceList.setLoadingMoreEnabled(true);
        mXrvInvoiceList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvInvoiceList.setRefreshProgressStyle(22);
        mXrvInvoiceList.setLoadingMoreProgressStyle(22);
        mXrvInvoiceList.setLoadingListener(this);
        // Each check adds one and each uncheck subtracts one. Ticking two rows and unticking one
        // leaves 1, so the label reads the confirm text plus "(1)". At 0 the plain text returns.
        adapter.setInvoiceCheckedListenter(new InvoiceListAdapter.InvoiceCheckedListenter() {
            @Override
            public void onCheck(boolean checked) {
                if (checked) checkedCount++;
                else checkedCount--;
                if (checkedCount > 0) {
                    mBtnInvoiceList.setText(getString(R.string.common_confirm) + "(" + checkedCount + ")");
                } else {
                    mBtnInvoiceList.setText(getString(R.string.common_confirm));
                }
            }
        });
    }


    @OnClick(R.id.btn_invoice_list)
    public void clickConfirm(View view) {
        // The selection is rebuilt from the rows' checked flags at click time, not from
        // checkedCount. payAmount and id are parsed from strings, so a non-numeric value throws.
        selectedIds = new ArrayList<>();
        totalAmount = 0;
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).isChecked()) {
                totalAmount += Double.parseDouble(orders.get(i).getPayAmount());
                selectedIds.add(Long.parseLong(orders.get(i).getId()));
            }
        }
        // Example: ticking rows paying "12.5" and "7.5" gives totalAmount 20.0 and two ids, and
        // the form opens. With nothing ticked the total stays 0 and only the prompt toast shows.
        if (0 != totalAmount && CollectionUtil.isNotEmpty(selectedIds)) {
            Intent intent = new Intent(activity, InvoiceActivity.class);
            intent.putExtra("invoiceId", (Serializable) selectedIds);
            intent.putExtra("invoiceCost", totalAmount);
            startActivity(intent);
        } else {
            toast(getString(R.string.invoice_list_prompt));
        }
    }


    @Override
    public void getInvoiceListSuc(List<OrderBean> mOrders, boolean forceRefresh) {
        // forceRefresh true replaces the rows; false appends a further page. The confirm button
        // becomes visible once any rows exist and is never hidden here.
        if (forceRefresh) {
            orders.clear();
        }
        orders.addAll(mOrders);
        adapter.notifyDataSetChanged();
        if (CollectionUtil.isNotEmpty(orders)) {
            mBtnInvoiceList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRefresh() {
        // Resets the tick count and label first. The rows are cleared when the response arrives
        // with forceRefresh true.
        checkedCount = 0;
        mBtnInvoiceList.setText(getString(R.string.common_confirm));
        presenter.getInvoiceList(UserManager.getInstance().getMemberId(), "5", true);
    }

    @Override
    public void onLoadMore() {
        presenter.getInvoiceList(UserManager.getInstance().getMemberId(), "5", false);
    }


    @Override
    public void onLoadAll() {
        mXrvInvoiceList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onLoadFinished() {
        mXrvInvoiceList.refreshComplete();
        mXrvInvoiceList.loadMoreComplete();
    }

    @Override
    public void onReload() {
        mXrvInvoiceList.setLoadingMoreEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_list;
    }


}
