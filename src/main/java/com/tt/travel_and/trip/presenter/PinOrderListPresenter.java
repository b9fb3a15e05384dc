/*
 * Declares one abstract query that a concrete presenter must implement to fetch a member's orders,
 * filtered by a list of status strings.
 */
package com.tt.travel_and.trip.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

import java.util.List;

/**
 * 站点拼车订单列表 (paged).
 */
public abstract class PinOrderListPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getPinOrder(String memberId, List<String> orderStatus, boolean isRefresh);
}
