/*
 * Fetches a driver's info for a pieceId and sends a police report for an order together with its
 * coordinates. Failures of the driver info request open a dialog with two actions: one retries the
 * same request, and the other dismisses the dialog and finishes the hosting screen, which casts
 * context to Activity. The report request only toasts on errors. On success it calls
 * reportPoliceSuc without reading the response. Both request units are kept in fields so that
 * cancelBiz can pass them to cancelRequest, and each field stays null until its request is first
 * made.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.route.bean.PinDriverBean;
import com.tt.travel_and.route.callmanager.RoutePinTrainCallManager;
import com.tt.travel_and.route.callmanager.RouteTripCallManager;
import com.tt.travel_and.route.presenter.RoutePinTrainPresenter;
import com.tt.travel_and.route.view.RoutePinTrainView;

public class RoutePinTrainPresenterImpl extends RoutePinTrainPresenter<RoutePinTrainView> {

    /**
     * Replaced on every getPinDriverInfo call, including retries started from an error dialog.
     */
    BeanNetUnit driverInfoNetUnit;
    StringNetUnit reportPoliceNetUnit;

    @Override
    public void cancelBiz() {
        // Both units are passed together; either one may be null if its request never ran.
        cancelRequest(driverInfoNetUnit,reportPoliceNetUnit);
    }

    @Override
    public void getPinDriverInfo(final String pieceId) {

        driverInfoNetUnit = new BeanNetUnit<PinDriverBean>()
                .setCall(RoutePinTrainCallManager.getDriverInfoCall(pieceId))
                .request(new NetBeanListener<PinDriverBean>() {
                    @Override
                    public void onFail(int flag, String msg) {
                        if(view != null){
                            view.toast(msg);
                            // The first listener retries and the second finishes the screen. The
                            // cast to Activity throws a ClassCastException if context is some
                            // other kind of Context.
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The dialog is dismissed before the retry, and the
                                            // retry replaces driverInfoNetUnit with a fresh unit.
                                            getPinDriverInfo(pieceId);
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ((Activity)context).finish();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view != null){
                            view.hideProgressForView();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if(view != null){
                            // Error pages from an earlier failure are hidden before progress
                            // shows, so a retry does not display both at once.
                            view.hideExpectionPages();
                            view.showProgressForView();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view != null){
                            // Unlike onFail, a network error shows no toast; the dialog alone
                            // reports it.
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            getPinDriverInfo(pieceId);
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ((Activity)context).finish();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSysErr(int flag, String msg) {
                        if(view != null){
                            // A system error shows the message in a dialog that offers the same
                            // retry and finish actions.
                            view.dialogShowSystemError(msg,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            getPinDriverInfo(pieceId);
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ((Activity)context).finish();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSuc(PinDriverBean bean) {
                        // A null bean produces no callback and no error; progress is still hidden
                        // by onLoadFinished.
                        if(view != null && bean != null){
                            view.getPinDriverInfoSuc(bean);
                        }
                    }
                });

    }

    @Override
    public void reportPolice(String orderId, String longitude, String latitude) {
        // The call comes from RouteTripCallManager, not the pin train call manager. Longitude and
        // latitude are passed through as strings without any checks.
        reportPoliceNetUnit = new StringNetUnit()
                .setCall(RouteTripCallManager.reportPolice(orderId,longitude,latitude))
                .request(new NetStringListener() {
                    @Override
                    public void onFail(int flag, String msg) {
                        if(view != null){
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view != null){
                            // Network failures here only toast a generic prompt from resources; no
                            // retry is offered.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSuc(String json) {
                        // The response body is ignored, so any successful reply counts as a
                        // completed report.
                        if(view != null){
                            view.reportPoliceSuc();
                        }
                    }

                    // No progress is shown for the report request.
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSysErr(int flag, String msg) {
                        if(view != null){
                            view.toast(msg);
                        }
                    }
                });
    }

}
