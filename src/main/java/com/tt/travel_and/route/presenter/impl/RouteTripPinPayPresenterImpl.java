/*
 * Runs the payment screen for a shared ("pin") trip. It loads coupons and the trip piece for a
 * personal or company ride, fetches a bank-pay order, starts an Alipay, WeChat or bank-card
 * payment, and checks payment status. Each request handle is kept in a field so that cancelBiz can
 * stop them together. Loaded data goes to the view, but payment outcomes are posted as
 * PayResponseBean events rather than sent to the view. Retry dialogs on coupon and piece loads
 * rerun the same call, and their exit button casts context to Activity and finishes it.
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
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.callmanager.RouteChoosePinCallManager;
import com.tt.travel_and.route.callmanager.RouteTripPinPayCallManager;
import com.tt.travel_and.route.presenter.RouteTripPinPayPresenter;
import com.tt.travel_and.route.view.RouteTripPinPayView;

import java.util.Map;

public class RouteTripPinPayPresenterImpl extends RouteTripPinPayPresenter<RouteTripPinPayView>{

    /**
     * Created again on every WeChat payment that returns prepay data, and registered before
     * sendReq uses it.
     */
    IWXAPI wxApi;

    /**
     * A new unit is assigned on each onPay call, so cancelBiz can only reach the most recent
     * payment request.
     */
    StringNetUnit payUnit;

    /**
     * Replaced on each searchPayStatus call, in the same way as payUnit.
     */
    StringNetUnit payStatusUnit;

    BeanNetUnit couponUnit;

    BeanNetUnit cmbOrderUnit;

    /**
     * Shared by getPinPiece and getCompnayPinPiece, so whichever of them ran last owns this
     * handle.
     */
    BeanNetUnit pinPieceUnit;

    /**
     * Passes all five held units, including any that no request has assigned yet.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(couponUnit, payUnit, cmbOrderUnit, payStatusUnit ,pinPieceUnit);
    }

    @Override
    public void findCmbOrder(PinFtTripOrderBean bean) {

        // onLoadStart shows nothing, but onLoadFinished calls hideProgress, which pairs with the
        // showProgress used by onPay and searchPayStatus, not with the view-level progress.
        cmbOrderUnit = new BeanNetUnit<>().setCall(RouteTripPinPayCallManager.getBankPayOrderCall(bean)).request(new NetBeanListener<BankPayOrderBean>() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

                if (view != null) {

                    view.hideProgress();

                }

            }

            @Override
            public void onSuc(BankPayOrderBean result) {


                if (view != null) {

                    view.getBankOrderSuc(result);

                }

            }


            // All three failure paths show the same pay-cancel text and discard the error code and
            // the server message.
            @Override
            public void onFail(int code, String message) {


                if (view != null) {

                    view.toast(context.getString(R.string.common_pay_cancel));
                }

            }

            @Override
            public void onNetErr() {


                if (view != null) {

                    view.toast(context.getString(R.string.common_pay_cancel));
                }

            }

            @Override
            public void onSysErr(int code, String message) {


                if (view != null) {

                    view.toast(context.getString(R.string.common_pay_cancel));
                }
            }
        });

    }

    @Override
    public void getCoupon(String memberId, String callType) {

        // Network and system errors offer a retry or an exit. Retry repeats the call with the same
        // member id and call type.
        couponUnit = new BeanNetUnit<>().setCall(RouteTripPinPayCallManager.getCouponCall(memberId, callType)).request(new NetBeanListener<PageBean<CouponBean>>() {
            // Coupon and piece loads use showProgressForView/hideProgressForView, while the
            // payment calls use showProgress/hideProgress.
            @Override
            public void onLoadStart() {

                if (view != null) {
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
            public void onSuc(PageBean<CouponBean> result) {

                if (view != null) {
                    // Only the page's list reaches the view; paging fields are dropped, and unlike
                    // the piece loads the result itself is not checked for null.
                    view.getCouponSuc(result.getList());
                }
            }

            @Override
            public void onFail(int code, String message) {

                if (view != null) {
                    view.toast(message);
                }
            }

            @Override
            public void onNetErr() {

                if (view != null) {
                    view.dialogShowNetError(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            getCoupon(memberId, callType);

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The exit buttons dismiss first and then finish the host; the cast
                            // requires context to be an Activity.
                            dialog.dismiss();
                            ((Activity) context).finish();
                        }
                    });
                }

            }

            @Override
            public void onSysErr(int code, String message) {

                if (view != null) {
                    view.dialogShowSystemError(message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getCoupon(memberId, callType);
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
    public void getPinPiece(PinRequestBean bean) {



        // Loads the piece for a personal ride through RouteChoosePinCallManager;
        // getCompnayPinPiece does the same through the company call.
        pinPieceUnit = new BeanNetUnit<>().setCall(RouteChoosePinCallManager.getPinPieceCall(bean)).request(new NetBeanListener<PinTripOrderBean>() {
            @Override
            public void onLoadStart() {


                if (view != null) {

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
            public void onSuc(PinTripOrderBean result) {


                // A null result is skipped with no message, though onLoadFinished still hides the
                // progress.
                if (view != null && result != null) {

                    view.getPinPieceSuc(result);

                }

            }

            @Override
            public void onFail(int code, String message) {


                if (view != null) {

                    view.toast(message);
                }

            }

            @Override
            public void onNetErr() {


                if (view != null) {

                    view.dialogShowNetError(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            dialog.dismiss();


                            // The retry reuses the captured bean, so the same request is sent
                            // again; the new request replaces pinPieceUnit.
                            getPinPiece(bean);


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
            public void onSysErr(int code, String message) {


                if (view != null) {

                    view.dialogShowSystemError(message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            dialog.dismiss();


                            getPinPiece(bean);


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
    public void getCompnayPinPiece(PinRequestBean bean) {

        // Behaves like getPinPiece, but the callbacks live in a static nested listener that holds
        // the presenter and the bean explicitly.
        pinPieceUnit = new BeanNetUnit<>().setCall(RouteChoosePinCallManager.getPinCompanyPieceCall(bean)).request(new CompanyPinPieceListener(this, bean));


    }

    @Override
    public void onPay(PayRequestBean bean) {

        // Each payment gets a fresh unit. Pay type 0 picks the Alipay call, 1 the WeChat call, and
        // 2 the bank call.
        payUnit = new StringNetUnit();

        if (bean.getPayType() == 0) {

            payUnit.setCall(RouteTripPinPayCallManager.getAliPayCall(bean));

        } else if (1 == bean.getPayType()) {

            payUnit.setCall(RouteTripPinPayCallManager.getWXPayCall(bean));

        } else if (2 == bean.getPayType()) {

            // For bank payments, isExistBankApp chooses between the app-launch order call and the
            // H5 page call; onSuc later reads cmbAppRequest or cmbPage to match.
            if (bean.isExistBankApp()) {

                payUnit.setCall(RouteTripPinPayCallManager.getBankPayCall(bean));

            } else {

                payUnit.setCall(RouteTripPinPayCallManager.getBankPayH5Call(bean));

            }


        }

        // onSuc branches again on the same pay type, so the response is read with the same type
        // that chose the call.
        payUnit.request(new NetStringListener() {
            @Override
            public void onLoadStart() {

                if (view != null) {

                    view.showProgress("1");

                }

            }

            @Override
            public void onLoadFinished() {


                if (view != null) {

                    view.hideProgress();

                }
            }

            @Override
            public void onSuc(final String result) {

                // An empty response does nothing, with no event and no toast; onLoadFinished still
                // hides the progress.
                if (StringUtil.isNotEmpty(result)) {

                    // The "data" field is taken once as a string and reused by every branch, and
                    // nested keys are read from it again with getOneOfJsonValue.
                    final String data = JSONUtil.getOneOfJsonValue(result, "data");

                    // The Alipay branch also needs context, because PayTask below is built from it
                    // cast to Activity.
                    if (bean.getPayType() == 0 && context != null) {

                        if (StringUtil.equals(data, "{}") || data.contains("支付成功")) {//零元支付直接视为支付成功

                            LogUtils.e("进入0元支付 阿里");

                            // This local bean shadows the request parameter; it is a fresh
                            // response event with no PayResultBean attached.
                            PayResponseBean bean = new PayResponseBean();

                            bean.setPayType(0);

                            bean.setPaySuc(true);

                            EventBusUtil.post(bean);


                        } else {//不为0元

                            // Alipay's payV2 blocks until the user leaves the Alipay flow, so it
                            // runs on a new thread, and the event is posted from that thread.
                            new Thread(new Runnable() {

                                @Override

                                public void run() {

                                    // The order string handed to payV2 is the aliPayResponseStr
                                    // field nested inside data.
                                    PayTask alipay = new PayTask((Activity) context);

                                    // 调用支付接口

                                    Map<String, String> resultPay = alipay.payV2(JSONUtil.getOneOfJsonValue(data, "aliPayResponseStr"), true);

                                    // 对返回码进行判断

                                    PayResultBean mPayResultBean = new PayResultBean(resultPay);

                                    // Only a result status equal to "9000" is posted as success,
                                    // and only that event carries the PayResultBean; any other
                                    // status posts a failure without it.
                                    if (TextUtils.equals("9000", mPayResultBean.getResultStatus())) {

                                       PayResponseBean responseBean = new PayResponseBean();

                                        responseBean.setPayResultBean(mPayResultBean);

                                        responseBean.setPayType(0);

                                        responseBean.setPaySuc(true);

                                        EventBusUtil.post(responseBean);

                                    } else {

                                        PayResponseBean responseBean = new PayResponseBean();
                                        responseBean.setPayType(0);
                                        responseBean.setPaySuc(false);
                                        EventBusUtil.post(responseBean);
                                    }


                                }

                            }).start();

                        }

                    } else if (1 == bean.getPayType()) {//微信支付

                        // Data that is present and not "{}" is treated as a WeChat prepay order to
                        // launch; otherwise the else branch reports a zero-amount success for type
                        // 1.
                        if (StringUtil.isNotEmpty(data) && !StringUtil.equals(data, "{}")) {

                            final PayReq req = new PayReq();

                            // Each PayReq field comes from the lower-case key of the same meaning
                            // in data, for example prepayid goes to prepayId and package goes to
                            // packageValue.
                            req.appId = JSONUtil.getOneOfJsonValue(data, "appid");

                            req.partnerId = JSONUtil.getOneOfJsonValue(data, "partnerid");

                            req.prepayId = JSONUtil.getOneOfJsonValue(data, "prepayid");//prepay_id

                            req.nonceStr = JSONUtil.getOneOfJsonValue(data, "noncestr");//nonceStr

                            req.timeStamp = JSONUtil.getOneOfJsonValue(data, "timestamp");//timeStamp

                            req.packageValue = JSONUtil.getOneOfJsonValue(data, "package");//packagevalue

                            req.sign = JSONUtil.getOneOfJsonValue(data, "sign");//sign

                            req.extData = "app data";

                            // The API is created without an app id and then registered with one,
                            // so registerApp must run before the install check and sendReq.
                            wxApi = WXAPIFactory.createWXAPI(context, null);

                            wxApi.registerApp("YOUR_WX_APP_ID");

                            // When WeChat is missing the method returns after a toast and posts no
                            // PayResponseBean, so listeners get no event for this attempt.
                            if (!wxApi.isWXAppInstalled()) {

                                if (view != null) {

                                    view.toast("没有安装微信,请先安装微信!");

                                }
                                return;

                            }

                            // This only hands the request to WeChat; the outcome is not seen or
                            // posted in this method.
                            wxApi.sendReq(req);

                        } else {

                            LogUtils.e("进入0元支付 微信");

                            PayResponseBean responseBean = new PayResponseBean();

                            responseBean.setPayType(1);

                            responseBean.setPaySuc(true);

                            EventBusUtil.post(responseBean);

                        }


                    } else if (2 == bean.getPayType()) {//一卡通支付

                        // The same "present and not {}" test as WeChat separates a real bank order
                        // from a zero-amount one.
                        if (StringUtil.isNotEmpty(data) && !StringUtil.equals(data, "{}")) {

                            if (bean.isExistBankApp()) {

                                // The cmbAppRequest value is parsed as a URI and opened with
                                // ACTION_VIEW; any exception, such as no app handling it, is
                                // caught and ends in a toast asking the user to pay again.
                                try {

                                    String cmbRequest = JSONUtil.getOneOfJsonValue(data, "cmbAppRequest");//返回支付数据 设置打开一卡通APP data

                                    Intent intent = new Intent();

                                    intent.setData(Uri.parse(cmbRequest));

                                    intent.setAction(Intent.ACTION_VIEW);

                                   context.startActivity(intent);

                                } catch (Exception e) {
                                    e.printStackTrace();


                                    if (view != null) {
                                        view.toast("一卡通app支付异常 请重新支付!");
                                    }
                                }


                            } else {

                                //跳转到webview方式

                                String cmbPage = JSONUtil.getOneOfJsonValue(data, "cmbPage");//返回支付页面

                                LogUtils.e("得到的数据是" + cmbPage);

                                // The web-view path passes cmbPage under the extra key "bankPage"
                                // and has no try block, unlike the app path.
                                Intent intent = new Intent(context, BankPayWebViewActivity.class);

                                intent.putExtra("bankPage", cmbPage);

                                context.startActivity(intent);


                            }


                        } else {

                            // Zero-amount bank payments are posted as successful with pay type 2,
                            // matching the Alipay and WeChat zero-amount cases.
                            LogUtils.e("进入0元支付 一卡通");

                            PayResponseBean responseBean = new PayResponseBean();

                            responseBean.setPayType(2);

                            responseBean.setPaySuc(true);

                            EventBusUtil.post(responseBean);

                        }


                    }


                }


            }

            // Payment start errors only toast, with no retry dialog: server and system errors show
            // their message, and network errors show the shared prompt.
            @Override
            public void onFail(int code, String message) {

                if (view != null) {

                    view.toast(message);

                }
            }

            @Override
            public void onNetErr() {


                if (view != null) {

                    view.toast(context.getString(R.string.common_net_error_prompt));

                }

            }

            @Override
            public void onSysErr(int code, String message) {


                if (view != null) {

                    view.toast(message);

                }

            }
        });

    }

    /**
     * Only pay types 0 and 1 select a status call here; bank payments have no branch.
     */
    @Override
    public void searchPayStatus(PayRequestBean bean) {

        payStatusUnit = new StringNetUnit();

        if (bean.getPayType() == 0) {

            payStatusUnit.setCall(RouteTripPinPayCallManager.searchAliPayStatusCall(bean));

        } else if (1 == bean.getPayType()) {

            payStatusUnit.setCall(RouteTripPinPayCallManager.searchWxPayStatusCall(bean));

        }

        payStatusUnit.request(new NetStringListener() {
            @Override
            public void onLoadStart() {

                if (view != null) {

                    view.showProgress("1");

                }

            }

            @Override
            public void onLoadFinished() {

                if (view != null) {

                    view.hideProgress();

                }

            }

            // Any successful response counts as paid, and the body is not read; failures only
            // toast.
            @Override
            public void onSuc(String result) {


                if (view != null) {

                    view.paySuc();

                }

            }

            @Override
            public void onFail(int code, String message) {


                if (view != null) {

                    view.toast(message);

                }

            }

            @Override
            public void onNetErr() {

                if (view != null) {

                    view.toast(context.getString(R.string.common_net_error_prompt));

                }


            }

            @Override
            public void onSysErr(int code, String message) {


                if (view != null) {

                    view.toast(message);

                }

            }
        });
    }

    /**
     * Static, so it holds no hidden outer reference; it reaches the presenter's view and context
     * through the explicit field.
     */
    private static class CompanyPinPieceListener implements NetBeanListener<PinTripOrderBean> {

        private final RouteTripPinPayPresenterImpl presenter;
        private final PinRequestBean bean;

        CompanyPinPieceListener(RouteTripPinPayPresenterImpl presenter, PinRequestBean bean)
        {
            this.presenter = presenter;
            this.bean = bean;
        }

        @Override
        public void onLoadStart() {
            if (presenter.view != null) {
                presenter.view.showProgressForView();
            }
        }

        @Override
        public void onLoadFinished() {
            if (presenter.view != null) {
                presenter.view.hideProgressForView();
            }
        }

        /**
         * Like getPinPiece, a null response is ignored while progress is still hidden by
         * onLoadFinished.
         */
        @Override
        public void onSuc(PinTripOrderBean response) {
            if (presenter.view != null) {
                if(response != null) {
                    presenter.view.getPinPieceSuc(response);
                }
            }
        }

        @Override
        public void onFail(int code, String err) {
            if (presenter.view != null) {
                presenter.view.toast(err);
            }
        }

        @Override
        public void onNetErr() {
            if (presenter.view != null) {
                presenter.view.dialogShowNetError(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Retrying goes back through getCompnayPinPiece, which builds a
                                // new listener with the same bean and replaces pinPieceUnit.
                                presenter.getCompnayPinPiece(bean);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ((Activity)(presenter.context)).finish();
                            }
                        });
            }
        }

        @Override
        public void onSysErr(int code, String err) {
            if (presenter.view != null) {
                presenter.view.dialogShowSystemError(err, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.getCompnayPinPiece(bean);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // As in the anonymous listeners, exit finishes the host, which
                                // needs presenter.context to be an Activity.
                                dialog.dismiss();
                                ((Activity)(presenter.context)).finish();
                            }
                        });
            }
        }
    }
}
