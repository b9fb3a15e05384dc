/*
 * Base for presenters that send a verification code to a phone and then check the code entered for
 * it.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserVerifiedSendCodePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getCode(String phone);
    public abstract void checkCode(String phone, String code);
}
