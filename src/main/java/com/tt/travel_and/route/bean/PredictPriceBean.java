/*
 * Pairs a billing id with a price and prints both through toString; for example, id 7 and price
 * 12.5 print as PredictPriceBean{bizBillingId=7, price=12.5}.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PredictPriceBean extends BaseModel {

    /**
     * A primitive long, so it reads as 0 until set.
     */
    private long bizBillingId;
    private double price;

    public long getBizBillingId() {
        return bizBillingId;
    }

    public double getPrice() {
        return price;
    }

    public void setBizBillingId(long bizBillingId) {
        this.bizBillingId = bizBillingId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "PredictPriceBean{" +
                "bizBillingId=" + bizBillingId +
                ", price=" + price +
                '}';
    }
}
