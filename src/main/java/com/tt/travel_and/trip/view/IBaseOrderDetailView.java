/*
 * View callback that a presenter calls when an order detail loads, passing the order together with
 * a status string.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.trip.bean.OrderBean;

public interface IBaseOrderDetailView extends IBaseView {

    /**
     * 获取订单成功
     * @param orderBean
     */
    void getOrderDetailSuc(OrderBean orderBean, String  status);

}
