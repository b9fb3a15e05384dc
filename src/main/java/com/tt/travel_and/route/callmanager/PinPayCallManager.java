/*
 * Builds Retrofit calls for paying for an order and for fetching coupons. Each static method fills
 * a fresh TravelRequestModel with keys, turns it into a body with getFinalRequestBody, and passes
 * it to the matching PinPayService method obtained from the HttpManager singleton. No request is
 * sent here; the caller must execute or enqueue the returned Call. The methods share no state, so
 * they can be called in any order.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.service.PinPayService;

import retrofit2.Call;

public class PinPayCallManager {

    public static Call getAliPayCall(PayRequestBean bean) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getOrderNo());
        bodyModel.put("appType", bean.getAppType());
        bodyModel.put("body", bean.getBody());
        // The discountMemberId key goes into every payment body. When the bean has no discount
        // member id, the key is still sent, as an empty string, rather than left out.
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())){
            bodyModel.put("discountMemberId",bean.getDiscountMemberId());
        }else {
            bodyModel.put("discountMemberId","");
        }
        return HttpManager.getInstance().req(PinPayService.class).payAli(bodyModel.getFinalRequestBody());
    }

    public static Call getWXPayCall(PayRequestBean bean){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getOrderNo());
        bodyModel.put("appType",bean.getAppType());
        bodyModel.put("body", bean.getBody());
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())){
            bodyModel.put("discountMemberId",bean.getDiscountMemberId());
        }else {
            bodyModel.put("discountMemberId","");
        }
        return HttpManager.getInstance().req(PinPayService.class).payWX(bodyModel.getFinalRequestBody());
    }

    /**
     * Unlike the payment calls, this one takes plain arguments. webappType is always the literal
     * "1", and type is passed through as callType.
     */
    public static Call getCouponCall(String memberId,String type){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("memberId",memberId);
        bodyModel.put("webappType","1");
        bodyModel.put("callType",type);
        return HttpManager.getInstance().req(PinPayService.class).getCoupon(bodyModel.getFinalRequestBody());
    }

    /**
     * The app and H5 bank calls build identical bodies: the fields sent by getAliPayCall and
     * getWXPayCall, plus memberId and returnUrl. They differ only in the service method they call,
     * payBankApp or payBankH5.
     */
    public static Call getBankPayCall(PayRequestBean bean){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getOrderNo());
        bodyModel.put("memberId", bean.getMemberId());
        bodyModel.put("appType", bean.getAppType());
        bodyModel.put("body",bean.getBody());
        bodyModel.put("returnUrl",bean.getReturnUrl());
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())){
            bodyModel.put("discountMemberId",bean.getDiscountMemberId());
        }else {
            bodyModel.put("discountMemberId","");
        }
        return HttpManager.getInstance().req(PinPayService.class).payBankApp(bodyModel.getFinalRequestBody());
    }

    public static Call getBankPayH5Call(PayRequestBean bean){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getOrderNo());
        bodyModel.put("memberId", bean.getMemberId());
        bodyModel.put("appType", bean.getAppType());
        bodyModel.put("body",bean.getBody());
        bodyModel.put("returnUrl",bean.getReturnUrl());
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())){
            bodyModel.put("discountMemberId",bean.getDiscountMemberId());
        }else {
            bodyModel.put("discountMemberId","");
        }
        return HttpManager.getInstance().req(PinPayService.class).payBankH5(bodyModel.getFinalRequestBody());
    }

    /**
     * Takes a PinOrderBean rather than a PayRequestBean. Its getId supplies orderNo, while type,
     * appType and body are fixed literals instead of bean values.
     */
    public static Call getBankPayOrderCall(PinOrderBean bean){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getId());
        bodyModel.put("type", "B");
        bodyModel.put("appType", "yunnan");
        bodyModel.put("body", "2");
        return HttpManager.getInstance().req(PinPayService.class).getBankOrder(bodyModel.getFinalRequestBody());
    }
}
