/*
 * Retrofit interface that posts a raw request body to the message-list endpoint; the call yields
 * one page of NewsBean items inside the common response wrapper.
 */
package com.tt.travel_and.news.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.news.bean.NewsBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsService {

    @POST("https://api.travel.example:28011/app/msg/msglist.api")
    Call<BaseResponseModel<PageBean<NewsBean>>> getNews(@Body RequestBody requestBody);

}
