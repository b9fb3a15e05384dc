/*
 * Declares no methods of its own; all behavior comes from BasePresenter.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserWalletPresenter<V extends IBaseView> extends BasePresenter<V> {
}
