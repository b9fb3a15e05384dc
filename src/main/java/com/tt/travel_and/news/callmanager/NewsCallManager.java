/*
 * Builds the Retrofit call for one page of the news list, posting the acceptor, type and paging
 * fields through NewsService.
 */
package com.tt.travel_and.news.callmanager;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.news.service.NewsService;

import retrofit2.Call;

public class NewsCallManager {

    public static Call getNews(String acceptor, String type, PageBean pageBean){
        TravelRequestModel travelRequestModel = new TravelRequestModel();
        travelRequestModel.add("acceptor", acceptor);
        travelRequestModel.add("type",type);
        // Asks for the page after the one held, so a PageBean whose current page is 2 sends page
        // 3; every page holds 10 items.
        travelRequestModel.add("page",pageBean.getCurrent()+1);
        travelRequestModel.add("pageSize",10);
        return HttpManager.getInstance().req(NewsService.class).getNews(travelRequestModel.getFinalRequestBody());
    }
}
