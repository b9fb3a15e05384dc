/*
 * Callback contract with four list callbacks, covering discount and VIP discount items, each in a
 * full variant and a can-use variant; every list holds the nested ListBean type of its discount
 * bean.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.UserCouponCardDiscountBean;
import com.tt.travel_and.user.bean.UserCouponCardVipDiscountBean;

import java.util.List;

public interface UserCouponCardListView extends IBaseView {
    void getDiscountListSuccess(List<UserCouponCardDiscountBean.ListBean> discountList);
    void getCanUseDiscountListSuccess(List<UserCouponCardDiscountBean.ListBean> discountList);
    void getVipDiscountListSuccess(List<UserCouponCardVipDiscountBean.ListBean> vipDiscounts);
    void getCanUseVipDiscountListSuccess(List<UserCouponCardVipDiscountBean.ListBean> vipDiscounts);
}
