/*
 * Asks the server, through SplashCallManager, whether an update exists for the given version and
 * package name. It passes the parsed UpDateBean to checkUpdate, or calls checkUpdateFail. Every callback
 * checks b for null before using it, so results that arrive while it is null are dropped.
 */
package com.tt.travel_and.setting.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.home.bean.UpDateBean;
import com.tt.travel_and.home.callmanager.SplashCallManager;
import com.tt.travel_and.setting.presenter.SettingPresenter;
import com.tt.travel_and.setting.view.SettingView;

public class SettingPresenterImpl extends SettingPresenter<SettingView>{

  private BeanNetUnit netUnit;

  @Override
  public void checkUpdate(String version, String packageName) {
    netUnit = new BeanNetUnit<UpDateBean>().setCall(SplashCallManager.checkUpdate(version,packageName))
        .request(new NetBeanListener<UpDateBean>() {
          @Override
          public void onLoadStart() {

          }

          @Override
          public void onLoadFinished() {

          }

          @Override
          public void onSuc(UpDateBean response) {
            // A null response body counts as neither success nor failure, so no callback fires.
            if (view != null && response != null) {
              view.checkUpdate(response);
            }
          }

          @Override
          public void onNetErr() {
            if (view != null) {
              view.checkUpdateFail();
            }
          }

          @Override
          public void onFail(int code, String desc) {
            // Server and system errors show the description before reporting failure; network
            // errors only report failure.
            if (view != null) {
              view.toast(desc);
              view.checkUpdateFail();
            }
          }

          @Override
          public void onSysErr(int code, String desc) {
            if (view != null) {
              view.toast(desc);
              view.checkUpdateFail();
            }
          }

        });
  }

  @Override
  public void cancelBiz() {
    cancelRequest(netUnit);
  }
}
