/*
 * Retrofit interface for cancelling shuttle trip orders. It reads the paged cancel-reason list and
 * cancels one order or several, with each cancel returning a PinCancelBean in the shared response
 * model. It also posts a refund, whose response comes back as a plain String.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.bean.PinCancelBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description: 取消顺风车订单
 */
public interface PinTripOrderCancelService {

    // 获取订单取消原因
    @POST("https://cs.travel.example:28031/app/siteCarpool/getCancelReason.api")
    Call<BaseResponseModel<PageBean<OrderCancelReasonBean>>> getOrderCancelReasons(@Body RequestBody body);

    //顺风车订单取消
    @POST("https://cs.travel.example:28061/app/shuttle/memberCancleOrder.api")
    Call<BaseResponseModel<PinCancelBean>> cancelOrder(@Body RequestBody body);

    /**
     * Takes the same body type and returns the same result type as cancelOrder, but posts to its
     * own endpoint.
     */
    @POST("https://cs.travel.example:28061/app/shuttle/companyCancelPiece.api")
    Call<BaseResponseModel<PinCancelBean>> cancelOrders(@Body RequestBody body);
    //拼车退款
    @POST("https://cs.travel.example:28051/app/shuttle/memberRefund.api")
    Call<String> returnMoney(@Body RequestBody body);
}
