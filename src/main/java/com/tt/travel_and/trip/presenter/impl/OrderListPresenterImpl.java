/*
 * Pages through an order list filtered by status, member and driver type, keeping the current page
 * in orderPage. Each call sends the last page the server returned so the call manager can build
 * the next query. Passing needClearData true starts over from a fresh PageBean and tells the view
 * to reload, while false continues from the stored page. Results, empty pages and failures go to
 * the view, with error layouts whose retry repeats the call with the same arguments, clear flag
 * included.
 */
package com.tt.travel_and.trip.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.callmanager.OrderListCallManager;
import com.tt.travel_and.trip.presenter.OrderListPresenter;
import com.tt.travel_and.trip.view.OrderListView;

public class OrderListPresenterImpl extends OrderListPresenter<OrderListView> {
    BeanNetUnit orderListRequest;
    /**
     * Paging state shared across calls: replaced by a new PageBean on a clearing call and by each
     * non-null response in onSuc, and passed to the call manager to form the request.
     */
    PageBean orderPage;

    @Override
    public void cancelBiz() {
        cancelRequest(orderListRequest);
    }

    @Override
    public void getOrderList(final String orderStatus, final String memberId, final String driverType, final boolean
            needClearData) {
        // A clearing call resets paging before the request is built, so the query starts from a
        // new PageBean instead of the last response.
        if (needClearData) {
            orderPage = new PageBean<>();
            view.onReload();
        }
        orderListRequest = new BeanNetUnit<PageBean<OrderBean>>()
                .setCall(OrderListCallManager.getOrderListCall(orderStatus, memberId, driverType, orderPage))
                .request(new NetBeanListener<PageBean<OrderBean>>() {
                    @Override
                    public void onFail(int httpCode, String errMessage) {
                        if (view != null) {
                            view.toast(errMessage);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    // Retry reuses needClearData, so retrying a failed reload
                                    // resets paging again, while retrying a failed load-more
                                    // continues from the stored page.
                                    getOrderList(orderStatus, memberId, driverType, needClearData);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                            // Besides hiding progress, the view gets its own load-finished notice
                            // after every outcome that reaches this callback.
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // No progress is shown at start; only earlier exception pages are
                            // hidden.
                            view.hideExpectionPages();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderList(orderStatus, memberId, driverType, needClearData);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int webCode, String errMessage) {
                        if (view != null) {
                            view.showSysErrLayout(errMessage, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderList(orderStatus, memberId, driverType, needClearData);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(PageBean<OrderBean> data) {
                        if (data != null && view != null) {
                            // Storing the response makes it the base for the next non-clearing
                            // call; a null response leaves orderPage unchanged and nothing reaches
                            // the view.
                            orderPage = data;
                            // The list reaches the view even when empty, together with the clear
                            // flag from this call.
                            view.onGetOrderListSuc(orderPage.getList(), needClearData);
                            // An empty page means nothing more to load: a load-more toasts that
                            // everything is loaded, a reload shows the empty layout with retry,
                            // and both then call onLoadAll.
                            if (CollectionUtil.isEmpty(orderPage.getList())) {
                                if (!needClearData) {
                                    view.toast(R.string.common_load_all);
                                } else {
                                    view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                        @Override
                                        public void onRetry() {
                                            getOrderList(orderStatus, memberId, driverType, needClearData);
                                        }
                                    });
                                }
                                view.onLoadAll();
                            }
                        }
                    }
                });
    }
}
