/*
 * Declares only the request that places a site carpool order, and a subclass sends it with every
 * argument as a string.
 */
package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 站点拼车确认下单.
 */
public abstract class RoutePinConfirmOrderPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void doPinOrder(String memberId, String tripId, String memberNum);
}
