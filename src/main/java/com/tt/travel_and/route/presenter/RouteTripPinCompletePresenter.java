package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 穿梭快线行程完成: the driver and the share (recommend) info of the order.
 */
public abstract class RouteTripPinCompletePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getDriverInfo(String driverId);

    public abstract void getUserRecommend(String orderId, String orderType);
}
