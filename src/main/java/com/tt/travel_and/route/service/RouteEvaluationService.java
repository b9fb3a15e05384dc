/*
 * Posts the caller's evaluation body to evaluate.api on port 28021. It shares the EvaluateBean
 * reply type with the query in RouteCompleteService, so a change to that bean affects both.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.EvaluateBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RouteEvaluationService {

    /**
     * 提交司机评论及是否投诉警报结果
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28021/app/evaluate/evaluate.api")
    Call<BaseResponseModel<EvaluateBean>> doEvaluation(@Body RequestBody jsonObject);

}
