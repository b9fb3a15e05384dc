/*
 * Declares a Retrofit endpoint that posts a prebuilt request body to create a face-to-face
 * inter-city order, and returns the created order wrapped in the common response model.
 */
package com.tt.travel_and.face.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.face.bean.FaceInterCityOrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaceInterCityService {
    //创建面对面城际订单
    @POST("https://api.example:28091/app/cityOrder/createFaceToFaceOrder.api")
    Call<BaseResponseModel<FaceInterCityOrderBean>> createFaceToFaceOrder(
            @Body RequestBody info
    );
}
