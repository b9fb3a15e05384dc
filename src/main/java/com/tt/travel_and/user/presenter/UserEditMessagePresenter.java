package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserEditMessagePresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * The header upload takes a local file path plus user id and token. upUserInfo sends profile
     * fields as strings.
     */
    public abstract void uploadHeader(String filePath, String userId, String token);
    public abstract void getMemberInfo();
    public abstract void upUserInfo(String nickName, String sex, String birthday);
}
