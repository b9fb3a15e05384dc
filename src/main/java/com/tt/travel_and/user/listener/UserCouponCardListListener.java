/*
 * Callbacks for picked items: a coupon list entry arrives with its String type, a card-packet
 * entry with its int type.
 */
package com.tt.travel_and.user.listener;

import com.tt.travel_and.user.bean.UserCouponCardDiscountBean;
import com.tt.travel_and.user.bean.UserCouponCardVipDiscountBean;

public interface UserCouponCardListListener {
    void onCouponListBack(String couponType, UserCouponCardDiscountBean.ListBean listBean);

    void onCardPacketBack(int cardVipType, UserCouponCardVipDiscountBean.ListBean listBean);
}
