/*
 * Drives the trip payment screen: it loads the amount owed on an order, the driver's details, the
 * member's coupons and a bank order, and then submits a payment and passes the reply to the chosen
 * payment channel. Each request creates a new network unit and stores it in its field so cancelBiz
 * can stop it. Each callback reports to the view only after checking that the view is still
 * attached. onPay picks one of three server calls by pay type (0 Alipay, 1 WeChat, 2 bank), and
 * its success handler either opens that channel's app or page or, when the server sends no payment
 * data, treats the order as already paid. Outcomes decided here are broadcast as a PayResponseBean
 * through EventBusUtil instead of being returned to the view.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.activity.BankPayWebViewActivity;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.pay.bean.PayResultBean;
import com.tt.travel_and.pay.callmanager.PayCallManager;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.callmanager.RouteTripCallManager;
import com.tt.travel_and.route.presenter.RoutePayPresenter;
import com.tt.travel_and.route.view.RoutePayView;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.Map;

/**
 * The view and context used throughout are inherited, and either can be absent when a callback
 * arrives, which is why almost every callback checks view first.
 */
public class RoutePayPresenterImpl extends RoutePayPresenter<RoutePayView> {

    /**
     * 微信api
     */
    IWXAPI wxApi;

    /**
     * 获取应付款单元
     */
    BeanNetUnit<OrderBean> receivableUnit;

    /**
     * 获取司机信息单元
     */
    BeanNetUnit<DriverInfoBean> driverInfoUnit;

    /**
     * 获取优惠券单元
     */
    BeanNetUnit<PageBean<CouponBean>> couponUnit;

    /**
     * 支付单元
     */
    StringNetUnit payUnit;

    /**
     * 获取一卡通订单单元
     */
    BeanNetUnit<BankPayOrderBean> cmbOrderUnit;

    @Override
    public void cancelBiz() {
        // Cancels whichever unit each field holds last. Every request method replaces its field,
        // so an older request of the same kind that is still running can no longer be reached from
        // here.
        cancelRequest(receivableUnit, couponUnit, driverInfoUnit,payUnit,cmbOrderUnit);
    }

    /**
     * Fetches the bank order for the given order and passes the bean to getBankOrderSuc. All three
     * failure paths show the same pay-cancelled toast instead of the server's message, so the user
     * sees the attempt as cancelled.
     */
    @Override
    public void findCmbOrder(OrderBean params) {
        cmbOrderUnit = new BeanNetUnit<BankPayOrderBean>();
        cmbOrderUnit.setCall(PayCallManager.getBankPayOrderCall(params)).request(new NetBeanListener<BankPayOrderBean>() {

            @Override
            public void onFail(int err_code, String err_message) {
                if (null != view) {
                    view.toast(context.getString(R.string.common_pay_cancel));
                }
            }

            @Override
            public void onNetErr() {
                if (null != view) {
                    view.toast(context.getString(R.string.common_pay_cancel));
                }
            }

            @Override
            public void onSuc(BankPayOrderBean obj) {
                if (null != view) {

                    view.getBankOrderSuc(obj);
                }
            }

            @Override
            public void onSysErr(int errorno, String errormsg) {
                if (null != view) {
                    view.toast(context.getString(R.string.common_pay_cancel));
                }
            }

            // No progress is shown here, yet onLoadFinished hides it, so any progress indicator
            // put up before this call is cleared when the request ends.
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {
                if (null != view) {
                    view.hideProgress();
                }
            }
        });

    }

    /**
     * Loads the member's coupons for the given call type and passes only the page's list to
     * getCouponSuc. Business and system errors show the server's message, network errors show a
     * generic prompt, and no progress indicator is used.
     */
    @Override
    public void getCoupon(String memberId,String callType) {
        couponUnit = new BeanNetUnit<PageBean<CouponBean>>();
        couponUnit.setCall(PayCallManager.getCouponCall(memberId,callType)).request(new NetBeanListener<PageBean<CouponBean>>() {
            @Override
            public void onFail(int err_code, String err_message) {
                if (null != view) {
                    view.toast(err_message);
                }
            }

            @Override
            public void onNetErr() {
                if (null != view) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onSuc(PageBean<CouponBean> obj) {
                if (null != view) {
                    view.getCouponSuc(obj.getList());
                }
            }

            @Override
            public void onSysErr(int errorno, String errormsg) {
                if (null != view) {
                    view.toast(errormsg);
                }
            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }
        });

    }

    /**
     * Fetches the driver's details by id, with the same error handling as getCoupon and no
     * progress indicator.
     */
    @Override
    public void getDriverInfo(String driverId) {
        driverInfoUnit = new BeanNetUnit<DriverInfoBean>();
        driverInfoUnit.setCall(RouteTripCallManager.getDriverInfoCall(driverId)).request(new NetBeanListener<DriverInfoBean>() {
            @Override
            public void onFail(int err_code, String err_message) {
                if (null != view) {
                    view.toast(err_message);
                }
            }

            @Override
            public void onNetErr() {
                if (null != view) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onSuc(DriverInfoBean obj) {
                if (null != view) {
                    view.getDriverInfoSuc(obj);
                }
            }

            @Override
            public void onSysErr(int errorno, String errormsg) {
                if (null != view) {
                    view.toast(errormsg);
                }
            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }
        });

    }

    /**
     * Loads the amount owed on the order. Every failure opens a dialog whose first action retries
     * with the same orderId and whose second closes the screen, so the user must either retry or
     * leave.
     */
    @Override
    public void getReceivabel(final String orderId) {
        receivableUnit = new BeanNetUnit<OrderBean>();
        receivableUnit.setCall(PayCallManager.getReceivableCall(orderId)).request(new NetBeanListener<OrderBean>() {
            @Override
            public void onFail(int err_code, String err_message) {
                if (null != view) {
                    view.toast(err_message);
                    // On a business failure the user sees both the toast and the dialog, while the
                    // network path below shows only the dialog.
                    view.dialogShowNetError(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // A retry calls this method again, which creates a new unit and
                            // replaces receivableUnit, so cancelBiz still reaches the latest
                            // attempt.
                            getReceivabel(orderId);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closing the screen casts context to Activity, so this presenter has
                            // to hold an Activity context or this action throws a
                            // ClassCastException.
                            dialog.dismiss();
                            ((Activity)context).finish();
                        }
                    });
                }
            }

            @Override
            public void onNetErr() {
                if (null != view) {
                    view.dialogShowNetError(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getReceivabel(orderId);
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
            public void onSuc(OrderBean obj) {
                if (null != view) {
                    view.getReceivableSuc(obj);
                }
            }

            @Override
            public void onSysErr(int errorno, String errormsg) {
                if (null != view) {
                    // System errors use a dialog that carries the server's message, with the same
                    // retry and close actions as the other failures.
                    view.dialogShowSystemError(errormsg, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getReceivabel(orderId);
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
            public void onLoadStart() {
                // Clears any earlier error page before showing the in-page progress, so a retry
                // from the dialog starts again from a plain loading state.
                if (null != view) {
                    view.hideExpectionPages();
                    view.showProgressForView();
                }
            }

            @Override
            public void onLoadFinished() {

            }
        });
    }


    /**
     * Sends the payment request through the server call for its pay type: 0 uses the Alipay call,
     * 1 the WeChat call, and 2 a bank call, which is the in-app call when the bank app is present
     * and the H5 call otherwise. The server's string reply is handled in onSuc, and progress is
     * shown while the request runs.
     */
    @Override
    public void onPay(final PayRequestBean payRequest) {
        payUnit = new StringNetUnit();
        if (payRequest.getPayType() == 0) {
            payUnit.setCall(PayCallManager.getAliPayCall(payRequest));
        } else if (1 == payRequest.getPayType()) {
            payUnit.setCall(PayCallManager.getWXPayCall(payRequest));
        } else if (2 == payRequest.getPayType()) {
                if (payRequest.isExistBankApp()) {
                    payUnit.setCall(PayCallManager.getBankPayCall(payRequest));
                }else {
                    payUnit.setCall(PayCallManager.getBankPayH5Call(payRequest));
                }
        }
        payUnit.request(new NetStringListener() {
            @Override
            public void onLoadStart() {
                if (null != view) {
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
            public void onFail(int err_code, String err_message) {
                if (null != view) {
                    view.toast(err_message);
                }
            }

            @Override
            public void onNetErr() {
                if (null != view) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onSuc(String suc_message) {
                // An empty reply does nothing. Otherwise every branch below works only from the
                // "data" field of the JSON reply.
                if (StringUtil.isNotEmpty(suc_message)) {
                    final String data = JSONUtil.getOneOfJsonValue(suc_message, "data");
                    // The Alipay branch runs only while a context is present. If data contains the
                    // payment-succeeded text, the order is treated as a zero-amount payment and
                    // success is posted at once without calling the SDK. Otherwise data is the
                    // order string handed to the SDK.
                    if (payRequest.getPayType() == 0 && null != context){
                        if (!data.contains("支付成功")) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask((Activity) context);
                                    // payV2 blocks until the Alipay flow ends, so the task runs on
                                    // its own thread and not on the caller's.
                                    Map<String, String> result = alipay.payV2(data, true);
                                    // The result map is wrapped in a PayResultBean, and only its
                                    // resultStatus decides between the two events below.
                                    PayResultBean payResultBean = new PayResultBean(result);
                                    // 判断resultStatus 为9000则代表支付成功
                                    if (TextUtils.equals("9000", payResultBean.getResultStatus())) {
                                        PayResponseBean payResponseBean = new PayResponseBean();
                                        // Only the success event carries the PayResultBean. The
                                        // failure event below has just the type and the flag.
                                        payResponseBean.setPayResultBean(payResultBean);
                                        payResponseBean.setPayType(0);
                                        payResponseBean.setPaySuc(true);
                                        EventBusUtil.post(payResponseBean);
                                    } else {
                                        PayResponseBean payResponseBean = new PayResponseBean();
                                        payResponseBean.setPayType(0);
                                        payResponseBean.setPaySuc(false);
                                        EventBusUtil.post(payResponseBean);

                                    }
                                }
                            };

                            // 在子线程中发起支付宝支付
                            Thread payThread = new Thread(payRunnable);
                            // Starting the thread returns at once, so onSuc finishes before the
                            // outcome is known, and the screen learns the outcome only through the
                            // posted event.
                            payThread.start();
                        }else {
                            LogUtils.e("进入0元支付 阿里");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(0);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);

                        }
                    } else if (1 == payRequest.getPayType()) {
                        // In the WeChat branch, data that is neither empty nor "{}" holds the
                        // prepay fields. Empty or "{}" data counts as a zero-amount payment, and
                        // success is posted directly with type 1.
                        if (StringUtil.isNotEmpty(data) && !StringUtil.equals(data,"{}")){
                            PayReq req = new PayReq();
                            // Each PayReq field is read from its lowercase key inside data exactly
                            // as the server returned it. Only extData is set locally.
                            req.appId           = JSONUtil.getOneOfJsonValue(data, "appid");
                            req.partnerId       = JSONUtil.getOneOfJsonValue(data, "partnerid");
                            req.prepayId        = JSONUtil.getOneOfJsonValue(data, "prepayid");
                            req.nonceStr        = JSONUtil.getOneOfJsonValue(data, "noncestr");
                            req.timeStamp       = JSONUtil.getOneOfJsonValue(data, "timestamp");
                            req.packageValue    = JSONUtil.getOneOfJsonValue(data, "package");
                            req.sign            = JSONUtil.getOneOfJsonValue(data, "sign");
                            req.extData         = "app data";
                            // A new API object is created and registered on every WeChat payment
                            // and kept in wxApi.
                            wxApi = WXAPIFactory.createWXAPI(context, null);
                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                            // If the WeChat app is not installed, no request is sent, the user is
                            // asked to install it, and no PayResponseBean is posted.
                            if(!wxApi.isWXAppInstalled()){
                                if(null != view) {
                                    view.toast("没有安装微信,请先安装微信!");
                                }
                                return;
                            }
                            // sendReq only hands the request to WeChat. Unlike the Alipay path,
                            // this class posts no result event for a WeChat payment.
                            wxApi.sendReq(req);
                        }else {
                            LogUtils.e("进入0元支付 微信");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(1);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                        }

                    } else if (2 == payRequest.getPayType()){
                        // In the bank branch, the same rule applies: empty or "{}" data is a
                        // zero-amount payment, and success is posted with type 2.
                        if (StringUtil.isNotEmpty(data) && !StringUtil.equals(data,"{}")){
                            if (payRequest.isExistBankApp()){
                                try {
                                    // With the bank app present, cmbAppRequest holds a URI that is
                                    // opened through ACTION_VIEW so the bank app can handle it.
                                    String request =  JSONUtil.getOneOfJsonValue(data, "cmbAppRequest");

                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(request));
                                    intent.setAction(Intent.ACTION_VIEW);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (null != view) {
                                        view.toast("一卡通app支付异常 请重新支付!");
                                    }
                                }
                            }else {
                                // Without the bank app, the cmbPage value is passed to
                                // BankPayWebViewActivity under the "bankPage" extra.
                                String bankPage = JSONUtil.getOneOfJsonValue(data, "cmbPage");
                                LogUtils.e("得到的数据是"+bankPage);
                                Intent intent = new Intent(context, BankPayWebViewActivity.class);
                                intent.putExtra("bankPage",bankPage);
                                context.startActivity(intent);
                            }
                        }else {
                            LogUtils.e("进入0元支付 一卡通");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(2);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                        }

                    }
                }
            }

            // System errors during payment only toast the server's message, the same as business
            // failures.
            @Override
            public void onSysErr(int errorno, String errormsg) {
                if (null != view) {
                    view.toast(errormsg);
                }
            }


        });
    }
}
