/*
 * Asks the server whether a newer app version exists and reports the answer to the splash view.
 * checkUpdate builds a BeanNetUnit around the call from SplashCallManager and keeps it in netUnit,
 * so cancelBiz cancels that same request. Every callback checks that the view is still attached
 * before touching it. Every failure path ends in checkUpdateFail, and only the network-error path
 * skips the toast.
 */
package com.tt.travel_and.home.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.home.bean.UpDateBean;
import com.tt.travel_and.home.callmanager.SplashCallManager;
import com.tt.travel_and.home.presenter.SplashPresenter;
import com.tt.travel_and.home.view.SplashView;

public class SplashPresenterImpl extends SplashPresenter<SplashView> {
    /**
     * Holds the latest request. Each checkUpdate call replaces it, so cancelBiz only cancels the
     * most recent one.
     */
    private BeanNetUnit netUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(netUnit);
    }

    @Override
    public void checkUpdate(String version, String packageName) {
        netUnit = new BeanNetUnit<UpDateBean>()
                .setCall(SplashCallManager.checkUpdate(version, packageName))
                .request(new NetBeanListener<UpDateBean>() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onSuc(UpDateBean upDateBean) {
                // An empty success body is ignored, so the view gets neither checkUpdate nor
                // checkUpdateFail.
                if (view != null && upDateBean != null) {
                    view.checkUpdate(upDateBean);
                }
            }

            @Override
            public void onLoadFinished() {

            }


            @Override
            public void onFail(int resultCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                    view.checkUpdateFail();
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.checkUpdateFail();
                }
            }

            @Override
            public void onSysErr(int resultCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                    view.checkUpdateFail();
                }
            }
        });
    }
}
