/*
 * Retrofit interface for member data: it sends and checks codes, reads and updates profile info,
 * uploads a header image, and submits or reads authentication info. Several of these calls return
 * the raw body as a String instead of the common response model.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.AuthInfoBean;
import com.tt.travel_and.user.bean.UserInfoBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserMessageService {

    /**
     * Same endpoint and signature as LoginService.getCode.
     */
    @POST("https://api.service.example:28021/app/member/sendcode.api")
    Call<String> getCode(@Body RequestBody mobile);

    /**
     * Unlike the other member calls, this one goes to the order-list port rather than the member
     * port.
     */
    @POST("https://api.service.example:28031/app/orderlist/getmember.api")
    Call<BaseResponseModel<UserInfoBean>> getUserInfo(@Body RequestBody mobile);

    @POST("https://api.service.example:28021/app/member/pifmn.api")
    Call<BaseResponseModel<UserInfoBean>> getMemberInfo(@Body RequestBody body);

    @POST("https://api.service.example:28021/app/member/update.api")
    Call<BaseResponseModel<UserInfoBean>> upUserInfo(@Body RequestBody body);

    /**
     * This call takes a whole MultipartBody, so the caller builds every part, the image included,
     * before calling.
     */
    @POST("https://api.service.example:28021/app/member/uploadimg.api")
    Call<String> uploadHeader(@Body MultipartBody multipartBody);

    @POST("https://api.service.example:28021/app/member/auth.api")
    Call<BaseResponseModel<AuthInfoBean>> memberAuth(@Body RequestBody body);

    @GET("https://api.service.example:28021/app/member/authInfo.api?")
    Call<BaseResponseModel<AuthInfoBean>> getAuthInfo(@QueryMap Map<String,Object> map);

    @GET("https://api.service.example:28021/app/member/checkCode.api")
    Call<String> checkCode(@QueryMap Map<String, Object> map);

}
