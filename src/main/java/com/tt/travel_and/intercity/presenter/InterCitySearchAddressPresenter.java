/*
 * Declares the presenter contract for loading the yard list of a city, given by its name.
 */
package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际 搜索地址
 */
public abstract class InterCitySearchAddressPresenter <V extends IBaseView> extends BasePresenter<V> {
    public abstract void getYardList(String city);
}
