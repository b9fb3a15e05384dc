/*
 * A plain mutable bean holding a chosen discount's integer type code, voucher amount and id. Each
 * field is set and read on its own, with no validation. Unset values keep Java defaults: 0, 0.0
 * and null.
 */
package com.tt.travel_and.user.bean.event;

import com.tt.travel_and.common.bean.BaseModel;

public class UserSelectCouponCardEvent extends BaseModel {
    private int discountType;
    private double freeVoucher;
    private String discountId;

    public String getDiscountId() {
        return discountId;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getFreeVoucher() {
        return freeVoucher;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setFreeVoucher(double freeVoucher) {
        this.freeVoucher = freeVoucher;
    }

    @Override
    public String toString() {
        // discountId is wrapped in single quotes, so a null id prints as 'null'.
        return "UserSelectCouponCardEvent{" +
                "discountType=" + discountType +
                ", freeVoucher=" + freeVoucher +
                ", discountId='" + discountId + '\'' +
                '}';
    }
}
