/*
 * Represents a batch of discount entries as a list of nested ListBean items plus a separate total
 * count. As in UserCouponCardDiscountBean, the count is stored on its own and never computed from
 * the list, so the two can disagree. Each ListBean holds one entry's ids, names, int codes, string
 * times and double amounts, with plain accessors that store and return values unchanged.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class UserCouponCardVipDiscountBean extends BaseModel {
    private List<ListBean> list;
    private int totalCount;

    /**
     * Shares the simple name ListBean with the nested class in UserCouponCardDiscountBean but is a
     * separate type with more fields, so a list of one cannot be assigned to a list of the other.
     */
    public static class ListBean {
        /**
         * amount and balance are independent doubles; setting one never changes the other, and
         * nothing keeps balance within amount.
         */
        private double amount;
        private double balance;
        private int count;
        private String discountContent;
        private String discountId;
        private String discountName;
        /**
         * discountType and type are separate int codes, both zero until set; this class gives them
         * no meaning.
         */
        private int discountType;
        private String endTime;
        private double freeCondition;
        private double freeVoucher;
        private String id;
        /**
         * memberId is text here, while InvoicePinBean keeps memberId as a long, so matching across
         * the two needs a conversion.
         */
        private String memberId;
        /**
         * startTime and endTime are strings, so ordering or comparing them as times requires
         * parsing elsewhere.
         */
        private String startTime;
        private int type;
        private double voucher;

        public double getAmount() {
            return this.amount;
        }

        public double getBalance() {
            return this.balance;
        }

        public int getCount() {
            return this.count;
        }

        public String getDiscountContent() {
            return this.discountContent;
        }

        public String getDiscountId() {
            return this.discountId;
        }

        public String getDiscountName() {
            return this.discountName;
        }

        public int getDiscountType() {
            return this.discountType;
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

        public String getMemberId() {
            return this.memberId;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public int getType() {
            return this.type;
        }

        public double getVoucher() {
            return this.voucher;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDiscountContent(String discountContent) {
            this.discountContent = discountContent;
        }

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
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

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVoucher(double voucher) {
            this.voucher = voucher;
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
