/*
 * Backs an in-progress ride: it reads driver details from getdriver.api and posts alarm reports to
 * insertAlarm.api on port 28021.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.DriverInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The alarm call returns the raw reply as a String. RouteTripPinTripService declares a method with
 * the same name that posts to memberAlarm.api on port 28061 instead.
 */
public interface RouteTripService {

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
    @POST("https://api.service.example:28021/app/alarm/insertAlarm.api")
    Call<String> reportPolice(@Body RequestBody jsonObject);

}
