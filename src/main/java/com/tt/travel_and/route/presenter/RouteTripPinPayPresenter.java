/*
 * Declares the six requests of the shuttle order-and-pay screen for a subclass to send, and both
 * order-creating calls take the same PinRequestBean.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinRequestBean;

/**
 * 穿梭快线下单支付: creating the piece order (member or company), coupons, paying and the pay status.
 */
public abstract class RouteTripPinPayPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void findCmbOrder(PinFtTripOrderBean orderBean);

    /**
     * The company counterpart of getPinPiece, with the same request bean.
     */
    public abstract void getCompnayPinPiece(PinRequestBean bean);

    public abstract void getCoupon(String memberId, String callType);

    public abstract void getPinPiece(PinRequestBean bean);

    public abstract void onPay(PayRequestBean bean);

    /**
     * Takes the same PayRequestBean type as onPay.
     */
    public abstract void searchPayStatus(PayRequestBean bean);
}
