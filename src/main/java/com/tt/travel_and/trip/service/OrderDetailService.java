/*
 * Retrofit interface with one POST call that sends a caller-built request body and gets back an
 * order wrapped in the shared response model.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.trip.bean.OrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderDetailService {

    @POST("https://cs.travel.example:28031/app/orderlist/orderdetail.api")
    Call<BaseResponseModel<OrderBean>> getOrderDetail(@Body RequestBody body);

}
