package com.tt.travel_and.pay.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 招行订单查询结果 (rspData of BankPayOrderBean): orderStatus "0" means the bank order is paid.
 */
public class BankOrderBean extends BaseModel {
    private String orderStatus;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
