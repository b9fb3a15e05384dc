package com.tt.travel_and.home.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * Presenter for the scan screen.
 */
public abstract class ScanPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Sends the scanned code together with the user id.
     */
    public abstract void doRecommend(String code, String usrId);
}
