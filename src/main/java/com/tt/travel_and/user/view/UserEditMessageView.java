/*
 * Profile-editing callbacks: an uploaded URL string, and user info beans after an update or a
 * member-info fetch.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.UserInfoBean;

public interface UserEditMessageView extends IBaseView {
    void uploadSuc(String realUrl);
    void upUserInfoSuc(UserInfoBean infoBean);
    void getMemberInfoSuc(UserInfoBean infoBean);
}
