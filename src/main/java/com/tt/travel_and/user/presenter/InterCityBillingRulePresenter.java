package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InterCityBillingRulePresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Two variants fetch one page of inter-city price rules; isRefresh is handed back to the view.
     */
    public abstract void getInterCityPriceRule(int page, boolean isRefresh);
    public abstract void getInterCityBaiDuPriceRule(int page, boolean isRefresh);
}
