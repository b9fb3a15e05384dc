/*
 * Loads the route list for an adcode and user type and drives the view through the request's
 * lifecycle. Exception pages are hidden and progress shown at start, progress is hidden at finish,
 * and each failure kind maps to an error layout whose retry repeats the same call. The running
 * request is kept in one field so cancelBiz can cancel it. Each new call overwrites that field, so
 * only the latest request can be cancelled.
 */
package com.tt.travel_and.trip.presenter.impl;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.route.callmanager.RoutePlayCallManager;
import com.tt.travel_and.trip.presenter.MyOrderPresenter;
import com.tt.travel_and.trip.view.MyOrderView;

public class MyOrderPresenterImpl extends MyOrderPresenter<MyOrderView> {

    /**
     * Holds only the most recent request; each getRouteList call replaces it, and cancelBiz
     * cancels whatever it holds at that moment.
     */
    BeanNetUnit routeListRequest;

    @Override
    public void cancelBiz() {
        cancelRequest(routeListRequest);
    }

    @Override
    public void getRouteList(final String adcode, final String userType) {
        // adcode and userType are final so the anonymous listener and its retry listeners can
        // capture them; every retry below reissues the request with these exact values.
        routeListRequest = new BeanNetUnit<PageBean<RouteBean>>()
                .setCall(RoutePlayCallManager.getRouteListCall(adcode, userType))
                .request(new NetBeanListener<PageBean<RouteBean>>() {
                    @Override
                    public void onFail(int httpCode, String errMessage) {
                        // Each callback checks view first because view may be null by the time the
                        // response arrives, and then nothing is shown.
                        if (view != null) {
                            // A failed response both toasts the server message and switches to the
                            // network-error layout, unlike onNetErr, which shows the same layout
                            // without a toast.
                            view.toast(errMessage);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    // Retry re-issues the same adcode/userType, so the new request
                                    // replaces the one held in routeListRequest.
                                    getRouteList(adcode, userType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // Hiding any earlier error or empty layout first means a retry clears
                            // the old error page before the progress indicator appears.
                            view.hideExpectionPages();
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getRouteList(adcode, userType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int webCode, String errMessage) {
                        if (view != null) {
                            // System errors show the server message inside the error layout rather
                            // than as a toast; webCode is not used.
                            view.showSysErrLayout(errMessage, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getRouteList(adcode, userType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(PageBean<RouteBean> data) {
                        // A null page and a page with an empty list both show the empty layout;
                        // only a non-empty list reaches the view. Like the other callbacks, this
                        // one does nothing once the view is gone.
                        if (view == null) {
                            return;
                        }
                        if (data == null || !CollectionUtil.isNotEmpty(data.getList())) {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getRouteList(adcode, userType);
                                }
                            });
                        } else {
                            // Only the list is handed to the view; other PageBean fields are not
                            // read here.
                            view.getRouteListSuc(data.getList());
                        }
                    }
                });
    }
}
