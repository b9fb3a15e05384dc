/*
 * Callbacks receiving the auth info bean and a no-argument member auth success signal.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.AuthInfoBean;

public interface UserVerifiedView extends IBaseView {
    void getAuthInfo(AuthInfoBean authInfoBean);
    void memberAuthSuccess();
}
