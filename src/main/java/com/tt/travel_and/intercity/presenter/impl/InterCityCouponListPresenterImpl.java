/*
 * Loads the coupons that can be used on a route for a given payment amount and moves the list
 * screen through its loading, empty and error states. getCouponList builds the request, stores the
 * unit in couponListCall for cancelBiz, and reacts through a listener. The listener shows progress
 * around the call, the coupons on success, and a layout with a retry action when the result is
 * empty or the request fails. Each retry calls getCouponList again with the same routeId and
 * payAmount, which replaces couponListCall with the new request.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.InterCityCouponListPresenter;
import com.tt.travel_and.intercity.view.InterCityCouponListView;
import com.tt.travel_and.pay.bean.CouponBean;

public class InterCityCouponListPresenterImpl extends InterCityCouponListPresenter<InterCityCouponListView> {

    /**
     * Package-private and overwritten by each getCouponList call, so cancelBiz cancels only the
     * request it currently holds.
     */
    BeanNetUnit couponListCall;

    @Override
    public void cancelBiz() {
        cancelRequest(couponListCall);
    }

    @Override
    public void getCouponList(String routeId, String payAmount) {
        couponListCall = new BeanNetUnit<PageBean<CouponBean>>()
                .setCall(InterCityCallManager.queryCanUseDiscount(routeId, payAmount))
                .request(new NetBeanListener<PageBean<CouponBean>>() {
                    @Override
                    public void onLoadStart() {
                        // Every callback checks the view for null first, so a response that
                        // arrives while no view is attached changes nothing on screen.
                        if (null != view) {
                            // An empty or error page left by an earlier attempt is hidden before
                            // progress appears, so a retry does not show the old page under the
                            // indicator.
                            view.hideExpectionPages();
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onSuc(PageBean<CouponBean> data) {
                        if (null != view) {
                            // A result that CollectionUtil does not report as non-empty is handled
                            // like an empty answer and gets the empty-message layout with retry.
                            if (CollectionUtil.isNotEmpty(data.getList())){
                                view.getCouponListSuc(data.getList());
                            }else {
                                view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                    @Override
                                    public void onRetry() {
                                        getCouponList(routeId,payAmount);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorNum, String errorMsg) {
                        if (null != view) {
                            // A server failure both toasts its message and shows the network-error
                            // layout, so the user sees the reason and still has a retry.
                            view.toast(errorMsg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCouponList(routeId,payAmount);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCouponList(routeId,payAmount);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int errorNum, String errorMsg) {
                        if (null != view) {
                            // System errors get their own layout, which carries the error message
                            // along with the retry action.
                            view.showSysErrLayout(errorMsg, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCouponList(routeId,payAmount);
                                }
                            });
                        }
                    }
                });
    }
}
