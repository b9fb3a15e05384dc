/*
 * Backs an in-progress shuttle trip: it reads driver details from the shared getdriver.api on port
 * 28031 and posts alarm reports to memberAlarm.api on port 28061.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.DriverInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This reportPolice differs from the one in RouteTripService, which posts to insertAlarm.api on
 * port 28021. Both return the raw reply as a String.
 */
public interface RouteTripPinTripService {

    /**
     * 获取司机信息
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/orderlist/getdriver.api")
    Call<BaseResponseModel<DriverInfoBean>> getDriverInfo(@Body RequestBody jsonObject);

    /**
     * 报警接口
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28061/app/shuttle/memberAlarm.api")
    Call<String> reportPolice(@Body RequestBody jsonObject);

}
