/*
 * Declares the presenter contract for saved passengers: loading them page by page and deleting one
 * by id.
 */
package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际选择常用乘客人
 */
public abstract class ChoosePassengerPresenter <V extends IBaseView> extends BasePresenter<V> {

    /**
     * pageNum selects which page is loaded.
     */
    public abstract void getPassengerList(int pageNum);

    /**
     * The passenger is named by its string id.
     */
    public abstract void deletePassenger(String passengerId);
}
