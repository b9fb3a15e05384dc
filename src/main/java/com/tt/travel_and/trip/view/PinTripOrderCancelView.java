/*
 * View callbacks for shuttle cancellation, covering the reason list, single and multi-order cancel
 * results, and refund success.
 */
package com.tt.travel_and.trip.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.bean.PinCancelBean;

import java.util.List;

/**
 * @Description: 取消顺风车
 */
public interface PinTripOrderCancelView extends IBaseView {
    // 获取原因成功
    void getOrderCancelReasonsSuc(List<OrderCancelReasonBean> orderCancelReasonBeans);

    void cancelOrderSuc(PinCancelBean pinCancelBean);

    /**
     * Receives the same result type as cancelOrderSuc.
     */
    void cancelOrdersSuc(PinCancelBean pinCancelBean);
    //退款
    void returnMoneySuc();
}
