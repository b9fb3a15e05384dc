/*
 * Loads a driver's details and sends an emergency police report for a trip, passing each outcome
 * to the attached view. Each request is built by a call-manager helper, run through a net unit,
 * and handled by an anonymous listener whose callbacks first check that the view is still
 * attached. The driver lookup treats failures as blocking and offers a retry or closing the
 * screen, while the police report only toasts its errors. The most recent unit of each request is
 * kept in a field so cancelBiz can cancel both together.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;
import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.callmanager.RouteTripCallManager;
import com.tt.travel_and.route.presenter.RouteTripPresenter;
import com.tt.travel_and.route.view.RouteTripView;

public class RouteTripPresenterImpl extends RouteTripPresenter<RouteTripView> {

    /**
     * Holds the latest driver lookup; each retry through getDriverInfo overwrites it, so cancelBiz
     * reaches only the newest request. Stays null until getDriverInfo first runs.
     */
    BeanNetUnit driverInfoNetUnit;
    /**
     * Holds the latest police report request, null until reportPolice first runs.
     */
    StringNetUnit reportPoliceNetUnit;

    /**
     * driverId is final so the retry buttons in the error dialogs can call this method again with
     * the same id.
     */
    @Override
    public void getDriverInfo(final String driverId) {
        driverInfoNetUnit = new BeanNetUnit<DriverInfoBean>()
                .setCall(RouteTripCallManager.getDriverInfoCall(driverId))
                .request(new NetBeanListener<DriverInfoBean>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // Clears any error page left from an earlier failed attempt before
                            // showing the progress indicator, so a retry does not show both at
                            // once.
                            view.hideExpectionPages();
                            view.showProgressForView();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgressForView();
                        }
                    }

                    @Override
                    public void onSuc(DriverInfoBean bean) {
                        if (view != null) {
                            // Hands the parsed bean to the view unchanged; the presenter stores
                            // none of it.
                            view.getDriverInfoSuc(bean);
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            // A system error offers a retry with the same driverId or finishing the
                            // screen; the screen is not usable without driver details.
                            view.dialogShowSystemError(msg, new DialogInterface.OnClickListener() {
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
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (view != null) {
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
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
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
                    }
                });
    }

    /**
     * Sends a report for the order with the current coordinates as strings; no progress is shown
     * and errors only toast, so the screen stays usable whatever the outcome.
     */
    @Override
    public void reportPolice(String orderId, String longitude, String latitude) {
        reportPoliceNetUnit = new StringNetUnit()
                .setCall(RouteTripCallManager.reportPolice(orderId, longitude, latitude))
                .request(new NetStringListener() {

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(String result) {
                        if (view != null) {
                            view.reportPoliceSuc();
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            // Uses a shared string resource because a network error has no message
                            // of its own.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }
                });
    }

    /**
     * Passes both fields to cancelRequest; either may still be null if its request was never
     * started.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(driverInfoNetUnit, reportPoliceNetUnit);
    }
}
