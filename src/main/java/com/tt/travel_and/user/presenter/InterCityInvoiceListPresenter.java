package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InterCityInvoiceListPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * The page number travels as a String, and the caller sets isHasLoading per request.
     */
    public abstract void getInterCityInvoiceList(String page, boolean isHasLoading);
}
