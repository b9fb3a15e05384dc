/*
 * Abstract presenter for the news list, where subclasses page through messages for an acceptor and
 * type, and reload starts again from the top.
 */
package com.tt.travel_and.news.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseLoadView;

public abstract class NewsPresenter<V extends IBaseLoadView> extends BasePresenter<V> {

    /**
     * 获取消息列表
     * @param acceptor
     * @param type
     *  @param reload
     */
    public abstract void getNews(String acceptor, String type, boolean reload);
}
