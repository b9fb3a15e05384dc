/*
 * Declares the two requests of the site carpool trip screen for a subclass to send.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 站点拼车行程中: the driver and the alarm.
 */
public abstract class RoutePinTrainPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * The driver is looked up by piece id, not by driver id.
     */
    public abstract void getPinDriverInfo(String pieceId);

    public abstract void reportPolice(String orderId, String lon, String lat);
}
