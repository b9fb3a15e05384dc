package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 穿梭快线行程: the driver's position and the piece order detail.
 */
public abstract class RouteTripPinPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getDirverPoint(String orderId, String encrypt);

    public abstract void getRouteTripPinDetail(String pieceId);
}
