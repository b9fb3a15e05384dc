/*
 * Declares the five requests of the fast-car pay screen without implementing them, so a concrete
 * subclass sends each one.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.trip.bean.OrderBean;

/**
 * 快车支付: the amount due, coupons, the driver, paying and the bank order check.
 */
public abstract class RoutePayPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Takes the whole order, not just its id, for the bank order check.
     */
    public abstract void findCmbOrder(OrderBean orderBean);

    public abstract void getCoupon(String memberId, String callType);

    public abstract void getDriverInfo(String driverId);

    public abstract void getReceivabel(String orderId);

    public abstract void onPay(PayRequestBean payRequest);
}
