/*
 * Places a confirmed carpool order by posting the caller's RequestBody to confirmPlaceOrder.api on
 * port 28031, the same siteCarpool backend that lists sites and pieces. The reply decodes into
 * PinOrderBean.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinOrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoutePinConfirmOrderService {

    /**
     * 确认下单
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/siteCarpool/confirmPlaceOrder.api")
    Call<BaseResponseModel<PinOrderBean>> doPinOrder(@Body RequestBody jsonObject);

}
