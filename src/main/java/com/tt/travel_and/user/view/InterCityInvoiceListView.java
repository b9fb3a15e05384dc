package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityOrderListBean;

import java.util.List;

/**
 * Callback contract for the paged intercity invoice order list and its load states.
 */
public interface InterCityInvoiceListView extends IBaseView {
    void onLoadAll();
    void onLoadFinished();
    void onReload();
    /**
     * hasMore tells the view whether another page can be requested.
     */
    void getInterCityInvoiceListSuc(List<InterCityOrderListBean> interCityOrderListBeans, boolean hasMore);
}
