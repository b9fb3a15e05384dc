/*
 * Retrofit interface that POSTs a request body to the my-recommend-id endpoint and returns a
 * UserRecommendBean in the common response model.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.UserRecommendBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserRecommendService {
    @POST("https://api.service.example:28011/app/recommend/getMyRecommendId.api")
    Call<BaseResponseModel<UserRecommendBean>> getRecommend(@Body RequestBody body);

}
