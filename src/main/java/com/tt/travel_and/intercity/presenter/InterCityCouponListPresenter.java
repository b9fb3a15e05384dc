package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * @Description: 优惠券列表 - 城际
 */
public abstract class InterCityCouponListPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Loads the coupons usable for a route; the pay amount is passed as a string.
     */
    public abstract void getCouponList(String routeId,String payAmount);
}
