/*
 * Presenter for the shuttle confirm screen: it places an order, starts payment through Alipay,
 * WeChat or a bank channel, and asks the server for payment status. doOrder sends the order and
 * hands the created PinTripOrderBean to the view. onPay picks a server call by payType, reads the
 * "data" part of the reply, and then does one of two things. For zero-amount and finished Alipay
 * payments it posts a PayResponseBean on the event bus. Otherwise it opens the WeChat SDK, the
 * bank app or a bank web page. The three net units are kept in fields so cancelBiz can cancel
 * them, and each callback checks that view is not null.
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
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.face.callmanager.FaceShuttleCallManager;
import com.tt.travel_and.face.presenter.FaceShuttleConfirmPresenter;
import com.tt.travel_and.face.view.FaceShuttleCofirmView;
import com.tt.travel_and.pay.activity.BankPayWebViewActivity;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.pay.bean.PayResultBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.callmanager.RouteTripPinPayCallManager;

import java.util.Map;

public class FaceShuttleConfirmPresenterImpl extends FaceShuttleConfirmPresenter<FaceShuttleCofirmView> {

    /**
     * Replaced by a new unit on every onPay call, so only the latest payment request can be
     * cancelled.
     */
    StringNetUnit payNetUnit;
    StringNetUnit payStatusNetUnit;
    private BeanNetUnit orderNetUnit;
    /**
     * Created and registered again on every WeChat payment attempt inside onPay.
     */
    IWXAPI wxApi;//微信api 接口
    @Override
    public void cancelBiz() {
        // Cancels the latest order, status and pay requests; units replaced by later calls are not
        // reachable here.
        cancelRequest(orderNetUnit,payStatusNetUnit,payNetUnit);
    }

    @Override
    public void doOrder(ShuttlePayMsgBean bean) {
        // The created order reaches the view only when both view and data are non-null; a null
        // body ends with just hideProgress.
        orderNetUnit = new BeanNetUnit<PinTripOrderBean>().setCall(FaceShuttleCallManager.doOrder(bean)).request(new NetBeanListener<PinTripOrderBean>() {
            @Override
            public void onLoadStart() {
                if (null != view) {
                    view.hideExpectionPages();
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if (null != view) {
                    view.hideProgress();
                }
            }

            // Network errors are ignored for ordering, while onPay and searchPayStatus show a
            // toast for them.
            @Override
            public void onNetErr() {
            }

            @Override
            public void onSysErr(int code, String msg) {
                if (null != view) {
                    view.toast(msg);
                }
            }

            @Override
            public void onSuc(PinTripOrderBean data) {
                if (null != view && null != data) {
                    view.doOrderSuc(data);
                }
            }

            @Override
            public void onFail(int failType, String msg) {
                if (null != view) {
                    view.toast(msg);
                }
            }
        });
    }


    @Override
    public void onPay(PayRequestBean payRequestBean) {
        // payType 0 is Alipay, 1 is WeChat and 2 is the bank channel; the same value later picks
        // how the reply is handled.
        payNetUnit = new StringNetUnit();//每次都要new一个
        if (payRequestBean.getPayType() == 0) {
            payNetUnit.setCall(RouteTripPinPayCallManager.getAliPayCall(payRequestBean));
        }else if(1 == payRequestBean.getPayType()){
            payNetUnit.setCall(RouteTripPinPayCallManager.getWXPayCall(payRequestBean));
        }else if(2 == payRequestBean.getPayType()){
            // The isExistBankApp flag picks between the app call and the H5 page call, and later
            // decides whether the reply opens the app or a web page.
            if(payRequestBean.isExistBankApp()){
                payNetUnit.setCall(RouteTripPinPayCallManager.getBankPayCall(payRequestBean));
            }else {
                payNetUnit.setCall(RouteTripPinPayCallManager.getBankPayH5Call(payRequestBean));
            }
        }
        payNetUnit.request(new NetStringListener() {
            @Override
            public void onSuc(String data) {
                // An empty body posts no event and shows no toast; only onLoadFinished runs, which
                // hides the progress.
                if(StringUtil.isNotEmpty(data)){
                    // Every branch below reads from this inner "data" string, not from the whole
                    // response.
                    String returnData = JSONUtil.getOneOfJsonValue(data, "data");
                    // Needs a non-null context because PayTask is built from it cast to an
                    // Activity.
                    if (payRequestBean.getPayType() == 0 && null != context) {
                        // A reply of "{}", or data holding the success text, counts as a
                        // zero-amount payment: success is posted without opening the Alipay SDK.
                        if(StringUtil.equals(returnData,"{}")||returnData.contains("支付成功")){//返回的data是{} 或者 返回支付成功 直接视为成功
                            LogUtils.e("进入0元支付 阿里");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(0);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                        }else {
                            // payV2 blocks until the Alipay flow ends, so it runs on its own
                            // thread, and the result goes out through the event bus instead of
                            // calling the view from this thread.
                            Thread payThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask((Activity) context);
                                    // The order string for the SDK sits under "aliPayResponseStr"
                                    // inside the data object.
                                    String orderInfo = JSONUtil.getOneOfJsonValue(returnData, "aliPayResponseStr");
                                    Map<String, String> payResultMap = alipay.payV2(orderInfo, true);
                                    PayResultBean payResultBean = new PayResultBean(payResultMap);
                                    // Only the status "9000" is treated as success; every other
                                    // status, including a user cancel, posts paySuc false with
                                    // payType 0.
                                    if (TextUtils.equals("9000", payResultBean.getResultStatus())) {
                                        PayResponseBean payResponseBean = new PayResponseBean();
                                        payResponseBean.setPayResultBean(payResultBean);
                                        payResponseBean.setPayType(0);
                                        payResponseBean.setPaySuc(true);
                                        EventBusUtil.post(payResponseBean);
                                        return;
                                    } else {
                                        PayResponseBean payResponseBean = new PayResponseBean();
                                        payResponseBean.setPayType(0);
                                        payResponseBean.setPaySuc(false);
                                        EventBusUtil.post(payResponseBean);
                                        return;
                                    }
                                }
                            });
                            payThread.start();
                        }
                    }else if(1 == payRequestBean.getPayType()){//支付类型是微信
                        // An empty or "{}" data counts as a zero-amount WeChat payment, and
                        // success is posted at once.
                        if(!StringUtil.isNotEmpty(returnData)||StringUtil.equals(returnData,"{}")){
                            LogUtils.e("进入0元支付 微信");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(1);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                            return;
                        }else{
                            // Each field is copied from the matching lowercase key in the server
                            // data and sent as received.
                            PayReq request = new PayReq();
                            request.appId = JSONUtil.getOneOfJsonValue(returnData, "appid");
                            request.partnerId = JSONUtil.getOneOfJsonValue(returnData, "partnerid");
                            request.prepayId = JSONUtil.getOneOfJsonValue(returnData, "prepayid");
                            request.nonceStr = JSONUtil.getOneOfJsonValue(returnData, "noncestr");
                            request.timeStamp = JSONUtil.getOneOfJsonValue(returnData, "timestamp");
                            request.packageValue = JSONUtil.getOneOfJsonValue(returnData, "package");
                            request.sign = JSONUtil.getOneOfJsonValue(returnData, "sign");
                            request.extData = "app data";
                            // The API is created and registered before the install check; if
                            // WeChat is missing, the user gets a toast and no PayResponseBean is
                            // posted.
                            wxApi = WXAPIFactory.createWXAPI(context, null);
                            wxApi.registerApp("YOUR_WX_APP_ID");
                            if(!wxApi.isWXAppInstalled()){//判断是否安装了微信
                                if (null != view) {
                                    view.toast("没有安装微信,请先安装微信!");
                                }
                                return;
                            }
                            // Only launches WeChat; no payment result is posted from this listener
                            // for this route.
                            wxApi.sendReq(request);
                        }
                    }else if(2 == payRequestBean.getPayType()){
                        // An empty or "{}" data counts as a zero-amount bank payment, posted as
                        // success with payType 2.
                        if(!StringUtil.isNotEmpty(returnData)||StringUtil.equals(returnData,"{}")){
                            LogUtils.e("进入0元支付 一卡通");
                            PayResponseBean payResponseBean = new PayResponseBean();
                            payResponseBean.setPayType(2);
                            payResponseBean.setPaySuc(true);
                            EventBusUtil.post(payResponseBean);
                            return;
                        }else {
                            // The "cmbAppRequest" value is opened as an ACTION_VIEW URI; any
                            // exception, such as no activity to handle it, is caught and shown as
                            // a toast.
                            if(payRequestBean.isExistBankApp()){//判断是否存在招行app 存在 直接跳转
                                try {
                                    String bankRequest = JSONUtil.getOneOfJsonValue(returnData,"cmbAppRequest");
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(bankRequest));
                                    intent.setAction(Intent.ACTION_VIEW);
                                    context.startActivity(intent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    if(null!=view){
                                        view.toast("一卡通app支付异常 请重新支付!");
                                    }
                                }
                            }else {//不存在招行app
                                // Without the app, the "cmbPage" value is passed to
                                // BankPayWebViewActivity under the "bankPage" extra for display in
                                // a web view.
                                String bankPageStr = JSONUtil.getOneOfJsonValue(returnData,"cmbPage");
                                LogUtils.e("得到的数据是"+bankPageStr);
                                Intent intent = new Intent(context,BankPayWebViewActivity.class);
                                intent.putExtra("bankPage",bankPageStr);
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }

            // Uses the showProgress("1") variant, unlike doOrder, which calls showProgress() with
            // no argument and first hides the exception pages.
            @Override
            public void onLoadStart() {
                if(null!=view) {
                    view.showProgress("1");
                }
            }

            @Override
            public void onLoadFinished() {
                if(null!=view) {
                    view.hideProgress();
                }
            }

            // Network failures show the shared network error string, read through context.
            @Override
            public void onNetErr() {
                if(null!=view) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onFail(int failType, String msg) {
                if(null!=view) {
                    view.toast(msg);
                }
            }

            @Override
            public void onSysErr(int code, String msg) {
                if(null!=view) {
                    view.toast(msg);
                }
            }
        });
    }

    @Override
    public void searchPayStatus(PayRequestBean payRequestBean) {
        // A new unit is made per query; only payType 0 and 1 get a status call here.
        payStatusNetUnit = new StringNetUnit();//每次都要new一个
        if (payRequestBean.getPayType() == 0) {
            payStatusNetUnit.setCall(RouteTripPinPayCallManager.searchAliPayStatusCall(payRequestBean));
        }else if(1 == payRequestBean.getPayType()){
            payStatusNetUnit.setCall(RouteTripPinPayCallManager.searchWxPayStatusCall(payRequestBean));
        }
        payStatusNetUnit.request(new NetStringListener() {
            @Override
            public void onSuc(String data) {
                // Any successful response is treated as paid; the body is not inspected before
                // view.paySuc is called.
                if(null!=view) {
                    view.paySuc();
                }
            }

            @Override
            public void onLoadStart() {
                if(null!=view) {
                    view.showProgress("1");
                }
            }

            @Override
            public void onLoadFinished() {
                if(null!=view) {
                    view.hideProgress();
                }
            }

            @Override
            public void onNetErr() {
                if(null!=view) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onFail(int failType, String msg) {
                if(null!=view) {
                    view.toast(msg);
                }
            }

            @Override
            public void onSysErr(int code, String msg) {
                if(null!=view) {
                    view.toast(msg);
                }
            }
        });
    }
}
