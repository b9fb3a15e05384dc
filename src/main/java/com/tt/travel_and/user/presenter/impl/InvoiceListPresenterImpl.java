/*
 * Loads a member's orders for invoicing page by page, filtered by order status, and drives the
 * list view through reload, append, empty, end-of-data and error states. The invoicePage field
 * holds the last page bean from the server and is passed whole to the call builder, so each
 * request is built from the state of the previous response. A reload swaps in a fresh PageBean and
 * resets the view before the call. Every error path gives the view a retry that repeats the call
 * with the same member, status and reload flag.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.callmanager.InvoiceListManager;
import com.tt.travel_and.user.presenter.InvoiceListPresenter;
import com.tt.travel_and.user.view.InvoiceListView;

public class InvoiceListPresenterImpl extends InvoiceListPresenter<InvoiceListView> {

    /**
     * Holds only the latest request's unit, which cancelBiz cancels.
     */
    BeanNetUnit invoiceListNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(invoiceListNetUnit);
    }

    /**
     * This field is created only on reload, so the first call needs isReload true before the call
     * builder receives it.
     */
    PageBean invoicePage;

    @Override
    public void getInvoiceList(String memberId, String orderStatus, boolean isReload) {
        if (isReload) {
            invoicePage =  new PageBean();
            view.onReload();
        }
        // Page number and size are not set here. The call builder receives the page bean itself.
        invoiceListNetUnit = new BeanNetUnit<PageBean<OrderBean>>()
                .setCall(InvoiceListManager.getInvoiceListCall(memberId, orderStatus,invoicePage))
                .request(new NetBeanListener<PageBean<OrderBean>>() {

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            view.hideExpectionPages();
                        }
                    }

                    @Override
                    public void onSuc(PageBean<OrderBean> bean) {
                        if (bean != null && view != null) {
                            // Storing the response means the next non-reload call hands the newly
                            // returned page state to the call builder.
                            invoicePage = bean;
                            view.getInvoiceListSuc(invoicePage.getList(), isReload);

                            // For example, a load-more call that returns no orders shows the
                            // load-all toast, while a reload that returns none shows the empty
                            // layout with a retry. Both cases then mark the list fully loaded.
                            if (CollectionUtil.isEmpty(bean.getList())) {
                                if (!isReload) view.toast(R.string.common_load_all);
                                else {
                                    view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                        @Override
                                        public void onRetry() {
                                            getInvoiceList(memberId, orderStatus, isReload);
                                        }
                                    });
                                }
                                view.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        // Stops progress and the list's loading state on every outcome.
                        if (view != null) {
                            view.hideProgress();
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onSysErr(int errorCode, String msg) {
                        // System errors show an error layout that carries the server message
                        // rather than a toast.
                        if (view != null) {
                            view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInvoiceList(memberId, orderStatus, isReload);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (view != null) {
                            view.toast(msg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInvoiceList(memberId, orderStatus, isReload);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        // Network errors show the error layout without a toast, since no message
                        // is supplied.
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInvoiceList(memberId, orderStatus, isReload);
                                }
                            });
                        }
                    }
                });
    }
}
