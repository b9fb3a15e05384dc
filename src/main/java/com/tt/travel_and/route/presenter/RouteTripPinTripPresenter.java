/*
 * Declares the two requests of the shuttle in-trip screen, with the same signatures as
 * RouteTripPresenter's.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 穿梭快线行程中: the driver and the alarm.
 */
public abstract class RouteTripPinTripPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getDriverInfo(String driverId);

    /**
     * The position goes as two strings.
     */
    public abstract void reportPolice(String orderId, String lon, String lat);
}
