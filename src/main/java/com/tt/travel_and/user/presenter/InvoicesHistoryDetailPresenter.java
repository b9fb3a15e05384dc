package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InvoicesHistoryDetailPresenter<V extends IBaseView>  extends BasePresenter<V> {
    /**
     * Loads history detail for one invoice. Callers must use the method name as spelled.
     */
    public abstract void getInvoicesHisory(String invoiceId);
}
