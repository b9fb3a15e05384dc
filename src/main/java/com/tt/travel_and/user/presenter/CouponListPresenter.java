package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * Loads the member's coupons for one kind of trip.
 */
public abstract class CouponListPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getCouponList(String memberId, String callType);
}
