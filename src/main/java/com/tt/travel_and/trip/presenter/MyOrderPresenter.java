package com.tt.travel_and.trip.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 我的订单: the routes (menus) offered, one tab each.
 */
public abstract class MyOrderPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getRouteList(String adcode, String userType);
}
