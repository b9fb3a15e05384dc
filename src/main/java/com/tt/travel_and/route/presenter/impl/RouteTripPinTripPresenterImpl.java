/*
 * Presenter for a trip in progress that loads the driver's profile and sends a reportPolice
 * request for an order. getDriverInfo drives a progress state on the view. On any failure it opens
 * a dialog whose first button repeats the same request and whose second button closes the screen.
 * reportPolice calls the view back on success and only toasts on any failure. Both network units
 * are kept in fields so cancelBiz can stop them.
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
import com.tt.travel_and.route.callmanager.RouteTripPinTripCallManager;
import com.tt.travel_and.route.presenter.RouteTripPinTripPresenter;
import com.tt.travel_and.route.view.RouteTripPinTripView;

public class RouteTripPinTripPresenterImpl extends RouteTripPinTripPresenter<RouteTripPinTripView> {
    /**
     * Package-private fields holding the latest request of each kind; each call to its method
     * replaces the stored unit, so cancelBiz reaches only the newest one.
     */
    BeanNetUnit driverInfoNetUnit;
    StringNetUnit reportPoliceNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(driverInfoNetUnit,reportPoliceNetUnit);
    }

    @Override
    public void getDriverInfo(String driverId) {
        driverInfoNetUnit = new BeanNetUnit<DriverInfoBean>()
                .setCall(RouteTripPinTripCallManager.getDriverInfoCall(driverId))
                .request(new NetBeanListener<DriverInfoBean>() {
                    @Override
                    public void onLoadStart() {
                        if(view!=null) {
                            // Error pages from an earlier failed attempt are hidden before
                            // progress shows, so a retry from the dialog does not leave them on
                            // screen.
                            view.hideExpectionPages();
                            view.showProgressForView();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view!=null) {
                            // Pairs with showProgressForView in onLoadStart.
                            view.hideProgressForView();
                        }
                    }

                    @Override
                    public void onSuc(DriverInfoBean response) {
                        if(view!=null) {
                            view.getDriverInfoSuc(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String err) {
                        if(view!=null) {
                            // A business failure both toasts the server message and opens the
                            // network-error dialog; the network-error path below shows the dialog
                            // alone.
                            view.toast(err);
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Retry calls getDriverInfo recursively with the same driverId.
                                    // This creates a fresh unit and listener each time, with no
                                    // limit on attempts.
                                    getDriverInfo(driverId);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The second button finishes the screen; the cast requires
                                    // context to be an Activity, and any other Context type would
                                    // throw ClassCastException.
                                    dialog.dismiss();
                                    ((Activity)context).finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null) {
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Same retry as the failure case: the button re-enters
                                    // getDriverInfo with the captured driverId, which Java
                                    // requires to be effectively final for use in this inner
                                    // class.
                                    getDriverInfo(driverId);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ((Activity)context).finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int code, String err) {
                        if(view!=null) {
                            // System errors use a different dialog that carries the error text,
                            // with the same retry and close buttons.
                            view.dialogShowSystemError(err,new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getDriverInfo(driverId);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ((Activity)context).finish();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void reportPolice(String orderId, String longitude, String latitude) {
        // Longitude is passed before latitude, in the same order this method receives them, so a
        // call site that swaps its arguments sends the coordinates reversed.
        reportPoliceNetUnit = new StringNetUnit()
                .setCall(RouteTripPinTripCallManager.reportPolice(orderId,longitude,latitude))
                .request(new NetStringListener() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(String response) {
                        if(view!=null) {
                            // The response string is ignored; only the fact of success reaches the
                            // view.
                            view.reportPoliceSuc();
                        }
                    }

                    @Override
                    public void onFail(int code, String err) {
                        if(view!=null) {
                            // Unlike getDriverInfo, failures here give only a toast and no retry
                            // dialog, so a failed report has to be sent again by calling
                            // reportPolice.
                            view.toast(err);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null) {
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSysErr(int code, String err) {
                        if(view!=null) {
                            view.toast(err);
                        }
                    }
                });
    }
}
