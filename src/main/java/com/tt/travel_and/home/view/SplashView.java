/*
 * Receives the update-check result, or a notice that the check failed.
 */
package com.tt.travel_and.home.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.home.bean.UpDateBean;

public interface SplashView extends IBaseView {
    void checkUpdate(UpDateBean upDateBean);
    void checkUpdateFail();
}
