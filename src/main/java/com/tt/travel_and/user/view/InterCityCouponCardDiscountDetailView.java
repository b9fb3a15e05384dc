/*
 * Callback contract with two independent success callbacks, one carrying a coupon detail bean and
 * one carrying a VIP detail bean.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.CouponDetailBean;
import com.tt.travel_and.user.bean.VipDetailBean;

public interface InterCityCouponCardDiscountDetailView extends IBaseView {
    void getCouponDetailSucces(CouponDetailBean couponDetailBean);
    void getVipDetailSucces(VipDetailBean vipDetailBean);
}
