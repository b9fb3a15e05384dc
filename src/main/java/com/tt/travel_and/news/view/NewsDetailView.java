/*
 * View callback through which a detail screen receives a loaded NewsDetailBean.
 */
package com.tt.travel_and.news.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.news.bean.NewsDetailBean;

public interface NewsDetailView extends IBaseView {

    void getNewsDetailSuc(NewsDetailBean newsDetail);

}
