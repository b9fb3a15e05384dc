/*
 * Runs the phone-and-code login. getCode asks for a code by phone number, then login sends the
 * phone and code. On success, login records the returned user across the app before telling the
 * view. It stores the user id in MyApplication, UserManager and shared preferences, hands the uuid
 * to HttpManager, drops the MQTT connection and calls initUM, in that order. Both requests show
 * progress, and their handles are kept for cancelBiz.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.user.bean.UserInfoBaseBean;
import com.tt.travel_and.user.callmanager.LoginCallManager;
import com.tt.travel_and.user.presenter.VerifyPresenter;
import com.tt.travel_and.user.view.VerifyView;

public class VerifyPresenterImpl extends VerifyPresenter<VerifyView> {
    /**
     * Handles of the latest code and login requests, the two that cancelBiz stops.
     */
    StringNetUnit getCodeUnit;
    BeanNetUnit loginUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(getCodeUnit, loginUnit);
    }

    @Override
    public void getCode(String userPhone) {
        // Code requests here go through LoginCallManager, while UserVerifiedSendCodePresenterImpl
        // uses UserMessageCallManager. The view gets no payload on success.
        getCodeUnit = new StringNetUnit()
                .setCall(LoginCallManager.getCodeCall(userPhone))
                .request(new NetStringListener() {
                    @Override
                    public void onSuc(String data) {
                        if (view != null)
                            view.getCodeSuc();
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null)
                            view.toast(context.getString(R.string.common_net_error_prompt));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (view != null)
                            view.toast(msg);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null)
                            view.toast(msg);
                    }

                    // Hides the progress shown by onLoadStart.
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
    public void login(String userPhone, String code) {
        loginUnit = new BeanNetUnit<UserInfoBaseBean>()
                .setCall(LoginCallManager.loginCall(userPhone, code))
                .request(new NetBeanListener<UserInfoBaseBean>() {
                    @Override
                    public void onSuc(UserInfoBaseBean response) {
                        // Session state is updated only when both the response and its user info
                        // are present.
                        if (response != null) {
                            if (response.getUserInfo() != null) {
                                // Prefixing with "" turns the id into text. For example, an id of
                                // 42 becomes "42", and the same text is stored under "currUserId"
                                // two lines below.
                                MyApplication.userId = "" + response.getUserInfo().getId();
                                // Saves the whole user info object through the UserManager
                                // singleton.
                                UserManager.getInstance().saveUserInfo(response.getUserInfo());
                                SPUtils.putAllString("currUserId","" + response.getUserInfo().getId());
                                HttpManager.setuuId(response.getUserInfo().getUuid());
                                // The MQTT client was built with the stored uuid, still empty before
                                // login; dropped here, the service builds the next one with this uuid.
                                MqttClientManager.distanceMqtt();
                                // initUM runs last, after the user id and uuid are in place.
                                MyApplication.getInstance().initUM();
                            }
                        }
                        // This runs even when the response or its user info is null, so loginSuc
                        // must cope with a null argument or a bean without user info.
                        if (view != null)
                            view.loginSuc(response);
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

                    // Hides the progress that onLoadStart showed for the login request.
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
}
