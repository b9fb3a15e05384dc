/*
 * Builds the Retrofit call that fetches one news detail, posting only the messageId field through
 * NewsDetailService and leaving the sending to the caller.
 */
package com.tt.travel_and.news.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.news.service.NewsDetailService;

import retrofit2.Call;

public class NewsDetailCallManager {

    public static Call getNewsDetail(String messageId){
        TravelRequestModel travelRequestModel = new TravelRequestModel();
        travelRequestModel.add("messageId",messageId);
        return HttpManager.getInstance().req(NewsDetailService.class).getNewsDetail(travelRequestModel.getFinalRequestBody());
    }
}
