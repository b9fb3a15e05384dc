/*
 * Base for presenters that load billing rules, given an area adcode and a driverType string.
 */
package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class BillingRulePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getBillingRule(String adcode, String driverType);
}
