package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityCancelOrderBean;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

import java.util.List;

/**
 * 城际订单取消: the cancel reasons, the cancel result, and the refund result.
 */
public interface InterCityOrderCancelView extends IBaseView {
    void getOrderCancelReasonsSuc(List<OrderCancelReasonBean> list);

    void cancelOrderSuc(InterCityCancelOrderBean bean);

    void returnMoneySuc();
}
