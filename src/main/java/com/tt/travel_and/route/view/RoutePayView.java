/*
 * Callbacks for the payment screen. The presenter pushes four independent results through them:
 * the receivable OrderBean, a BankPayOrderBean, the CouponBean list and driver details. This
 * interface fixes no order among these calls.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;

/**
 * 描述: 支付接口
 */

public interface RoutePayView extends IBaseView {

    void getReceivableSuc(OrderBean orderBean);

    void getBankOrderSuc(BankPayOrderBean bankPayOrderBean);

    void getCouponSuc(List<CouponBean> couponBeanList);

    void getDriverInfoSuc(DriverInfoBean driverInfoBean);
}
