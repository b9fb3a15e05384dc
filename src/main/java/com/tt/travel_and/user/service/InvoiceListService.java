/*
 * Retrofit interface that POSTs a request body to the invoice order-list endpoint and receives a
 * page of trip orders in the common response model.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.trip.bean.OrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvoiceListService {
    @POST("https://api.service.example:28031/app/orderlist/queryinvoicelist.api")
    Call<BaseResponseModel<PageBean<OrderBean>>> getInvoiceList(@Body RequestBody body);

}
