/*
 * Drives an evaluation screen: it submits an evaluation and loads the driver's info. Each request
 * goes through a BeanNetUnit whose listener forwards the outcome to the view. Both units are kept
 * in fields, so cancelBiz can pass them to cancelRequest together. A submission is wrapped in
 * showProgress and hideProgress and reports failures as toasts, while a driver-info failure blocks
 * the screen with retry-or-close dialogs. Every callback checks view for null, because the view
 * can be detached before a response arrives.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.callmanager.RouteEvaluationCallManager;
import com.tt.travel_and.route.callmanager.RouteWaitCallManager;
import com.tt.travel_and.route.presenter.RouteEvaluationPresenter;
import com.tt.travel_and.route.view.RouteEvaluationView;

public class RouteEvaluationPresenterImpl extends RouteEvaluationPresenter<RouteEvaluationView> {
    /**
     * Holds the unit of the latest doEvaluation call; submitting again replaces it, so only the
     * newest submission is reachable from cancelBiz.
     */
    BeanNetUnit evaluationUnit;
    /**
     * Holds the unit of the latest getDriverInfo call, including retries started from its dialogs.
     */
    BeanNetUnit driverInfoUnit;

    @Override
    public void cancelBiz() {
        // Cancels both kinds of request at once, so a caller tearing down the screen needs only
        // this one call.
        cancelRequest(evaluationUnit, driverInfoUnit);
    }

    @Override
    public void doEvaluation(EvaluateBean param) {
        // param is passed straight to RouteEvaluationCallManager.doEvaluation with no checks in
        // this method, and the reply is parsed as an EvaluateBean.
        evaluationUnit = new BeanNetUnit<EvaluateBean>()
                .setCall(RouteEvaluationCallManager.doEvaluation(param))
                .request(new NetBeanListener<EvaluateBean>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // This indicator is closed by hideProgress in onLoadFinished;
                            // getDriverInfo's onLoadFinished also calls hideProgress.
                            view.showProgress("1");
                        }
                    }

                    @Override
                    public void onSuc(EvaluateBean networkBean) {
                        // Like the other callbacks, this one skips a view that is already detached.
                        if (view != null) {
                            view.doEvaluationSuc(networkBean);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed submission is only toasted, and no retry is offered, so
                        // submitting again means another doEvaluation call.
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            // Network errors carry no message, so the prompt comes from the
                            // common_net_error_prompt string resource.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            // System errors are toasted with the server's msg, the same way as
                            // onFail.
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }
                });
    }

    /**
     * A failed driver-info load is blocking: every error path offers a dialog whose retry repeats
     * this call with the same driverId and whose other button closes the screen.
     */
    @Override
    public void getDriverInfo(final String driverId) {
        // The returned unit replaces driverInfoUnit, so cancelBiz reaches this load or its latest
        // retry.
        driverInfoUnit = new BeanNetUnit<DriverInfoBean>()
                .setCall(RouteWaitCallManager.getDriverInfoCall(driverId))
                .request(new NetBeanListener<DriverInfoBean>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // Any exception page is hidden before the progress view shows, so a
                            // retried load is not covered by an earlier error page.
                            view.hideExpectionPages();
                            view.showProgressForView();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgressForView();
                            // Besides the view-level progress, this calls hideProgress, the call
                            // doEvaluation uses to close its indicator, so a finished driver-info
                            // load also closes one left up by a submission still in flight.
                            view.hideProgress();
                        }
                    }


                    @Override
                    public void onSuc(DriverInfoBean networkBean) {
                        if (view != null) {
                            view.getDriverInfoSuc(networkBean);

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // onFail toasts msg and then shows the network-error dialog, not the
                        // system-error one, offering a retry with the same driverId or closing the
                        // screen.
                        if (view != null) {
                            view.toast(msg);
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The retry reruns this method with the captured driverId,
                                    // building a new unit that overwrites driverInfoUnit.
                                    getDriverInfo(driverId);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The close button casts context to Activity, so this
                                    // presenter needs an Activity context; any other Context would
                                    // throw ClassCastException.
                                    dialog.dismiss();
                                    ((Activity) context).finish();
                                }
                            });
                        }
                    }


                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            // Here msg is shown inside the dialog rather than as a separate toast.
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
                            // A network error has no message from the server, so only the
                            // retry-or-close dialog appears.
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
}
