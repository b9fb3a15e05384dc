/*
 * Runs the payment step for a trip order: it loads coupons, looks up a bank card order, and starts
 * a payment through Alipay, WeChat or bank card. onPay picks a server call by pay type (0, 1 or 2,
 * and for 2 by whether the bank app is installed). It then hands the data field of the JSON
 * response to the matching channel: the Alipay SDK on a worker thread, a WeChat PayReq, or an
 * Intent to the bank app or to BankPayWebViewActivity. Outcomes settled here are posted as
 * PayResponseBean over the event bus instead of going through the view. Each request is kept in a
 * field so cancelBiz can cancel it while still pending.
 */
package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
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
import com.tt.travel_and.route.callmanager.RoutePinPayCallManager;
import com.tt.travel_and.route.presenter.RoutePinPayPresenter;
import com.tt.travel_and.route.view.RoutePinPayView;

import java.util.Map;

public class RoutePinPayPresenterImpl extends RoutePinPayPresenter<RoutePinPayView> {


    /**
     * Each unit holds the latest request of its kind; a new call replaces the reference, so
     * cancelBiz reaches only the most recent one.
     */
    BeanNetUnit couponNetUnit;
    BeanNetUnit bankOrderNetUnit;
    StringNetUnit payNetUnit;
    /**
     * Created again for each WeChat payment in onPay's success handler and kept only for that
     * request.
     */
    IWXAPI wxApi;

    @Override
    public void cancelBiz() {
      // Drops any pending coupon, pay and bank-order request in one call.
      cancelRequest(couponNetUnit,payNetUnit,bankOrderNetUnit);
    }

    @Override
    public void getCoupon(String memberId, String callType) {
        // The coupon page's list goes to the view unchanged; failures and system errors show the
        // server message, and network errors show the shared network-error string.
        couponNetUnit=new BeanNetUnit<PageBean<CouponBean>>()
                .setCall(RoutePinPayCallManager.getCouponCall(memberId,callType))
                .request(new NetBeanListener<PageBean<CouponBean>>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(PageBean<CouponBean> result) {
                        if(view!=null) view.getCouponSuc(result.getList());
                    }

                    @Override
                    public void onFail(final int code, final String msg) {
                        if(view!=null) view.toast(msg);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null) view.toast(msg);
                    }

                    @Override
                    public void onNetErr() {

                        if(view!=null) view.toast(context.getString(R.string.common_net_error_prompt));
                    }
                });

    }

    @Override
    public void onPay(final PayRequestBean payRequest) {
        // A fresh unit per payment; pay type selects the server call: 0 for Alipay, 1 for WeChat,
        // 2 for bank card, with bank card split into app and H5 calls by isExistBankApp.
        payNetUnit=new StringNetUnit();
        if(payRequest.getPayType() == 0){//支付宝

            payNetUnit.setCall(RoutePinPayCallManager.getAliPayCall(payRequest));


        }else if(1 == payRequest.getPayType()){//微信支付

            payNetUnit.setCall(RoutePinPayCallManager.getWXPayCall(payRequest));

        }else if(2 == payRequest.getPayType()){//银行卡

            if(payRequest.isExistBankApp()){//app支付

                payNetUnit.setCall(RoutePinPayCallManager.getBankPayCall(payRequest));

            }else{//h5

                payNetUnit.setCall(RoutePinPayCallManager.getBankPayH5Call(payRequest));
            }
        }
        // The view shows progress for the whole request and hides it on finish, whatever the
        // outcome.
        payNetUnit.request(new NetStringListener() {
            @Override
            public void onLoadStart() {
                if(view!=null){
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if(view!=null){
                    view.hideProgress();
                }
            }

            @Override
            public void onSuc(String result) {
                if(StringUtil.isNotEmpty(result)) {

                    // Every branch below works only on the data field of the JSON response, not on
                    // the whole body.
                    final String data=JSONUtil.getOneOfJsonValue(result,"data");

                    // The Alipay branch also needs context, because PayTask is built from it cast
                    // to Activity.
                    if(payRequest.getPayType() == 0 && context!=null){

                        // Data containing 支付成功 (payment succeeded) means nothing is left to pay,
                        // so success is posted at once without opening Alipay; the log calls this
                        // the zero-amount payment.
                        if (!data.contains("支付成功")) {
                            // payV2 is a blocking call, so it runs on a new thread, and the
                            // outcome is posted through EventBus instead of calling the view from
                            // that thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask((Activity) context);
                                    Map<String, String> pay = alipay.payV2(data, true);
                                    PayResultBean payResult = new PayResultBean(pay);
                                    // Only result status 9000 counts as success and carries the
                                    // PayResultBean along; any other status posts a failed
                                    // response with pay type 0 and no result bean.
                                    if (TextUtils.equals("9000", payResult.getResultStatus())) {
                                        PayResponseBean payResponse = new PayResponseBean();
                                        payResponse.setPayResultBean(payResult);
                                        payResponse.setPayType(0);
                                        payResponse.setPaySuc(true);
                                        EventBusUtil.post(payResponse);

                                    } else {
                                        PayResponseBean payResponse = new PayResponseBean();
                                        payResponse.setPayType(0);
                                        payResponse.setPaySuc(false);
                                        EventBusUtil.post(payResponse);
                                    }

                                }
                            }).start();

                        } else {
                            LogUtils.e("进入0元支付 阿里");
                            PayResponseBean payResponse = new PayResponseBean();
                            payResponse.setPayType(0);
                            payResponse.setPaySuc(true);
                            EventBusUtil.post(payResponse);
                        }
                    }else if(1 == payRequest.getPayType()){

                        // Empty data or an empty JSON object {} is taken as the zero-amount case,
                        // so success with pay type 1 is posted without opening WeChat.
                        if (StringUtil.isNotEmpty(data)&&!StringUtil.equals(data,"{}")) {
                            PayReq req = new PayReq();
                            // Each PayReq field is read from the lowercase key of the same meaning
                            // inside data, e.g. prepayId from prepayid.
                            req.appId = JSONUtil.getOneOfJsonValue(data, "appid");
                            req.partnerId = JSONUtil.getOneOfJsonValue(data, "partnerid");
                            req.prepayId = JSONUtil.getOneOfJsonValue(data, "prepayid");
                            req.nonceStr = JSONUtil.getOneOfJsonValue(data, "noncestr");
                            req.timeStamp = JSONUtil.getOneOfJsonValue(data, "timestamp");
                            req.packageValue = JSONUtil.getOneOfJsonValue(data, "package");
                            req.sign = JSONUtil.getOneOfJsonValue(data, "sign");
                            req.extData = "app data";
                            // sendReq only hands the request to WeChat; nothing in this method
                            // posts an outcome for it.
                            wxApi = WXAPIFactory.createWXAPI(context, null);
                            wxApi.registerApp("YOUR_WX_APP_ID");
                            // Without WeChat installed the user gets a toast and no event is
                            // posted, so listeners hear nothing for this attempt.
                            if (!wxApi.isWXAppInstalled()) {
                                if(view!=null) view.toast("没有安装微信,请先安装微信!");
                                return;
                            }
                            wxApi.sendReq(req);
                        } else {
                            LogUtils.e("进入0元支付 微信");
                            PayResponseBean payResponse = new PayResponseBean();
                            payResponse.setPayType(1);
                            payResponse.setPaySuc(true);
                            EventBusUtil.post(payResponse);
                        }

                    }else if(2 == payRequest.getPayType()){

                        // Same zero-amount rule as WeChat: empty data or {} posts success with pay
                        // type 2.
                        if (StringUtil.isNotEmpty(data)&&!StringUtil.equals(data,"{}")) {
                            if (payRequest.isExistBankApp()) {

                                try {
                                    // cmbAppRequest holds a URI opened with ACTION_VIEW so the
                                    // bank app handles it; any exception, such as no activity
                                    // matching the URI, shows a toast asking to pay again.
                                    String bankMessage = JSONUtil.getOneOfJsonValue(data, "cmbAppRequest");
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(bankMessage));
                                    intent.setAction("android.intent.action.VIEW");
                                    context.startActivity(intent);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if(view!=null) view.toast("一卡通app支付异常 请重新支付!");
                                }
                            } else {
                                // The H5 path passes cmbPage to BankPayWebViewActivity under the
                                // extra key bankPage.
                                String bankH5Message = JSONUtil.getOneOfJsonValue(data, "cmbPage");
                                LogUtils.e("得到的数据是"+bankH5Message);

                                Intent intent = new Intent(context, BankPayWebViewActivity.class);
                                intent.putExtra("bankPage", bankH5Message);
                                context.startActivity(intent);

                            }
                        } else {
                            LogUtils.e("进入0元支付 一卡通");
                            PayResponseBean payResponse = new PayResponseBean();
                            payResponse.setPayType(2);
                            payResponse.setPaySuc(true);
                            EventBusUtil.post(payResponse);
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, final String msg) {
                if(view!=null) view.toast(msg);
            }

            @Override
            public void onSysErr(int code, String msg) {
                if(view!=null) view.toast(msg);
            }

            @Override
            public void onNetErr() {
                if(view!=null) view.toast(context.getString(R.string.common_net_error_prompt));
            }
        });

    }

    @Override
    public void findCmbOrder(PinFtTripOrderBean pinFtTripOrderBean) {

         // onLoadStart shows nothing, but onLoadFinished hides the view's progress, so any
         // progress shown before the call is cleared when the lookup ends.
         bankOrderNetUnit=new BeanNetUnit<BankPayOrderBean>()
                .setCall(RoutePinPayCallManager.getBankPayOrderCall(pinFtTripOrderBean))
                .request(new NetBeanListener<BankPayOrderBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {
                        if(view!=null) view.hideProgress();
                    }

                    @Override
                    public void onSuc(BankPayOrderBean result) {
                        if(view!=null) view.getBankOrderSuc(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure, system error and network error all show the same pay-cancel
                        // string, not the server message.
                        if(view!=null) view.toast(context.getString(R.string.common_pay_cancel));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null) view.toast(context.getString(R.string.common_pay_cancel));
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null) view.toast(context.getString(R.string.common_pay_cancel));
                    }
                });

    }
}
