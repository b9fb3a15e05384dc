/*
 * Posts a shuttle trip evaluation to port 28061 and fetches order-based recommendations from port
 * 28011. The replies decode into PinTripEvaluationBean and PinOrderShareBean.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinOrderShareBean;
import com.tt.travel_and.route.bean.PinTripEvaluationBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This doEvaluation uses a different endpoint and bean from RouteEvaluationService, which posts to
 * evaluate.api on port 28021. The two evaluation calls are not interchangeable.
 */
public interface RouteTripPinEvaluationService {

    /**
     * 评价
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28061/app/shuttle/evaluate.api")
    Call<BaseResponseModel<PinTripEvaluationBean>> doEvaluation(@Body RequestBody jsonObject);

    /**
     * 查询订单推荐
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28011/app/recommend/getRecommendInfoFiniteByOrder.api")
    Call<BaseResponseModel<PinOrderShareBean>> getOrderRecommend(@Body RequestBody jsonObject);
}
