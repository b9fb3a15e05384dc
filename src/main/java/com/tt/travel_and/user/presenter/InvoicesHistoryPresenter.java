package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InvoicesHistoryPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * The page is a String and the name is spelled as in the detail presenter.
     */
    public abstract void getInvoicesHisory(String page, boolean isHasLoading);
}
