package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserCouponCardListPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Each list has a plain query filtered by isCanUse and an order-bound variant taking oid,
     * type, city and the button type.
     */
    public abstract void getDiscount(String isCanUse);
    public abstract void queryVipDiscount(String isCanUse);
    public abstract void getCanUseDiscount(String oid,String type, String city, String couponListButtonType);
    public abstract void queryCanUseVipDiscount( String oid,String type, String city, String couponListButtonType);
}
