/*
 * Loads two paged lists of intercity price rules by page number and hands each page's list to the
 * view together with the isRefresh flag. getInterCityBaiDuPriceRule and getInterCityPriceRule each
 * keep their own BeanNetUnit field, and cancelBiz cancels both at once. Only getInterCityPriceRule
 * keeps state: a refresh resets priceRulePage and calls view.onReload before the request, and each
 * successful response replaces priceRulePage. For that list an empty page marks the end of data
 * and leads to view.onLoadAll. All failures on both lists open dialogs that retry with the same
 * page and flag.
 */
package com.tt.travel_and.user.presenter.impl;

import android.content.DialogInterface;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.user.bean.InterCityBaiduPriceRuleBean;
import com.tt.travel_and.user.bean.InterCityPriceRuleBean;
import com.tt.travel_and.user.callmanager.InterCityPriceRuleManager;
import com.tt.travel_and.user.presenter.InterCityBillingRulePresenter;
import com.tt.travel_and.user.view.BillingRuleInterCityView;

public class InterCityBillingRulePresenterImpl extends InterCityBillingRulePresenter<BillingRuleInterCityView> {

    /**
     * 获取分页数据
     */
    PageBean<InterCityPriceRuleBean> priceRulePage;
    /**
     * Both units go to one cancelRequest call; either field is still null if its method has never
     * run.
     */
    @Override
    public void cancelBiz() {
        cancelRequest(priceRuleUnit,baiduPriceRuleUnit);
    }

    /**
     * Request for the main price-rule list, replaced on every getInterCityPriceRule call and
     * retry.
     */
    BeanNetUnit priceRuleUnit;

    /**
     * Request for the second price-rule list, replaced on every getInterCityBaiDuPriceRule call
     * and retry.
     */
    BeanNetUnit baiduPriceRuleUnit;


    @Override
    public void getInterCityBaiDuPriceRule(final int page, final boolean isRefresh) {
        // This list keeps no page state: nothing is reset on refresh, and an empty page is
        // forwarded without any end-of-data handling.
        baiduPriceRuleUnit = new BeanNetUnit<PageBean<InterCityBaiduPriceRuleBean>>()
                .setCall(InterCityPriceRuleManager.getInterCityBaiDuPriceRule(page))
                .request(new NetBeanListener<PageBean<InterCityBaiduPriceRuleBean>>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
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
                    public void onSuc(PageBean<InterCityBaiduPriceRuleBean> bean) {
                        if (bean != null) {
                            // The list is passed along with isRefresh, so the view learns whether
                            // this page is the first of a reload.
                            view.getInterCityBaiduPriceRuleSuc(bean.getList(), isRefresh);
                        }
                    }

                    @Override
                    public void onFail(int flag, String desc) {
                        if (view != null) {
                            view.toast(desc);
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The retry repeats the exact page and flag, so a failed
                                    // refresh stays a refresh.
                                    getInterCityBaiDuPriceRule(page, isRefresh);
                                }
                            }, null);
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            view.dialogShowSystemError(msg, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getInterCityBaiDuPriceRule(page, isRefresh);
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
                                    getInterCityBaiDuPriceRule(page, isRefresh);
                                }
                            }, null);
                        }
                    }
                });
    }

    @Override
    public void getInterCityPriceRule(final int page,final boolean isRefresh) {
        // A refresh clears priceRulePage and calls onReload before any response arrives. For
        // example, (1, true) resets state and requests page 1, while (2, false) keeps
        // priceRulePage and requests page 2.
        if(isRefresh){
            priceRulePage = new PageBean<>();
            view.onReload();
        }

        priceRuleUnit = new BeanNetUnit<PageBean<InterCityPriceRuleBean>>()
                .setCall(InterCityPriceRuleManager.getInterCityPriceRule(page))
                .request(new NetBeanListener<PageBean<InterCityPriceRuleBean>>() {
                    @Override
                    public void onLoadStart() {
                        if (view != null) {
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
                    public void onSuc(PageBean<InterCityPriceRuleBean> bean) {
                        if (bean != null && view != null) {
                            // The new page replaces priceRulePage rather than merging into it, so
                            // the field holds only the last page received.
                            priceRulePage = bean;
                            view.getInterCityPriceRuleSuc(priceRulePage.getList(), isRefresh);
                            // The end-of-data check runs after the list is delivered, so the view
                            // first gets the empty list, then the end-of-data handling.
                            if (CollectionUtil.isEmpty(bean.getList())) {
                                // Example: page 3 with isRefresh false and no items gives the
                                // common_load_all toast; page 1 with isRefresh true and no items
                                // shows the empty-state layout instead.
                                if (!isRefresh) {
                                    view.toast(R.string.common_load_all);
                                } else {
                                    view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                        @Override
                                        public void onRetry() {
                                            // This branch only runs when isRefresh is true, so the
                                            // retry resets priceRulePage and calls onReload again.
                                            getInterCityPriceRule(page, isRefresh);
                                        }
                                    });
                                }
                                // onLoadAll runs on every empty page, whether refreshing or
                                // loading more.
                                view.onLoadAll();
                            }
                        }
                    }

                    @Override
                    public void onFail(int flag, String desc) {
                        if (view != null) {
                            // onFail toasts the server's description, then opens the network-error
                            // dialog whose listener retries with the same page and flag.
                            view.toast(desc);
                            view.dialogShowNetError(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getInterCityPriceRule(page, isRefresh);
                                }
                            }, null);
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            // The system-error dialog shows the server message and retries the
                            // same page.
                            view.dialogShowSystemError(msg, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getInterCityPriceRule(page, isRefresh);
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
                                    // Retrying a refresh after a network error runs the reset and
                                    // onReload again before the new request.
                                    getInterCityPriceRule(page, isRefresh);
                                }
                            }, null);
                        }
                    }
                });
    }
}
