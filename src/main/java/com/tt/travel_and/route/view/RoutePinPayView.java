/*
 * Payment callbacks for a pin order. The coupon list and the BankPayOrderBean arrive separately,
 * in whatever order the presenter delivers them.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;

import java.util.List;

public interface RoutePinPayView extends IBaseView {
    void getCouponSuc(List<CouponBean> couponBeanList);

    void getBankOrderSuc(BankPayOrderBean bankPayOrderBean);
}
