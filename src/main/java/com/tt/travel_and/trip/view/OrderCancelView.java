/*
 * View callbacks for cancelling an order: the reason list, the cancelled order and the penalty
 * check result each arrive through their own method.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.trip.bean.AmerceBean;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

import java.util.List;

/**
 * @Description: 订单取消View
 */
public interface OrderCancelView extends IBaseView {
    // 获取原因成功
    void getOrderCancelReasonsSuc(List<OrderCancelReasonBean> orderCancelReasonBeans);

    /**
     * Receives the order returned by the cancel call.
     */
    void cancelOrderSuc(OrderBean orderBean);
    // 判断是否需要扣赔偿金额
    void isNeedPayAmerce(AmerceBean amerce);
}
