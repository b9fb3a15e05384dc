/*
 * View contract of paged lists: adds the paging states to IBaseView.
 */
package com.tt.travel_and.common.mvp.view;

public interface IBaseLoadView extends IBaseView {

    /**
     * 已加载全部
     */
    void onLoadAll();

    /**
     * 本次加载结束
     */
    void onLoadFinished();

    /**
     * 重新加载(刷新)
     */
    void onReload();
}
