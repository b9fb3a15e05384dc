package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 等待司机: the driver, and whether cancelling now costs a penalty.
 */
public abstract class RouteWaitPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getDriverInfo(String driverId);

    public abstract void isNeedPayAmerce(String memberId, String orderId);
}
