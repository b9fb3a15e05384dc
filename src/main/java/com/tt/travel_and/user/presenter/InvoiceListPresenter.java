package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InvoiceListPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Loads the member's orders with the given orderStatus a page at a time; isReload starts
     * again from the first page.
     */
    public abstract void getInvoiceList(String memberId, String orderStatus, boolean isReload);
}
