/*
 * Loads a paged list of shared trip orders, either the member's own or the company's, and feeds
 * each page to the view. Both list methods share one pageBean: a refresh replaces it with an empty
 * PinTripOrderListPageBean and calls view.onReload, and each successful non-null response replaces
 * it with the server's page, which the next call then sends so that load-more continues from
 * there. A page with no records ends paging: after a refresh the empty layout appears, after a
 * load-more a "loaded all" toast appears, and in both cases onLoadAll is called. Failures show
 * full-page layouts whose retry repeats the same call with the same arguments. Because the field
 * is shared, a non-refresh call continues from whichever list last succeeded.
 */
package com.tt.travel_and.trip.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;
import com.tt.travel_and.trip.callmanager.PinTripOrderListCallManager;
import com.tt.travel_and.trip.presenter.PinTripOrderListPresenter;
import com.tt.travel_and.trip.view.PinTripOrderListView;

public class PinTripOrderListPresenterImpl extends PinTripOrderListPresenter<PinTripOrderListView> {

    /**
     * Paging state carried between calls; it stays null until a refresh or a successful response
     * sets it.
     */
    PinTripOrderListPageBean pageBean;
    BeanNetUnit orderListNetUnit;
    BeanNetUnit companyOrderListNetUnit;

    @Override
    public void getOrderList(final String orderStatus, final String memberId, final boolean isRefresh) {
        // view is used here without a null check, so this method expects an attached view.
        if (isRefresh) {
            pageBean = new PinTripOrderListPageBean();
            view.onReload();
        }
        // pageBean is read when the call is built: a fresh bean on refresh, or the last server
        // page on load-more.
        orderListNetUnit = new BeanNetUnit().setCall(PinTripOrderListCallManager.getOrderListCall(orderStatus, memberId, pageBean)).request(new NetBeanListener<PinTripOrderListPageBean>() {
            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.hideExpectionPages();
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
            public void onFail(int errCode, String errDes) {
                if (view != null) {
                    view.toast(errDes);
                    view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            // Retry keeps isRefresh, so a failed load-more retries as a load-more
                            // from the same pageBean, which the failure left unchanged.
                            getOrderList(orderStatus, memberId, isRefresh);
                        }
                    });
                }
            }

            @Override
            public void onSuc(PinTripOrderListPageBean dataBean) {
                // A null body is ignored: pageBean keeps its old value and the view gets no list
                // update.
                if (dataBean != null && view != null) {
                    pageBean = dataBean;
                    // Records are handed over before the empty check, so an empty page still
                    // reaches onGetOrderListSuc along with isRefresh.
                    view.onGetOrderListSuc(pageBean.getRecords(), isRefresh);
                    // Example: a refresh returning zero records shows the empty layout with retry
                    // and then onLoadAll; a later load-more returning zero records toasts
                    // common_load_all and then onLoadAll.
                    if (CollectionUtil.isEmpty(dataBean.getRecords())) {
                        if (!isRefresh) {
                            view.toast(R.string.common_load_all);
                        } else {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderList(orderStatus, memberId, isRefresh);
                                }
                            });
                        }
                        view.onLoadAll();
                    }
                }
            }

            @Override
            public void onSysErr(int code, String msg) {
                if (view != null) {
                    view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getOrderList(orderStatus, memberId, isRefresh);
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
                            getOrderList(orderStatus, memberId, isRefresh);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void getCompanyOrderList(final String orderStatus, final String memberId,  final boolean isRefresh) {
        if (isRefresh) {
            pageBean = new PinTripOrderListPageBean();
            view.onReload();
        }
        companyOrderListNetUnit = new BeanNetUnit().setCall(PinTripOrderListCallManager.getCompanyOrderListCall(orderStatus,memberId, pageBean)).request(new NetBeanListener<PinTripOrderListPageBean>() {
            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.hideExpectionPages();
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
            public void onFail(int errCode, String errDes) {
                if (view != null) {
                    view.toast(errDes);
                    view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getCompanyOrderList(orderStatus,memberId, isRefresh);
                        }
                    });
                }
            }

            @Override
            public void onSuc(PinTripOrderListPageBean dataBean) {
                if (dataBean != null && view != null) {
                    pageBean = dataBean;
                    view.onGetOrderListSuc(pageBean.getRecords(), isRefresh);
                    if (CollectionUtil.isEmpty(dataBean.getRecords())) {
                        if (!isRefresh) {
                            view.toast(R.string.common_load_all);
                        } else {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCompanyOrderList(orderStatus,memberId,  isRefresh);
                                }
                            });
                        }
                        view.onLoadAll();
                    }
                }
            }

            @Override
            public void onSysErr(int code, String msg) {
                if (view != null) {
                    view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getCompanyOrderList(orderStatus,memberId, isRefresh);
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
                            getCompanyOrderList(orderStatus,memberId, isRefresh);
                        }
                    });
                }
            }
        });
    }





    @Override
    public void cancelBiz() {
        cancelRequest(orderListNetUnit,companyOrderListNetUnit);
    }
}
