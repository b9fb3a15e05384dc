package com.tt.travel_and.setting.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 用户信息维护
 */
public abstract class PermanentAccountCancellationPresenter<V extends IBaseView> extends BasePresenter<V> {
    /**
     * 永久注销账号
     * @param phoneNumber 手机号码
     */
    public abstract void AccountCancellation(String phoneNumber);

}
