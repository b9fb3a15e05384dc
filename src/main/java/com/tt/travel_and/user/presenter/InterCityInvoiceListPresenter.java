package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InterCityInvoiceListPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * The order status travels as a String, and the caller sets isReload per request.
     */
    public abstract void getInterCityInvoiceList(String orderStatus, boolean isReload);
}
