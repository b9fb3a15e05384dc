/*
 * Retrofit interface for two order-payment lookups. The pay detail call POSTs a prebuilt request
 * body, and the order amount call GETs with the map entries sent as query parameters. Both wrap
 * their result in BaseResponseModel.
 */
package com.tt.travel_and.pay.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.pay.bean.OrderAmountDetailBean;
import com.tt.travel_and.pay.bean.PayDetailBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PayDetailService {

    @POST("https://api.example:28051/app/order/paydetail.api")
    Call<BaseResponseModel<PayDetailBean>> getPayDetail(@Body RequestBody body);

    @GET("https://api.example:28031/app/orderlist/getOrderAmountDetail.api")
    Call<BaseResponseModel<OrderAmountDetailBean>> getOrderAmountDetail(@QueryMap Map<String, Object> maps);
}
