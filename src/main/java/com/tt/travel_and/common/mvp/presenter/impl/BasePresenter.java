/*
 * Base of all presenters: holds the attached view and its context, and cancels the presenter's
 * requests through cancelBiz when the view detaches.
 */
package com.tt.travel_and.common.mvp.presenter.impl;

import android.content.Context;

import com.tt.travel_and.common.mvp.biz.IBaseAPIBiz;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class BasePresenter<V extends IBaseView> {

    /**
     * null after detachView, so callbacks arriving late check it first
     */
    public V view;
    public Context context;

    /**
     * Takes the screen as IBaseView: the screen is the V of its own type parameters.
     */
    @SuppressWarnings("unchecked")
    public void attachView(IBaseView view, Context context) {
        this.view = (V) view;
        this.context = context;
    }

    public void detachView() {
        cancelBiz();
        this.view = null;
        this.context = null;
    }

    /**
     * 取消本presenter的所有请求
     */
    public abstract void cancelBiz();

    protected void cancelRequest(IBaseAPIBiz... units) {
        if (units == null) {
            return;
        }
        for (IBaseAPIBiz unit : units) {
            if (unit != null) {
                unit.cancelRequest();
            }
        }
    }
}
