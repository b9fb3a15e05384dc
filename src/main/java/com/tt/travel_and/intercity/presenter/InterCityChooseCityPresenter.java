package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际选择城市
 */
public abstract class InterCityChooseCityPresenter <V extends IBaseView> extends BasePresenter<V> {
    /**
     * Loads the cities available for the given start name.
     */
    public abstract void getAllCity(String startName);
}
