package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际 取消订单
 */
public abstract class InterCityOrderCancelPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Loads the cancellation reasons for the given cancel flag.
     */
    public abstract void getOrderCancelReason(String cancelFlag);

    /**
     * Cancels the order, giving the text of the chosen reason.
     */
    public abstract void cancelCityOrder(String cityOrderId, String cancelReason);

    /**
     * Requests a refund of refundNo; payType chooses the Alipay or the WeChat refund endpoint.
     */
    public abstract void returnCityOrderMoney(int payType,long refundNo,String appType);
}
