/*
 * Declares the three requests of the site carpool pay screen and leaves sending them to a
 * subclass.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;

/**
 * 站点拼车支付: coupons, paying and the bank order check.
 */
public abstract class RoutePinPayPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Takes the piece order bean itself rather than an id.
     */
    public abstract void findCmbOrder(PinFtTripOrderBean orderBean);

    public abstract void getCoupon(String memberId, String callType);

    public abstract void onPay(PayRequestBean payRequest);
}
