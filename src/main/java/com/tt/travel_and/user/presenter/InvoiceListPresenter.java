package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InvoiceListPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Pages are addressed by a String, and results are narrowed by invoiceSubType.
     */
    public abstract void getInvoiceList(String page, String invoiceSubType, boolean isHasLoading);
}
