/*
 * Holds a ferry price quote: a multiplier, a distance, a price and a type code, each with a getter
 * and setter.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class InterCityFerryOrderPriceBean extends BaseModel {

    private double multiple;
    private double distance;
    /**
     * Stored as given. This class never works it out from distance or multiple.
     */
    private double price;
    /**
     * A raw int. This class does not map it to named cases.
     */
    private int type;

    public double getDistance() {
        return distance;
    }

    public double getMultiple() {
        return multiple;
    }

    public double getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setMultiple(double multiple) {
        this.multiple = multiple;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }
}
