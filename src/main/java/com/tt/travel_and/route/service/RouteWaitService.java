/*
 * Reads driver details from getdriver.api on port 28031. RouteTripService, RouteTripPinTripService
 * and RouteTripPinCompleteService declare the same endpoint with the same DriverInfoBean reply.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.DriverInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RouteWaitService {

    /**
     * 获取司机信息
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/orderlist/getdriver.api")
    Call<BaseResponseModel<DriverInfoBean>> getDriverInfo(@Body RequestBody jsonObject);

}
