/*
 * Builds Retrofit calls for the payment endpoints of PayService: each method copies selected
 * fields into a fresh TravelRequestModel, turns it into the final body and returns the Call
 * without running it, so the caller decides when to execute or enqueue it. The Ali, WeChat and two
 * bank methods read a PayRequestBean, while the bank order, coupon and receivable methods take
 * plain values or an OrderBean. No state is shared between calls.
 */
package com.tt.travel_and.pay.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.pay.service.PayService;
import com.tt.travel_and.trip.bean.OrderBean;

import retrofit2.Call;

/**
 * 支付相关
 */

public class PayCallManager {

    /**
     * Sends orderNo, the discount fields, amount, appType and body, but no memberId, unlike the
     * WeChat call.
     */
    public static Call getAliPayCall(PayRequestBean payRequestBean){
        TravelRequestModel mTravelRequestModel=new TravelRequestModel();
        mTravelRequestModel.put("orderNo",payRequestBean.getOrderNo());
        // With a discount member id present, both it and discountType are sent; otherwise
        // discountMemberId goes as an empty string and discountType is left out of the body
        // entirely.
        if (StringUtil.isNotEmpty(payRequestBean.getDiscountMemberId())){
            mTravelRequestModel.put("discountMemberId",payRequestBean.getDiscountMemberId());
            mTravelRequestModel.put("discountType",payRequestBean.getDiscountType());
        }else {
            mTravelRequestModel.put("discountMemberId","");
        }
        mTravelRequestModel.put("amount",payRequestBean.getAmount());
        mTravelRequestModel.put("appType",payRequestBean.getAppType());
        mTravelRequestModel.put("body",payRequestBean.getBody());
        return HttpManager.getInstance().req(PayService.class).payAli(mTravelRequestModel.getFinalRequestBody());
    }

    /**
     * Sends the same fields as getBankPayH5Call and differs only in the PayService endpoint;
     * neither amount nor discountType is sent, only the discount member id.
     */
    public static Call getBankPayCall(PayRequestBean payRequestBean) {
        TravelRequestModel mTravelRequestModel=new TravelRequestModel();
        mTravelRequestModel.put("orderNo",payRequestBean.getOrderNo());
        // An empty discount member id is sent as "", so the key is present in the body either way.
        if (StringUtil.isNotEmpty(payRequestBean.getDiscountMemberId())){
            mTravelRequestModel.put("discountMemberId",payRequestBean.getDiscountMemberId());
        }else {
            mTravelRequestModel.put("discountMemberId","");
        }
        mTravelRequestModel.put("memberId",payRequestBean.getMemberId());
        mTravelRequestModel.put("appType",payRequestBean.getAppType());
        mTravelRequestModel.put("body",payRequestBean.getBody());
        mTravelRequestModel.put("returnUrl",payRequestBean.getReturnUrl());
        return HttpManager.getInstance().req(PayService.class).payBankApp(mTravelRequestModel.getFinalRequestBody());
    }
    /**
     * Same body as getBankPayCall, routed to payBankH5 instead of payBankApp.
     */
    public static Call getBankPayH5Call(PayRequestBean payRequestBean) {
        TravelRequestModel mTravelRequestModel=new TravelRequestModel();
        mTravelRequestModel.put("orderNo",payRequestBean.getOrderNo());
        if (StringUtil.isNotEmpty(payRequestBean.getDiscountMemberId())){
            mTravelRequestModel.put("discountMemberId",payRequestBean.getDiscountMemberId());
        }else {
            mTravelRequestModel.put("discountMemberId","");
        }
        mTravelRequestModel.put("memberId",payRequestBean.getMemberId());
        mTravelRequestModel.put("appType",payRequestBean.getAppType());
        mTravelRequestModel.put("body",payRequestBean.getBody());
        mTravelRequestModel.put("returnUrl",payRequestBean.getReturnUrl());
        return HttpManager.getInstance().req(PayService.class).payBankH5(mTravelRequestModel.getFinalRequestBody());
    }
    /**
     * Takes the order id from the OrderBean as orderNo and fixes type and appType to constant
     * literals, so those two values cannot vary per caller.
     */
    public static Call getBankPayOrderCall(OrderBean  body) {
        TravelRequestModel mTravelRequestModel=new TravelRequestModel();
        mTravelRequestModel.put("orderNo",body.getId());
        mTravelRequestModel.put("type","B");
        mTravelRequestModel.put("appType","yunnan");
        mTravelRequestModel.put("body",body.getBody());
        return HttpManager.getInstance().req(PayService.class).getBankOrder(mTravelRequestModel.getFinalRequestBody());
    }
    /**
     * webappType is always "1"; memberId and callType are passed through unchanged.
     */
    public static Call getCouponCall(String memberId,String callType) {
        TravelRequestModel mTravelRequestModel=new TravelRequestModel();
        mTravelRequestModel.put("memberId",memberId);
        mTravelRequestModel.put("webappType","1");
        mTravelRequestModel.put("callType",callType);
        return HttpManager.getInstance().req(PayService.class).getCoupon(mTravelRequestModel.getFinalRequestBody());
    }

    /**
     * The order id stays a string here, whereas PayDetailCallManager's amount detail call parses
     * it to a long.
     */
    public static Call getReceivableCall(String orderId) {
        TravelRequestModel mTravelRequestModel=new TravelRequestModel();
        mTravelRequestModel.put("orderId",orderId);
        return HttpManager.getInstance().req(PayService.class).getReceivable(mTravelRequestModel.getFinalRequestBody());
    }

    /**
     * Like getAliPayCall with memberId added; discountType is sent only alongside a non-empty
     * discount member id.
     */
    public static Call getWXPayCall(PayRequestBean payRequestBean) {
        TravelRequestModel mTravelRequestModel=new TravelRequestModel();
        mTravelRequestModel.put("orderNo",payRequestBean.getOrderNo());
        if (StringUtil.isNotEmpty(payRequestBean.getDiscountMemberId())){
            mTravelRequestModel.put("discountMemberId",payRequestBean.getDiscountMemberId());
            mTravelRequestModel.put("discountType",payRequestBean.getDiscountType());
        }else {
            mTravelRequestModel.put("discountMemberId","");
        }
        mTravelRequestModel.put("memberId",payRequestBean.getMemberId());
        mTravelRequestModel.put("amount",payRequestBean.getAmount());
        mTravelRequestModel.put("appType",payRequestBean.getAppType());
        mTravelRequestModel.put("body",payRequestBean.getBody());
        return HttpManager.getInstance().req(PayService.class).payWX(mTravelRequestModel.getFinalRequestBody());
    }
}
