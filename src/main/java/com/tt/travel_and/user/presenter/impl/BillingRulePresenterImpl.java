/*
 * Fetches the fare rule for one region code and driver type and drives the billing-rule screen
 * through the life of that request. getBillingRule builds a BeanNetUnit around
 * RoutePlayCallManager.getPriceRule, stores it in priceRuleUnit, and maps start, finish, success
 * and three kinds of failure onto the attached view. Each failure path shows an inline error
 * layout whose retry calls getBillingRule again, which replaces priceRuleUnit. cancelBiz cancels
 * only the unit that priceRuleUnit holds at that moment.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.route.bean.PriceRuleBean;
import com.tt.travel_and.route.callmanager.RoutePlayCallManager;
import com.tt.travel_and.user.presenter.BillingRulePresenter;
import com.tt.travel_and.user.view.BillingRuleView;

public class BillingRulePresenterImpl extends BillingRulePresenter<BillingRuleView> {

    /**
     * 获取计费规则
     */
    BeanNetUnit priceRuleUnit;

    /**
     * Only the latest request can be cancelled here, because each call to getBillingRule, retries
     * included, overwrites priceRuleUnit.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(priceRuleUnit);
    }

    @Override
    public void getBillingRule(final String adcode, final String driverType) {
        // The field takes the value returned by request(...), so it refers to the request that has
        // just been started.
        priceRuleUnit = new BeanNetUnit<PriceRuleBean>()
                .setCall(RoutePlayCallManager.getPriceRule(adcode, driverType))
                .request(new NetBeanListener<PriceRuleBean>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // Error pages from an earlier failure are hidden before the spinner
                            // shows, so a retry does not leave the old layout on screen.
                            view.hideExpectionPages();
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuc(PriceRuleBean bean) {
                        // A null bean is dropped, so the view gets neither a rule nor an error
                        // layout for it.
                        if (bean != null) {
                            view.getBillingRuleSuc(bean);
                        }
                    }

                    @Override
                    public void onFail(int flag, String desc) {
                        if (view != null) {
                            // Unlike onNetErr, this path also toasts the server's description
                            // before showing the same retry layout.
                            view.toast(desc);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    // Retry repeats the request with the same adcode and driver type
                                    // captured from the first call.
                                    getBillingRule(adcode, driverType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            // The system-error message goes into the layout itself rather than a
                            // toast.
                            view.showSysErrLayout(msg, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getBillingRule(adcode, driverType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        // A plain network failure carries no message, so only the retry layout is
                        // shown.
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getBillingRule(adcode, driverType);
                                }
                            });
                        }
                    }
                });
    }
}
