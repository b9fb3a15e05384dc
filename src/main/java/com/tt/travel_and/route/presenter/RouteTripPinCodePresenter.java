/*
 * Declares the two requests of the shuttle ticket code screen for a subclass to send.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 穿梭快线乘车码: the driver, and confirming boarding.
 */
public abstract class RouteTripPinCodePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getDriverInfo(String driverId);

    /**
     * Keyed by trip id.
     */
    public abstract void pickUppassengeRoute(String tripId);
}
