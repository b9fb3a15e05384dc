/*
 * Builds Retrofit calls for paying for shared-ride orders and for fetching coupons, bank order
 * data and the amount receivable. Each method fills a fresh TravelRequestModel and passes its
 * final body to a RoutePinPayService method obtained from the HttpManager singleton. The payment
 * bodies follow those of PinPayCallManager but vary by method: amount and discountType are added
 * for some channels only. The calls hold no shared state and are returned unsent.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.service.RoutePinPayService;

import retrofit2.Call;

public class RoutePinPayCallManager {

    public static Call getAliPayCall(PayRequestBean bean) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getOrderNo());
        // A discount member id brings discountType with it. Without one, discountMemberId is still
        // sent as an empty string and discountType is left out.
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())){
            bodyModel.put("discountMemberId",bean.getDiscountMemberId());
            bodyModel.put("discountType",bean.getDiscountType());
        }else {
            bodyModel.put("discountMemberId","");
        }
        // amount is sent by this method and by getWXPayCall, but not by the bank methods.
        bodyModel.put("amount",bean.getAmount());
        bodyModel.put("appType", bean.getAppType());
        bodyModel.put("body", bean.getBody());
        return HttpManager.getInstance().req(RoutePinPayService.class).payAli(bodyModel.getFinalRequestBody());
    }

    public static Call getWXPayCall(PayRequestBean bean){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getOrderNo());
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())){
            bodyModel.put("discountMemberId",bean.getDiscountMemberId());
            bodyModel.put("discountType",bean.getDiscountType());
        }else {
            bodyModel.put("discountMemberId","");
        }
        // Unlike getAliPayCall, this body also carries memberId.
        bodyModel.put("memberId",bean.getMemberId());
        bodyModel.put("amount",bean.getAmount());
        bodyModel.put("appType",bean.getAppType());
        bodyModel.put("body", bean.getBody());
        return HttpManager.getInstance().req(RoutePinPayService.class).payWX(bodyModel.getFinalRequestBody());
    }

    /**
     * Same body as PinPayCallManager.getCouponCall, with webappType fixed at "1", but sent through
     * RoutePinPayService.
     */
    public static Call getCouponCall(String memberId,String type){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("memberId",memberId);
        bodyModel.put("webappType","1");
        bodyModel.put("callType",type);
        return HttpManager.getInstance().req(RoutePinPayService.class).getCoupon(bodyModel.getFinalRequestBody());
    }

    public static Call getBankPayCall(PayRequestBean bean){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getOrderNo());
        // The bank app and H5 calls build the same body and send no discountType or amount, even
        // when a discount member id is present. They differ only in calling payBankApp or
        // payBankH5.
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())){
            bodyModel.put("discountMemberId",bean.getDiscountMemberId());
        }else {
            bodyModel.put("discountMemberId","");
        }
        bodyModel.put("memberId", bean.getMemberId());
        bodyModel.put("appType", bean.getAppType());
        bodyModel.put("body",bean.getBody());
        bodyModel.put("returnUrl",bean.getReturnUrl());
        return HttpManager.getInstance().req(RoutePinPayService.class).payBankApp(bodyModel.getFinalRequestBody());
    }

    public static Call getBankPayH5Call(PayRequestBean bean){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getOrderNo());
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())){
            bodyModel.put("discountMemberId",bean.getDiscountMemberId());
        }else {
            bodyModel.put("discountMemberId","");
        }
        bodyModel.put("memberId", bean.getMemberId());
        bodyModel.put("appType", bean.getAppType());
        bodyModel.put("body",bean.getBody());
        bodyModel.put("returnUrl",bean.getReturnUrl());
        return HttpManager.getInstance().req(RoutePinPayService.class).payBankH5(bodyModel.getFinalRequestBody());
    }

    /**
     * Here orderNo is the bean's ftPieceId and body is an empty string.
     * PinPayCallManager.getBankPayOrderCall instead sends a PinOrderBean id and body "2".
     */
    public static Call getBankPayOrderCall(PinFtTripOrderBean bean){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderNo", bean.getFtPieceId());
        bodyModel.put("type", "B");
        bodyModel.put("appType", "yunnan");
        bodyModel.put("body","");
        return HttpManager.getInstance().req(RoutePinPayService.class).getBankOrder(bodyModel.getFinalRequestBody());
    }

    /**
     * The only call in this class keyed by orderId; it returns the service's getReceivable call
     * for that order.
     */
    public static Call getReceivableCall(String orderId){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("orderId", orderId);
        return HttpManager.getInstance().req(RoutePinPayService.class).getReceivable(bodyModel.getFinalRequestBody());
    }

}
