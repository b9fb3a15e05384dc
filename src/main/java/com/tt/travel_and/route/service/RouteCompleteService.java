/*
 * Loads driver evaluation data by posting the caller's RequestBody to queryevaluate.api on port
 * 28021. The reply is decoded into BaseResponseModel<EvaluateBean>.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.EvaluateBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RouteCompleteService {

    /**
     * 获取司机评价信息列表
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28021/app/evaluate/queryevaluate.api")
    Call<BaseResponseModel<EvaluateBean>> getEvaluation(@Body RequestBody jsonObject);

}
