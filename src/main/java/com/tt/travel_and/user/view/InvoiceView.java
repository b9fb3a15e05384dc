/*
 * Callback contract that passes an invoice result bean to a screen.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.InvoiceBean;

public interface InvoiceView extends IBaseView {
    void doInvoiceSuc(InvoiceBean invoiceBean);
}
