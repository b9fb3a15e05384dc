/*
 * Represents a batch of coupon entries as a list of nested ListBean items plus a separate total
 * count. The outer class only stores the list reference and the count and never derives one from
 * the other, so totalCount can differ from list.size(), for example a total of 25 with 10 items in
 * the list. Each ListBean is a plain holder of one entry's strings, count and monetary doubles.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class UserCouponCardDiscountBean extends BaseModel {
    /**
     * Null until setList is called; getList returns the very reference that was set, so changes
     * made through it are visible here.
     */
    private List<ListBean> list;
    private int totalCount;

    /**
     * A static nested class, so items exist without an outer instance; unlike the outer class it
     * does not extend BaseModel.
     */
    public static class ListBean {
        private String callType;
        private int count;
        private String couponType;
        private String createTime;
        private String discountContent;
        private String discountName;
        /**
         * Times are kept as strings here, not longs, so no date parsing happens in this class.
         */
        private String endTime;
        /**
         * These amount fields are doubles that read as 0.0 until set; no rounding and no relation
         * between them is enforced.
         */
        private double freeCondition;
        private double freeVoucher;
        private String id;
        private double voucher;
        private String webappType;

        public String getCallType() {
            return this.callType;
        }

        public int getCount() {
            return this.count;
        }

        public String getCouponType() {
            return this.couponType;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getDiscountContent() {
            return this.discountContent;
        }

        public String getDiscountName() {
            return this.discountName;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public double getFreeCondition() {
            return this.freeCondition;
        }

        public double getFreeVoucher() {
            return this.freeVoucher;
        }

        public String getId() {
            return this.id;
        }

        public double getVoucher() {
            return this.voucher;
        }

        public String getWebappType() {
            return this.webappType;
        }

        public void setCallType(String callType) {
            this.callType = callType;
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

        public void setDiscountContent(String discountContent) {
            this.discountContent = discountContent;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFreeCondition(double freeCondition) {
            this.freeCondition = freeCondition;
        }

        public void setFreeVoucher(double freeVoucher) {
            this.freeVoucher = freeVoucher;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVoucher(double voucher) {
            this.voucher = voucher;
        }

        public void setWebappType(String webappType) {
            this.webappType = webappType;
        }
    }

    public List<ListBean> getList() {
        return this.list;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
