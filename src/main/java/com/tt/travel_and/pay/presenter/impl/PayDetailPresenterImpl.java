/*
 * Loads two independent pieces of data for an order's pay-detail screen, the amount breakdown and
 * the payment details, each through its own BeanNetUnit so that cancelBiz can cancel both. The two
 * methods share one callback shape: hide error pages and show progress on start, hide progress on
 * finish, toast on failure, swap in a retryable error layout on a network or system error, and
 * pass the parsed bean to the view on success. A retry calls the same method again with the
 * captured orderId.
 */
package com.tt.travel_and.pay.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.pay.bean.OrderAmountDetailBean;
import com.tt.travel_and.pay.bean.PayDetailBean;
import com.tt.travel_and.pay.callmanager.PayDetailCallManager;
import com.tt.travel_and.pay.presenter.PayDetailPresenter;
import com.tt.travel_and.pay.view.PayDetailView;

public class PayDetailPresenterImpl extends PayDetailPresenter<PayDetailView> {
    /**
     * Each field holds the unit from the latest call of its method; a retry replaces it, so
     * cancelBiz reaches only the newest request of each kind.
     */
    BeanNetUnit payDetailNetUnit;
    BeanNetUnit orderAmountDetailNetUnit;

    @Override
    public void cancelBiz() {
        this.cancelRequest(payDetailNetUnit,orderAmountDetailNetUnit);
    }

    @Override
    public void getOrderAmountDetail(String orderId) {
        this.orderAmountDetailNetUnit = new BeanNetUnit<OrderAmountDetailBean>()
                .setCall(PayDetailCallManager.getOrderAmountDetailCall(orderId))
                .request(new NetBeanListener<OrderAmountDetailBean>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // onFail only toasts and leaves the current screen in place, unlike the
                        // two error callbacks below, which replace it with an error layout.
                        if(view!=null){
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view!=null){
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        // Error pages are hidden first so that a retry started from an error
                        // layout clears that layout before the progress indicator appears.
                        if(view!=null){
                            view.hideExpectionPages();
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null){
                            // The retry listener captures orderId, so a tap reissues the same
                            // request, which builds a new unit and overwrites
                            // orderAmountDetailNetUnit.
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderAmountDetail(orderId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null){
                            // The server message is shown inside the system-error layout instead
                            // of as a toast.
                            view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderAmountDetail(orderId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(OrderAmountDetailBean orderAmountDetailBean) {
                        if(view !=null){
                            // The bean reaches the view only while view is non-null; otherwise it
                            // is dropped.
                            view.getOrderAmountDetailSuc(orderAmountDetailBean);
                        }
                    }
                });
    }

    @Override
    public void getPayDetail(String orderId) {
        // Mirrors getOrderAmountDetail step for step, differing only in the call, the bean type
        // and the view method that receives the result.
        this.payDetailNetUnit = new BeanNetUnit<PayDetailBean>()
                .setCall(PayDetailCallManager.getPayDetailCall(orderId))
                .request(new NetBeanListener<PayDetailBean>() {
                    @Override
                    public void onFail(int code, String msg) {
                        if(view!=null){
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view!=null){
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if(view!=null){
                            view.hideExpectionPages();
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null){
                            // Retry reissues getPayDetail with the same order id and replaces
                            // payDetailNetUnit with the new unit.
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getPayDetail(orderId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null){
                            view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getPayDetail(orderId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(PayDetailBean payDetailBean) {
                        if(view !=null){
                            view.getPayDetailSuc(payDetailBean);
                        }
                    }
                });
    }
}
