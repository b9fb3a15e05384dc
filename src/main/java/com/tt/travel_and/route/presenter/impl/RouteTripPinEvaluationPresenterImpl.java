/*
 * Runs the network requests behind a post-trip evaluation screen: sending the rider's evaluation,
 * loading driver details, and loading an order recommendation for sharing. Each public method
 * builds a call from a call manager, wraps it in a BeanNetUnit and turns the listener callbacks
 * into calls on the attached view. The three resulting units are kept in fields so that cancelBiz
 * can cancel whatever is in flight. The driver-info request differs from the other two: its errors
 * open dialogs that let the user retry or leave the activity, while the others only show toasts or
 * failure callbacks.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.bean.PinOrderShareBean;
import com.tt.travel_and.route.bean.PinTripEvaluationBean;
import com.tt.travel_and.route.callmanager.RouteTripPinEvaluationCallManager;
import com.tt.travel_and.route.callmanager.RouteWaitCallManager;
import com.tt.travel_and.route.presenter.RouteTripPinEvaluationPresenter;
import com.tt.travel_and.route.view.RouteTripPinEvaluationView;

public class RouteTripPinEvaluationPresenterImpl extends RouteTripPinEvaluationPresenter<RouteTripPinEvaluationView> {
    /**
     * Each field holds the unit from the latest call of its method, so a second call overwrites
     * the reference and cancelBiz can then reach only the newest request of that kind.
     */
    BeanNetUnit evaluationNetUnit;
    BeanNetUnit driverInfoNetUnit;
    BeanNetUnit orderRecommendNetUnit;

    @Override
    public void doEvaluation(EvaluateBean evaluateBean) {
        // The unit that request returns is stored before any response arrives, so cancelBiz can
        // cancel the evaluation while it is still loading.
        evaluationNetUnit = new BeanNetUnit<PinTripEvaluationBean>()
                .setCall(RouteTripPinEvaluationCallManager.doEvaluation(evaluateBean))
                .request(new NetBeanListener<PinTripEvaluationBean>() {
                    // Every callback in this class first checks view, so a response that arrives
                    // when no view is attached changes nothing on screen.
                    @Override
                    public void onLoadStart() {
                        if (null != view) {
                            // This is the string-argument overload of showProgress, whereas
                            // getUserRecommend calls the no-argument form.
                            view.showProgress("1");
                        }
                    }
                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            view.hideProgress();
                        }
                    }
                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            // Network errors show the app's common string resource, while system
                            // errors and failures show the server's errInfo text as it is.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }

                    }
                    @Override
                    public void onSysErr(int errCode, String errInfo) {
                        if (null != view) {
                            view.toast(errInfo);
                        }
                    }
                    @Override
                    public void onSuc(PinTripEvaluationBean bean) {
                        if (null != view) {
                            view.doEvaluationSuc(bean);
                        }
                    }
                    @Override
                    public void onFail(int errCode, String errInfo) {
                        if (null != view) {
                            view.toast(errInfo);
                        }
                    }
                });
    }

    @Override
    public void cancelBiz() {
        // All three units are passed as they are; any one is still null if its method was never
        // called on this presenter.
        cancelRequest(evaluationNetUnit, driverInfoNetUnit, orderRecommendNetUnit);
    }

    @Override
    public void getDriverInfo(final String driverId) {
        // driverId is final because the retry listeners below capture it and call this method
        // again with the same id.
        driverInfoNetUnit = new BeanNetUnit<DriverInfoBean>()
                .setCall(RouteWaitCallManager.getDriverInfoCall(driverId))
                .request(new NetBeanListener<DriverInfoBean>() {
                    @Override
                    public void onLoadStart() {
                        if (null != view) {
                            // Hiding the error pages before the view-level progress shows means a
                            // retry from a dialog starts from a clean screen.
                            view.hideExpectionPages();
                            view.showProgressForView();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            view.hideProgressForView();
                            // Both progress forms are hidden, covering the view-level progress
                            // started in onLoadStart as well as the general one.
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            // The first listener retries by calling getDriverInfo again, which
                            // replaces driverInfoNetUnit with a new unit; the second finishes the
                            // screen. That cast requires context to be an Activity, otherwise it
                            // throws ClassCastException.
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
                                    ((Activity)context).finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int errCode, String errInfo) {
                        if (null != view) {
                            // This dialog offers the same retry and finish choices as the
                            // network-error dialog, but shows the server's errInfo.
                            view.dialogShowSystemError(errInfo, new DialogInterface.OnClickListener() {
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

                    @Override
                    public void onSuc(DriverInfoBean bean) {
                        if (null != view) {
                            view.getDriverInfoSuc(bean);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errInfo) {
                        if (null != view) {
                            // A business failure first toasts errInfo and then reuses the
                            // network-error dialog, so the user gets the same retry or leave
                            // choice here as well.
                            view.toast(errInfo);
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
                                    ((Activity)context).finish();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void getUserRecommend(String orderId , String orderType) {
        // Loading and failure feedback for this request go through getOrderRecommendFail rather
        // than dialogs, so the screen stays usable when no recommendation can be loaded.
        orderRecommendNetUnit = new BeanNetUnit<PinOrderShareBean>()
                .setCall(RouteTripPinEvaluationCallManager.getOrderRecommend(orderId , orderType))
                .request(new NetBeanListener<PinOrderShareBean>() {
                    @Override
                    public void onLoadStart() {
                        if (null != view) {
                            view.showProgress();
                        }
                    }
                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            view.hideProgress();
                        }
                    }
                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            view.toast(context.getString(R.string.common_net_error_prompt));
                            // After the toast, the failure callback lets the view react to the
                            // missing recommendation in the same way as on a failed response.
                            view.getOrderRecommendFail();
                        }

                    }
                    @Override
                    public void onSysErr(int errCode, String errInfo) {
                        if (null != view) {
                            view.toast(errInfo);
                            view.getOrderRecommendFail();
                        }
                    }
                    @Override
                    public void onSuc(PinOrderShareBean o) {
                        // A null body is reported through getOrderRecommendFail, so the view
                        // always gets either success or failure.
                        if (null != view && o != null) {
                            view.getOrderRecommendSuc(o);
                        } else if (null != view) {
                            view.getOrderRecommendFail();
                        }
                    }
                    @Override
                    public void onFail(int errCode, String errInfo) {
                        if (null != view) {
                            // error code 700 fails without a toast
                            if (700 != errCode) {
                                view.toast(errInfo);
                            }
                            view.getOrderRecommendFail();
                        }
                    }
                });
    }
}
