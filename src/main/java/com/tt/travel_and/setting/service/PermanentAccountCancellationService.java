/*
 * Retrofit interface for the account status request; the caller's map entries become query
 * parameters on a GET with an absolute URL.
 */
package com.tt.travel_and.setting.service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PermanentAccountCancellationService {
    /**
     * 用户成员注销用户功能接口
     */
    @GET("https://api.example:28021/app/member/updateUserStatus?")
    Call<String> updateUserStatus(@QueryMap Map<String,String> param);

}
