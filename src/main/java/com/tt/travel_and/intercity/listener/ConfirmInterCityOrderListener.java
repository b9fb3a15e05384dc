package com.tt.travel_and.intercity.listener;

import com.tt.travel_and.pay.bean.CouponBean;

/**
 * @类描述：确认城际订单界面回调接口
 */

public interface ConfirmInterCityOrderListener {

    /**
     * Returns the chosen coupon together with its position in the coupon list.
     */
    void onCouponListBack(int position, CouponBean bean);

    /**
     * Only the position of the chosen contact comes back.
     */
    void onChooseContactsBack(int position);
}
