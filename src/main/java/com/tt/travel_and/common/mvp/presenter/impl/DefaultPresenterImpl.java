/*
 * Presenter for screens that make no requests of their own.
 */
package com.tt.travel_and.common.mvp.presenter.impl;

import com.tt.travel_and.common.mvp.view.IBaseView;

public class DefaultPresenterImpl extends BasePresenter<IBaseView> {

    @Override
    public void cancelBiz() {
    }
}
