package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;

import java.util.List;

/**
 * Paged pin-trip invoice order list; isRefresh means the page replaces the list.
 */
public interface InvoicePinListView extends IBaseLoadView {
    void getInvoiceListSuc(List<PinFtTripOrderBean> orderListBeans, boolean isRefresh);
}
