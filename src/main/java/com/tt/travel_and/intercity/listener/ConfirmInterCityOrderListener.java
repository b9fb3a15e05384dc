package com.tt.travel_and.intercity.listener;

import com.tt.travel_and.pay.bean.CouponBean;

/**
 * @类描述：确认城际订单界面回调接口
 */

public interface ConfirmInterCityOrderListener {

    /**
     * Returns a coupon together with a type flag: 1 with a tapped coupon, 0 with an empty bean.
     */
    void onCouponListBack(int couponType, CouponBean coupon);

    /**
     * Only a fixed code comes back (0, 1 or 2), which tells the host which pages to show next.
     */
    void onChooseContactsBack(int code);
}
