package com.tt.travel_and.pay.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * Collects what one payment call needs before PayCallManager turns it into a request: order
 * number, member, app type, amount, body text, return URL and optional discount details. The
 * fields are declared after the accessors, and each getter and setter reads or writes exactly one
 * of them. PayCallManager reads only some of them per pay channel, and never reads isExistBankApp
 * or discountId.
 */
public class PayRequestBean extends BaseModel {
    public String getOrderNo() {
        return orderNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getAppType() {
        return appType;
    }

    public String getDiscountId() {
        return discountId;
    }

    public double getAmount() {
        return amount;
    }

    public String getDiscountMemberId() {
        return discountMemberId;
    }

    public boolean isExistBankApp() {
        return isExistBankApp;
    }

    public int getPayType() {
        return payType;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getBody() {
        return body;
    }

    public String getReturnUrl() {
        return returnUrl;
    }


    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setDiscountMemberId(String discountMemberId) {
        this.discountMemberId = discountMemberId;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setExistBankApp(boolean existBankApp) {
        isExistBankApp = existBankApp;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    private String orderNo;
    private String memberId;
    private String appType;
    private String discountId;
    /**
     * When this is empty, PayCallManager sends an empty discountMemberId and leaves discountType
     * out.
     */
    private String discountMemberId;
    /**
     * Sent as-is by the Ali and WeChat calls; neither bank call sends it.
     */
    private double amount;
    private boolean isExistBankApp;
    private int payType;
    private int discountType;
    private String body;
    private String returnUrl;

}
