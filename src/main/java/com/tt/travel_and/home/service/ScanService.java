/*
 * Retrofit call that posts a prebuilt RequestBody to the recommend endpoint and returns the raw
 * reply as a String.
 */
package com.tt.travel_and.home.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ScanService {
    @POST("https://api.example:28011/app/recommend/doRecommend.api")
    Call<String> doRecommend(@Body RequestBody params);
}
