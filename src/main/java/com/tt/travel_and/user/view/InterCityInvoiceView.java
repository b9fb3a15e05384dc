/*
 * Callback contract that hands a screen an intercity invoice bean on success.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.InterCityInvoiceBean;

public interface InterCityInvoiceView extends IBaseView {
    void applyInvoiceSuc(InterCityInvoiceBean invoiceBean);
}
