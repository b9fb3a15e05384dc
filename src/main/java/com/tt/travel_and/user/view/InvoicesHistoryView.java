package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.user.bean.InvoiceHistoryBean;

import java.util.List;

/**
 * Paged invoice history list; isReload means the page replaces the list.
 */
public interface InvoicesHistoryView extends IBaseLoadView {
    void getHistorySuc(List<InvoiceHistoryBean> invoiceHistoryBeans, boolean isReload);
}
