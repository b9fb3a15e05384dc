/*
 * Retrofit interface that POSTs an invoice application body to the member invoice endpoint and
 * returns an InvoiceBean inside the common response model.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.InvoiceBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvoiceService {
    @POST("https://api.service.example:28021/app/invoice/memberapplyinvoice.api")
    Call<BaseResponseModel<InvoiceBean>> doInvoice(@Body RequestBody body);

}
