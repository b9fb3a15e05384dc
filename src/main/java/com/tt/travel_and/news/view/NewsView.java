/*
 * Load-capable view callback that receives a list of news items plus a flag saying whether it came
 * from a refresh.
 */
package com.tt.travel_and.news.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.news.bean.NewsBean;

import java.util.List;

public interface NewsView extends IBaseLoadView {

    void getNewsSuc(List<NewsBean> list, boolean isRefresh);

}
