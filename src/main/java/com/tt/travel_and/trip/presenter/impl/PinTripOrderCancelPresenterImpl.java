/*
 * Drives the cancel screen for a shared trip order: it loads the cancel reasons, cancels one or
 * several orders with a reason, and requests a refund. Each public method builds a call through
 * PinTripOrderCancelCallManager, sends it with a net unit, and sends the loading, success and
 * error callbacks to the view. Every callback checks view for null before using it, because a
 * response can arrive after the view is gone. Each net unit is stored in a field so cancelBiz can
 * hand all of them to cancelRequest. Only the reason load shows full-page error or empty layouts
 * with retry; the other three requests report failures with toasts.
 */
package com.tt.travel_and.trip.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.bean.PinCancelBean;
import com.tt.travel_and.trip.callmanager.PinTripOrderCancelCallManager;
import com.tt.travel_and.trip.presenter.PinTripOrderCancelPresenter;
import com.tt.travel_and.trip.view.PinTripOrderCancelView;

import java.util.List;

public class PinTripOrderCancelPresenterImpl extends PinTripOrderCancelPresenter<PinTripOrderCancelView> {

    /**
     * Each field holds the unit of the latest request of its kind, and a new call overwrites it,
     * so cancelBiz only sees the most recent unit per request type.
     */
    BeanNetUnit cancelOrdersNetUnit;
    BeanNetUnit cancelOrderNetUnit;
    BeanNetUnit orderCancelReasonNetUnit;
    StringNetUnit returnMoneyNetUnit;

    @Override
    public void getOrderCancelReason(final String cancelFlag) {
        orderCancelReasonNetUnit = new BeanNetUnit().setCall(PinTripOrderCancelCallManager.getOrderCancelReasonsCall(cancelFlag)).request(new NetBeanListener<PageBean<OrderCancelReasonBean>>() {
            @Override
            public void onLoadStart() {
                if (view != null) {
                    // Clearing any earlier error or empty page before showing the spinner keeps a
                    // retry from leaving the old layout over the progress.
                    view.hideExpectionPages();
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onFail(int errCode, String errDes) {
                // A business failure shows both the server's errDes as a toast and the network
                // error layout, so it gets the same retry page as a dropped connection.
                if (view != null) {
                    view.toast(errDes);
                    // Retry reuses the same cancelFlag captured by the final parameter, so a retry
                    // always reloads the same reasons.
                    view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getOrderCancelReason(cancelFlag);
                        }
                    });
                }
            }

            @Override
            public void onSuc(PageBean<OrderCancelReasonBean> dataBean) {
                // A missing body or an empty list shows the empty layout with retry instead of a
                // blank page.
                if (dataBean != null && CollectionUtil.isNotEmpty(dataBean.getList()) && view != null) {
                    view.getOrderCancelReasonsSuc(dataBean.getList());
                } else if (view != null) {
                    view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getOrderCancelReason(cancelFlag);
                        }
                    });
                }
            }

            @Override
            public void onSysErr(int code, String msg) {
                // System errors put the server's msg into the error layout itself instead of a
                // toast.
                if (view != null) {
                    view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getOrderCancelReason(cancelFlag);
                        }
                    });
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            getOrderCancelReason(cancelFlag);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void returnMoney(String pieceId, String appType) {
        returnMoneyNetUnit = new StringNetUnit().setCall(PinTripOrderCancelCallManager.returnMoneyCall(pieceId, appType)).request(new NetStringListener() {
            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            // Failures here only toast, with no retry layout, so the user has to trigger the
            // refund again.
            @Override
            public void onFail(int errCode, String errDes) {
                if (view != null) {
                    view.toast(errDes);
                }
            }

            @Override
            public void onSuc(String message) {
                if (view != null) {
                    view.returnMoneySuc();
                }
            }

            @Override
            public void onSysErr(int errCode, String errDes) {
                if (view != null) {
                    view.toast(errDes);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }

    @Override
    public void cancelBiz() {
        cancelRequest(orderCancelReasonNetUnit, cancelOrderNetUnit, returnMoneyNetUnit, cancelOrdersNetUnit);
    }

    @Override
    public void cancelOrder(String pieceId, String cancelReason) {
        cancelOrderNetUnit = new BeanNetUnit<PinCancelBean>().setCall(PinTripOrderCancelCallManager.cancelOrder(pieceId, cancelReason)).request(new NetBeanListener<PinCancelBean>() {

            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onFail(int errCode, String errDes) {
                if (view != null) {
                    view.toast(errDes);
                }
            }

            @Override
            public void onSuc(PinCancelBean message) {
                if (view != null) {
                    view.cancelOrderSuc(message);
                }
            }

            @Override
            public void onSysErr(int errCode, String errDes) {
                if (view != null) {
                    view.toast(errDes);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }

    @Override
    public void cancelOrders(List<String> pieceIds, String cancelReason) {
        cancelOrdersNetUnit = new BeanNetUnit<PinCancelBean>().setCall(PinTripOrderCancelCallManager.cancelOrders(pieceIds, cancelReason)).request(new NetBeanListener<PinCancelBean>() {

            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onFail(int errCode, String errDes) {
                if (view != null) {
                    view.toast(errDes);
                }
            }

            @Override
            public void onSuc(PinCancelBean message) {
                if (view != null) {
                    view.cancelOrdersSuc(message);
                }
            }

            @Override
            public void onSysErr(int errCode, String errDes) {
                if (view != null) {
                    view.toast(errDes);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }


}
