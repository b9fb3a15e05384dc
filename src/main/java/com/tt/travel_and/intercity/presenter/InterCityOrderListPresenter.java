package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际 订单列表
 */
public abstract class InterCityOrderListPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * 获取订单列表
     *
     * @param orderStatus
     */
    public abstract void getInterCityOrderList(String orderStatus,boolean isReload);

}
