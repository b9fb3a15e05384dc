/*
 * Loads data for a finished-route screen: the driver's info and the evaluation for an order. Each
 * load goes through a BeanNetUnit whose listener turns the network outcome into calls on the
 * attached view. Each request method keeps its unit in a field, and cancelBiz hands both fields to
 * cancelRequest so the two kinds of request are cancelled together. Every callback checks view for
 * null first, because a response can arrive after the view has gone. Driver-info failures block
 * the screen with retry-or-close dialogs, while evaluation failures only show a toast.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.callmanager.RouteCompleteCallManager;
import com.tt.travel_and.route.callmanager.RouteWaitCallManager;
import com.tt.travel_and.route.presenter.RouteCompletePresenter;
import com.tt.travel_and.route.view.RouteCompleteView;

public class RouteCompletePresenterImpl extends RouteCompletePresenter<RouteCompleteView> {
    /**
     * Holds the unit from the latest getEvaluation call; a new call replaces it, so cancelBiz
     * reaches only the most recent evaluation request.
     */
    BeanNetUnit evaluationUnit;
    /**
     * Holds the unit from the latest getDriverInfo call, including calls started from its retry
     * buttons.
     */
    BeanNetUnit driverInfoUnit;

    @Override
    public void cancelBiz() {
        // One call cancels both kinds of request, so tearing down the screen needs only cancelBiz.
        cancelRequest(evaluationUnit, driverInfoUnit);
    }

    /**
     * A failed driver-info load is blocking: every error path offers a dialog whose retry repeats
     * this call with the same driverId and whose other button closes the screen.
     */
    @Override
    public void getDriverInfo(final String driverId) {
        // The unit returned by the chain is stored so that cancelBiz can reach this load.
        driverInfoUnit = new BeanNetUnit<DriverInfoBean>()
                .setCall(RouteWaitCallManager.getDriverInfoCall(driverId))
                .request(new NetBeanListener<DriverInfoBean>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // Any exception page is hidden before the progress view shows, so a
                            // load started again from a dialog does not sit behind an earlier
                            // error page.
                            view.hideExpectionPages();
                            view.showProgressForView();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            // Hides the same progress view that onLoadStart showed; when view is
                            // null, both steps are skipped.
                            view.hideProgressForView();
                        }
                    }


                    @Override
                    public void onSuc(DriverInfoBean networkBean) {
                        if (view != null) {
                            view.getDriverInfoSuc(networkBean);
                        }
                    }

                    // onFail toasts the server message and then reuses the network-error dialog
                    // rather than the system-error one, so the user sees the text and also gets a
                    // retry choice.
                    @Override
                    public void onFail(int code, String msg) {
                        if (view != null) {
                            view.toast(msg);
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Retrying calls this method again with the captured driverId,
                                    // which builds a new unit and overwrites driverInfoUnit.
                                    getDriverInfo(driverId);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The close button casts context to Activity, so this
                                    // presenter needs an Activity as its context; any other
                                    // Context would throw ClassCastException here.
                                    dialog.dismiss();
                                    ((Activity) context).finish();
                                }
                            });
                        }
                    }


                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            // For system errors, msg goes into the dialog itself instead of a
                            // separate toast.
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
                    public void onNetErr() {
                        if (view != null) {
                            // A network error carries no server message, so only the dialog is
                            // shown here.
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

    @Override
    public void getEvaluation(String orderId) {
        // No progress is shown for this load because onLoadStart and onLoadFinished are empty, so
        // the evaluation simply appears on the view when it arrives.
        evaluationUnit = new BeanNetUnit<EvaluateBean>()
                .setCall(RouteCompleteCallManager.getEvaluation(orderId))
                .request(new NetBeanListener<EvaluateBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onSuc(EvaluateBean networkBean) {
                        if (view != null) {
                            view.getEvaluationSuc(networkBean);
                        }
                    }

                    // Unlike getDriverInfo, failures here do not block: each error path only
                    // toasts, the screen stays usable and no retry is offered.
                    @Override
                    public void onFail(int code, String msg) {
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            // The network-error case has no msg to show, so the text comes from
                            // the common_net_error_prompt string resource through context.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                    }
                });
    }

}
