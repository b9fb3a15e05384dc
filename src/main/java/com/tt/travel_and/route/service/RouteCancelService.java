/*
 * Fetches the advertisement for the cancel screen by posting the caller's RequestBody to the
 * advertise endpoint on port 28021. The reply is decoded into BaseResponseModel<AdvertiseBean>.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.home.bean.AdvertiseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RouteCancelService {

    /**
     * 取消行程页面推荐广告
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28021/app/advertise/advertiseByCondition.api")
    Call<BaseResponseModel<AdvertiseBean>> getAdv(@Body RequestBody jsonObject);


}
