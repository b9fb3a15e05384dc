/*
 * Load-capable view that receives one page of orders and whether it is a refresh.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;

public interface OrderListView extends IBaseLoadView {

    void onGetOrderListSuc(List<OrderBean> orderBeans, boolean isRefresh);

}
