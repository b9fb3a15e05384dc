/*
 * Declares the splash screen's update check, which takes the app version and package name.
 */
package com.tt.travel_and.home.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class SplashPresenter<V extends IBaseView> extends BasePresenter<V> {

    public  abstract  void  checkUpdate(String version, String packageName);
}
