package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class UserEditMessagePresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * The header upload takes the phone number, the file part name and a local file path.
     * upUserInfo sends profile fields as strings.
     */
    public abstract void uploadHeader(String phone, String fileType, String filePath);
    public abstract void getMemberInfo();
    public abstract void upUserInfo(String nickName, String sex, String birthday);
}
