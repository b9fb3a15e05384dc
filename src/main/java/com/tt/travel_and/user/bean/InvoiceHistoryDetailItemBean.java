/*
 * Holds one invoice history row as plain values: an order id, an int order type, start and end
 * names, a long start time and a paid amount. Each field has a getter and setter that pass the
 * value through unchanged, with no checks, so unset names stay null and unset numbers stay zero.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class InvoiceHistoryDetailItemBean extends BaseModel {
    private String endName;
    private long id;
    private int orderType;
    /**
     * Kept as a double, so the amount is a binary floating point value, and no rounding is applied
     * here.
     */
    private double payAmount;
    private String startName;
    private long startTime;

    public String getEndName() {
        return this.endName;
    }

    public long getId() {
        return this.id;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public double getPayAmount() {
        return this.payAmount;
    }

    public String getStartName() {
        return this.startName;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
