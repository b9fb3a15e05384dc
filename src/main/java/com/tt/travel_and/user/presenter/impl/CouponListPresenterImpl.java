package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.user.presenter.CouponListPresenter;
import com.tt.travel_and.user.view.CouponListView;

/**
 * Presenter for the coupon list; only cancellation is implemented here.
 */
public class CouponListPresenterImpl extends CouponListPresenter<CouponListView> {

    BeanNetUnit couponListUnit;

    @Override
    public void cancelBiz() {
        // couponListUnit is never assigned in this class, so this passes whatever value the field
        // holds, null unless set elsewhere.
        cancelRequest(couponListUnit);
    }
}
