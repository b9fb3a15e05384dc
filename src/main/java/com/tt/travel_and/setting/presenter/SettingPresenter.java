/*
 * Declares the update check that a settings presenter must provide, given a version and a type
 * string.
 */
package com.tt.travel_and.setting.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class SettingPresenter<V extends IBaseView> extends BasePresenter<V>{

  //检查是否需要更新
  public abstract void checkUpdate(String version,String packageName);
}
