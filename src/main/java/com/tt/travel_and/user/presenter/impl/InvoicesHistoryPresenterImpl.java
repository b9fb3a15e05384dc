/*
 * Loads the member's invoice history page by page and drives the view's list, empty, error and
 * loading states. The page field carries paging state between calls: a reload replaces it with a
 * fresh PageBean, and each successful response replaces it with the returned bean, which the next
 * call hands to the call manager. Every failure path offers a retry that repeats the call with the
 * same arguments, and cancelBiz cancels the most recent request.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.user.bean.InvoiceHistoryBean;
import com.tt.travel_and.user.callmanager.InvoiceHistoryCallManager;
import com.tt.travel_and.user.presenter.InvoicesHistoryPresenter;
import com.tt.travel_and.user.view.InvoicesHistoryView;

/**
 * 发票记录
 *
 */
public class InvoicesHistoryPresenterImpl extends InvoicesHistoryPresenter<InvoicesHistoryView> {
    /**
     * Shared between calls and null until the first reload or success, so a first call with
     * isReload false passes null to the call manager.
     */
    PageBean page;
    /**
     * Overwritten by each call, so cancelBiz reaches only the latest request.
     */
    private BeanNetUnit historyNetUnit;

    @Override
    public void getInvoicesHisory(final String memberId, final boolean isReload) {
        if (isReload) {
            // A new PageBean discards the paging state from earlier responses before the request
            // is built.
            page = new PageBean();
            view.onReload();
        }
        historyNetUnit = new BeanNetUnit<PageBean<InvoiceHistoryBean>>().setCall(InvoiceHistoryCallManager.getInvoiceHistoryCall(memberId, page)).request(new NetBeanListener<PageBean<InvoiceHistoryBean>>() {

            @Override
            public void onSuc(PageBean<InvoiceHistoryBean> bean) {
                if (bean != null && null != view) {
                    page = bean;
                    // The view gets the list even when it is empty, with isReload passed through
                    // unchanged.
                    view.getHistorySuc(page.getList(), isReload);
                    // An empty list always ends with onLoadAll: after a reload the empty layout is
                    // shown, while on a later page only a toast says everything has been loaded.
                    if (CollectionUtil.isEmpty(bean.getList())) {
                        if (!isReload) {
                            view.toast(R.string.common_load_all);
                        } else {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    // Retrying repeats the same isReload value, so a retry after
                                    // an empty reload resets the page again.
                                    getInvoicesHisory(memberId, isReload);
                                }
                            });
                        }
                        view.onLoadAll();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (null != view) {
                    view.toast(msg);
                    // Only a business failure toasts the server message before the error layout;
                    // onSysErr and onNetErr show the layout alone, and onSysErr uses the
                    // system-error text.
                    view.showCustomeLayout(context.getString(R.string.common_neterror_exc), R.mipmap.icon_common_prompt, context.getString(R.string.common_error_fresh),
                            new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInvoicesHisory(memberId, isReload);
                                }
                            });
                }

            }

            @Override
            public void onSysErr(int errCode, String msg) {
                if (null != view)
                    view.showCustomeLayout(context.getString(R.string.common_syserror_exc), R.mipmap.icon_common_prompt, context.getString(R.string.common_error_fresh),
                            new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInvoicesHisory(memberId, isReload);
                                }
                            });
            }

            @Override
            public void onNetErr() {
                if (null != view)
                    view.showCustomeLayout(context.getString(R.string.common_neterror_exc), R.mipmap.icon_common_prompt, context.getString(R.string.common_error_fresh),
                            new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInvoicesHisory(memberId, isReload);
                                }
                            });
            }

            @Override
            public void onLoadStart() {
                // Clears any error or empty layout left from a previous attempt before the new
                // request runs.
                if (null != view) view.hideExpectionPages();
            }

            @Override
            public void onLoadFinished() {
                if(null!=view){
                    // This presenter never shows progress but hides it here, and the view's own
                    // load-finished hook is notified as well.
                    view.hideProgress();
                    view.onLoadFinished();
                }
            }
        });
    }

    @Override
    public void cancelBiz() {
        cancelRequest(historyNetUnit);
    }
}
