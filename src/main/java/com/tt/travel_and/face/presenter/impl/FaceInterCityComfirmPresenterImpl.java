/*
 * Presenter for the face-to-face intercity order confirmation screen: it creates the order, starts
 * payment through one of three channels, and queries payment status. Each request is kept in a
 * field holding a network unit, so cancelBiz can cancel whatever is in flight. The payment type in
 * PayRequestBean selects both the server call and how the response's "data" field is handled:
 * Alipay on a worker thread, WeChat through a PayReq, or a bank card through an app URI or a web
 * page. Outcomes decided on the client, such as a zero amount or an Alipay result, are posted as
 * PayResponseBean on the event bus rather than sent to the view. A successful status query calls
 * view.paySuc, and errors reach the view as toasts.
 */
package com.tt.travel_and.face.presenter.impl;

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
import com.tt.travel_and.face.bean.FaceInterCityOrderBean;
import com.tt.travel_and.face.bean.InterCityFaceOrderMsgBean;
import com.tt.travel_and.face.callmanager.FaceInterCityCallManager;
import com.tt.travel_and.face.presenter.FaceInterCityComfirmPresenter;
import com.tt.travel_and.face.view.FaceInterCityComfirmView;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.pay.activity.BankPayWebViewActivity;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.pay.bean.PayResultBean;

import java.util.Map;

public class FaceInterCityComfirmPresenterImpl extends FaceInterCityComfirmPresenter<FaceInterCityComfirmView> {
    /**
     * Each of these three units holds the latest request of its kind; every call of the matching
     * method replaces it, and cancelBiz cancels the currently stored ones.
     */
    private BeanNetUnit     faceOrderNetUnit;
    StringNetUnit           payNetUnit;     //支付
    StringNetUnit           payStatusNetUnit;   //支付状态
    /**
     * Created and registered again for each WeChat payment whose payload is not empty.
     */
    IWXAPI wxApi;

    @Override
    public void cancelBiz() {
        cancelRequest(faceOrderNetUnit,payStatusNetUnit,payNetUnit);
    }

    /**
     * 创建面对面订单
     * @param msgBean
     */
    @Override
    public void createFaceToFaceOrder(InterCityFaceOrderMsgBean msgBean) {
        // Success is forwarded to the view; failure and network errors are shown as a toast,
        // while the load callbacks do nothing.
        faceOrderNetUnit=new BeanNetUnit<FaceInterCityOrderBean>().setCall(FaceInterCityCallManager.createFaceToFaceOrder(msgBean)).request(new NetBeanListener<FaceInterCityOrderBean>() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(FaceInterCityOrderBean faceInterCityOrderBean) {
                view.createFaceToFaceOrderSuccess(faceInterCityOrderBean);
            }

            @Override
            public void onFail(int err, String msg) {
                if(view != null){
                    view.toast(msg);
                }
            }

            @Override
            public void onSysErr(int err, String msg) {
                if(view != null){
                    view.toast(msg);
                }
            }

            @Override
            public void onNetErr() {
                if(view != null){
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }

    /**
     * 进行支付
     * @param requestBean
     */
    @Override
    public void onPay(final PayRequestBean requestBean) {
        // A new unit is built for each payment; type 0 uses the Alipay call and type 1 the WeChat
        // call, while type 2 sets no call here.
        payNetUnit=new StringNetUnit();
        if(requestBean.getPayType() == 0){
            payNetUnit.setCall(InterCityCallManager.getAliPayCall(requestBean));
        }else if(1 == requestBean.getPayType()){//1代表微信
            payNetUnit.setCall(InterCityCallManager.getWXPayCall(requestBean));
        }else if(2 == requestBean.getPayType()){//2代表一卡通
            //一卡通不在这里设置请求
        }
        // The progress indicator brackets the request, and onSuc dispatches on the same payType as
        // the call selection above.
        payNetUnit.request(new NetStringListener() {
            @Override
            public void onLoadStart() {
                if(view != null){
                    view.showProgress("1");
                }
            }

            @Override
            public void onLoadFinished() {
                if(view != null){
                    view.hideProgress();
                }
            }

            @Override
            public void onSuc(String s) {
                if(StringUtil.isNotEmpty(s)){
                    // payInfo is the raw "data" value; for every channel an empty object "{}"
                    // means there is nothing to pay, so success is posted at once without opening
                    // any payment app.
                    final String payInfo = JSONUtil.getOneOfJsonValue(s, "data");
                    if(requestBean.getPayType() == 0 && context != null){
                        // For Alipay, data that contains the payment-succeeded text is also
                        // treated as already paid.
                        if(StringUtil.equals(payInfo, "{}") || payInfo.contains("支付成功")){
                            //支付0元
                            LogUtils.e("进入0元支付 阿里");
                            PayResponseBean responseBean = new PayResponseBean();
                            responseBean.setPayType(0);
                            responseBean.setPaySuc(true);
                            EventBusUtil.post(responseBean);
                        }else{
                            // payV2 blocks until the Alipay interaction ends, so it runs on a new
                            // thread and posts its outcome from there; context is cast to
                            // Activity, so this path needs an Activity context.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask((Activity)context);
                                    // The order string sent to Alipay is the "aliPayResponseStr"
                                    // field nested inside data; the second argument true lets the
                                    // SDK show its own loading UI.
                                    Map<String, String> result = alipay.payV2(JSONUtil.getOneOfJsonValue(payInfo, "aliPayResponseStr"), true);
                                    final PayResultBean payResultBean = new PayResultBean(result);
                                    // Only a resultStatus equal to "9000" counts as success; any
                                    // other status posts a PayResponseBean with paySuc false and
                                    // no PayResultBean attached.
                                    if (TextUtils.equals("9000", payResultBean.getResultStatus())) {
                                        PayResponseBean responseBean = new PayResponseBean();
                                        responseBean.setPayResultBean(payResultBean);
                                        responseBean.setPayType(0);
                                        responseBean.setPaySuc(true);
                                        EventBusUtil.post(responseBean);
                                    }else  {
                                        PayResponseBean responseBean = new PayResponseBean();
                                        responseBean.setPayType(0);
                                        responseBean.setPaySuc(false);
                                        EventBusUtil.post(responseBean);
                                    }
                                }
                            }).start();
                        }
                    }else if(1 == requestBean.getPayType()){
                        // Example: data "{}" or empty gives a type 1 success event with no PayReq
                        // built and WeChat never opened.
                        if(!StringUtil.isNotEmpty(payInfo) || StringUtil.equals(payInfo, "{}")){
                            //支付0元
                            LogUtils.e("进入0元支付 微信");
                            PayResponseBean responseBean = new PayResponseBean();
                            responseBean.setPayType(1);
                            responseBean.setPaySuc(true);
                            EventBusUtil.post(responseBean);
                        }else{
                            // The request fields come from the lowercase keys of the data object;
                            // the WeChat result does not come back through this method, so nothing
                            // is posted here after sendReq.
                            final PayReq req = new PayReq();
                            req.appId = JSONUtil.getOneOfJsonValue(payInfo,"appid");
                            req.partnerId =JSONUtil.getOneOfJsonValue(payInfo,"partnerid");
                            req.prepayId =JSONUtil.getOneOfJsonValue(payInfo,"prepayid");
                            req.nonceStr = JSONUtil.getOneOfJsonValue(payInfo,"noncestr");
                            req.timeStamp = JSONUtil.getOneOfJsonValue(payInfo,"timestamp");
                            req.packageValue = JSONUtil.getOneOfJsonValue(payInfo,"package");
                            req.sign = JSONUtil.getOneOfJsonValue(payInfo,"sign");
                            req.extData = "app data";
                            wxApi = WXAPIFactory.createWXAPI(context, null);
                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                            // If WeChat is missing, the user is told and the method returns
                            // without posting any PayResponseBean, so event listeners get no
                            // outcome for this attempt.
                            if (!wxApi.isWXAppInstalled()){
                                if(view != null){
                                    view.toast("没有安装微信,请先安装微信!");
                                }
                                return;
                            }
                            wxApi.sendReq(req);
                        }
                    }else if(2 == requestBean.getPayType()){
                        //一卡通支付
                        if(StringUtil.isNotEmpty(payInfo) && !StringUtil.equals(payInfo, "{}")){
                            //判断是否跳转到银行APP
                            if(requestBean.isExistBankApp()){
                                // When a bank app exists, the cmbAppRequest URI is opened with a
                                // VIEW intent; any exception while building or starting it, such
                                // as no activity handling the URI, is caught and shown as a toast.
                                try{
                                    final String cmbAppRequest=JSONUtil.getOneOfJsonValue(payInfo, "cmbAppRequest");
                                    Intent cmbIntent = new Intent();
                                    cmbIntent.setData(Uri.parse(cmbAppRequest));
                                    cmbIntent.setAction("android.intent.action.VIEW");
                                    context.startActivity(cmbIntent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    if (view != null) {
                                        view.toast("一卡通app支付异常 请重新支付!");
                                    }
                                }
                            }else{
                                // Without the bank app, the cmbPage value is passed to
                                // BankPayWebViewActivity under the "bankPage" extra; neither bank
                                // path posts a PayResponseBean here.
                                String data = JSONUtil.getOneOfJsonValue(payInfo, "cmbPage");
                                LogUtils.e("得到的数据是"+data);
                                Intent intent = new Intent(context,BankPayWebViewActivity.class);
                                intent.putExtra("bankPage",data);
                                context.startActivity(intent);
                            }
                        }else{
                            //支付0元
                            LogUtils.e("进入0元支付 一卡通");
                            // Empty or "{}" card data posts an immediate success event with
                            // payType 2.
                            PayResponseBean responseBean = new PayResponseBean();
                            responseBean.setPayType(2);
                            responseBean.setPaySuc(true);
                            EventBusUtil.post(responseBean);
                        }
                    }
                }
            }

            // Server-reported failures only show the message; no PayResponseBean is posted, so
            // event listeners see no failure for these cases.
            @Override
            public void onFail(int errId, String msg) {
                if(view != null){
                    view.toast(msg);
                }
            }

            @Override
            public void onSysErr(int errId, String msg) {
                if(view != null){
                    view.toast(msg);
                }
            }

            @Override
            public void onNetErr() {
                if(view != null){
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }
    /**
     * 查询订单支付状态
     */
    @Override
    public void searchPayStatus(PayRequestBean requestBean) {
        // Only types 0 and 1 have a status-query call, Alipay and WeChat respectively.
        payStatusNetUnit = new StringNetUnit();
        if (requestBean.getPayType() == 0) {
            payStatusNetUnit.setCall(InterCityCallManager.searchAliPayStatusCall(requestBean));
        } else if (1 == requestBean.getPayType()) {
            payStatusNetUnit.setCall(InterCityCallManager.searchWxPayStatusCall(requestBean));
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

            // Any successful response counts as paid and the body s is never read, so an unpaid
            // order has to come back through onFail or onSysErr to avoid being shown as paid.
            @Override
            public void onSuc(String s) {
                if (view != null) {
                    view.paySuc();
                }
            }

            @Override
            public void onFail(int errId, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }

            @Override
            public void onSysErr(int errId, String msg) {
                if (view != null) {
                    view.toast(msg);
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
