/*
 * Declares every request of the ride-hailing home screen without implementing any, so a concrete
 * subclass decides how each is sent and reported.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.RouteRequestBean;

/**
 * 叫车首页(快车/穿梭快线): prices, price rules, routes, ongoing orders, available trips and placing orders.
 */
public abstract class RoutePlayPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void doAppointmentOrder(RouteRequestBean bean);

    public abstract void doPromptlyOrder(RouteRequestBean bean);

    public abstract void getAvailabletrip(PinRequestBean bean);

    public abstract void getOrderList(String status, String memberId);

    /**
     * The estimate is asked from the call time, the area adcode, a double distance, an int time
     * and an operation type.
     */
    public abstract void getPredictPrice(String orderCalltime, String adcode, double distance, int time, int operationType);

    public abstract void getPriceRule(String adcode, String driverType);

    public abstract void getRouteList(String adcode, String userType);
}
