/*
 * Loads the fast-line fare rules for an app type as a list and passes them to the view.
 * getBillingRule wraps FastLinePriceRuleManager.getPriceRule in a BeanNetUnit, keeps it in
 * priceRuleUnit, and shows or hides progress around the request. Failures open dialogs rather than
 * inline layouts; the listener given to each dialog calls getBillingRule again with the same
 * appType, and null is passed as the second argument. cancelBiz cancels the unit last stored.
 */
package com.tt.travel_and.user.presenter.impl;

import android.content.DialogInterface;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.user.bean.FastLinePriceRuleBean;
import com.tt.travel_and.user.callmanager.FastLinePriceRuleManager;
import com.tt.travel_and.user.presenter.FastLineBillingRulePresenter;
import com.tt.travel_and.user.view.BillingRuleFastLineView;

import java.util.List;

public class FastLineBillingRulePresenterImpl extends FastLineBillingRulePresenter<BillingRuleFastLineView> {

    /**
     * 获取计费规则
     */
    BeanNetUnit priceRuleUnit;

    /**
     * Retries started from a dialog replace priceRuleUnit, so this cancels the newest request
     * only.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(priceRuleUnit);
    }

    @Override
    public void getBillingRule(final String appType) {
        // appType is final so the dialog listeners below can capture it and repeat the request
        // with the same value.
        priceRuleUnit = new BeanNetUnit<List<FastLinePriceRuleBean>>()
                .setCall(FastLinePriceRuleManager.getPriceRule(appType))
                .request(new NetBeanListener<List<FastLinePriceRuleBean>>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            // Earlier error pages are hidden before progress shows, so a retried
                            // load starts without them.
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
                    public void onSuc(List<FastLinePriceRuleBean> bean) {
                        // Any non-null list is forwarded whole, even an empty one; only a null
                        // result is dropped.
                        if (bean != null) {
                            view.getFastLinePriceRuleSuc(bean);
                        }
                    }

                    @Override
                    public void onFail(int flag, String desc) {
                        if (view != null) {
                            // onFail toasts the server's description first, then opens the same
                            // network-error dialog that onNetErr uses.
                            view.toast(desc);
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getBillingRule(appType);
                                }
                            }, null);
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            // The system-error message is passed into the dialog, and its listener
                            // retries the request.
                            view.dialogShowSystemError(msg, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getBillingRule(appType);
                                }
                            }, null);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getBillingRule(appType);
                                }
                            }, null);
                        }
                    }
                });
    }
}
