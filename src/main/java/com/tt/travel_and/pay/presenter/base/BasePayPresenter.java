/*
 * Starts a payment for an order. onPay picks an Alipay or WeChat server call from the pay type,
 * sends it, and turns the data field of the response into a client-side payment. For Alipay that
 * data is an order string handed to the Alipay SDK on a worker thread; for WeChat it is JSON whose
 * fields fill a PayReq sent to the WeChat app. Outcomes settled here are broadcast as a
 * PayResponseBean over EventBus; the view only gets progress and toast calls. payNetUnit holds the
 * latest request so that cancelBiz can cancel it.
 */
package com.tt.travel_and.pay.presenter.base;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.pay.bean.PayResultBean;
import com.tt.travel_and.pay.callmanager.PayCallManager;

import java.util.Map;

public class BasePayPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Created afresh on each WeChat payment that reaches the install check, replacing any earlier
     * instance.
     */
    private IWXAPI wxApi;//微信支付

    /**
     * Replaced on every onPay call, so cancelBiz cancels only the most recent payment request.
     */
    private StringNetUnit payNetUnit;

    @Override
    public void cancelBiz() {
        this.cancelRequest(payNetUnit);
    }

    /**
     * Pay type 0 selects the Alipay call and 1 selects the WeChat call; the same pay type later
     * decides how onSuc reads the response.
     */
    public void onPay(PayRequestBean payRequestBean){
        payNetUnit = new StringNetUnit();
        if (payRequestBean.getPayType() == 0){
            //阿里支付
            payNetUnit.setCall(PayCallManager.getAliPayCall(payRequestBean));
        }else if (1 ==payRequestBean.getPayType()){
            //微信支付
            payNetUnit.setCall(PayCallManager.getWXPayCall(payRequestBean));
        }

        payNetUnit.request(new NetStringListener() {
            @Override
            public void onFail(int code, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }
            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress();
                }
            }

            @Override
            public void onNetErr() {

            }

            @Override
            public void onSuc(String s) {
                // An empty body is dropped silently, with no event posted and no toast shown.
                if(StringUtil.isNotEmpty(s)){
                    //处理支付
                      String oneOfJsonValue = JSONUtil.getOneOfJsonValue(s, "data");
                    // This branch runs only with a non-null context, because PayTask below casts
                    // it to an Activity.
                    if (payRequestBean.getPayType() == 0 && context!=null){ //阿里支付
                        // Data that already contains the success text counts as a finished payment
                        // (the log calls it a zero-yuan payment), so success is posted without
                        // opening Alipay.
                        if (oneOfJsonValue.contains("支付成功")){
                            LogUtils.e("进入0元支付 阿里");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(0);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                        }else {
                            // payV2 blocks until the user finishes in Alipay, so it runs on a new
                            // thread, and the EventBus post below also happens off the main
                            // thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask((Activity)context);
                                    Map<String, String> result = alipay.payV2(oneOfJsonValue, true);

                                    PayResultBean payResult = new PayResultBean(result);
                                    String resultStatus = payResult.getResultStatus();
                                    // Only result status "9000" is posted as success and carries
                                    // the parsed result; any other status posts a failure with no
                                    // result attached.
                                    if (TextUtils.equals("9000", resultStatus)){
                                        PayResponseBean payResponseBean = new PayResponseBean();
                                        payResponseBean.setPayResultBean(payResult);
                                        payResponseBean.setPayType(0);
                                        payResponseBean.setPaySuc(true);
                                        EventBusUtil.post(payResponseBean);
                                    }else {
                                        PayResponseBean payResponseBean = new PayResponseBean();
                                        payResponseBean.setPayType(0);
                                        payResponseBean.setPaySuc(false);
                                        EventBusUtil.post(payResponseBean);
                                    }
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }else if ( 1 ==payRequestBean.getPayType()){ //微信支付

                        // Non-empty JSON other than an empty object is read as a WeChat prepay
                        // order; empty or "{}" data goes to the else branch and is posted as a
                        // paid order.
                        if (StringUtil.isNotEmpty(oneOfJsonValue) && !StringUtil.equals(oneOfJsonValue,"{}")){
                            PayReq request = new PayReq();
                            // Each PayReq field is copied from the lowercase key of the same name
                            // in the server JSON.
                            request.appId = JSONUtil.getOneOfJsonValue(oneOfJsonValue,"appid");
                            request.partnerId = JSONUtil.getOneOfJsonValue(oneOfJsonValue,"partnerid");
                            request.prepayId = JSONUtil.getOneOfJsonValue(oneOfJsonValue,"prepayid");
                            request.nonceStr = JSONUtil.getOneOfJsonValue(oneOfJsonValue,"noncestr");
                            request.timeStamp = JSONUtil.getOneOfJsonValue(oneOfJsonValue,"timestamp");
                            request.packageValue = JSONUtil.getOneOfJsonValue(oneOfJsonValue,"package");
                            request.sign = JSONUtil.getOneOfJsonValue(oneOfJsonValue,"sign");
                            request.extData = "app data";
                            wxApi = WXAPIFactory.createWXAPI(context, null);
                            // 将该app注册到微信
                            wxApi.registerApp("YOUR_WX_APP_ID");

                            // Without the WeChat app installed the request cannot be delivered, so
                            // the user is told and no event is posted.
                            if (!wxApi.isWXAppInstalled()){
                                if (BasePayPresenter.this.view!=null){
                                    BasePayPresenter.this.view.toast("没有安装微信,请先安装微信!");
                                }
                                return;
                            }
                            // sendReq only hands the request to WeChat; unlike the Alipay path, no
                            // PayResponseBean is posted here.
                            wxApi.sendReq(request);
                        }else {
                            LogUtils.e("进入0元支付 微信");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(1);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                        }

                    }

                }
            }
            @Override
            public void onSysErr(int code, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }

        });
    }
}
