/*
 * Declares four abstract operations that a concrete presenter bound to a view of type V must
 * implement; cancelling comes in a single-id form and a list form.
 */
package com.tt.travel_and.trip.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

import java.util.List;

/**
 * 穿梭快线取消订单: the reasons, cancelling one or several piece orders, and the refund.
 */
public abstract class PinTripOrderCancelPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void cancelOrder(String pieceId, String cancelReason);

    /**
     * List form of cancelOrder: a single reason string is passed along with the whole list of
     * piece ids.
     */
    public abstract void cancelOrders(List<String> pieceIds, String cancelReason);

    public abstract void getOrderCancelReason(String cancelFlag);

    public abstract void returnMoney(String pieceId, String appType);
}
