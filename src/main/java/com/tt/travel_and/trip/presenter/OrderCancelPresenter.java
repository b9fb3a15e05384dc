/*
 * Declares the three requests of the fast-car cancel screen, with the same arguments as
 * OrderCancelCallManager's three calls.
 */
package com.tt.travel_and.trip.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 快车取消订单: the reasons, the penalty check and the cancel.
 */
public abstract class OrderCancelPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void cancelOrder(String orderId, String orderStatus, String cancelReason);

    /**
     * cancelFlag picks whose reasons are listed.
     */
    public abstract void getOrderCancelReason(String cancelFlag);

    public abstract void isNeedPayAmerce(String memberId, String orderId);
}
