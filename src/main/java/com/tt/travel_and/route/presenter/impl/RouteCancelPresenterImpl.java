/*
 * Runs two network requests for the cancel-trip screen: one loads an advertisement and one submits
 * the order cancellation. Each request is a BeanNetUnit built from a call-manager call, with a
 * listener that passes results to the view. Both units are kept in fields so cancelBiz can hand
 * them to the base class's cancelRequest. The cancellation reports progress and each error to the
 * view. The advertisement request passes on only a non-null success.
 */
package com.tt.travel_and.route.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.home.bean.AdvertiseBean;
import com.tt.travel_and.route.callmanager.RouteCancelCallManager;
import com.tt.travel_and.route.presenter.RouteCancelPresenter;
import com.tt.travel_and.route.view.RouteCancelView;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.callmanager.OrderCancelCallManager;

public class RouteCancelPresenterImpl extends RouteCancelPresenter<RouteCancelView> {

    /**
     * Each field holds the latest unit of its kind, and a new call replaces it, so cancelBiz
     * reaches only the newest request. A field stays null until its request first starts.
     */
    private BeanNetUnit advNetUnit, cancelOrderNetUnit;

    @Override
    public void cancelBiz() {
        // Both units are passed together, including any that was never created.
        cancelRequest(advNetUnit, cancelOrderNetUnit);
    }

    @Override
    public void getAdvMsg(String advId) {
        // Errors here leave the screen unchanged, since the error callbacks below are empty and no
        // progress is shown.
        advNetUnit = new BeanNetUnit<AdvertiseBean>()
                .setCall(RouteCancelCallManager.getAdv(advId))
                .request(new NetBeanListener<AdvertiseBean>() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onSuc(AdvertiseBean bean) {
                        // A null advertisement is dropped instead of being passed to the view.
                        if (null != bean) {
                            // Callbacks check view before use because a result can arrive when no
                            // view is set.
                            if (null != view) {
                                view.getAdvSuc(bean);
                            }
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                    }

                    @Override
                    public void onLoadFinished() {
                    }

                    @Override
                    public void onNetErr() {
                    }

                    @Override
                    public void onFail(int code, String info) {
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId, String cancelCode, String cancelReason) {
        cancelOrderNetUnit = new BeanNetUnit<OrderBean>()
                .setCall(OrderCancelCallManager.cancelOrder(orderId, cancelCode, cancelReason))
                .request(new NetBeanListener<OrderBean>() {
                    @Override
                    public void onLoadStart() {
                        if (null != view) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onSuc(OrderBean resultBean) {
                        if (null != view) {
                            // The returned OrderBean is not read, and success alone tells the view
                            // to proceed.
                            view.cancelOrder();
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (null != view) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            // Progress shown in onLoadStart is hidden only in this callback.
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            // Network errors show a fixed local string, while the other error
                            // callbacks show the server's text.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    // A failed cancellation shows the server's message to the user
                    @Override
                    public void onFail(int code, String info) {
                        if (null != view) {
                            view.toast(info);
                        }
                    }
                });
    }
}
