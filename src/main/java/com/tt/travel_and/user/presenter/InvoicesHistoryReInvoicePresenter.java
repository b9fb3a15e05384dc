package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InvoicesHistoryReInvoicePresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Reissues the given invoice to the given email.
     */
    public abstract void reInvoice(String invoiceId, String email);
}
