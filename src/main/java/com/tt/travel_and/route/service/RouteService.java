/*
 * Loads the driver's reported track points for an order from ordertrack.api on port 28031, paged
 * through PageBean. RouteTripService's sibling RouteTripPinService declares the same endpoint and
 * reply type, so moving the endpoint means editing both.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.DriverPointBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RouteService {

    /**
     * 获取司机路线上报点
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/orderlist/ordertrack.api")
    Call<BaseResponseModel<PageBean<DriverPointBean>>> getDriverPoints(@Body RequestBody jsonObject);

}
