/*
 * Declares three abstract operations that a concrete presenter, bound to a view of type V through
 * BasePresenter, must implement; no request is made in this class itself.
 */
package com.tt.travel_and.trip.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 站点拼车取消订单: the reasons, the cancel and the refund.
 */
public abstract class PinOrderCancelPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void cancelOrder(String pieceId, String cancelReason);

    public abstract void getOrderCancelReason(String cancelFlag);

    public abstract void returnMoney(String pieceId, String appType);
}
