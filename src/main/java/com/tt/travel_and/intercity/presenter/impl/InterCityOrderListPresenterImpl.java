/*
 * Pages through the intercity order list for one order status, ten orders per request. The last
 * page received is kept in orderListPage, and the next request asks for its current page plus one.
 * A reload replaces that page with a fresh bean and tells the view to reset first. An empty result
 * shows the empty layout on a reload, or a "loaded all" toast when loading more, and both cases
 * call onLoadAll. Each error case shows an error layout whose retry repeats the same call with the
 * same arguments.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.intercity.bean.InterCityOrderListPageBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.InterCityOrderListPresenter;
import com.tt.travel_and.intercity.view.InterCityOrderListView;

public class InterCityOrderListPresenterImpl extends InterCityOrderListPresenter<InterCityOrderListView> {
    BeanNetUnit<InterCityOrderListPageBean> orderListNetUnit;
    /**
     * Holds the page number for the next request. A new bean is created only on reload, so the
     * first call must pass isReload as true.
     */
    InterCityOrderListPageBean orderListPage;
    @Override
    public void cancelBiz() {
        cancelRequest(orderListNetUnit);
    }


    @Override
    public void getInterCityOrderList(final String orderStatus, final boolean isReload) {
        if (isReload) {
            // If the fresh bean reports current as 0, the request below asks for page 1.
            orderListPage = new  InterCityOrderListPageBean();
            view.onReload();
        }
        // The page number is the stored current plus one, and the page size is fixed at 10.
        orderListNetUnit = new BeanNetUnit<InterCityOrderListPageBean>().setCall(InterCityCallManager.getInterCityOrderList(orderStatus, orderListPage.getCurrent() + 1, 10, true)).request(new NetBeanListener<InterCityOrderListPageBean>() {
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
            public void onNetErr() {
                if (view != null) {
                    view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            // The retry keeps the original isReload, so retrying a reload resets
                            // the page and the view again.
                            getInterCityOrderList(orderStatus, isReload);
                        }
                    });
                }
            }

            @Override
            public void onSuc(InterCityOrderListPageBean interCityOrderListPageBean) {
                if (interCityOrderListPageBean != null && view != null) {
                    // The stored page is replaced only by a non-null response. After a failure the
                    // retry therefore asks for the same page again.
                    orderListPage = interCityOrderListPageBean;
                    view.getOrderListSuc(interCityOrderListPageBean.getList(), isReload);
                    // An empty list is passed on to the view first, and only then handled as the
                    // end of the data.
                    if (CollectionUtil.isEmpty(interCityOrderListPageBean.getList())) {
                        if (!isReload) {
                            view.toast(R.string.common_load_all);
                        } else {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getInterCityOrderList(orderStatus, isReload);
                                }
                            });
                        }
                        // Both empty-list cases tell the view that no more pages remain.
                        view.onLoadAll();
                    }
                }
            }

            @Override
            public void onFail(int errCode, final String msg) {
                if (view != null) {
                    view.toast(msg);
                    view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getInterCityOrderList(orderStatus, isReload);
                        }
                    });
                }
            }
            @Override
            public void onSysErr(int errCode, final String msg) {
                if (view != null) {
                    view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getInterCityOrderList(orderStatus, isReload);
                        }
                    });
                }
            }
        });
    }



}
