/*
 * Presenter for a route-planning screen that sends network requests for immediate and scheduled
 * orders, available shared trips, the member's orders, the pricing rule, price estimates and route
 * lists, and passes each result to the attached view. Each request is wrapped in a BeanNetUnit
 * stored in its own field, so cancelBiz can cancel whatever is still outstanding. Order and
 * trip-list failures only show a toast. Pricing-rule, price-estimate and route-list network or
 * system errors open a dialog: one button reruns the same request and the other finishes the
 * hosting Activity. That dialog path requires context to be an Activity.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.PredictPriceBean;
import com.tt.travel_and.route.bean.PriceRuleBean;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.route.bean.RouteRequestBean;
import com.tt.travel_and.route.callmanager.RoutePlayCallManager;
import com.tt.travel_and.route.presenter.RoutePlayPresenter;
import com.tt.travel_and.route.view.RoutePlayView;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.callmanager.OrderListCallManager;

import java.util.List;

/**
 * The view and context used throughout are not declared here and come through RoutePlayPresenter;
 * callbacks read view each time rather than caching it, so a detached view (null) is checked at
 * the moment the callback fires.
 */
public class RoutePlayPresenterImpl extends RoutePlayPresenter<RoutePlayView> {

    /**
     * One handle per request kind, null until that request is first made; each call overwrites its
     * field, so after a retry or a repeat call only the newest request of that kind remains
     * reachable for cancellation.
     */
    BeanNetUnit priceRuleUnit, predictPriceUnit, promptlyOrderUnit, appointmentOrderUnit, orderListUnit, routeListUnit, availableTripUnit;

    @Override
    public void cancelBiz() {
        // Passes all seven handles in one call, including any still null because that request was
        // never issued on this screen.
        cancelRequest(promptlyOrderUnit, predictPriceUnit, appointmentOrderUnit, priceRuleUnit, orderListUnit, routeListUnit, availableTripUnit);
    }

    @Override
    public void doAppointmentOrder(RouteRequestBean bean) {
        // Builds the scheduled-order call from the request bean and keeps the unit so cancelBiz
        // can stop it; an OrderBean on success goes to doAppointmentOrderSuc.
        appointmentOrderUnit = new BeanNetUnit().setCall(RoutePlayCallManager.doAppointmentOrder(bean)).request(new NetBeanListener<OrderBean>() {
            @Override
            public void onLoadStart() {
                // Uses the same showProgress argument as the immediate order, and onLoadFinished
                // below hides that progress again.
                if (view != null) view.showProgress("1");
            }

            @Override
            public void onLoadFinished() {
                if (view != null) view.hideProgress();
            }

            @Override
            public void onFail(int code, String msg) {
                // Server-reported failures of an order only show the message; no retry is offered,
                // so the user must submit again.
                if (view != null) view.toast(msg);
            }

            @Override
            public void onNetErr() {
                // The network-error text comes from a string resource through context, so context
                // must still be valid when the callback fires.
                if (view != null) view.toast(context.getString(R.string.common_net_error_prompt));
            }

            @Override
            public void onSysErr(int code, String msg) {
                if (view != null) view.toast(msg);
            }

            @Override
            public void onSuc(OrderBean result) {
                // The created order is passed unchecked, so a null result would still reach the
                // view.
                if (view != null) view.doAppointmentOrderSuc(result);
            }

        });

    }

    @Override
    public void doPromptlyOrder(RouteRequestBean bean) {
        // Mirrors doAppointmentOrder step for step; only the call built from the bean and the
        // success callback differ.
        promptlyOrderUnit = new BeanNetUnit().setCall(RoutePlayCallManager.doPromptlyOrder(bean)).request(new NetBeanListener<OrderBean>() {
            @Override
            public void onLoadStart() {
                if (view != null) view.showProgress("1");
            }

            @Override
            public void onLoadFinished() {
                if (view != null) view.hideProgress();
            }

            @Override
            public void onFail(int code, String msg) {
                if (view != null) view.toast(msg);
            }

            @Override
            public void onNetErr() {
                // Same handling as a network error on a scheduled order: a toast with the shared
                // error text, no dialog.
                if (view != null) view.toast(context.getString(R.string.common_net_error_prompt));

            }

            @Override
            public void onSysErr(int code, String msg) {
                if (view != null) view.toast(msg);
            }

            @Override
            public void onSuc(OrderBean result) {
                // Hands the immediate order to its own view callback, so the screen can react
                // differently from a scheduled order.
                if (view != null) view.doPromptlyOrderSuc(result);
            }

        });

    }

    @Override
    public void getAvailabletrip(PinRequestBean bean) {

        // Fetches shared trips through the pin-list call and reports them as available trips; the
        // field name, not the call name, ties it to cancelBiz.
        availableTripUnit = new BeanNetUnit().setCall(RoutePlayCallManager.getPinListCall(bean)).request(new NetBeanListener<List<PinTripBean>>() {
            @Override
            public void onLoadStart() {
                // Calls showProgress without an argument, unlike the two order requests.
                if (view != null) view.showProgress();
            }

            @Override
            public void onLoadFinished() {
                if (view != null) view.hideProgress();
            }

            @Override
            public void onFail(int code, String msg) {
                if (view != null) view.toast(msg);
            }

            @Override
            public void onNetErr() {
                if (view != null) view.toast(context.getString(R.string.common_net_error_prompt));
            }

            @Override
            public void onSysErr(int code, String msg) {
                if (view != null) view.toast(msg);
            }

            @Override
            public void onSuc(List<PinTripBean> result) {
                // The list is forwarded as received, with no null or empty check, so the view must
                // handle both.
                if (view != null) view.onGetavailabletripSuc(result);
            }
        });

    }

    @Override
    public void getOrderList(String orderStatus, String memberId) {

        // Asks for orders with the given status and member, an empty third argument and a fresh
        // PageBean, so the paging values are whatever a new PageBean holds.
        orderListUnit = new BeanNetUnit().setCall(OrderListCallManager.getOrderListCall(orderStatus,
                memberId, "", new PageBean())).request(new NetBeanListener<PageBean<OrderBean>>() {
            // No progress is shown for this request; it runs in the background while the screen
            // stays usable.
            @Override
            public void onLoadStart() {

            }

            // Left empty to match onLoadStart, since no progress was shown that would need hiding.
            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onFail(int code, String msg) {
                if (view != null) view.toast(msg);
            }

            @Override
            public void onNetErr() {
                if (view != null) view.toast(context.getString(R.string.common_net_error_prompt));
            }

            @Override
            public void onSysErr(int code, String msg) {
                if (view != null) view.toast(msg);
            }

            @Override
            public void onSuc(PageBean<OrderBean> result) {
                // Unwraps the page and hands only its list to the view; a null page is dropped
                // silently, but an empty list is still delivered.
                if (result != null && view != null) view.onGetOrderListSuc(result.getList());
            }
        });
    }

    @Override
    public void getPriceRule(String adcode, String driverType) {

        // Loads the pricing rule for the start adcode and driver type; later price estimates depend
        // on it.
        priceRuleUnit = new BeanNetUnit().setCall(RoutePlayCallManager.getPriceRule(adcode, driverType)).request(new NetBeanListener<PriceRuleBean>() {
            @Override
            public void onLoadStart() {
                // Uses the view-level progress variant, shared by the pricing and route requests,
                // not the general showProgress used by the order calls.
                if (view != null) view.showProgressForView();
            }

            @Override
            public void onLoadFinished() {
                if (view != null) view.hideProgressForView();
            }

            @Override
            public void onFail(int code, String msg) {
                // A business failure only toasts; the retry dialog is reserved for network and
                // system errors below.
                if (view != null) view.toast(msg);
            }

            @Override
            public void onNetErr() {
                // The dialog's first listener retries and the second exits the screen, so the user
                // cannot continue without a pricing rule.
                if (view != null)
                    view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                             @Override
                                             public void onClick(DialogInterface dialog, int which) {
                                                 dialog.dismiss();
                                                 // The retry re-enters getPriceRule with the same
                                                 // captured adcode and driver type, which replaces
                                                 // priceRuleUnit with the new request.
                                                 getPriceRule(adcode, driverType);
                                             }
                                         },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // After dismissing, the context is cast to Activity and
                                    // finished; a context that is not an Activity would throw
                                    // ClassCastException here.
                                    dialog.dismiss();
                                    ((Activity) context).finish();
                                }
                            });
            }

            @Override
            public void onSysErr(int code, String msg) {
                // Same two-button dialog as the network case, but it also shows the server's
                // message.
                if (view != null)
                    view.dialogShowSystemError(msg, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Repeats the request with identical arguments, so
                                                    // it can be retried any number of times until it
                                                    // succeeds or the user exits.
                                                    getPriceRule(adcode, driverType);
                                                }
                                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ((Activity) context).finish();
                                }
                            });
            }

            @Override
            public void onSuc(PriceRuleBean result) {
                // A null rule is ignored, so the view is never told to price with a missing rule.
                if (result != null && view != null) view.getPriceRuleSuc(result);
            }
        });
    }

    @Override
    public void getPredictPrice(String orderCalltime, String adcode, double distance, int time, int operationType) {

        // Estimates the price from the call time, adcode, distance, minutes and operation type.
        // Any failure offers a retry with the same inputs.
        predictPriceUnit = new BeanNetUnit().setCall(RoutePlayCallManager.getPredictPrice(orderCalltime, adcode, distance, time, operationType))
                .request(new NetBeanListener<PredictPriceBean>() {
                    @Override
                    public void onLoadStart() {
                        // Shares the view-level progress indicator with the pricing-rule and route
                        // requests, so overlapping calls drive the same indicator.
                        if (view != null) view.showProgressForView();
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) view.hideProgressForView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only the message is shown on a business failure; unlike network and
                        // system errors, no retry is offered.
                        if (view != null) view.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null)
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                                     @Override
                                                     public void onClick(DialogInterface dialog, int which) {
                                                         dialog.dismiss();
                                                         // Retries with the original call time, adcode,
                                                         // distance, minutes and operation type, so the
                                                         // repeated request asks for exactly the same estimate.
                                                         getPredictPrice(orderCalltime, adcode, distance, time, operationType);
                                                     }
                                                 },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Choosing exit abandons the estimate and closes the
                                            // hosting Activity, with the same Activity cast as in
                                            // getPriceRule.
                                            dialog.dismiss();
                                            ((Activity) context).finish();
                                        }
                                    });
                    }

                    @Override
                    public void onSysErr(int code, String msg) {

                        // Shows the server's message together with retry and exit choices.
                        if (view != null)
                            view.dialogShowSystemError(msg, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Same retry as the network case: every argument,
                                                            // including distance and minutes, is reused
                                                            // unchanged.
                                                            getPredictPrice(orderCalltime, adcode, distance, time, operationType);

                                                        }
                                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ((Activity) context).finish();
                                        }
                                    });

                    }

                    @Override
                    public void onSuc(PredictPriceBean result) {
                        // A null estimate is dropped, and the view gets no success callback for
                        // this attempt.
                        if (result != null) {
                            // The whole estimate is logged at error level through its toString
                            // before it is delivered.
                            LogUtils.e(result.toString());
                            view.getPredictPriceSuc(result);
                        }
                    }
                });
    }


    @Override
    public void getRouteList(String adcode, String userType) {
        // Lists the routes for an adcode and user type, and offers a retry dialog on failure, like
        // the price calls.
        routeListUnit = new BeanNetUnit().setCall(RoutePlayCallManager.getRouteListCall(adcode, userType))
                .request(new NetBeanListener<PageBean<RouteBean>>() {
                    @Override
                    public void onLoadStart() {

                        // Starts the same view-level progress used by the pricing requests;
                        // onLoadFinished hides it.
                        if (view != null) view.showProgressForView();
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) view.hideProgressForView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A business failure only toasts; network and system errors below open the
                        // retry dialog.
                        if (view != null) view.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null)
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                                     @Override
                                                     public void onClick(DialogInterface dialog, int which) {
                                                         dialog.dismiss();
                                                         // Retry repeats the lookup for the same adcode
                                                         // and user type.
                                                         getRouteList(adcode, userType);
                                                     }
                                                 },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Exiting here closes the hosting Activity, since the
                                            // screen has no route list to show.
                                            dialog.dismiss();
                                            ((Activity) context).finish();
                                        }
                                    });
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        // The system-error dialog also shows the server message, unlike the
                        // network-error dialog.
                        if (view != null)
                            view.dialogShowSystemError(msg, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // Repeats the lookup with the same captured adcode
                                                            // and user type, replacing routeListUnit with the
                                                            // new request.
                                                            getRouteList(adcode, userType);

                                                        }
                                                    },
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ((Activity) context).finish();
                                        }
                                    });
                    }

                    @Override
                    public void onSuc(PageBean<RouteBean> result) {
                        // Only a non-empty route list reaches the view; a null page or a page with
                        // zero routes produces no callback, so the view keeps its previous state.
                        if (result != null && CollectionUtil.isNotEmpty(result.getList())) view.onGetRouteListSuc(result.getList());
                    }
                });

    }


}
