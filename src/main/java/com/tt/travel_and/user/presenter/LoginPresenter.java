/*
 * Base for login presenters; subclasses request a verification code for the given phone number.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class LoginPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getCode(String phone);
}
