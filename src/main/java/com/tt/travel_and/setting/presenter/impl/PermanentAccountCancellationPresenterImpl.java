/*
 * Sends the permanent account cancellation request for a phone number and reports the result as
 * cancelSuccess or cancelFaild. On a failure or a system error it also shows the server's
 * description as a toast. The running request is kept in netUnit so that cancelBiz can stop it.
 */
package com.tt.travel_and.setting.presenter.impl;

import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.setting.callmanager.PermanentAccountCancellationCallManager;
import com.tt.travel_and.setting.presenter.PermanentAccountCancellationPresenter;
import com.tt.travel_and.setting.view.PermanentAccountCancellationView;

/**
 * 用户信息维护
 */
public class PermanentAccountCancellationPresenterImpl extends PermanentAccountCancellationPresenter<PermanentAccountCancellationView> {
    /**
     * Replaced on every AccountCancellation call, so cancelBiz only reaches the most recent
     * request.
     */
    private StringNetUnit netUnit;
    @Override
    public void AccountCancellation(String phoneNumber) {
        netUnit = new StringNetUnit().setCall(PermanentAccountCancellationCallManager.cancelAccountCall(phoneNumber)).request(new NetStringListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onSuc(String response) {
                // Any successful response counts as success; the response body is not read.
                if (view != null) {
                    view.cancelSuccess();
                }
            }

            @Override
            public void onNetErr() {
                // A network error reports failure with no toast, since this callback gets no
                // description.
                if (view != null) {
                    view.cancelFaild();
                }
            }

            @Override
            public void onFail(int code, String desc) {
                if (view != null) {
                    view.cancelFaild();
                    view.toast(desc);
                }
            }

            @Override
            public void onSysErr(int code, String desc) {
                if (view != null) {
                    view.cancelFaild();
                    view.toast(desc);
                }
            }
        });

    }

    @Override
    public void cancelBiz() {
        cancelRequest(netUnit);
    }
}
