package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 行程完成: the driver and the member's evaluation of the order.
 */
public abstract class RouteCompletePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getDriverInfo(String driverId);

    public abstract void getEvaluation(String orderId);
}
