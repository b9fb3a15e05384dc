/*
 * Callback contract with a single no-argument success signal for re-invoicing.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;

public interface InvoicesHistoryReInvoiceView extends IBaseView {
    void reInvoiceSuc();
}
