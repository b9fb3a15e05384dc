/*
 * Loads the news list page by page and drives a NewsView through its reload, loading, empty and
 * error states. The field pageBean holds the last page the server returned, and NewsCallManager
 * reads its current page to ask for the next one. Each successful response replaces pageBean,
 * while a reload swaps in a fresh PageBean so paging starts over. Retry buttons call getNews again
 * with the same arguments.
 */
package com.tt.travel_and.news.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.news.bean.NewsBean;
import com.tt.travel_and.news.callmanager.NewsCallManager;
import com.tt.travel_and.news.presenter.NewsPresenter;
import com.tt.travel_and.news.view.NewsView;

public class NewsPresenterImpl extends NewsPresenter<NewsView> {


    private BeanNetUnit newsNetUnit;
    /**
     * Holds the last page received, or a fresh one after a reload; it stays null until the first
     * reload, so the first getNews call must pass reload true.
     */
    PageBean pageBean ;

    @Override
    public void cancelBiz() {
        cancelRequest(newsNetUnit);
    }

    @Override
    public void getNews(final String acceptor, final String type, final boolean reload) {
        if(reload){
            // A new PageBean resets paging before the request is built, and the view clears its
            // list through onReload.
            pageBean = new PageBean<>();
            view.onReload();
        }
        // The call is built here from pageBean as it stands, so its page number is fixed before
        // any response can change pageBean.
        newsNetUnit = new BeanNetUnit<PageBean<NewsBean>>().setCall(NewsCallManager.getNews(acceptor, type,pageBean))
                .request(new NetBeanListener<PageBean<NewsBean>>() {
                    @Override
                    public void onFail(int code, String errorMessage) {
                        if(view != null){
                            view.toast(errorMessage);
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    // Retrying reuses reload: a reload starts over again, while a
                                    // load-more asks for the same page, because pageBean only
                                    // moves on success.
                                    getNews(acceptor,type,reload);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view != null){
                            view.hideProgress();
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if(view != null){
                            // Unlike the detail screen, no progress is shown at start, though
                            // hideProgress still runs when loading ends.
                            view.hideExpectionPages();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view != null){
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getNews(acceptor,type,reload);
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
                                    getNews(acceptor,type,reload);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(PageBean<NewsBean> newsBeanPageBean) {
                        // A null response leaves pageBean and the view unchanged.
                        if(newsBeanPageBean!= null) {
                            pageBean = newsBeanPageBean;
                            view.getNewsSuc(pageBean.getList(),reload);
                            // An empty list on load-more means there are no more pages, so only a
                            // toast is shown. An empty list on reload means there are no messages
                            // at all, so the empty layout appears with a retry. Both cases then
                            // tell the view through onLoadAll.
                            if(CollectionUtil.isEmpty(newsBeanPageBean.getList())){
                                if(!reload){
                                    view.toast(R.string.common_load_all);
                                }else {
                                    view.showNullMessageLayout(new ThrowLayout.OnRetryListener() {
                                        @Override
                                        public void onRetry() {
                                            getNews(acceptor,type,reload);
                                        }
                                    });
                                }
                                view.onLoadAll();
                            }
                        }
                    }
                });
    }
}
