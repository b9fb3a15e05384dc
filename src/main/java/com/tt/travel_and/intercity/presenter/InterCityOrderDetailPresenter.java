/*
 * Declares the presenter contract for an order's detail screen: loading the order, paying for it,
 * evaluating it, and querying the payment status.
 */
package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.route.bean.EvaluateBean;

/**
 * 城际 订单详情
 */
public abstract class InterCityOrderDetailPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * The order is named by its string id.
     */
    public abstract void getCityOrderDetail(String orderId);

    public abstract void onPay(PayRequestBean requestBean);

    /**
     * Pairs the order id with an EvaluateBean holding the evaluation.
     */
    public abstract void doEvaluate(String orderId, EvaluateBean evaluateBean);

    /**
     * Takes the same PayRequestBean type as onPay.
     */
    public abstract void searchPayStatus(PayRequestBean requestBean);
}
