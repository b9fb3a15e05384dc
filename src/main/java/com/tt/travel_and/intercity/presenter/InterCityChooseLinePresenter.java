package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际选择路线
 */
public abstract class InterCityChooseLinePresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * Loads the intercity lines for the given adcode.
     */
    public abstract void getInterCityLines(String adcode);
}
