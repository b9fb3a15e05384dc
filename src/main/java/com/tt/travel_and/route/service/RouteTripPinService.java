/*
 * Loads a carpool piece's order details from the shuttle backend on port 28061 and the driver's
 * track points from ordertrack.api on port 28031.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.DriverPointBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getDriverPoints repeats the declaration in RouteService exactly, including the paged
 * DriverPointBean reply. A change to that endpoint has to be made in both interfaces.
 */
public interface RouteTripPinService {

    /**
     * 拼车方案订单信息
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28061/app/shuttle/pieceOrderListDetailByPieceId.api")
    Call<BaseResponseModel<PinFtTripOrderBean>> getPinTripDetail(@Body RequestBody jsonObject);

    /**
     * 获取司机路线上报点
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/orderlist/ordertrack.api")
    Call<BaseResponseModel<PageBean<DriverPointBean>>> getDriverPoints(@Body RequestBody jsonObject);
}
