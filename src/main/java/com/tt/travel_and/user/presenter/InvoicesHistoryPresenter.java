package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class InvoicesHistoryPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * isReload starts again from the first page. The name is spelled as in the detail presenter.
     */
    public abstract void getInvoicesHisory(String memberId, boolean isReload);
}
