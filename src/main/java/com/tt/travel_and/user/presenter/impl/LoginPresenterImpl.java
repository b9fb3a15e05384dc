/*
 * Requests a code for a phone number and reports success, failure and loading state to the view.
 * The request is held so cancelBiz can cancel it.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.user.callmanager.LoginCallManager;
import com.tt.travel_and.user.presenter.LoginPresenter;
import com.tt.travel_and.user.view.LoginView;

/**
 * 登录
 *
 */
public class LoginPresenterImpl extends LoginPresenter<LoginView> {
/**
 * Overwritten by each getCode call, so cancelBiz cancels only the latest code request.
 */
StringNetUnit codeNetUnit;

    @Override
    public void getCode(String phone) {
        codeNetUnit=new StringNetUnit().setCall(LoginCallManager.getCodeCall(phone)).request(new NetStringListener() {
            @Override
            public void onSuc(String data) {
                if(view!=null){
                    // The returned string is ignored; the view is told only that the request
                    // succeeded.
                    view.getCodeSuc();
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if(view!=null){
                    view.toast(msg);
                }
            }

            @Override
            public void onSysErr(int errCode, String msg) {
                if(view!=null){
                    view.toast(msg);
                }
            }

            @Override
            public void onNetErr() {
                if(view!=null){
                    // No message comes back on a network error, so the shared network-error prompt
                    // is used.
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onLoadStart() {
                if(view!=null){
                    // Progress stays visible from the start of the request until onLoadFinished
                    // hides it.
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if(view!=null){
                    view.hideProgress();
                }
            }
        });
    }

    @Override
    public void cancelBiz() {
        cancelRequest(codeNetUnit);
    }

}
