/*
 * Runs the cancel screen of a pin order: it loads the cancel reasons, submits a cancellation and
 * asks for a refund, and each of these is a separate network unit whose callbacks update the view.
 * Each request method builds its unit from a PinOrderCancelCallManager call, starts it right away
 * and keeps it in a field, so cancelBiz can pass all three to cancelRequest. A callback can arrive
 * when no view is attached, so each callback checks the view first. Only the reason load swaps the
 * page for error or empty layouts, and their retry uses the same cancelFlag; the cancel and refund
 * calls report problems only by toast.
 */
package com.tt.travel_and.trip.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.callmanager.PinOrderCancelCallManager;
import com.tt.travel_and.trip.presenter.PinOrderCancelPresenter;
import com.tt.travel_and.trip.view.PinOrderCancelView;

public class PinOrderCancelPresenterImpl extends PinOrderCancelPresenter<PinOrderCancelView> {

    /**
     * Each field holds the latest unit of its kind and stays null until its method has run once. A
     * second call replaces the field, so cancelBiz can no longer reach an earlier unit that is
     * still running.
     */
    BeanNetUnit orderCancelReasonUnit;
    StringNetUnit returnMoneyUnit;
    StringNetUnit cancelOrderUnit;

    @Override
    public void cancelBiz() {
        // All three fields go in, including any that are still null because that request was never
        // started.
        cancelRequest(orderCancelReasonUnit,returnMoneyUnit,cancelOrderUnit);
    }

    @Override
    public void cancelOrder(String pieceId, String cancelReason) {
        // Sends pieceId and cancelReason. Progress shows from start to finish, and only onSuc
        // tells the view that the order was cancelled. Fail and system errors toast the server
        // message. A network error has no message, so it toasts the app's common network-error
        // text.
        cancelOrderUnit = new StringNetUnit().
                setCall(PinOrderCancelCallManager.cancelOrder(pieceId,cancelReason)).
                request(new NetStringListener() {
                    @Override
                    public void onFail(int code, String msg) {
                        if(view!=null) view.toast(msg);
                    }
                    @Override
                    public void onLoadFinished() {
                        if(view!=null) view.hideProgress();
                    }
                    @Override
                    public void onLoadStart() {
                        if(view!=null) view.showProgress();
                    }
                    @Override
                    public void onNetErr() {
                        if(view!=null) view.toast(context.getString(R.string.common_net_error_prompt));
                    }
                    @Override
                    public void onSuc(String result) {
                        if(view!=null) view.cancelOrderSuc();
                    }
                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null) view.toast(msg);
                    }
                });
    }

    @Override
    public void getOrderCancelReason(String cancelFlag) {
        // The listener reads only the list inside the returned page of OrderCancelReasonBean.
        orderCancelReasonUnit = new BeanNetUnit<PageBean<OrderCancelReasonBean>>().
                setCall(PinOrderCancelCallManager.getOrderCancelReasonsCall(cancelFlag)).
                request(new NetBeanListener<PageBean<OrderCancelReasonBean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // A business failure toasts the message and also shows the network-error
                        // layout. Its retry runs this method again with the same cancelFlag.
                        if(view!=null) {
                            view.toast(msg);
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
                        if(view!=null) view.hideProgress();
                    }
                    @Override
                    public void onLoadStart() {
                        if(view!=null) {
                            // Clears any error or empty layout left by an earlier attempt, so a
                            // retry starts from the normal page with progress showing.
                            view.hideExpectionPages();
                            view.showProgress();
                        }
                    }
                    @Override
                    public void onNetErr() {
                        // Unlike onFail, this shows no toast; the layout alone reports the
                        // problem.
                        if(view!=null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderCancelReason(cancelFlag);
                                }
                            });
                        }
                    }
                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null) {
                            // The server's message is shown inside the system-error layout, not as
                            // a toast.
                            view.showSysErrLayout(msg,new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getOrderCancelReason(cancelFlag);
                                }
                            });
                        }
                    }
                    @Override
                    public void onSuc(PageBean<OrderCancelReasonBean> page) {
                        // A missing body or an empty reason list shows the empty layout with retry
                        // instead of a blank page.
                        if(page!=null && CollectionUtil.isNotEmpty(page.getList())) {
                            if(view!=null) view.getOrderCancelReasonsSuc(page.getList());
                        } else if(view!=null) {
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
    public void returnMoney(String pieceId, String appType) {
        // Follows the same callback pattern as cancelOrder, here for a refund of pieceId with
        // appType; success calls returnMoneySuc on the view.
        returnMoneyUnit = new StringNetUnit().
                setCall(PinOrderCancelCallManager.returnMoneyCall(pieceId,appType)).
                request(new NetStringListener() {
                    @Override
                    public void onFail(int code, String msg) {
                        if(view!=null) view.toast(msg);
                    }
                    @Override
                    public void onLoadFinished() {
                        if(view!=null) view.hideProgress();
                    }
                    @Override
                    public void onLoadStart() {
                        if(view!=null) view.showProgress();
                    }
                    @Override
                    public void onNetErr() {
                        if(view!=null) view.toast(context.getString(R.string.common_net_error_prompt));
                    }
                    @Override
                    public void onSuc(String result) {
                        if(view!=null) view.returnMoneySuc();
                    }
                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null) view.toast(msg);
                    }
                });
    }
}
