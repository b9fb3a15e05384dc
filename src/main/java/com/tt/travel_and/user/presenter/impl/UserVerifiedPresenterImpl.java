/*
 * Loads the user's identity-verification record and submits a real name with an ID-card value for
 * authentication. Each is its own bean request, with progress shown while it runs. Both handles
 * are kept for cancelBiz. A successful info request passes the bean to the view, while a
 * successful authentication request only signals completion. Errors toast either a fixed network
 * prompt or the server's message while a view is attached.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.user.bean.AuthInfoBean;
import com.tt.travel_and.user.callmanager.UserMessageCallManager;
import com.tt.travel_and.user.presenter.UserVerifiedPresenter;
import com.tt.travel_and.user.view.UserVerifiedView;

public class UserVerifiedPresenterImpl extends UserVerifiedPresenter<UserVerifiedView> {
    /**
     * Separate handles let a pending info load and a pending authentication be cancelled together.
     */
    BeanNetUnit authInfoUnit,memberAuthUnit;
    @Override
    public void cancelBiz() {
        cancelRequest(authInfoUnit,memberAuthUnit);
    }

    @Override
    public void getAuthInfo() {
        // Takes no arguments, because UserMessageCallManager.getAuthInfo builds the request
        // entirely.
        authInfoUnit = new BeanNetUnit<AuthInfoBean>()
                .setCall(UserMessageCallManager.getAuthInfo())
                .request(new NetBeanListener<AuthInfoBean>() {
                    @Override
                    public void onSuc(AuthInfoBean response) {
                        // This callback passes the response on even when it is null, but only
                        // while a view is attached.
                        if (view != null)
                            view.getAuthInfo(response);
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

                    // Closes the progress that onLoadStart opened.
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

    /**
     * Sends realName with the idCard value for member authentication.
     */
    @Override
    public void memberAuth(String realName, String idCard) {
        memberAuthUnit = new BeanNetUnit<AuthInfoBean>()
                .setCall(UserMessageCallManager.memberAuth(realName, idCard))
                .request(new NetBeanListener<AuthInfoBean>() {
                    // The returned AuthInfoBean is ignored, null or not, and only
                    // memberAuthSuccess is called.
                    @Override
                    public void onSuc(AuthInfoBean response) {
                        if (view != null){
                            view.memberAuthSuccess();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null)
                            view.toast(context.getString(R.string.common_net_error_prompt));
                    }

                    // A rejected authentication shows the server's message unchanged, and errCode
                    // is not used.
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

                    @Override
                    public void onLoadFinished() {
                        if (view != null)
                            view.hideProgress();
                    }

                    // The authentication request shows progress the same way as getAuthInfo.
                    @Override
                    public void onLoadStart() {
                        if (view != null)
                            view.showProgress();
                    }

                });
    }
}
