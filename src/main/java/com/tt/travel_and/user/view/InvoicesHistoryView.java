package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.user.bean.InvoiceHistoryBean;

import java.util.List;

/**
 * Paged invoice history list; hasMore signals whether another page can be requested.
 */
public interface InvoicesHistoryView extends IBaseLoadView {
    void getHistorySuc(List<InvoiceHistoryBean> invoiceHistoryBeans, boolean hasMore);
}
