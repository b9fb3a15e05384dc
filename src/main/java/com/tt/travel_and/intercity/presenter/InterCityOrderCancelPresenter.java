package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际 取消订单
 */
public abstract class InterCityOrderCancelPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Loads the cancellation reasons for the given type.
     */
    public abstract void getOrderCancelReason(String type);

    /**
     * Cancels the order, giving the id of the chosen reason.
     */
    public abstract void cancelCityOrder(String id, String reasonId);

    /**
     * Requests a refund; the status the order had before it was cancelled is passed along.
     */
    public abstract void returnCityOrderMoney(int statusBeforeCancel,long orderId,String reason);
}
