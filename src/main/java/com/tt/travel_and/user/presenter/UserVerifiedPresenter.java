/*
 * Base for identity verification: submit a real name with ID card number, or read the current auth
 * info.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserVerifiedPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void memberAuth(String realName, String idcard);
    public abstract void getAuthInfo();
}
