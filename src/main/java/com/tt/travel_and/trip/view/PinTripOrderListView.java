/*
 * Load-capable view that is given a page of shuttle trip orders and a flag that is true for a
 * refresh.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;

import java.util.List;

public interface PinTripOrderListView extends IBaseLoadView {
    void onGetOrderListSuc(List<PinFtTripOrderBean> orderBeans, boolean isRefresh);
}
