/*
 * View callbacks for carpool cancellation: the reason list arrives as data, while cancel and
 * refund success carry no payload.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

import java.util.List;

public interface PinOrderCancelView extends IBaseView {
    // 获取原因成功
    void getOrderCancelReasonsSuc(List<OrderCancelReasonBean> orderCancelReasonBeans);

    void cancelOrderSuc();

    //退款
    void returnMoneySuc();
}
