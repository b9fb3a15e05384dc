/*
 * Base for presenters loading one inter-city coupon's detail by couponId, or one VIP card's detail
 * by vipId.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InterCityCouponCardDiscountDetailPresenter<V extends IBaseView>  extends BasePresenter<V> {
    public abstract void getCouponDetail(String couponId);
    public abstract void getVipDetail(String vipId);
}
