package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.trip.bean.AmerceBean;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description: 取消订单service
 */
public interface OrderCancelService {

    // 获取订单取消原因
    @POST("https://cs.travel.example:28031/app/orderlist/getMemberCancelReason.api")
    Call<BaseResponseModel<PageBean<OrderCancelReasonBean>>> getOrderCancelReasons(@Body RequestBody body);

    //订单取消
    @POST("https://cs.travel.example:28031/app/orderlist/membercancleorder.api")
    Call<BaseResponseModel<OrderBean>> cancelOrder(@Body RequestBody body);
    //是否需要赔偿
    @POST("https://cs.travel.example:28031/app/orderlist/isneedpayamerce.api")
    Call<BaseResponseModel<AmerceBean>> isNeedPayAmerce(@Body RequestBody body);
}
