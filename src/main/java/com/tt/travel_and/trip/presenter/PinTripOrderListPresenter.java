/*
 * Declares two abstract list queries with identical parameters (status, member id and a refresh
 * flag) that differ only in whether company or member orders are requested.
 */
package com.tt.travel_and.trip.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 穿梭快线订单列表, the member's or the company's (paged).
 */
public abstract class PinTripOrderListPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getCompanyOrderList(String orderStatus, String memberId, boolean isRefresh);

    public abstract void getOrderList(String orderStatus, String memberId, boolean isRefresh);
}
