/*
 * Backs an order-cancel screen with three independent requests: fetching cancel reasons for a
 * cancel flag, checking whether amerce must be paid for a member and order, and submitting the
 * cancellation with a chosen reason. Each request sits in its own field so cancelBiz can cancel
 * all three at once, and a repeated call replaces its own field's earlier request. The reason list
 * reports failures through full-page error or empty layouts with retry. The amerce check and the
 * cancellation report every failure only as a toast and leave the page as it is.
 */
package com.tt.travel_and.trip.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.trip.bean.AmerceBean;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.callmanager.OrderCancelCallManager;
import com.tt.travel_and.trip.presenter.OrderCancelPresenter;
import com.tt.travel_and.trip.view.OrderCancelView;

public class OrderCancelPresenterImpl extends OrderCancelPresenter<OrderCancelView> {
    /**
     * One field per request kind; none is cleared after it completes, so cancelBiz passes
     * whichever request each field last held, finished or not.
     */
    BeanNetUnit cancelReasonRequest;
    BeanNetUnit amerceRequest;
    BeanNetUnit cancelOrderRequest;

    @Override
    public void cancelBiz() {
        cancelRequest(cancelReasonRequest, amerceRequest, cancelOrderRequest);
    }

    @Override
    public void cancelOrder(String orderId, String orderStatus, String cancelReason) {
        // orderId, orderStatus and cancelReason go to the call unchanged with no checks here, and
        // the OrderBean returned on success is handed straight to the view.
        cancelOrderRequest = new BeanNetUnit<OrderBean>()
                .setCall(OrderCancelCallManager.cancelOrder(orderId, orderStatus, cancelReason))
                .request(new NetBeanListener<OrderBean>() {
                    @Override
                    public void onFail(int httpCode, String errMessage) {
                        // Failures here only toast and show no retry layout, so the user must
                        // trigger the cancellation again; httpCode is not used.
                        if (view != null) {
                            view.toast(errMessage);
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
                        // Unlike the reason request, this shows progress without hiding exception
                        // pages, so the current page stays as it is during the submit.
                        if (view != null) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            // A network error carries no server message, so the toast text is a
                            // string resource resolved through context.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSysErr(int webCode, String errMessage) {
                        if (view != null) {
                            // webCode is ignored; only the server message is toasted.
                            view.toast(errMessage);
                        }
                    }

                    @Override
                    public void onSuc(OrderBean data) {
                        // data is passed on as received, with no null check in this listener.
                        if (view != null) {
                            view.cancelOrderSuc(data);
                        }
                    }
                });
    }

    @Override
    public void getOrderCancelReason(final String cancelFlag) {
        // cancelFlag is final so each retry listener below can reissue the request with the same
        // flag.
        cancelReasonRequest = new BeanNetUnit<PageBean<OrderCancelReasonBean>>()
                .setCall(OrderCancelCallManager.getOrderCancelReasonsCall(cancelFlag))
                .request(new NetBeanListener<PageBean<OrderCancelReasonBean>>() {
                    @Override
                    public void onFail(int httpCode, String errMessage) {
                        if (view != null) {
                            view.toast(errMessage);
                            // A failed response and a network error both end on the network-error
                            // layout; only onFail also toasts the message.
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderCancelReason(cancelFlag);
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
                            // Clearing an earlier error or empty layout before showing progress
                            // lets a retry replace the old error page.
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
                                    getOrderCancelReason(cancelFlag);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int webCode, String errMessage) {
                        if (view != null) {
                            // A system error shows its message inside the layout with a retry,
                            // rather than as a toast.
                            view.showSysErrLayout(errMessage, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderCancelReason(cancelFlag);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(PageBean<OrderCancelReasonBean> data) {
                        // A missing body or an empty reason list shows the empty layout with retry
                        // instead of a blank page.
                        if (data != null && CollectionUtil.isNotEmpty(data.getList())) {
                            // The view check sits inside each branch, so with no view neither the
                            // list nor the empty layout is shown.
                            if (view != null) {
                                view.getOrderCancelReasonsSuc(data.getList());
                            }
                        } else if (view != null) {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderCancelReason(cancelFlag);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void isNeedPayAmerce(String memberId, String orderId) {
        // memberId and orderId are passed unchanged to the call; the AmerceBean result goes
        // straight to view.isNeedPayAmerce without a null check here.
        amerceRequest = new BeanNetUnit<AmerceBean>()
                .setCall(OrderCancelCallManager.isNeedPayAmerceReasonsCall(memberId, orderId))
                .request(new NetBeanListener<AmerceBean>() {
                    @Override
                    public void onFail(int httpCode, String errMessage) {
                        if (view != null) {
                            // As with cancelOrder, every failure kind here is reported only as a
                            // toast with no retry layout.
                            view.toast(errMessage);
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
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            // Uses the same string resource as the cancelOrder network-error
                            // toast.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSysErr(int webCode, String errMessage) {
                        if (view != null) {
                            view.toast(errMessage);
                        }
                    }

                    @Override
                    public void onSuc(AmerceBean data) {
                        if (view != null) {
                            view.isNeedPayAmerce(data);
                        }
                    }
                });
    }
}
