/*
 * Base for code login: getCode requests a code for the phone, then login submits that phone with
 * the code.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class VerifyPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void login(String phone, String code);
    public abstract void getCode(String phone);
}
