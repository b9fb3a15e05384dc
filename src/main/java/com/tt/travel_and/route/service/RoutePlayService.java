/*
 * Covers ordering a ride: placing an immediate or a booked order, listing fixed-route and
 * chartered trips, loading the route list, estimating the fare and reading the price breakdown.
 * The calls span three ports: 28011 for route config, 28031 for orders and prices, and 28061 for
 * shuttle trips. All of them except getPredictPrice post a caller-built RequestBody.
 * getPredictPrice is a GET whose map entries become query parameters.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.bean.PredictPriceBean;
import com.tt.travel_and.route.bean.PriceRuleBean;
import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.trip.bean.OrderBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit throws an exception if the getPredictPrice map holds a null key or value. Each value is
 * sent in its string form, so an entry ("k", 5) goes out as k=5 in the query string.
 */
public interface RoutePlayService {

    /**
     * 即时下单
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/orderlist/memberorder.api")
    Call<BaseResponseModel<OrderBean>> doPromptlyOrder(@Body RequestBody jsonObject);


    /**
     * 预约下单
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/orderlist/memberbookorder.api")
    Call<BaseResponseModel<OrderBean>> doAppointmentOrder(@Body RequestBody jsonObject);

    /**
     * 查询固定路线可用班次
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28061/app/shuttle/getavailabletrip.api")
    Call<BaseResponseModel<List<PinTripBean>>> getPinList(@Body RequestBody jsonObject);

    /**
     * 查询包车路线可用班次
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28061/app/shuttle/getCompanyAvailableTrip.api")
    Call<BaseResponseModel<List<PinTripBean>>> getPinCompanyList(@Body RequestBody jsonObject);

    /**
     * 获取线路列表
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28011/app/config/getMobileConfigNew.api")
    Call<BaseResponseModel<PageBean<RouteBean>>> getRouteList(@Body RequestBody jsonObject);

    /**
     * 预估费用
     *
     * @param reqMap
     * @return
     */
    @GET("https://api.service.example:28031/app/orderlist/predictPrice.api")
    Call<BaseResponseModel<PredictPriceBean>> getPredictPrice(@QueryMap Map<String, Object> reqMap);

    /**
     * 查询价格细则
     *
     * @param requestBody
     */
    @POST("https://api.service.example:28031/app/orderlist/getbills.api")
    Call<BaseResponseModel<PriceRuleBean>> getPriceRule(@Body RequestBody requestBody);
}
