/*
 * Presenter for the intercity order detail screen: it loads the order detail, submits an
 * evaluation and then reloads the detail, starts a payment through Alipay, WeChat or the bank
 * channel depending on the request's pay type, and queries payment status. Each kind of request is
 * kept in its own net unit field so that cancelBiz can cancel all of them together. Alipay
 * outcomes and zero-amount payments are not handed to the view directly but posted as a
 * PayResponseBean through EventBusUtil. Most callbacks check view for null before using it, since
 * the screen may already be detached when a response arrives.
 */
package com.tt.travel_and.intercity.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.bean.InterCityOrderDetailBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.InterCityOrderDetailPresenter;
import com.tt.travel_and.intercity.view.InterCityOrderDetailView;
import com.tt.travel_and.pay.activity.BankPayWebViewActivity;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.pay.bean.PayResultBean;
import com.tt.travel_and.route.bean.EvaluateBean;

import java.util.Map;

public class InterCityOrderDetailPresenterImpl extends InterCityOrderDetailPresenter<InterCityOrderDetailView> {
    /**
     * Each net unit field is replaced on every call of its method, so cancelBiz can only cancel
     * the most recent request of each kind.
     */
    private BeanNetUnit detailNetUnit;
    StringNetUnit payNetUnit;
    StringNetUnit payStatusNetUnit;
    StringNetUnit evaluateNetUnit;
    /**
     * Created fresh for every WeChat payment in onPay and kept here after sendReq.
     */
    IWXAPI wxApi;

    @Override
    public void cancelBiz() {
        // Cancels whichever of the detail, pay, pay-status and evaluate requests have been
        // started.
        cancelRequest(detailNetUnit, payNetUnit, payStatusNetUnit, evaluateNetUnit);
    }

    @Override
    public void doEvaluate(final String orderId, EvaluateBean bean) {
        // On success the evaluation response body is ignored and the detail is fetched again, so
        // the view learns of the new evaluation through getInterCityOrderDetailSuccess.
        evaluateNetUnit = new StringNetUnit().setCall(InterCityCallManager.doEvaluate(orderId, bean)).request(new NetStringListener() {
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
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onSuc(String response) {
                if (view != null) {
                    getCityOrderDetail(orderId);
                }
            }
            @Override
            public void onFail(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }
            @Override
            public void onSysErr(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }
        });
    }

    @Override
    public void getCityOrderDetail(String orderId) {
        // Loads one order and passes the parsed bean straight to the view on success.
        detailNetUnit = new BeanNetUnit<InterCityOrderDetailBean>().setCall(InterCityCallManager.getCityOrderDetail(orderId)).request(new NetBeanListener<InterCityOrderDetailBean>() {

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

            // Network errors on the detail load show the common network error toast.
            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onSuc(InterCityOrderDetailBean interCityOrderDetailBean) {
                view.getInterCityOrderDetailSuccess(interCityOrderDetailBean);
            }

            @Override
            public void onFail(int errCode, String msg) {
                view.toast(msg);
            }

            @Override
            public void onSysErr(int errCode, String msg) {
                view.toast(msg);
            }
        });
    }

    @Override
    public void onPay(final PayRequestBean payRequest) {
        payNetUnit = new StringNetUnit();
        // Chooses the server call by pay type: 0 uses the Alipay call and 1 the WeChat call.
        if (payRequest.getPayType() == 0) {
            payNetUnit.setCall(InterCityCallManager.getAliPayCall(payRequest));
        } else if (1 == payRequest.getPayType()) {
            payNetUnit.setCall(InterCityCallManager.getWXPayCall(payRequest));
        } else if (2 == payRequest.getPayType()) {

        }
        // Sends whichever call was set above; all three pay types share this one listener.
        payNetUnit.request(new NetStringListener() {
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
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onSuc(final String response) {
                // An empty response is dropped: no event is posted and no toast is shown.
                if (StringUtil.isNotEmpty(response)) {
                    // The data field of the response drives each branch below, as a payment
                    // payload or as an empty marker.
                    final String data = JSONUtil.getOneOfJsonValue(response, "data");
                    if (payRequest.getPayType() == 0 && context != null) {
                        // The Alipay SDK opens only when data is neither "{}" nor contains the
                        // success text. For example, data of "{}" skips the SDK and posts a
                        // successful payType 0 event right away, the zero-amount path.
                        if (!StringUtil.equals(data, "{}") && !data.contains("支付成功")) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // PayTask needs context to be an Activity. payV2 runs on its
                                    // own thread because it blocks until the Alipay flow returns.
                                    PayTask alipay = new PayTask((Activity) context);
                                    Map<String, String> resultObj = alipay.payV2(JSONUtil.getOneOfJsonValue(data, "aliPayResponseStr"), true);
                                    PayResultBean resultBean = new PayResultBean(resultObj);
                                    // Only a result status of "9000" counts as success. Any other
                                    // status is posted as a failure, and the result bean is not
                                    // attached.
                                    if (TextUtils.equals("9000", resultBean.getResultStatus())) {
                                        PayResponseBean payResponseBean = new PayResponseBean();
                                        payResponseBean.setPayResultBean(resultBean);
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
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            LogUtils.e("进入0元支付 阿里");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(0);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                        }
                    } else if (1 == payRequest.getPayType()) {
                        // Data that is empty or "{}" means there is no prepay order to send, so
                        // success is posted directly without opening WeChat.
                        if (StringUtil.isNotEmpty(data) && !StringUtil.equals(data, "{}")) {
                            PayReq request = new PayReq();
                            // Each PayReq field is copied from the key of the same name in the
                            // server data. These keys must match the server's response exactly.
                            request.appId = JSONUtil.getOneOfJsonValue(data, "appid");
                            request.partnerId = JSONUtil.getOneOfJsonValue(data, "partnerid");
                            request.prepayId = JSONUtil.getOneOfJsonValue(data, "prepayid");
                            request.nonceStr = JSONUtil.getOneOfJsonValue(data, "noncestr");
                            request.timeStamp = JSONUtil.getOneOfJsonValue(data, "timestamp");
                            request.packageValue = JSONUtil.getOneOfJsonValue(data, "package");
                            request.sign = JSONUtil.getOneOfJsonValue(data, "sign");
                            request.extData = "app data";
                            // The API is created and registered before the install check on every
                            // WeChat payment.
                            wxApi = WXAPIFactory.createWXAPI(context, null);
                            wxApi.registerApp("YOUR_WX_APP_ID");

                            if (!wxApi.isWXAppInstalled()) {
                                if (view != null) {
                                    view.toast("没有安装微信,请先安装微信!");
                                }
                                // Returning here posts no PayResponseBean, so subscribers get no
                                // result event for this attempt.
                                return;
                            }
                            // This hands the request to WeChat. The outcome is not reported from
                            // this method.
                            wxApi.sendReq(request);
                        } else {
                            LogUtils.e("进入0元支付 微信");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(1);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                        }
                    } else if (2 == payRequest.getPayType()) {
                        if (StringUtil.isNotEmpty(data) && !StringUtil.equals(data, "{}")) {
                            // isExistBankApp picks the route: either the bank app is opened with a
                            // VIEW intent built from the cmbAppRequest URI, or the cmbPage HTML is
                            // shown in BankPayWebViewActivity.
                            if (payRequest.isExistBankApp()) {
                                //调用一卡通App支付
                                try {
                                    String cMBWeappPay = JSONUtil.getOneOfJsonValue(data, "cmbAppRequest");
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(cMBWeappPay));
                                    intent.setAction("android.intent.action.VIEW");
                                    // If no installed app handles the URI, startActivity throws
                                    // ActivityNotFoundException. The catch turns that into a retry
                                    // toast.
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (view != null) {
                                        view.toast("一卡通app支付异常 请重新支付!");
                                    }
                                }
                            } else {
                                String html = JSONUtil.getOneOfJsonValue(data, "cmbPage");
                                LogUtils.e("得到的数据是" + html);
                                Intent intent = new Intent(context, BankPayWebViewActivity.class);
                                // The HTML travels under the "bankPage" extra, which
                                // BankPayWebViewActivity must read by the same key.
                                intent.putExtra("bankPage", html);
                                context.startActivity(intent);
                            }
                        } else {
                            LogUtils.e("进入0元支付 一卡通");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(2);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                        }

                    }

                }
            }
            @Override
            public void onFail(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }
            @Override
            public void onSysErr(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }
        });
    }

    @Override
    public void searchPayStatus(PayRequestBean req) {
        payStatusNetUnit = new StringNetUnit();
        // A status call is set only for pay types 0 and 1.
        if (req.getPayType() == 0) {
            payStatusNetUnit.setCall(InterCityCallManager.searchAliPayStatusCall(req));
        } else if (1 == req.getPayType()) {
            payStatusNetUnit.setCall(InterCityCallManager.searchWxPayStatusCall(req));
        }
        payStatusNetUnit.request(new NetStringListener() {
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
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onSuc(String response) {
                if (view != null) {
                    // Any success response is treated as paid. The body is not inspected.
                    view.paySuc();
                }
            }
            @Override
            public void onFail(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }
            @Override
            public void onSysErr(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }
        });
    }
}
