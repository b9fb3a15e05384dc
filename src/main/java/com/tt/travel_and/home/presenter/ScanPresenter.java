package com.tt.travel_and.home.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * Presenter for the scan screen.
 */
public abstract class ScanPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Sends the scanned recommend id together with the current user type.
     */
    public abstract void doRecommend(String recommendId, String currentUserType);
}
