/*
 * Describes one coupon as the app receives it: spend threshold, voucher amount, type, count,
 * creation and end times, id and webappType, plus an isChecked flag the app toggles through
 * setChecked. Both money values are doubles, and each has an int and a double setter, so callers
 * may pass either kind of number.
 */
package com.tt.travel_and.pay.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class CouponBean extends BaseModel {

    private double freeCondition;
    private String webappType;
    private String createTime;
    private String couponType;
    private int count;
    private double freeVoucher;
    private String id;
    private String endTime;
    /**
     * Only changed through setChecked, and left out of toString.
     */
    private boolean isChecked;

    public int getCount() {
        return count;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getFreeCondition() {
        return freeCondition;
    }

    public double getFreeVoucher() {
        return freeVoucher;
    }

    public String getId() {
        return id;
    }

    public String getWebappType() {
        return webappType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The int overload widens to double, so setFreeCondition(30) stores 30.0, exactly as the
     * double overload would.
     */
    public void setFreeCondition(int freeCondition) {
        this.freeCondition = freeCondition;
    }

    /**
     * Same widening as the int setFreeCondition: an int voucher of 5 is stored as 5.0.
     */
    public void setFreeVoucher(int freeVoucher) {
        this.freeVoucher = freeVoucher;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWebappType(String webappType) {
        this.webappType = webappType;
    }

    /**
     * Prints every field except isChecked; string fields are quoted but id is not, so a null id
     * prints as id=null while a null endTime prints as endTime='null'.
     */
    @Override
    public String toString() {
        return "CouponBean{" +
                "freeCondition=" + freeCondition +
                ", webappType='" + webappType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", couponType='" + couponType + '\'' +
                ", count=" + count +
                ", freeVoucher=" + freeVoucher +
                ", id=" + id +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    public void setFreeCondition(double freeCondition) {
        this.freeCondition = freeCondition;
    }

    public void setFreeVoucher(double freeVoucher) {
        this.freeVoucher = freeVoucher;
    }
}
