/*
 * Retrofit interface that posts a raw request body to the message-detail endpoint and returns a
 * call yielding a wrapped NewsDetailBean.
 */
package com.tt.travel_and.news.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.news.bean.NewsDetailBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsDetailService {

    @POST("https://api.travel.example:28011/app/msg/msgdetail.api")
    Call<BaseResponseModel<NewsDetailBean>> getNewsDetail(@Body RequestBody requestBody);

}
