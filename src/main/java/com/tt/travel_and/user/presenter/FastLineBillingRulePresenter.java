package com.tt.travel_and.user.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * Base for presenters that load the fast-line billing rules for an app type.
 */
public abstract class FastLineBillingRulePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getBillingRule(String appType);
}
