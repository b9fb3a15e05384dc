/*
 * Declares the presenter contract for a pay-detail screen: subclasses load an order's amount
 * breakdown and its payment details by order id.
 */
package com.tt.travel_and.pay.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class PayDetailPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getOrderAmountDetail(String orderId);
    public abstract void getPayDetail(String orderId);
}
