/*
 * Retrofit interface with one call that POSTs a caller-built request body to the intercity invoice
 * application endpoint and returns the wrapped invoice result.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.InterCityInvoiceBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InterCityInvoiceService {
    @POST("https://api.service.example:28091/app/cityOrder/applyInvoice.api")
    Call<BaseResponseModel<InterCityInvoiceBean>> applyInvoice(@Body RequestBody body);

}
