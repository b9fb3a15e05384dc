/*
 * Retrofit interface that POSTs a request body to the shuttle endpoint listing orders open for
 * invoicing and returns a PinTripOrderListPageBean.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvoicePinListService {
    @POST("https://api.service.example:28061/app/shuttle/enableOpenInvoiceList.api")
    Call<BaseResponseModel<PinTripOrderListPageBean>> getInvoiceList(@Body RequestBody body);

}
