/*
 * Holds the result of confirming an intercity order: the order id, a price as a double and a ferry
 * flag, with plain accessors only.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class InterCityConfirmOrderBean extends BaseModel {

    private long cityOrderId;
    /**
     * Stored as a double exactly as set. Nothing here rounds it or converts units.
     */
    private double price;
    private boolean ferry;

    public long getCityOrderId() {
        return cityOrderId;
    }

    public double getPrice() {
        return price;
    }

    public boolean isFerry() {
        return ferry;
    }

    public void setCityOrderId(long cityOrderId) {
        this.cityOrderId = cityOrderId;
    }

    public void setFerry(boolean ferry) {
        this.ferry = ferry;
    }

    public void setPrice(double price) {
        this.price = price;
    }

}
