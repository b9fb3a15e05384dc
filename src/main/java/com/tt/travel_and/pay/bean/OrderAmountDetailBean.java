/*
 * Holds an order's fee breakdown as a list of ListBean lines, each a fee name with its price.
 */
package com.tt.travel_and.pay.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * 订单费用明细 (getOrderAmountDetail): one line per fee, each a name and a price text.
 */
public class OrderAmountDetailBean extends BaseModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends BaseModel {
        private String name;
        /**
         * The price is kept as text and shown as given, not computed or summed here.
         */
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
