/*
 * Backs the order-cancel screen of an intercity trip with three independent requests: loading the
 * cancel reasons for a flag, cancelling an order with a chosen reason, and requesting a refund.
 * Each method builds its own net unit, stores it in a field and reports to the view after checking
 * that a view is present. cancelBiz passes all three stored units to cancelRequest together, so
 * one call reaches whichever of them were started. The reasons request drives full-page empty and
 * error layouts with retry. The refund and cancel requests only toggle progress and show toasts.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.intercity.bean.InterCityCancelOrderBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.InterCityOrderCancelPresenter;
import com.tt.travel_and.intercity.view.InterCityOrderCancelView;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

public class InterCityOrderCancelPresenterImpl extends InterCityOrderCancelPresenter<InterCityOrderCancelView> {

    /**
     * The two bean units carry parsed responses; each is replaced when its method runs again, so
     * only the latest request of each kind can be cancelled.
     */
    BeanNetUnit cancelReasonCall, cancelOrderCall;
    /**
     * The refund request is handled as a plain string; its content is not read, and only the
     * outcome is reported.
     */
    StringNetUnit returnMoneyCall;
    @Override
    public void cancelBiz() {
        // A unit whose method has not run yet is still null at this point and is passed along with
        // the others.
        cancelRequest(cancelReasonCall, returnMoneyCall,cancelOrderCall);
    }

    @Override
    public void getOrderCancelReason(String cancelFlag) {
        cancelReasonCall = new BeanNetUnit<PageBean<OrderCancelReasonBean>>()
                .setCall(InterCityCallManager.getCityOrderCancelReasons(cancelFlag))
                .request(new NetBeanListener<PageBean<OrderCancelReasonBean>>() {
                    @Override
                    public void onLoadStart() {
                        if (null != view) {
                            // An earlier empty or error page is hidden before progress appears, so
                            // each retry starts from the loading state alone.
                            view.hideExpectionPages();
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuc(PageBean<OrderCancelReasonBean> data) {
                        // A missing body or an empty reason list shows the empty layout with retry
                        // instead of a blank page.
                        if (data != null && CollectionUtil.isNotEmpty(data.getList())) {
                            if (null != view) {
                                view.getOrderCancelReasonsSuc(data.getList());
                            }
                        } else if (null != view) {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderCancelReason(cancelFlag);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errorNum, String errorMsg) {
                        if (null != view) {
                            // A server failure toasts its message and also shows the network-error
                            // layout, which gives it the same retry path as a lost connection.
                            view.toast(errorMsg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderCancelReason(cancelFlag);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            // Every retry calls getOrderCancelReason again with the same
                            // cancelFlag, which replaces cancelReasonCall with the new unit.
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderCancelReason(cancelFlag);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int errorNum, String errorMsg) {
                        if (null != view) {
                            // System errors get their own layout that shows the message text,
                            // again with a retry action.
                            view.showSysErrLayout(errorMsg, new ThrowLayout.OnRetryListener() {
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
    public void returnCityOrderMoney(int payType, long refundNo, String appType) {
        // payType 1 selects the Alipay refund endpoint; every other value, including unknown ones,
        // falls through to the WeChat endpoint.
        returnMoneyCall = new StringNetUnit()
                .setCall(payType == 1 ? InterCityCallManager.aliReturnCityOrderMoney(refundNo, appType) : InterCityCallManager.wxReturnCityOrderMoney(refundNo, appType))
                .request(new NetStringListener() {
                    @Override
                    public void onLoadStart() {
                        // Unlike the reasons request, this request hides and shows no error pages;
                        // the refund keeps the current screen and reports only through progress
                        // and toasts.
                        if (null != view) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuc(String result) {
                        if (null != view) {
                            // The response string is ignored; reaching onSuc is enough for the
                            // view to be told that the refund succeeded.
                            view.returnMoneySuc();
                        }
                    }

                    @Override
                    public void onFail(int errorNum, String errorMsg) {
                        if (null != view) {
                            view.toast(errorMsg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            // A network error carries no server message, so the toast text comes
                            // from the shared string resource, read through the presenter's
                            // context.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSysErr(int errorNum, String errorMsg) {
                        if (null != view) {
                            view.toast(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void cancelCityOrder(String cityOrderId, String cancelReason) {
        // The order is cancelled with the reason text given in cancelReason; the returned bean is
        // passed to the view unchanged.
        cancelOrderCall = new BeanNetUnit<InterCityCancelOrderBean>()
                .setCall(InterCityCallManager.cancelCityOrder(cityOrderId, cancelReason))
                .request(new NetBeanListener<InterCityCancelOrderBean>() {
                    @Override
                    public void onLoadStart() {
                        if (null != view) {
                            // The cancel request shows progress without clearing any page, like
                            // the refund request and unlike the reasons request.
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuc(InterCityCancelOrderBean data) {
                        if (null != view) {
                            view.cancelOrderSuc(data);
                        }
                    }

                    @Override
                    public void onFail(int errorNum, String errorMsg) {
                        if (null != view) {
                            // Failures of the cancel are only toasted; no retry layout is offered,
                            // so another attempt has to come through a new cancelCityOrder call.
                            view.toast(errorMsg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            // The same shared network-error text as the refund request is used
                            // here, since no server message exists for this case.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSysErr(int errorNum, String errorMsg) {
                        if (null != view) {
                            view.toast(errorMsg);
                        }
                    }
                });
    }
}
