/*
 * Retrofit interface that POSTs a request body to the infinite recommend-id endpoint and returns a
 * UserRecommendBean, the same type UserRecommendService returns.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.UserRecommendBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserRecommendHomeService {
    @POST("https://api.service.example:28011/app/recommend/getRecommendIdInfinite.api")
    Call<BaseResponseModel<UserRecommendBean>> getRecommend(@Body RequestBody body);

}
