/*
 * Carries the fee breakdown of one order: orderAmount and realFee, the distance and minute counts,
 * the parts named distanceFee, minuteFee, nightFee, longFee and lowFee, plus passengerTip,
 * discountFee, memberAmerce, the pay type and the order id. Every amount and count is a double,
 * orderId is a long and payType a String. Nothing here sums the parts or checks them against
 * orderAmount, so whoever fills the bean decides how they relate.
 */
package com.tt.travel_and.pay.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PayDetailBean extends BaseModel {

    /**
     * Stays 0.0 until set, like every double here, so a missing value reads as zero rather than
     * failing.
     */
    private double orderAmount;
    private double distanceFee;
    private double realFee;
    private double distance;
    private double longFee;
    private double memberAmerce;
    private double nightFee;
    private double passengerTip;
    private double minuteFee;
    private double lowFee;
    private double nightMinutes;
    /**
     * A String here, while PayRequestBean and PayResponseBean keep payType as an int, so values
     * cannot be copied across without conversion.
     */
    private String payType;
    /**
     * Minute counts are doubles, so a value such as 12.5 keeps its fraction.
     */
    private double orderMinutes;
    private double discountFee;
    /**
     * A long, so ids past the int range, such as 3000000000, still fit.
     */
    private long orderId;


    public double getDiscountFee() {
        return discountFee;
    }

    public double getDistance() {
        return distance;
    }

    public double getDistanceFee() {
        return distanceFee;
    }

    public double getLongFee() {
        return longFee;
    }

    public double getLowFee() {
        return lowFee;
    }

    public double getMemberAmerce() {
        return memberAmerce;
    }

    public double getMinuteFee() {
        return minuteFee;
    }

    public double getNightFee() {
        return nightFee;
    }

    public double getNightMinutes() {
        return nightMinutes;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public long getOrderId() {
        return orderId;
    }

    public double getOrderMinutes() {
        return orderMinutes;
    }

    public double getPassengerTip() {
        return passengerTip;
    }

    public String getPayType() {
        return payType;
    }

    public double getRealFee() {
        return realFee;
    }

    public void setDiscountFee(double discountFee) {
        this.discountFee = discountFee;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceFee(double distanceFee) {
        this.distanceFee = distanceFee;
    }

    public void setLongFee(double longFee) {
        this.longFee = longFee;
    }

    public void setLowFee(double lowFee) {
        this.lowFee = lowFee;
    }

    public void setMemberAmerce(double memberAmerce) {
        this.memberAmerce = memberAmerce;
    }

    public void setMinuteFee(double minuteFee) {
        this.minuteFee = minuteFee;
    }

    public void setNightFee(double nightFee) {
        this.nightFee = nightFee;
    }

    public void setNightMinutes(double nightMinutes) {
        this.nightMinutes = nightMinutes;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderMinutes(double orderMinutes) {
        this.orderMinutes = orderMinutes;
    }

    public void setPassengerTip(double passengerTip) {
        this.passengerTip = passengerTip;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRealFee(double realFee) {
        this.realFee = realFee;
    }
}
