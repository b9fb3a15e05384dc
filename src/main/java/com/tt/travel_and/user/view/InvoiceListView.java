package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;

/**
 * Paged invoice order list; load states come from IBaseLoadView, isReload means the page replaces
 * the list.
 */
public interface InvoiceListView extends IBaseLoadView {
    void getInvoiceListSuc(List<OrderBean> orderListBeans, boolean isReload);
}
