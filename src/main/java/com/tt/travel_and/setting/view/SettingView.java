/*
 * Callbacks the settings presenter uses to deliver an update check result or a failure.
 */
package com.tt.travel_and.setting.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.home.bean.UpDateBean;

public interface SettingView extends IBaseView {

  void checkUpdate(UpDateBean response);

  void checkUpdateFail();

}
