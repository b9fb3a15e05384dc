/*
 * Loads data for the shared-ride screen: the member's orders filtered by status, routes between
 * two points for a date and type, and sites for a flag. Each request is stored in its own net unit
 * so cancelBiz can cancel all three together. Route search drives the view's error layouts and
 * offers retry actions, while the order and site loads report problems only as toasts.
 */
package com.tt.travel_and.route.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.bean.PinRouteBean;
import com.tt.travel_and.route.bean.PinSiteBean;
import com.tt.travel_and.route.callmanager.RoutePinCallManager;
import com.tt.travel_and.route.presenter.RoutePinPresenter;
import com.tt.travel_and.route.view.RoutePinView;

import java.util.List;

public class RoutePinPresenterImpl extends RoutePinPresenter<RoutePinView> {

    /**
     * Each field keeps only the latest request of its kind, since a new call replaces the
     * reference.
     */
    BeanNetUnit pinOrderNetUnit;
    BeanNetUnit pinRouteNetUnit;
    BeanNetUnit siteNetUnit;

    @Override
    public void cancelBiz() {
        // Cancels all pending order, route and site requests in one call.
        cancelRequest(pinOrderNetUnit,pinRouteNetUnit,siteNetUnit);
    }

    @Override
    public void getPinOrder(String memberId, List<String> orderStatus) {
        // The status list goes straight into the call, so the server applies the filter.
        pinOrderNetUnit=new BeanNetUnit<PageBean<PinOrderBean>>()
                .setCall(RoutePinCallManager.getPinOrderCall(memberId,orderStatus))
                .request(new NetBeanListener<PageBean<PinOrderBean>>() {
                    @Override
                    public void onLoadStart() {}

                    @Override
                    public void onLoadFinished() {}

                    @Override
                    public void onSuc(final PageBean<PinOrderBean> pageBean) {
                        // A null page or an empty list is ignored silently, so the view keeps what
                        // it had.
                        if(view!=null&&pageBean!=null&&CollectionUtil.isNotEmpty(pageBean.getList())){
                            view.getPinOrderSuc(pageBean.getList());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(view!=null) view.toast(msg);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null) view.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null) view.toast(context.getString(R.string.common_net_error_prompt));
                    }
                });
    }

    /**
     * 根据起点和目的地对应查找拼车信息
     * @param from 起点
     * @param to 终点
     * @param date 出发时间
     */
    @Override
    public void getPinRoute(final String from, final String to, final String date,final int type) {
        // onLoadStart clears any error page left by an earlier attempt, and onLoadFinished tells
        // the view loading has ended, so a retry starts from a clean screen.
        pinRouteNetUnit=new BeanNetUnit<List<PinRouteBean>>()
                .setCall(RoutePinCallManager.getPinRouteCall(from,to,date,type))
                .request(new NetBeanListener<List<PinRouteBean>>() {
                    @Override
                    public void onLoadStart() {
                        if(view!=null) view.hideExpectionPages();
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view!=null) view.onLoadFinished();
                    }

                    @Override
                    public void onSuc(List<PinRouteBean> pinRouteBeanList) {
                        // An empty or null list is ignored here; only failure code 400103 clears
                        // the shown routes.
                        if(CollectionUtil.isNotEmpty(pinRouteBeanList)){
                            if(view!=null) view.getPinRouteSuc(pinRouteBeanList);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (view != null) {
                            // Code 400103 clears the route list by passing null and shows the
                            // null-message layout; its retry calls view.refreshPinOrder instead of
                            // repeating this search.
                            if (code == 400103) {
                                view.getPinRouteSuc(null);
                                view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                    @Override
                                    public void onRetry() {
                                        view.refreshPinOrder();
                                        }
                                    });
                                } else {
                                    // Any other failure code is shown as a toast.
                                    view.toast(msg);
                                }
                            }
                        }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (view != null) {
                            // System and network errors show their own layouts, and both retries
                            // rerun this search with the same captured from, to, date and type.
                            view.showSysErrLayout(msg,new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getPinRoute(from, to, date, type);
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
                                    getPinRoute(from, to, date, type);
                                }
                            });
                        }
                    }
                });

    }

    @Override
    public void getSite(final String siteFlag) {
        // The siteFlag is handed back with the result, so the view can tell which site the list
        // belongs to when requests overlap.
        siteNetUnit=new BeanNetUnit<List<PinSiteBean>>()
                .setCall(RoutePinCallManager.getSiteCall(siteFlag))
                .request(new NetBeanListener<List<PinSiteBean>>() {
                    @Override
                    public void onLoadStart() {}

                    @Override
                    public void onLoadFinished() {}

                    @Override
                    public void onSuc(List<PinSiteBean> siteBeans) {
                        // An empty site list is dropped without any message.
                        if(view!=null&&CollectionUtil.isNotEmpty(siteBeans)){
                            view.getSiteSuc(siteBeans,siteFlag);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures, system errors and network errors for sites appear only as
                        // toasts, with no retry.
                        if(view!=null) view.toast(msg);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if(view!=null) view.toast(msg);
                    }

                    @Override
                    public void onNetErr() {
                        if(view!=null) view.toast(context.getString(R.string.common_net_error_prompt));
                    }
                });

    }

}
