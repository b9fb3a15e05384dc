package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InterCityBillingRulePresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Two variants fetch inter-city price rules for an order, and isCommit is passed to both.
     */
    public abstract void getInterCityPriceRule(int orderId, boolean isCommit);
    public abstract void getInterCityBaiDuPriceRule(int orderId, boolean isCommit);
}
