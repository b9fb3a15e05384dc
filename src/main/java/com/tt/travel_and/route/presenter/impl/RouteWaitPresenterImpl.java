/*
 * Loads driver details while the rider waits and asks whether an amerce must be paid for the
 * order, passing results to the attached view. Each request is built by a call-manager helper, run
 * by a BeanNetUnit, and handled by an anonymous listener that first checks the view is still
 * attached. The driver lookup shows progress and, on any failure, a dialog offering a retry with
 * the same id or finishing the screen. The amerce check runs without progress and only toasts its
 * errors. The latest unit of each request is kept in a field so cancelBiz can cancel both.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;
import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.callmanager.RouteWaitCallManager;
import com.tt.travel_and.route.presenter.RouteWaitPresenter;
import com.tt.travel_and.route.view.RouteWaitView;
import com.tt.travel_and.trip.bean.AmerceBean;
import com.tt.travel_and.trip.callmanager.OrderCancelCallManager;

public class RouteWaitPresenterImpl extends RouteWaitPresenter<RouteWaitView> {

    /**
     * Replaced on every call and retry of getDriverInfo, so cancelBiz only cancels the newest
     * lookup; null until the first call.
     */
    BeanNetUnit driverInfoNetUnit;
    /**
     * Holds the latest amerce check; null until isNeedPayAmerce first runs.
     */
    BeanNetUnit amerceNetUnit;

    /**
     * driverId is final so the dialog buttons can run this method again with the same id.
     */
    @Override
    public void getDriverInfo(final String driverId) {
        driverInfoNetUnit = new BeanNetUnit<DriverInfoBean>()
                .setCall(RouteWaitCallManager.getDriverInfoCall(driverId))
                .request(new NetBeanListener<DriverInfoBean>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // Unlike RouteTripPresenterImpl, no error page is hidden first; only
                            // the progress indicator is toggled.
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
                            view.getDriverInfoSuc(bean);
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        // A system error offers a retry with the same driverId or finishing the screen.
                        if (view != null) {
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
     * Passes both fields to cancelRequest; either may be null if its request has not been started.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(driverInfoNetUnit, amerceNetUnit);
    }

    /**
     * Asks through OrderCancelCallManager whether an amerce applies to this member's order; the
     * view receives the AmerceBean and decides what to show.
     */
    @Override
    public void isNeedPayAmerce(String memberId, String orderId) {
        amerceNetUnit = new BeanNetUnit<AmerceBean>()
                .setCall(OrderCancelCallManager.isNeedPayAmerceReasonsCall(memberId, orderId))
                .request(new NetBeanListener<AmerceBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(AmerceBean bean) {
                        if (view != null) {
                            // The bean is passed straight through; the presenter reads none of its
                            // fields.
                            view.isNeedPayAmerce(bean);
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
                            // Network errors carry no message, so a shared string resource is
                            // toasted instead.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }
                });
    }
}
