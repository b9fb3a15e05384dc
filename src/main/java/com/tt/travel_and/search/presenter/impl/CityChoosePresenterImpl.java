/*
 * Loads the list of open cities for a city-choosing screen. getCity builds a BeanNetUnit around
 * the call from CityChooseCallManager and starts it. The listener then drives the attached
 * CityChooseView through progress, error layouts and the success callback. Every error layout
 * carries a retry listener that calls getCity again, so a retry restarts the whole request.
 * cancelBiz stops whichever request is held in the shared field.
 */
package com.tt.travel_and.search.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.search.bean.OpenCityBean;
import com.tt.travel_and.search.callmanager.CityChooseCallManager;
import com.tt.travel_and.search.presenter.CityChoosePresenter;
import com.tt.travel_and.search.view.CityChooseView;

public class CityChoosePresenterImpl extends CityChoosePresenter<CityChooseView> {

    /**
     * Holds the most recently started request. Each getCity call replaces it, so cancelBiz reaches
     * only the latest one.
     */
    BeanNetUnit cityRequestUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(cityRequestUnit);
    }

    @Override
    public void getCity() {
        cityRequestUnit = new BeanNetUnit<OpenCityBean>()
                .setCall(CityChooseCallManager.getCity())
                .request(new NetBeanListener<OpenCityBean>() {
                    @Override
                    public void onLoadStart() {
                        // The view may already be detached when a callback arrives, so each
                        // callback checks it for null before touching it.
                        if (null != view) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            // Network failures and server-reported failures both show the same
                            // network error layout, and retrying runs getCity again from the
                            // start.
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCity();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        if (null != view) {
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCity();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int code, String errorMsg) {
                        if (null != view) {
                            // System errors both toast the message and show a layout that carries
                            // the same text and a retry hook.
                            view.toast(errorMsg);
                            view.showSysErrLayout(errorMsg, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getCity();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(OpenCityBean result) {
                        // A list that CollectionUtil does not see as non-empty is dropped here:
                        // the view gets no getCitySuc call and no error layout.
                        if (CollectionUtil.isNotEmpty(result.getList())) {
                            if (null != view){
                                view.getCitySuc(result.getList());
                            }
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        // The progress shown in onLoadStart is hidden only here. None of the
                        // outcome callbacks hide it themselves.
                        if (null != view) {
                            view.hideProgress();
                        }
                    }

                });
    }



}
