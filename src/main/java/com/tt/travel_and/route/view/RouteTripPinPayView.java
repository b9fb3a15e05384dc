/*
 * Callbacks for paying a pin trip. The PinTripOrderBean details, the coupon list and the
 * BankPayOrderBean each arrive on their own. paySuc carries no data and signals only the outcome.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;

import java.util.List;

public interface RouteTripPinPayView extends IBaseView {
    void getPinPieceSuc(PinTripOrderBean pinOrderBean);

    void  paySuc();

    void getCouponSuc(List<CouponBean> couponBeanList);

    void getBankOrderSuc(BankPayOrderBean bankPayOrderBean);
}
