/*
 * Abstract presenter for a city list, tied to a base view, whose subclasses must implement
 * getCity.
 */
package com.tt.travel_and.search.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class CityChoosePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getCity();
}
