package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 等待接单/取消订单: the advert shown while waiting, and the member's cancel.
 */
public abstract class RouteCancelPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getAdvMsg(String advId);

    public abstract void cancelOrder(String orderId, String cancelCode, String cancelReason);
}
