/*
 * Drives the profile-edit screen with three independent network requests: an avatar upload, a
 * profile update and a member-info fetch. Each outcome is forwarded to the attached view. Each
 * request handle is kept in its own field so cancelBiz can stop all of them together. Every
 * callback checks the view before using it. A network failure shows a fixed prompt string, while
 * failure and system errors show the server's message. Only the profile update drives the progress
 * indicator.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.user.bean.UserInfoBean;
import com.tt.travel_and.user.callmanager.UserMessageCallManager;
import com.tt.travel_and.user.presenter.UserEditMessagePresenter;
import com.tt.travel_and.user.view.UserEditMessageView;

import java.util.List;

public class UserEditMessagePresenterImpl extends UserEditMessagePresenter<UserEditMessageView> {
    /**
     * Handles of the in-flight requests. Each new call overwrites its field, so cancelBiz can only
     * reach the latest request of each kind.
     */
    BeanNetUnit upUserInfoUnit, memberInfoUnit;
    StringNetUnit uploadHeaderUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(uploadHeaderUnit, upUserInfoUnit,memberInfoUnit);
    }

    /**
     * 上传头像
     * @param phone 手机号
     * @param fileType 文件传值key
     * @param filePath 文件路径
     */
    @Override
    public void uploadHeader(String phone, String fileType, String filePath) {
        // The upload answers with a raw string rather than a bean, so onSuc parses the result by
        // hand.
        uploadHeaderUnit = new StringNetUnit()
                .setCall(UserMessageCallManager.uploadCall(phone, fileType, filePath))
                .request(new NetStringListener() {
                    @Override
                    public void onSuc(String response) {
                        if (view != null) {
                            // Takes the "data" field out of the JSON text, parses it as a list of
                            // UserInfoBean and hands only the first entry's picture to the view.
                            // For example, a data array holding one bean gives that bean's picture
                            // value, and any further entries are ignored.
                            List<UserInfoBean> userInfoBeans = JSONUtil.jsonToListObject(JSONUtil.getOneOfJsonValue(response, "data"), UserInfoBean.class);
                            view.uploadSuc(userInfoBeans.get(0).getUserPicture());
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null)
                            view.toast(context.getString(R.string.common_net_error_prompt));
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null)
                            view.toast(errMsg);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null)
                            view.toast(errMsg);
                    }

                    // Upload start and finish leave the progress indicator untouched.
                    @Override
                    public void onLoadFinished() {
                    }

                    @Override
                    public void onLoadStart() {
                    }
                });
    }

    /**
     * 更新用户信息
     * @param nickName 昵称
     * @param sex 性别
     * @param birthday 生日
     */
    @Override
    public void upUserInfo(String nickName, String sex, String birthday) {
        // The nickname, sex and birthday are sent together, so one call updates all three
        // fields.
        upUserInfoUnit = new BeanNetUnit<UserInfoBean>().setCall(UserMessageCallManager.upUserInfoCall(nickName, sex, birthday))
                .request(new NetBeanListener<UserInfoBean>() {
                    @Override
                    public void onSuc(UserInfoBean response) {
                        // A null bean is dropped here, so upUserInfoSuc is only ever called with a
                        // real bean.
                        if (view != null && response != null) {
                            view.upUserInfoSuc(response);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null)
                            view.toast(context.getString(R.string.common_net_error_prompt));
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null)
                            view.toast(errMsg);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null)
                            view.toast(errMsg);
                    }

                    // Hides the progress that onLoadStart showed. This pair is the only progress
                    // handling in this class.
                    @Override
                    public void onLoadFinished() {
                        if (view != null)
                            view.hideProgress();
                    }

                    @Override
                    public void onLoadStart() {
                        if (view != null)
                            view.showProgress();
                    }
                });
    }

    @Override
    public void getMemberInfo(){
        // Takes no arguments, because UserMessageCallManager.getMemberInfo builds the whole
        // request.
        memberInfoUnit = new BeanNetUnit<UserInfoBean>().setCall(UserMessageCallManager.getMemberInfo())
                .request(new NetBeanListener<UserInfoBean>() {
                    @Override
                    public void onSuc(UserInfoBean response) {
                        // String.valueOf turns a null bean into the text "null", so an empty
                        // answer is still logged before the null check below drops it.
                        LogUtils.e(String.valueOf(response));
                        if (response !=null && view!=null){
                            view.getMemberInfoSuc(response);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null)
                            view.toast(context.getString(R.string.common_net_error_prompt));
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null)
                            view.toast(errMsg);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null)
                            view.toast(errMsg);
                    }

                    // As with the upload, no progress is shown while member info loads.
                    @Override
                    public void onLoadFinished() {
                    }

                    @Override
                    public void onLoadStart() {
                    }
                });
    }
}
