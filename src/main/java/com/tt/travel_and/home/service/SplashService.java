/*
 * Retrofit call for the version check. It posts the given RequestBody and returns an unexecuted
 * Call whose reply is an UpDateBean wrapped in BaseResponseModel.
 */
package com.tt.travel_and.home.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.home.bean.UpDateBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SplashService {

    @POST("https://api.example:28021/app/version/version.api")
    Call<BaseResponseModel<UpDateBean>> chechUpdate(@Body RequestBody params);

}
