/*
 * Callback contract that delivers one invoice history detail bean to a screen.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.InvoiceHistoryDetailBean;

public interface InvoicesHistoryDetailView extends IBaseView {
    void getInvoiceHistoryDetailSuc(InvoiceHistoryDetailBean historyDetailBean);
}
