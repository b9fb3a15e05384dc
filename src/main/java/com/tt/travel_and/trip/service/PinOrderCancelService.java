/*
 * Retrofit interface for carpool cancellation: it fetches cancel reasons as a paged list, posts a
 * cancellation, and posts a refund request.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Cancel and refund return the raw body as a String rather than the shared response model, so no
 * status or data in it is unwrapped for the caller.
 */
public interface PinOrderCancelService {

    // 获取订单取消原因
    @POST("https://cs.travel.example:28031/app/siteCarpool/getCancelReason.api")
    Call<BaseResponseModel<PageBean<OrderCancelReasonBean>>> getOrderCancelReasons(@Body RequestBody body);

    //顺风车订单取消
    @POST("https://cs.travel.example:28031/app/siteCarpool/memberCancel.api")
    Call<String> cancelOrder(@Body RequestBody body);

    //拼车退款
    @POST("https://cs.travel.example:28051/app/siteCarpool/siteCarpoolReturnMoney.api")
    Call<String> returnMoney(@Body RequestBody body);
}
