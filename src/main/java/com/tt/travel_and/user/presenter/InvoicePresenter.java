/*
 * Base for presenters that submit an invoice from an InvoiceBean; the abstract doInvoice holds the
 * actual request.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.InvoiceBean;

public abstract class InvoicePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void doInvoice(InvoiceBean invoiceBean);
}
