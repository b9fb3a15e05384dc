/*
 * Loads one news detail and feeds the result and its loading states to a NewsDetailView.
 * getNewsDetail builds the call through NewsDetailCallManager and hands it to a BeanNetUnit with a
 * listener. It keeps that unit so cancelBiz can cancel it later. Each error path puts up a layout
 * whose retry button calls getNewsDetail again with the same id.
 */
package com.tt.travel_and.news.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.news.bean.NewsDetailBean;
import com.tt.travel_and.news.callmanager.NewsDetailCallManager;
import com.tt.travel_and.news.presenter.NewsDetailPresenter;
import com.tt.travel_and.news.view.NewsDetailView;

public class NewsDetailPresenterImpl extends NewsDetailPresenter<NewsDetailView> {

    /**
     * Unit of the latest detail request; each getNewsDetail call replaces it, so cancelBiz reaches
     * only the most recent one.
     */
    BeanNetUnit detailNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(detailNetUnit);
    }

    @Override
    public void getNewsDetail(final String messageId) {
        detailNetUnit = new BeanNetUnit<NewsDetailBean>().setCall(NewsDetailCallManager.getNewsDetail(messageId))
                .request(new NetBeanListener<NewsDetailBean>() {
                    @Override
                    public void onFail(int code, String errorMessage) {
                        // Every callback checks view, which may be null by the time the response
                        // arrives, before touching it.
                        if(view != null){
                            view.toast(errorMessage);
                            // A failure both toasts the server message and shows the network error
                            // layout, whose retry repeats the request for the same messageId.
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getNewsDetail(messageId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view != null){
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if(view != null){
                            // Clears any earlier error page before showing the spinner, so a retry
                            // does not leave the old error on screen.
                            view.hideExpectionPages();
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view != null){
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getNewsDetail(messageId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int code, String sysErrorMesaage) {
                        if(view != null){
                            view.showSysErrLayout(sysErrorMesaage, new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getNewsDetail(messageId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(NewsDetailBean newsDetailBean) {
                        if(view != null){
                            // Only the success path hands data to the view, and the bean is passed
                            // on without a null check.
                            view.getNewsDetailSuc(newsDetailBean);
                        }
                    }
                });
    }
}
