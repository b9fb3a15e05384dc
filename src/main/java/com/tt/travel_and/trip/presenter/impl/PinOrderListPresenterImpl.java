/*
 * Loads a member's pin orders filtered by a list of statuses and passes each result to the list
 * view, telling it whether the load was a refresh or a further load. getPinOrder starts a unit
 * kept in pinOrderUnit, which cancelBiz passes to cancelRequest; each new call replaces that
 * field. On an error the list is replaced by a layout whose retry repeats the call with the same
 * arguments. An empty result is handled one way for a refresh and another way for a further load.
 */
package com.tt.travel_and.trip.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.callmanager.RoutePinCallManager;
import com.tt.travel_and.trip.presenter.PinOrderListPresenter;
import com.tt.travel_and.trip.view.PinOrderListView;

import java.util.List;

public class PinOrderListPresenterImpl extends PinOrderListPresenter<PinOrderListView> {

    BeanNetUnit pinOrderUnit;
    /**
     * Holds the last non-null page received while a view was attached. It is written only in
     * onSuc, and nothing else in this class reads it.
     */
    PageBean<PinOrderBean> pinOrderPage;

    @Override
    public void cancelBiz() {
        cancelRequest(pinOrderUnit);
    }

    @Override
    public void getPinOrder(String memberId, List<String> orderStatus, boolean isRefresh) {

        pinOrderUnit = new BeanNetUnit<PageBean<PinOrderBean>>().
                setCall(RoutePinCallManager.getPinOrderCall(memberId,orderStatus)).
                request(new NetBeanListener<PageBean<PinOrderBean>>(){
                    @Override
                    public void onFail(int code, String msg) {
                        // A business failure toasts the message and shows the network-error
                        // layout. Its retry calls getPinOrder with the same memberId, orderStatus
                        // and isRefresh.
                        if(view!=null) {
                            view.toast(msg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getPinOrder(memberId,orderStatus,isRefresh);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view!=null) {
                            view.hideProgress();
                            // Runs after every outcome, so the view can end its own loading state
                            // even when the request failed.
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        // Only hides earlier error or empty layouts. No progress is shown at
                        // start, but onLoadFinished still calls hideProgress.
                        if(view!=null) {
                            view.hideExpectionPages();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        // Unlike onFail, there is no toast; the retry layout alone reports the
                        // network problem.
                        if(view!=null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getPinOrder(memberId,orderStatus,isRefresh);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null) {
                            view.showSysErrLayout(msg,new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getPinOrder(memberId,orderStatus,isRefresh);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(PageBean<PinOrderBean> page) {
                        // A null page changes nothing beyond what onLoadFinished does, and
                        // pinOrderPage keeps its earlier value.
                        if(page!=null) {
                            if(view!=null) {
                                pinOrderPage = page;
                                // The list goes to the view before the empty check, so the view
                                // also receives an empty list.
                                view.getPinOrderSuc(pinOrderPage.getList(),isRefresh);
                                // Example: with isRefresh false and an empty list, the view gets
                                // the empty list, the load-all toast and then onLoadAll. With
                                // isRefresh true, it gets the empty layout in place of the toast,
                                // then onLoadAll.
                                if(CollectionUtil.isEmpty(page.getList())) {
                                    if(!isRefresh) {
                                        view.toast(R.string.common_load_all);
                                    } else {
                                        view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                            @Override
                                            public void onRetry() {
                                                getPinOrder(memberId,orderStatus,isRefresh);
                                            }
                                        });
                                    }
                                    view.onLoadAll();
                                }
                            }
                        }
                    }
                });
    }
}
