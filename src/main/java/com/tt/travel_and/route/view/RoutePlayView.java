/*
 * Callbacks for the ride-booking screen. They deliver the price rule, the predicted price, the
 * route and order lists, the OrderBean from a prompt or an appointment order, and the available
 * PinTripBean list. Each method carries one independent result, so the view must accept them in
 * any order.
 */
package com.tt.travel_and.route.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.PredictPriceBean;
import com.tt.travel_and.route.bean.PriceRuleBean;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;

/**
 * 描述: 出行接口
 */

public interface RoutePlayView extends IBaseView {
    void getPriceRuleSuc(PriceRuleBean priceRuleBean);

    void getPredictPriceSuc(PredictPriceBean predictPriceBean);

    void onGetRouteListSuc(List<RouteBean> routeBeans);

    void onGetOrderListSuc(List<OrderBean> orderBeans);

    void doPromptlyOrderSuc(OrderBean orderBean);

    void doAppointmentOrderSuc(OrderBean orderBean);

    void onGetavailabletripSuc(List<PinTripBean> pinTrips);

}
