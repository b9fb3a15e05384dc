/*
 * Abstract presenter for a news detail screen, where subclasses load one message by id and report
 * to an IBaseView.
 */
package com.tt.travel_and.news.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class NewsDetailPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 获取消息详情
     * @param messageId
     */
    public abstract void getNewsDetail(String messageId);
}
