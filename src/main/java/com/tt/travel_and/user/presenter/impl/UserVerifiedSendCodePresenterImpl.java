/*
 * Requests a verification code for a phone number, then checks a code the user enters. Each is a
 * string request whose handle is kept for cancelBiz. The code request passes the server's raw
 * response text to the view, while the check reports success with no payload. Neither request
 * shows progress. Errors toast a fixed network prompt or the server's message.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.user.callmanager.UserMessageCallManager;
import com.tt.travel_and.user.presenter.UserVerifiedSendCodePresenter;
import com.tt.travel_and.user.view.UserVerifiedSendCodeView;

public class UserVerifiedSendCodePresenterImpl extends UserVerifiedSendCodePresenter<UserVerifiedSendCodeView> {
    /**
     * Two separate handles let a pending send and a pending check both be cancelled.
     */
    StringNetUnit getCodeUnit;
    StringNetUnit checkCodeUnit;
    @Override
    public void cancelBiz() {
        cancelRequest(getCodeUnit, checkCodeUnit);
    }

    @Override
    public void getCode(String userPhone) {
        getCodeUnit = new StringNetUnit()
                .setCall(UserMessageCallManager.getCodeCall(userPhone))
                .request(new NetStringListener() {
                    @Override
                    public void onSuc(String response) {
                        if (view != null) {
                            // The whole response string is handed over unparsed, and the view
                            // decides what to read from it.
                            view.getCodeSuc(response);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.toast(errMsg);
                        }
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null) {
                            view.toast(errMsg);
                        }
                    }

                    // No progress is shown around the code request.
                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onLoadStart() {
                    }
                });
    }

    @Override
    public void checkCode(String userPhone, String code) {
        checkCodeUnit = new StringNetUnit()
                .setCall(UserMessageCallManager.checkCodeCall(userPhone,code))
                .request(new NetStringListener() {
                    // The response body is ignored, so reaching onSuc is the only signal passed on
                    // to the view.
                    @Override
                    public void onSuc(String response) {
                        if (view != null) {
                            view.checkCodeSuc();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    // errCode is not used, and only errMsg reaches the user.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.toast(errMsg);
                        }
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null) {
                            view.toast(errMsg);
                        }
                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onLoadStart() {
                    }
                });
    }


}
