/*
 * Holds the result of a cross-city carpool order: the order id, its price and a ferry flag. It has
 * only plain accessors, with no checks or defaults beyond Java's.
 */
package com.tt.travel_and.face.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * describe:跨城拼车的返回
 *
 */

public class FaceInterCityOrderBean extends BaseModel {


    private String cityOrderId;
    private double price;
    private boolean ferry;


    public String getCityOrderId() {
        return cityOrderId;
    }

    public void setCityOrderId(String cityOrderId) {
        this.cityOrderId = cityOrderId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isFerry() {
        return ferry;
    }

    public void setFerry(boolean ferry) {
        this.ferry = ferry;
    }
}
