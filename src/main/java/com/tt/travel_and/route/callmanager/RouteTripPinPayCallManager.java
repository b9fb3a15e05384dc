/*
 * Builds the Retrofit calls for paying a carpool order: the coupon list, the amount due, payment
 * requests for Alipay, WeChat and bank card, and status checks for the first two. The coupon
 * request goes to RoutePinPayService and all others go to RouteTripPinPayService. Each method
 * fills a fresh TravelRequestModel through put and returns an unexecuted Call. Every payment and
 * status body carries a discountMemberId key; the coupon, amount-due and bank-order requests carry
 * none.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.service.RoutePinPayService;
import com.tt.travel_and.route.service.RouteTripPinPayService;

import retrofit2.Call;

public class RouteTripPinPayCallManager {
    /**
     * 获取可支付的优惠券
     *
     * @param memberId 乘客ID
     * @param biz      业务
     * @return
     */
    public static Call getCouponCall(String memberId, String biz) {
        // webappType is fixed at "1", and the biz argument is sent under callType.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.put("memberId", memberId);
        requestModel.put("webappType", "1");
        requestModel.put("callType", biz);
        return HttpManager.getInstance()
                .req(RoutePinPayService.class)
                .getCoupon(requestModel.getFinalRequestBody());
    }

    /**
     * 获取拼车订单应付价格
     *
     * @param orderNo 拼车订单ID
     * @return
     */
    public static Call getReceivableCall(String orderNo) {
        TravelRequestModel requestModel = new TravelRequestModel();
        // The order number goes out under the key orderId.
        requestModel.put("orderId", orderNo);

        return HttpManager.getInstance()
                .req(RouteTripPinPayService.class)
                .getReceivable(requestModel.getFinalRequestBody());
    }

    /**
     * 支付宝支付
     */
    public static Call getAliPayCall(PayRequestBean requestPay) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.put("orderNo", requestPay.getOrderNo());
        // When a discount member id is present, discountType is parsed with Integer.valueOf, so a
        // non-numeric type throws before the call is built. Without one, discountMemberId is still
        // sent, as an empty string, with no discountType.
        if (StringUtil.isNotEmpty(requestPay.getDiscountMemberId())) {
            requestModel.put("discountMemberId", requestPay.getDiscountMemberId());
            requestModel.put("discountType", Integer.valueOf(requestPay.getDiscountType()));
        } else {
            requestModel.put("discountMemberId", "");
        }

        // amount goes through Double.valueOf, so "12.50" becomes 12.5. This Alipay body has no
        // memberId, unlike the WeChat one; miniProgramCode is empty and appName is fixed.
        requestModel.put("amount", Double.valueOf(requestPay.getAmount()));
        requestModel.put("appType", requestPay.getAppType());
        requestModel.put("body", requestPay.getBody());
        requestModel.put("miniProgramCode", "");
        requestModel.put("appName", "云南出行");
        return HttpManager.getInstance()
                .req(RouteTripPinPayService.class)
                .payAli(requestModel.getFinalRequestBody());
    }

    /**
     * 微信支付
     */
    public static Call getWXPayCall(PayRequestBean requestPay) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.put("orderNo", requestPay.getOrderNo());
        if (StringUtil.isNotEmpty(requestPay.getDiscountMemberId())) {
            requestModel.put("discountMemberId", requestPay.getDiscountMemberId());
            requestModel.put("discountType", Integer.valueOf(requestPay.getDiscountType()));
        } else {
            requestModel.put("discountMemberId", "");
        }
        // This body differs from getAliPayCall only by adding memberId. The discount handling and
        // the fixed miniProgramCode and appName are the same.
        requestModel.put("memberId", requestPay.getMemberId());
        requestModel.put("amount", Double.valueOf(requestPay.getAmount()));
        requestModel.put("appType", requestPay.getAppType());
        requestModel.put("body", requestPay.getBody());
        requestModel.put("miniProgramCode", "");
        requestModel.put("appName", "云南出行");
        return HttpManager.getInstance()
                .req(RouteTripPinPayService.class)
                .payWX(requestModel.getFinalRequestBody());
    }

    /**
     * 获取银联支付加签后的订单
     */
    public static Call getBankPayOrderCall(PinFtTripOrderBean payOrderBean) {
        TravelRequestModel requestModel = new TravelRequestModel();
        // The order number is taken from the trip bean's ftPieceId, with a fixed type "B", a fixed
        // appType and an empty body. No amount, member or discount is sent.
        requestModel.put("orderNo", payOrderBean.getFtPieceId());
        requestModel.put("type", "B");
        requestModel.put("appType", "yunnan");
        requestModel.put("body", "");

        return HttpManager.getInstance()
                .req(RouteTripPinPayService.class)
                .getBankOrder(requestModel.getFinalRequestBody());
    }

    /**
     * 银联支付原生
     */
    public static Call getBankPayCall(PayRequestBean requestPay) {
        // Unlike the Alipay and WeChat calls, neither bank call sends discountType or amount, and
        // both add returnUrl.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.put("orderNo", requestPay.getOrderNo());
        if (StringUtil.isNotEmpty(requestPay.getDiscountMemberId())) {
            requestModel.put("discountMemberId", requestPay.getDiscountMemberId());
        } else {
            requestModel.put("discountMemberId", "");
        }
        requestModel.put("memberId", requestPay.getMemberId());
        requestModel.put("appType", requestPay.getAppType());
        requestModel.put("body", requestPay.getBody());
        requestModel.put("returnUrl", requestPay.getReturnUrl());
        return HttpManager.getInstance()
                .req(RouteTripPinPayService.class)
                .payBankApp(requestModel.getFinalRequestBody());
    }

    /**
     * 银联支付H5
     */
    public static Call getBankPayH5Call(PayRequestBean requestPay) {
        // Builds the same body as getBankPayCall, sent to payBankH5 instead of payBankApp.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.put("orderNo", requestPay.getOrderNo());
        if (StringUtil.isNotEmpty(requestPay.getDiscountMemberId())) {
            requestModel.put("discountMemberId", requestPay.getDiscountMemberId());
        } else {
            requestModel.put("discountMemberId", "");
        }
        requestModel.put("memberId", requestPay.getMemberId());
        requestModel.put("appType", requestPay.getAppType());
        requestModel.put("body", requestPay.getBody());
        requestModel.put("returnUrl", requestPay.getReturnUrl());
        return HttpManager.getInstance()
                .req(RouteTripPinPayService.class)
                .payBankH5(requestModel.getFinalRequestBody());
    }

    /**
     * 查询微信支付状态
     */
    public static Call searchWxPayStatusCall(PayRequestBean requestPay) {
        // The status queries repeat the payment's order number and discount fields. This WeChat
        // query adds an empty miniProgramCode, and neither query sends amount or memberId.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.put("orderNo", requestPay.getOrderNo());
        if (StringUtil.isNotEmpty(requestPay.getDiscountMemberId())) {
            requestModel.put("discountMemberId", requestPay.getDiscountMemberId());
        } else {
            requestModel.put("discountMemberId", "");
        }

        requestModel.put("miniProgramCode", "");
        requestModel.put("appType", requestPay.getAppType());
        requestModel.put("body", requestPay.getBody());
        return HttpManager.getInstance()
                .req(RouteTripPinPayService.class)
                .payWxStatus(requestModel.getFinalRequestBody());
    }

    /**
     * 查询支付宝状态
     */
    public static Call searchAliPayStatusCall(PayRequestBean requestPay) {
        // Works like searchWxPayStatusCall without miniProgramCode, and is sent to payAliStatus.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.put("orderNo", requestPay.getOrderNo());
        if (StringUtil.isNotEmpty(requestPay.getDiscountMemberId())) {
            requestModel.put("discountMemberId", requestPay.getDiscountMemberId());
        } else {
            requestModel.put("discountMemberId", "");
        }
        requestModel.put("appType", requestPay.getAppType());
        requestModel.put("body", requestPay.getBody());
        return HttpManager.getInstance()
                .req(RouteTripPinPayService.class)
                .payAliStatus(requestModel.getFinalRequestBody());
    }
}
