/*
 * Callback contract that passes a pin-trip invoice result bean to a screen.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.InvoicePinBean;

public interface InvoicePinView extends IBaseView {
    void doInvoiceSuc(InvoicePinBean invoicePinBean);
}
