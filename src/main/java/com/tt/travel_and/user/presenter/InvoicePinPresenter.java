/*
 * Base for presenters that submit an invoice request described by an InvoicePinBean; subclasses
 * supply the request itself.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.InvoicePinBean;

public abstract class InvoicePinPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void doInvoice(InvoicePinBean invoiceBean);
}
