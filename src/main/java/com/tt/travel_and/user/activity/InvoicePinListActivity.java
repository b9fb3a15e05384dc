/*
 * Shows the logged-in member's pin trip orders as a checkable, pageable list and sends the checked
 * ones on to InvoicePinActivity. Rows arrive from InvoicePinListPresenterImpl through
 * getInvoiceListSuc, where isInit decides between replacing and appending. Refresh, load-more and
 * InvoicePinBean events all go back through getInvoiceList. The adapter reports each check toggle,
 * which keeps checkedCount and the confirm label in step, and clickConfirm sums the checked rows
 * into ids and an amount. The activity stays registered on EventBus from onCreate until onDestroy.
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
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.user.adapter.InvoicePinListAdapter;
import com.tt.travel_and.user.bean.InvoicePinBean;
import com.tt.travel_and.user.presenter.impl.InvoicePinListPresenterImpl;
import com.tt.travel_and.user.view.InvoicePinListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼成员发票列表
 */

public class InvoicePinListActivity extends BaseActivity<InvoicePinListView, InvoicePinListPresenterImpl> implements InvoicePinListView, XRecyclerBlackView.LoadingListener {

    @BindView(R.id.xrv_invoice_list)
    XRecyclerBlackView mXrvInvoiceList;
    @BindView(R.id.btn_invoice_list)
    Button mBtnInvoiceList;

    private InvoicePinListAdapter adapter;
    /**
     * The adapter is given this same list object, so any change here needs a notifyDataSetChanged
     * to show.
     */
    private List<PinFtTripOrderBean> invoiceList = new ArrayList<>();
    /**
     * 勾选的id
     */
    private List<Long> invoiceIds;
    /**
     * 勾选的开票总价
     */
    private double totalAmount;
    /**
     * 勾选人数
     */
    private int checkedCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_pin_list;
    }

    @Override
    public void getInvoiceListSuc(List<PinFtTripOrderBean> invoiceBeanList, boolean isInit) {

        // isInit true replaces the rows; false appends a further page after them.
        if (isInit) invoiceList.clear();
        invoiceList.addAll(invoiceBeanList);
        adapter.notifyDataSetChanged();
        // The confirm button is made visible only here, once at least one row is present; this
        // class never hides it again.
        if (CollectionUtil.isNotEmpty(invoiceList)) mBtnInvoiceList.setVisibility(View.VISIBLE);
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InvoicePinListPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any load, so InvoicePinBean events reach onEventInvoice until
        // onDestroy unregisters the activity.
        EventBusUtil.register(activity);

        setTitleText(getString(R.string.invoice_list_title));
        showBackButton();

        // getInvoiceListSuc uses adapter, so its result must not arrive before initRecyclerView
        // below has created it.
        checkLoginAndLoadInvoices();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInvoice(InvoicePinBean bean) {
        // Clears the selection count, the label and the shown rows, then asks for a fresh list
        // with isInit true.
        checkedCount = 0;
        mBtnInvoiceList.setText(getString(R.string.common_confirm));
        invoiceList.clear();
        adapter.notifyDataSetChanged();
        presenter.getInvoiceList(UserManager.getInstance().getMemberId(), "5", true);
    }

    /**
     * 检测登录，登录后获取发票
     */
    private void checkLoginAndLoadInvoices() {
        // Without a logged-in user, the login screen starts in a new task that clears the current
        // one, and this activity finishes without asking for invoices.
        if (null == UserManager.getInstance().getCurrentLoginUser()) {
            Intent toLoginIntent = new Intent(activity, LoginActivity.class);
            toLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(toLoginIntent);
            finish();
            return;
        }
        // The first load passes an empty second argument, while refresh, load-more and the event
        // handler pass "5".
        presenter.getInvoiceList(UserManager.getInstance().getMemberId(), "", true);
    }

    private void initRecyclerView() {
        adapter = new InvoicePinListAdapter(activity, R.layout.item_invoice_pin_list, invoiceList);
        mXrvInvoiceList.setLayoutManager(new LinearLayoutManager(activity));
        mXrvInvoiceList.setAdapter(adapter);
        mXrvInvoiceList.setPullRefreshEnabled(true);
        mXrvInvoiceList.setLoadingMoreEnabled(true);
        mXrvInvoiceList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvInvoiceList.setRefreshProgressStyle(22);
        mXrvInvoiceList.setLoadingMoreProgressStyle(22);
        mXrvInvoiceList.setLoadingListener(this);

        adapter.setInvoiceCheckedListenter(new InvoicePinListAdapter.InvoiceCheckedListenter() {
            @Override
            public void onCheck(boolean hasChecked) {
                // hasChecked true means a row was just checked and false means one was just
                // unchecked; the count moves by one either way.
                if (hasChecked) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                if (checkedCount > 0) {
                    mBtnInvoiceList.setText(getString(R.string.common_confirm) + "(" + checkedCount + ")");
                } else {
                    mBtnInvoiceList.setText(getString(R.string.common_confirm));
                }
            }
        });
    }

    @OnClick(R.id.btn_invoice_list)
    public void clickConfirm(View v) {
        invoiceIds = new ArrayList<>();
        totalAmount = 0;
        // Walks every row, adding each checked row's amount and its piece id parsed as a long;
        // parseLong throws NumberFormatException on an id that is not a number.
        for (int i = 0; i < invoiceList.size(); i++) {
            if (invoiceList.get(i).isChecked()) {
                totalAmount += invoiceList.get(i).getFtInvoiceAmount();
                invoiceIds.add(Long.parseLong(invoiceList.get(i).getFtPieceId()));
            }
        }
        // Needs both a non-zero sum and at least one id. Two checked rows of 12.5 and 7.5 give
        // 20.0 and two ids and open the form, while checked rows summing to 0 end in the prompt
        // toast.
        if (0 != totalAmount && CollectionUtil.isNotEmpty(invoiceIds)) {
            Intent invoiceIntent = new Intent(activity, InvoicePinActivity.class);
            // The cast picks the Serializable overload of putExtra, so the ArrayList travels as
            // one serializable extra.
            invoiceIntent.putExtra("invoiceId", (Serializable) invoiceIds);
            invoiceIntent.putExtra("invoiceCost", totalAmount);
            startActivity(invoiceIntent);
        } else {
            toast(getString(R.string.invoice_list_prompt));
        }
    }

    @Override
    public void onRefresh() {
        // Rows are about to be replaced, so the selection count and the button label start over.
        checkedCount = 0;
        mBtnInvoiceList.setText(getString(R.string.common_confirm));
        presenter.getInvoiceList(UserManager.getInstance().getMemberId(), "5", true);
    }

    @Override
    public void onLoadMore() {
        // isInit false makes getInvoiceListSuc append this page to the current rows.
        presenter.getInvoiceList(UserManager.getInstance().getMemberId(), "5", false);
    }

    @Override
    public void onLoadAll() {
        // Called once there is nothing more to page in; load-more stays off until onReload turns
        // it back on.
        mXrvInvoiceList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onReload() {
        mXrvInvoiceList.setLoadingMoreEnabled(true);
    }

    @Override
    public void onLoadFinished() {
        // Both are ended because a finished load may have come from either a pull-to-refresh or a
        // load-more.
        mXrvInvoiceList.refreshComplete();
        mXrvInvoiceList.loadMoreComplete();
    }
}
