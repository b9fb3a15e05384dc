/*
 * Declares the presenter contract for loading the seat list of a shift.
 */
package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际选择座位
 */
public abstract class SelectSeatPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * The shift is named by a long id.
     */
    public abstract void getShiftSeatList(long id);

}
