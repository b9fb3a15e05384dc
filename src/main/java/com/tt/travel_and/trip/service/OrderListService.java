package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.trip.bean.OrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description: 订单列表service
 */
public interface OrderListService {

    // 请求在途订单
    @POST("https://cs.travel.example:28031/app/orderlist/queryorderlist.api")
    Call<BaseResponseModel<PageBean<OrderBean>>> getOrderList(@Body RequestBody body);
}
