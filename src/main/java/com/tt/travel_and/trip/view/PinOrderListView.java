/*
 * Load-capable view that receives a page of carpool orders and whether it is a refresh.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.route.bean.PinOrderBean;

import java.util.List;

public interface PinOrderListView extends IBaseLoadView {

    void getPinOrderSuc(List<PinOrderBean> orderBeans, boolean isRefresh);

}
