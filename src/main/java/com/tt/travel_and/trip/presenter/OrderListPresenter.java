/*
 * Declares the one paged fast-car list request for a subclass to send.
 */
package com.tt.travel_and.trip.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 快车订单列表 (paged; needClearData starts again from page 1).
 */
public abstract class OrderListPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Takes the same first three arguments as OrderListCallManager.getOrderListCall.
     */
    public abstract void getOrderList(String orderStatus, String memberId, String driverType, boolean needClearData);
}
