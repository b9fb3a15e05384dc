/*
 * Callbacks for a code request signal and a login success carrying the user info base bean.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.UserInfoBaseBean;

public interface VerifyView extends IBaseView {
    void getCodeSuc();
    void loginSuc(UserInfoBaseBean userInfoBean);
}
