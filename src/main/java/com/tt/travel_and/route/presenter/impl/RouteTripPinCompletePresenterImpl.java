/*
 * Loads the driver's details for a finished shared trip and fetches the order's recommend data.
 * getDriverInfo follows the same retry-or-finish dialog flow as the pick-up screen, but uses the
 * view's ForView progress methods. getUserRecommend wraps
 * RouteTripPinEvaluationCallManager.getOrderRecommend. Whenever a view is attached, each completed
 * outcome ends in either getOrderRecommendSuc or getOrderRecommendFail, so the view can always
 * settle its state. Both units live in fields that cancelBiz cancels together.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.PinOrderShareBean;
import com.tt.travel_and.route.callmanager.RouteTripPinCompleteCallManager;
import com.tt.travel_and.route.callmanager.RouteTripPinEvaluationCallManager;
import com.tt.travel_and.route.presenter.RouteTripPinCompletePresenter;
import com.tt.travel_and.route.view.RouteTripPinCompleteView;

public class RouteTripPinCompletePresenterImpl extends RouteTripPinCompletePresenter<RouteTripPinCompleteView> {
    /**
     * Latest driver-info request; it is replaced on every call, including retries from the error
     * dialogs.
     */
    BeanNetUnit driverInfoNetUnit;

    /**
     * Latest recommend request, which cancelBiz cancels together with the driver-info request.
     */
    BeanNetUnit orderRecommendNetUnit;

    @Override
    public void getDriverInfo(final String driverId) {
        driverInfoNetUnit = new BeanNetUnit<DriverInfoBean>().setCall(RouteTripPinCompleteCallManager.getDriverInfoCall(driverId)).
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
                                // The retry builds a new unit and overwrites driverInfoNetUnit, so
                                // cancellation follows the newest attempt.
                                getDriverInfo(driverId);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The cast requires context to be an Activity; with any other
                                // Context type this throws ClassCastException.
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
                        // This pairs with showProgressForView in onLoadStart, while
                        // getUserRecommend uses the plain showProgress and hideProgress, so the
                        // two loads drive different view methods.
                        view.hideProgressForView();
                    }

                    @Override
                    public void onLoadStart() {
                        if (view == null) {
                            return;
                        }
                        // Exception pages are cleared before progress appears, so a retried load
                        // does not show over an old error page.
                        view.hideExpectionPages();
                        view.showProgressForView();
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        if (view == null) {
                            return;
                        }
                        view.toast(msg);
                        // After the toast, the same retry-or-exit dialog as for network errors
                        // appears, so a failed load never leaves the screen without driver data
                        // and without a choice.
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
    public void cancelBiz() {
        cancelRequest(driverInfoNetUnit, orderRecommendNetUnit);
    }

    @Override
    public void getUserRecommend(String orderId, String orderType) {
        // orderId and orderType are forwarded unchanged to the call manager.
        orderRecommendNetUnit = new BeanNetUnit<PinOrderShareBean>().setCall(RouteTripPinEvaluationCallManager.getOrderRecommend(orderId,orderType)).
                request(new NetBeanListener<PinOrderShareBean>() {
                    @Override
                    public void onSuc(PinOrderShareBean data) {
                        if (view == null) {
                            return;
                        }
                        // A null body is reported through getOrderRecommendFail, so the view
                        // always gets either success or failure.
                        if(data != null){
                            view.getOrderRecommendSuc(data);
                        } else {
                            view.getOrderRecommendFail();
                        }
                    }

                    @Override
                    public void onSysErr(int state, String msg) {
                        if (view == null) {
                            return;
                        }
                        // The toast comes first and the failure callback second, so the view can
                        // reset its recommend UI after the message is shown.
                        view.toast(msg);
                        view.getOrderRecommendFail();
                    }

                    @Override
                    public void onNetErr() {
                        if (view == null) {
                            return;
                        }
                        // Network failures show the shared string resource, because no server
                        // message is available.
                        view.toast(context.getString(R.string.common_net_error_prompt));
                        view.getOrderRecommendFail();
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
                        view.showProgress();
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        if (view == null) {
                            return;
                        }
                        //状态码700不提示
                        if (700 != state) {
                            view.toast(msg);
                        }
                        // The failure callback runs whatever the state. For example, state 700
                        // skips the toast but still calls getOrderRecommendFail, while state 500
                        // toasts and then calls it.
                        view.getOrderRecommendFail();
                    }
                });
    }
}
