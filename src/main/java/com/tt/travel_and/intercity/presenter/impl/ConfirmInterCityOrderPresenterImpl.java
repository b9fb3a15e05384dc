/*
 * Confirms an intercity order, then drives payment through one of three channels chosen by
 * requestBean.getPayType(): 0 uses the Alipay SDK, 1 uses the WeChat SDK and 2 opens a bank app or
 * a bank web page. onPay asks the server for payment parameters. If the reply's data is empty or
 * "{}", the order is treated as already paid and success is posted. Zero-cost results and the
 * Alipay result are posted as PayResponseBean events on the event bus. searchPayStatus later
 * queries the server and calls view.paySuc on every reply. All three requests are kept in fields
 * so cancelBiz can cancel them together.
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
import com.tt.travel_and.intercity.bean.InterCityConfirmOrderBean;
import com.tt.travel_and.intercity.bean.event.InterCityConfirmOrderEvent;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.ConfirmInterCityOrderPresenter;
import com.tt.travel_and.intercity.view.ConfirmInterCityOrderView;
import com.tt.travel_and.pay.activity.BankPayWebViewActivity;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.pay.bean.PayResultBean;

import java.util.Map;

public class ConfirmInterCityOrderPresenterImpl extends ConfirmInterCityOrderPresenter<ConfirmInterCityOrderView> {

    /**
     * Each request field is replaced on every call of its method, so cancelBiz reaches only the
     * latest request of each kind.
     */
    private BeanNetUnit confirmOrderUnit;
    StringNetUnit payUnit;
    /**
     * A new instance is created and registered on each WeChat payment in onPay.
     */
    IWXAPI wxApi;
    StringNetUnit payStatusUnit;

    @Override
    public void cancelBiz() {
        // Cancels the confirm, pay and status requests; each field stays null until its first
        // request.
        cancelRequest(confirmOrderUnit, payUnit, payStatusUnit);
    }

    /**
     * 确认城际订单
     */
    @Override
    public void confirmCityOrder(InterCityConfirmOrderEvent confirmEvent) {
        confirmOrderUnit = new BeanNetUnit<InterCityConfirmOrderBean>().setCall(InterCityCallManager.confirmCityOrder(confirmEvent)).request(new NetBeanListener<InterCityConfirmOrderBean>() {
            @Override
            public void onSuc(InterCityConfirmOrderBean interCityConfirmOrderBean) {
                view.confirmCityOrderSuccess(interCityConfirmOrderBean);
            }

            @Override
            public void onLoadStart() {
                // Progress is shown only while a view is attached; onLoadFinished hides it under
                // the same check.
                if (view != null) {
                    view.showProgress();
                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                // A failure reply and a system error toast the server's message before reporting
                // the failed confirmation. A network error, below, reports the failure without a
                // toast.
                view.toast(failMsg);
                view.confirmCityOrderFail();
            }

            @Override
            public void onSysErr(int sysCode, String sysErrMsg) {
                view.toast(sysErrMsg);
                view.confirmCityOrderFail();
            }

            @Override
            public void onNetErr() {
                view.confirmCityOrderFail();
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
     * 支付订单
     */
    @Override
    public void onPay(PayRequestBean requestBean) {
        // A fresh unit is made for every payment, and the call it will request is picked from the
        // pay type.
        payUnit = new StringNetUnit();
        if(requestBean.getPayType()==0){
            //支付宝支付
            payUnit.setCall(InterCityCallManager.getAliPayCall(requestBean));
        }else if(1==requestBean.getPayType()){
            //微信支付
            payUnit.setCall(InterCityCallManager.getWXPayCall(requestBean));
        }else if(requestBean.getPayType()==2){
            //招行支付
        }
        payUnit.request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                // An empty result does nothing. Otherwise only the "data" field of the JSON reply
                // is used by every branch below.
                if(StringUtil.isNotEmpty(result)){
                    String data = JSONUtil.getOneOfJsonValue(result, "data");
                    // PayTask needs context cast to an Activity, so the Alipay branch runs only
                    // when context is set. With type 0 and a null context, none of the branches
                    // match and nothing happens.
                    if(requestBean.getPayType()==0&&context!=null){
                        // A "{}" data value, or a data string containing the success text, skips
                        // Alipay. The success event is then posted without a PayResultBean
                        // attached.
                        if(StringUtil.equals(data,"{}")||data.contains("支付成功") ){
                            //返回json为空说明真实情况下 实际支付金额为0元，那么就没啥好支付宝重定向的了
                            LogUtils.e("进入0元支付 阿里");
                            PayResponseBean bean=new PayResponseBean();
                            bean.setPayType(0);
                            bean.setPaySuc(true);
                            EventBusUtil.post(bean);
                        }else{
                            // payV2 returns its result map directly to the caller, so it runs on a
                            // new thread. The outcome leaves through the event bus rather than
                            // through the view.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    //构造PayTask 对象
                                    PayTask alipay = new PayTask((Activity) context);
                                    //调用支付接口，获取支付结果
                                    String aliPayResponseStr=JSONUtil.getOneOfJsonValue(data,"aliPayResponseStr");
                                    Map<String, String> result = alipay.payV2(aliPayResponseStr, true);
                                    // The raw result map is wrapped, and its resultStatus alone
                                    // decides which event is posted.
                                    PayResultBean payResult = new PayResultBean(result);
                                    String resultStatus = payResult.getResultStatus();
                                    // 判断resultStatus 为9000则代表支付成功
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        // A success event carries the PayResultBean so subscribers
                                        // can read its details. The failure event below carries
                                        // only the type and the flag.
                                        PayResponseBean bean=new PayResponseBean();
                                        bean.setPayResultBean(payResult);
                                        bean.setPayType(0);
                                        bean.setPaySuc(true);
                                        EventBusUtil.post(bean);

                                    } else {
                                        PayResponseBean bean=new PayResponseBean();
                                        bean.setPayType(0);
                                        bean.setPaySuc(false);
                                        EventBusUtil.post(bean);

                                    }
                                }
                            }).start();
                        }
                    }else if(1==requestBean.getPayType()){
                        // Data that is neither empty nor "{}" holds the WeChat prepay fields.
                        // Anything else counts as a zero-cost order and posts success with type 1
                        // at once.
                        if(StringUtil.isNotEmpty(data)&&!StringUtil.equals(data,"{}")){
                            // Each PayReq field is copied from the matching lower-case key of
                            // data, for example appId from "appid" and prepayId from "prepayid".
                            // extData is a fixed string.
                            PayReq request = new PayReq();
                            request.appId=JSONUtil.getOneOfJsonValue(data,"appid");
                            request.partnerId=JSONUtil.getOneOfJsonValue(data,"partnerid");
                            request.prepayId=JSONUtil.getOneOfJsonValue(data,"prepayid");
                            request.nonceStr=JSONUtil.getOneOfJsonValue(data,"noncestr");
                            request.timeStamp=JSONUtil.getOneOfJsonValue(data,"timestamp");
                            request.packageValue=JSONUtil.getOneOfJsonValue(data,"package");
                            request.sign=JSONUtil.getOneOfJsonValue(data,"sign");
                            request.extData="app data";
                            /**
                             * 微信支付start
                             * */
                            wxApi=WXAPIFactory.createWXAPI(context,null);
                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                            // The request is sent only after this check. This method posts no
                            // event for the WeChat outcome itself.
                            if (!wxApi.isWXAppInstalled()) {
                                //提醒用户没有安装微信
                                if(view!=null){
                                    view.toast("没有安装微信,请先安装微信!");
                                }
                                // Returns after the toast without posting any event, so no pay
                                // result is reported when WeChat is missing.
                                return;
                            }
                            //开启支付流程
                            wxApi.sendReq(request);
                            /**
                             * 微信支付完毕
                             * */
                        }else{
                            LogUtils.e("进入0元支付 微信");
                            PayResponseBean bean=new PayResponseBean();
                            bean.setPayType(1);
                            bean.setPaySuc(true);
                            EventBusUtil.post(bean);
                        }
                    }else if(requestBean.getPayType()==2){
                        // Same zero-cost rule as WeChat: empty or "{}" data posts success with
                        // type 2.
                        if(StringUtil.isNotEmpty(data)&&!StringUtil.equals(data,"{}")){
                            // isExistBankApp chooses between opening the bank app with a VIEW
                            // intent on the cmbAppRequest URI and opening BankPayWebViewActivity
                            // with the cmbPage value.
                            if(requestBean.isExistBankApp()){
                                try{String cmbAppRequest=JSONUtil.getOneOfJsonValue(data,"cmbAppRequest");
                                    Intent intent = new Intent();
                                    Uri u = Uri.parse(cmbAppRequest);
                                    intent.setData(u);
                                    intent.setAction("android.intent.action.VIEW");
                                    context.startActivity(intent);
                                }catch (Exception e){
                                    // Any exception while parsing the URI or starting the activity
                                    // is caught and shown as a toast asking the user to pay again;
                                    // for example, startActivity throws when no app handles the
                                    // URI.
                                    e.printStackTrace();
                                    if(view!=null){
                                        view.toast("一卡通app支付异常 请重新支付!");
                                    }
                                }
                            }else{
                                //没有银行APP时打开网页支付
                                String  cmbPage=JSONUtil.getOneOfJsonValue(data,"cmbPage");
                                LogUtils.e("得到的数据是"+cmbPage);
                                Intent intent = new Intent(context, BankPayWebViewActivity.class);
                                // The page value is passed to the activity under the "bankPage"
                                // extra key.
                                intent.putExtra("bankPage",cmbPage);
                                context.startActivity(intent);
                            }
                        }else{
                            LogUtils.e("进入0元支付 一卡通");
                            PayResponseBean bean=new PayResponseBean();
                            bean.setPayType(2);
                            bean.setPaySuc(true);
                            EventBusUtil.post(bean);
                        }
                    }
                }
            }

            @Override
            public void onLoadStart() {
                if (view != null) {
                    // The pay and status requests call showProgress with "1", while
                    // confirmCityOrder uses the no-argument form.
                    view.showProgress("1");
                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                if(view!=null){
                    view.toast(failMsg);
                    // Failure paths also call view.paySuc after the toast, so the view gets the
                    // same callback whether the pay request succeeded or failed.
                    view.paySuc();
                }
            }

            @Override
            public void onSysErr(int sysCode, String sysErrMsg) {
                if(view!=null){
                    view.toast(sysErrMsg);
                    view.paySuc();
                }
            }

            @Override
            public void onNetErr() {
                if(view!=null){
                    // The network error text comes from a string resource, so context is
                    // dereferenced here whenever a view is attached.
                    view.toast(context.getString(R.string.common_net_error_prompt));
                    view.paySuc();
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
     * 查询支付状态
     */
    @Override
    public void searchPayStatus(PayRequestBean requestBean) {
        // Picks the status query by pay type: 0 for Alipay, 1 for WeChat.
        payStatusUnit= new StringNetUnit();
        if (requestBean.getPayType() == 0) {
            //支付宝支付
            payStatusUnit.setCall(InterCityCallManager.searchAliPayStatusCall(requestBean));
        } else if (1 == requestBean.getPayType()) {
            //微信支付
            payStatusUnit.setCall(InterCityCallManager.searchWxPayStatusCall(requestBean));
        }
        payStatusUnit.request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                // The reply body is not examined. Any success reply, like each failure below, ends
                // in view.paySuc.
                if (view != null) {
                    view.paySuc();
                }
            }

            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress("1");
                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                if (view != null) {
                    view.toast(failMsg);
                    view.paySuc();
                }
            }

            @Override
            public void onSysErr(int sysCode, String sysErrMsg) {
                if (view != null) {
                    view.toast(sysErrMsg);
                    view.paySuc();
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                    view.paySuc();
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

}
