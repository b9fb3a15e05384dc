/*
 * Serves the end of a shuttle ride: it reads driver details from the shared getdriver.api on port
 * 28031 and confirms boarding through the shuttle backend on port 28061.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.DriverInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * pickUppassengeRoute returns the raw reply as a String, so the caller decides whether the call
 * succeeded by parsing it.
 */
public interface RouteTripPinCompleteService {

    /**
     * 获取司机信息
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/orderlist/getdriver.api")
    Call<BaseResponseModel<DriverInfoBean>> getDriverInfo(@Body RequestBody jsonObject);

    /**
     * 确认上车
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28061/app/shuttle/pickUpPassengerRoute.api")
    Call<String> pickUppassengeRoute(@Body RequestBody jsonObject);

}
