/*
 * Loads the inter-city order list for invoicing page by page, ten orders per request, and drives
 * the list view through reload, append, empty, end-of-data and error states. The orderListPage
 * field carries the last page bean returned by the server and supplies the page number for the
 * next request, so successive non-reload calls walk forward one page at a time. A reload replaces
 * that bean with a fresh one and tells the view to reset first. Every error path offers a retry
 * that repeats the same call with the same status filter and reload flag.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.intercity.bean.InterCityOrderListPageBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.user.presenter.InterCityInvoiceListPresenter;
import com.tt.travel_and.user.view.InterCityInvoiceListView;

public class InterCityInvoiceListPresenterImpl extends InterCityInvoiceListPresenter<InterCityInvoiceListView> {

    /**
     * Only the latest request's unit is kept, and cancelBiz cancels that one.
     */
    BeanNetUnit invoiceListNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(invoiceListNetUnit);
    }

    /**
     * This field is created only on reload, so the first call must pass isReload true before a
     * paged call reads getCurrent from it.
     */
    InterCityOrderListPageBean orderListPage;

    /**
     * @param isReload 是否刷新
     *
     */
    @Override
    public void getInterCityInvoiceList(String orderStatus, boolean isReload) {
        if (isReload) {
            orderListPage = new InterCityOrderListPageBean();
            view.onReload();
        }
        // Asks for page current + 1 with a size of 10. For example, if the last bean reported
        // current 2, this request asks for page 3.
        invoiceListNetUnit = new BeanNetUnit<InterCityOrderListPageBean>()
                .setCall(InterCityCallManager.getInterCityOrderList(orderStatus, orderListPage.getCurrent() + 1,
                        10, false))
                .request(new NetBeanListener<InterCityOrderListPageBean>() {

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            view.hideExpectionPages();
                        }
                    }

                    @Override
                    public void onSuc(InterCityOrderListPageBean bean) {
                        if (bean != null && view != null) {
                            // The returned bean replaces the stored page so the next call advances
                            // from its current value. A null bean leaves paging unchanged and
                            // updates nothing in the view.
                            orderListPage = bean;
                            view.getInterCityInvoiceListSuc(orderListPage.getList(), isReload);

                            // An empty page means there is no more data. On a later page the user
                            // only gets a toast. On a reload the whole list is empty, so the empty
                            // layout with a retry is shown. Either way the view is then told that
                            // everything is loaded.
                            if (CollectionUtil.isEmpty(bean.getList())) {
                                if (!isReload) view.toast(R.string.common_load_all);
                                else {
                                    view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                        @Override
                                        public void onRetry() {
                                            // Retrying with isReload true rebuilds the page bean,
                                            // so loading starts again from a fresh page.
                                            getInterCityInvoiceList(orderStatus, isReload);
                                        }
                                    });
                                }
                                view.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        // Clears the progress indicator and the list's loading state whatever the
                        // outcome was.
                        if (view != null) {
                            view.hideProgress();
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onSysErr(int errorCode, String msg) {
                        if (view != null) {
                            view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInterCityInvoiceList(orderStatus, isReload);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // A failure both toasts the server message and shows the network error
                        // layout with a retry.
                        if (view != null) {
                            view.toast(msg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInterCityInvoiceList(orderStatus, isReload);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInterCityInvoiceList(orderStatus, isReload);
                                }
                            });
                        }
                    }
                });
    }
}
