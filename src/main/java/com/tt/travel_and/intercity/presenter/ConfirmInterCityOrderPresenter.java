/*
 * Declares the presenter contract for the order confirmation step: submitting the order, paying
 * for it, and querying the payment status.
 */
package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.event.InterCityConfirmOrderEvent;
import com.tt.travel_and.pay.bean.PayRequestBean;

/**
 * 确认城际订单
 */
public abstract class ConfirmInterCityOrderPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * The order data comes in as an InterCityConfirmOrderEvent.
     */
    public abstract void confirmCityOrder(InterCityConfirmOrderEvent orderEvent);

    public abstract void onPay(PayRequestBean requestBean);

    /**
     * Takes the same PayRequestBean type as onPay.
     */
    public abstract void searchPayStatus(PayRequestBean requestBean);
}
