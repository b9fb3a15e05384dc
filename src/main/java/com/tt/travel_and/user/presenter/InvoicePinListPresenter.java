/*
 * Base for presenters listing a member's invoiceable orders filtered by orderStatus; isRefresh
 * marks a refresh request.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InvoicePinListPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getInvoiceList(String memberId, String orderStatus, boolean isRefresh);
}
