/*
 * Fetches the order detail and hands it, together with the caller's status, to the view's
 * getOrderDetailSuc, while loading the driver's track is left abstract. At most one detail request
 * is kept: each new call cancels the one before, and cancelBiz cancels it when the business ends.
 * A network error offers a retry of the same call or a way out that finishes the host Activity.
 */
package com.tt.travel_and.route.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.service.OrderDetailService;
import com.tt.travel_and.trip.view.IBaseOrderDetailView;

/**
 * 快车行程 (RouteProcessFastTrainActivity): the driver's track, declared here and loaded by the
 * impl, and the order detail, loaded here on entry and on every order push, then handed to the
 * view with the status that triggered it.
 */
public abstract class RoutePresenter<V extends IBaseOrderDetailView> extends BasePresenter<V> {

    /**
     * The detail request in flight, kept so it can be cancelled, and replaced on every
     * getOrderDetail call.
     */
    private BeanNetUnit orderDetailNetUnit;

    public abstract void getDirverPoint(String orderId, String encrypt);

    @Override
    public void cancelBiz() {
        cancelRequest(orderDetailNetUnit);
    }

    /**
     * Only orderId goes into the request body, and status is handed back unchanged on success.
     */
    public void getOrderDetail(final String orderId, final String status) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("orderId", orderId);
        // An earlier detail request is cancelled before the new one starts, so replies from
        // overlapping calls do not both arrive.
        if (orderDetailNetUnit != null) {
            cancelRequest(orderDetailNetUnit);
        }
        orderDetailNetUnit = new BeanNetUnit<OrderBean>()
                .setCall(HttpManager.getInstance().req(OrderDetailService.class)
                        .getOrderDetail(requestModel.getFinalRequestBody()))
                .request(new NetBeanListener<OrderBean>() {
                    @Override
                    public void onLoadStart() {
                        // Every callback checks view for null, so a reply that comes with no view
                        // attached is dropped.
                        if (view != null) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuc(OrderBean orderBean) {
                        // A null body is treated like no reply: nothing is shown and no error is
                        // raised.
                        if (view != null && orderBean != null) {
                            view.getOrderDetailSuc(orderBean, status);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Business errors and system errors are treated alike: the server message
                        // is only toasted, with no retry.
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            // Without the detail the screen cannot show the trip: retry or leave.
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Retries with the original orderId and status, so the view
                                    // still gets the status that first caused the load.
                                    getOrderDetail(orderId, status);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // context is cast to Activity here, so the presenter must be
                                    // attached to an Activity for this choice to work.
                                    dialog.dismiss();
                                    ((Activity) context).finish();
                                }
                            });
                        }
                    }
                });
    }
}
