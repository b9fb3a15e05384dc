package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserCouponCardListPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Each list has a plain query filtered by bizType and an order-bound variant taking routeId,
     * payAmount, bizType and floorPrice.
     */
    public abstract void getDiscount(String bizType);
    public abstract void queryVipDiscount(String bizType);
    public abstract void getCanUseDiscount(String routeId,String payAmount, String bizType, String floorPrice);
    public abstract void queryCanUseVipDiscount( String routeId,String payAmount, String bizType, String floorPrice);
}
