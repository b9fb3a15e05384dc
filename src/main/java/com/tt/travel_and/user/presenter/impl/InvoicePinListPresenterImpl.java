/*
 * Loads a member's pin-trip order list page by page for the invoice screen and steers the view
 * through each outcome. getInvoiceList builds its request from the current page bean, and each
 * non-null success replaces that bean with the server's reply, so the field carries paging state
 * from call to call. A refresh starts over with a fresh page bean, and every error path offers a
 * retry that repeats the same call with the same arguments.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;
import com.tt.travel_and.user.callmanager.InvoicePinListManager;
import com.tt.travel_and.user.presenter.InvoicePinListPresenter;
import com.tt.travel_and.user.view.InvoicePinListView;

public class InvoicePinListPresenterImpl extends InvoicePinListPresenter<InvoicePinListView> {

    /**
     * Paging state sent with each request; it is reset on refresh and overwritten by each non-null
     * reply, so a load-more call sends whatever the last success returned.
     */
    PinTripOrderListPageBean orderListPage;
    /**
     * Replaced on every call, so cancelBiz hands only the most recent request to cancelRequest.
     */
    BeanNetUnit netUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(netUnit);
    }

    @Override
    public void getInvoiceList(String memberId,String orderStatus,boolean isRefresh) {
        // Resetting before the call means the request is built from an empty page bean and the
        // view is told to reload first.
        if (isRefresh) {
            orderListPage = new PinTripOrderListPageBean();
            view.onReload();
        }
        netUnit = new BeanNetUnit<PinTripOrderListPageBean>()
                .setCall(InvoicePinListManager.getInvoiceListCall(memberId,orderStatus,orderListPage))
                .request(new NetBeanListener<PinTripOrderListPageBean>() {

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            view.hideExpectionPages();
                        }
                    }

                    @Override
                    public void onSuc(PinTripOrderListPageBean pageBean) {
                        if (pageBean != null && view != null) {
                            orderListPage = pageBean;
                            // The records reach the view before the empty check, so an empty page
                            // is still delivered along with the isRefresh flag.
                            view.getInvoiceListSuc(pageBean.getRecords(), isRefresh);
                            // An empty result ends paging either way: a load-more call toasts that
                            // everything is loaded, a refresh shows the empty layout with a retry
                            // that reloads from scratch, and both then call onLoadAll.
                            if (CollectionUtil.isEmpty(pageBean.getRecords())) {
                                if (!isRefresh) {//无下一页
                                    view.toast(R.string.common_load_all);
                                } else {
                                    view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                        @Override
                                        public void onRetry() {
                                            getInvoiceList(memberId,orderStatus,isRefresh);
                                        }
                                    });
                                }
                                view.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onSysErr(int errorCode, String errorMessage) {
                        if (view != null) {
                            // The retry passes the same isRefresh, so a failed refresh retries as
                            // a refresh, and a failed load-more retries with the unchanged page
                            // bean because onSuc never replaced it.
                            view.showSysErrLayout(errorMessage, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInvoiceList(memberId,orderStatus,isRefresh);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        if (view != null) {
                            // A plain failure both toasts the server message and swaps in the
                            // network-error layout.
                            view.toast(errorMessage);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInvoiceList(memberId,orderStatus,isRefresh);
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
                                    getInvoiceList(memberId,orderStatus,isRefresh);
                                }
                            });
                        }
                    }
                });

    }
}
