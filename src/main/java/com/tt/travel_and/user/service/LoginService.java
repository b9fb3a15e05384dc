/*
 * Retrofit interface with two POST calls: getCode hits the send-code endpoint and yields the raw
 * body as a String, and login returns user data in the common response model.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.UserInfoBaseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    @POST("https://api.service.example:28021/app/member/sendcode.api")
    Call<String> getCode(@Body RequestBody mobile);

    @POST("https://api.service.example:28021/app/member/login.api")
    Call<BaseResponseModel<UserInfoBaseBean>> login(@Body RequestBody json);
}
