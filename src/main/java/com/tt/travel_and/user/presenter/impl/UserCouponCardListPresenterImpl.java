/*
 * Fetches four discount lists from the network and passes them to a UserCouponCardListView:
 * general discounts and VIP discounts, each either for a business type alone or filtered by route,
 * pay amount, business type and floor price. Each public query method gets a call from
 * UserCouponCardListCallManager and wraps it in a BeanNetUnit. It keeps that unit in its own field
 * and starts it with a listener that turns load start, load finish, success and three kinds of
 * failure into view calls. A non-empty list goes to a view success method. An empty list, a system
 * error, a network error or a failure each shows a layout whose retry calls the same query method
 * again with the same arguments. cancelBiz cancels the stored units.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.user.bean.UserCouponCardDiscountBean;
import com.tt.travel_and.user.bean.UserCouponCardVipDiscountBean;
import com.tt.travel_and.user.callmanager.UserCouponCardListCallManager;
import com.tt.travel_and.user.presenter.UserCouponCardListPresenter;
import com.tt.travel_and.user.view.UserCouponCardListView;

/**
 * The four query methods share one listener shape and differ only in the call, the bean type, the
 * view success method and the captured arguments, so progress and error handling behave the same
 * across them.
 */
public class UserCouponCardListPresenterImpl extends UserCouponCardListPresenter<UserCouponCardListView> {

    /**
     * There is one field per query kind, and each call of a query method overwrites its field.
     * Only the most recently started request of each kind stays reachable from here, and a field
     * stays null until its method first runs.
     */
    BeanNetUnit queryVipDiscountUnit, queryCanUseVipDiscountUnit, getCanUseDiscountUnit, getDiscountUnit;

    @Override
    public void cancelBiz() {
        // Hands all four latest units to cancelRequest in one call; units replaced by earlier
        // calls or retries are no longer referenced and are not included.
        cancelRequest(queryVipDiscountUnit, queryCanUseVipDiscountUnit, getCanUseDiscountUnit, getDiscountUnit);
    }

    @Override
    public void getCanUseDiscount(final String routeId, final String payAmount, final String bizType, final String floorPrice) {
        // The result of the build-and-request chain is kept in getCanUseDiscountUnit so that
        // cancelBiz can reach it; calling this method again replaces that reference.
        getCanUseDiscountUnit = new BeanNetUnit<>()
                .setCall(UserCouponCardListCallManager.getCanUseDiscount(routeId, payAmount, bizType, floorPrice))
                .request(new NetBeanListener<UserCouponCardDiscountBean>() {
                    @Override
                    public void onSuc(UserCouponCardDiscountBean bean) {
                        // With no view set, the response is dropped, because the presenter keeps
                        // no list data of its own to show later.
                        if (view == null) return;
                        // Only a list with at least one entry is sent to the success method. A
                        // zero-length list goes to the empty-state layout instead, so
                        // getCanUseDiscountListSuccess never receives an empty list from here.
                        if (CollectionUtil.isNotEmpty(bean.getList())) {
                            view.getCanUseDiscountListSuccess(bean.getList());
                        } else {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    // Retrying calls the public method again, which builds a fresh
                                    // unit, replaces the field and raises the progress indicator
                                    // once more through onLoadStart.
                                    getCanUseDiscount(routeId, payAmount, bizType, floorPrice);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCanUseDiscount(routeId, payAmount, bizType, floorPrice);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCanUseDiscount(routeId, payAmount, bizType, floorPrice);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.toast(errMsg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCanUseDiscount(routeId, payAmount, bizType, floorPrice);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void getDiscount(final String bizType) {
        getDiscountUnit = new BeanNetUnit<>()
                .setCall(UserCouponCardListCallManager.getDiscount(bizType))
                .request(new NetBeanListener<UserCouponCardDiscountBean>() {
                    @Override
                    public void onSuc(UserCouponCardDiscountBean bean) {
                        if (view == null) return;
                        // The same non-empty rule applies: an empty result shows the empty-state
                        // layout and never reaches getDiscountListSuccess.
                        if (CollectionUtil.isNotEmpty(bean.getList())) {
                            view.getDiscountListSuccess(bean.getList());
                        } else {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getDiscount(bizType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getDiscount(bizType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getDiscount(bizType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.toast(errMsg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getDiscount(bizType);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void queryCanUseVipDiscount(final String routeId, final String payAmount, final String bizType, final String floorPrice) {
        queryCanUseVipDiscountUnit = new BeanNetUnit<>()
                .setCall(UserCouponCardListCallManager.queryCanUseVipDiscount(routeId, payAmount, bizType, floorPrice))
                .request(new NetBeanListener<UserCouponCardVipDiscountBean>() {
                    @Override
                    public void onSuc(UserCouponCardVipDiscountBean bean) {
                        // A missing view ends handling early, just as in the other success
                        // callbacks.
                        if (view == null) return;
                        if (CollectionUtil.isNotEmpty(bean.getList())) {
                            view.getCanUseVipDiscountListSuccess(bean.getList());
                        } else {
                            // An empty VIP list leads to the same empty-state layout, and retrying
                            // repeats the query with the original arguments.
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    queryCanUseVipDiscount(routeId, payAmount, bizType, floorPrice);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    queryCanUseVipDiscount(routeId, payAmount, bizType, floorPrice);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    queryCanUseVipDiscount(routeId, payAmount, bizType, floorPrice);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.toast(errMsg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    queryCanUseVipDiscount(routeId, payAmount, bizType, floorPrice);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void queryVipDiscount(final String bizType) {
        queryVipDiscountUnit = new BeanNetUnit<>()
                .setCall(UserCouponCardListCallManager.queryVipDiscount(bizType))
                .request(new NetBeanListener<UserCouponCardVipDiscountBean>() {
                    @Override
                    public void onSuc(UserCouponCardVipDiscountBean bean) {
                        if (view == null) return;
                        // Only a list with entries reaches getVipDiscountListSuccess; otherwise
                        // the empty-state layout offers a retry with the same bizType.
                        if (CollectionUtil.isNotEmpty(bean.getList())) {
                            view.getVipDiscountListSuccess(bean.getList());
                        } else {
                            view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    queryVipDiscount(bizType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if (view != null) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    queryVipDiscount(bizType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    queryVipDiscount(bizType);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.toast(errMsg);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    queryVipDiscount(bizType);
                                }
                            });
                        }
                    }
                });
    }
}
