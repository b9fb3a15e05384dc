/*
 * Load-capable view that is given a page of shuttle trip orders and a flag for whether a next page
 * exists.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;

import java.util.List;

public interface PinTripOrderListView extends IBaseLoadView {
    void onGetOrderListSuc(List<PinFtTripOrderBean> orderBeans, boolean isHaveNext);
}
