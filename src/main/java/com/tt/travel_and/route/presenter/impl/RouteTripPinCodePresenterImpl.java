/*
 * Loads a driver's details for a trip and sends a pick-up request for the passenger route.
 * getDriverInfo shows progress and passes the DriverInfoBean to the view. On any error it opens a
 * dialog whose retry button calls getDriverInfo again with the same id, and whose other button
 * finishes the hosting Activity. pickUppassengeRoute sends a request whose only visible effect is
 * a log entry on failure. Both units are kept in fields so cancelBiz can cancel them together.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.callmanager.RouteTripPinCodeCallManager;
import com.tt.travel_and.route.presenter.RouteTripPinCodePresenter;
import com.tt.travel_and.route.view.RouteTripPinCodeView;

public class RouteTripPinCodePresenterImpl extends RouteTripPinCodePresenter<RouteTripPinCodeView> {
    /**
     * Latest driver-info request; a retry from an error dialog overwrites it with the new attempt.
     */
    BeanNetUnit driverInfoNetUnit;
    StringNetUnit pickUpNetUnit;

    @Override
    public void getDriverInfo(final String driverId) {
        driverInfoNetUnit = new BeanNetUnit<DriverInfoBean>().setCall(RouteTripPinCodeCallManager.getDriverInfoCall(driverId)).
                request(new NetBeanListener<DriverInfoBean>() {
                    @Override
                    public void onSuc(DriverInfoBean data) {
                        if (view == null) {
                            return;
                        }
                        view.getDriverInfoSuc(data);
                    }

                    @Override
                    public void onSysErr(int state, String msg) {
                        if (view == null) {
                            return;
                        }
                        view.dialogShowSystemError(msg, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Re-entering getDriverInfo builds a fresh unit and stores it in
                                // driverInfoNetUnit, so cancelBiz always targets the newest
                                // attempt.
                                getDriverInfo(driverId);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The cast requires context to be an Activity; any other Context
                                // type throws ClassCastException here.
                                dialog.dismiss();
                                ((Activity) context).finish();
                            }
                        });
                    }

                    @Override
                    public void onNetErr() {
                        if (view == null) {
                            return;
                        }
                        view.dialogShowNetError(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                getDriverInfo(driverId);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ((Activity) context).finish();
                            }
                        });
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view == null) {
                            return;
                        }
                        view.hideProgress();
                    }

                    @Override
                    public void onLoadStart() {
                        if (view == null) {
                            return;
                        }
                        // The exception pages are hidden before progress is shown, so a retry
                        // starts from the normal layout instead of a stale error page.
                        view.hideExpectionPages();
                        view.showProgress();
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        if (view == null) {
                            return;
                        }
                        // A failure both toasts the server message and opens the same
                        // retry-or-exit dialog used for network errors, so the user always gets a
                        // way forward.
                        view.toast(msg);
                        view.dialogShowNetError(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                getDriverInfo(driverId);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ((Activity) context).finish();
                            }
                        });
                    }
                });
    }

    @Override
    public void pickUppassengeRoute(String tripId) {
        // The trip id is passed straight to RouteTripPinCodeCallManager.pickUppassengeRoute, and
        // the unit is stored so cancelBiz can cancel it.
        pickUpNetUnit = new StringNetUnit().setCall(RouteTripPinCodeCallManager.pickUppassengeRoute(tripId)).
                request(new NetStringListener() {
                    @Override
                    public void onFail(int state, String msg) {
                        // Logs the fixed prefix followed by state and message with no separator;
                        // for example, state 500 and message "x" produce the prefix then "500x".
                        LogUtils.e("失败了" + state + msg);
                    }

                    @Override
                    public void onSysErr(int state, String msg) {

                    }

                    @Override
                    public void onSuc(String data) {

                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onLoadStart() {

                    }
                });
    }

    @Override
    public void cancelBiz() {
        // Cancels both requests in one call; either may still be null if its method was never
        // invoked.
        cancelRequest(driverInfoNetUnit, pickUpNetUnit);
    }

}
