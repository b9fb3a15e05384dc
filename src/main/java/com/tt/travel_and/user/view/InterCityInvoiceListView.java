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
     * isReload is true when this page replaces the rows, false when it is appended to them.
     */
    void getInterCityInvoiceListSuc(List<InterCityOrderListBean> interCityOrderListBeans, boolean isReload);
}
