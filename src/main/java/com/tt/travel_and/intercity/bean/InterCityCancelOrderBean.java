/*
 * Carries the details of an intercity order cancellation: the order id, the reason, who cancelled,
 * extra notes, whether a refund applies, the refund id and the payment type. It holds data only,
 * with plain getters and setters and a toString that prints every field. BaseModel is its parent.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class InterCityCancelOrderBean extends BaseModel {

    private long cityOrderId;
    private String cancelReason;
    private String cancelPerson;
    private String cancelAdditional;
    private boolean refund;//true:需要退款；false：不需要退款
    /**
     * A primitive long, so it reads 0 when never set rather than null.
     */
    private long refundId;
    /**
     * Kept as the raw int. This class does not interpret it.
     */
    private int payType;

    public String getCancelAdditional() {
        return cancelAdditional;
    }

    public String getCancelPerson() {
        return cancelPerson;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public long getCityOrderId() {
        return cityOrderId;
    }

    public int getPayType() {
        return payType;
    }

    public long getRefundId() {
        return refundId;
    }

    public boolean isRefund() {
        return refund;
    }

    public void setCancelAdditional(String cancelAdditional) {
        this.cancelAdditional = cancelAdditional;
    }

    public void setCancelPerson(String cancelPerson) {
        this.cancelPerson = cancelPerson;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCityOrderId(long cityOrderId) {
        this.cityOrderId = cityOrderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public void setRefundId(long refundId) {
        this.refundId = refundId;
    }

    /**
     * Prints all seven fields. String fields are wrapped in single quotes, so a null shows as
     * 'null' and an empty string as ''.
     */
    @Override
    public String toString() {
        return "InterCityCancelOrderBean{" +
                "cityOrderId=" + cityOrderId +
                ", cancelReason='" + cancelReason + '\'' +
                ", cancelPerson='" + cancelPerson + '\'' +
                ", cancelAdditional='" + cancelAdditional + '\'' +
                ", refund=" + refund +
                ", refundId=" + refundId +
                ", payType=" + payType +
                '}';
    }
}
