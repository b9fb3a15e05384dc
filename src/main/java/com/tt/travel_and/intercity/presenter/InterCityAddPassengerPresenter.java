/*
 * Declares the presenter contract for saving a passenger, as either a new entry or an edit of an
 * existing one.
 */
package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.event.InterCityPassengerBean;

/**
 * 城际 添加乘客
 */
public abstract class InterCityAddPassengerPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Both methods take the whole passenger bean rather than separate fields.
     */
    public abstract void addPassenger(InterCityPassengerBean passengerBean);

    public abstract void editPassenger(InterCityPassengerBean passengerBean);
}
