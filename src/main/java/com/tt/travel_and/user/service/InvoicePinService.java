/*
 * Retrofit interface that POSTs an invoice request body to the shuttle invoice endpoint; it has
 * the same shape as InvoiceService but uses another port and result bean.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.InvoicePinBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvoicePinService {
    @POST("https://api.service.example:28061/app/shuttle/memberapplyinvoice.api")
    Call<BaseResponseModel<InvoicePinBean>> doInvoice(@Body RequestBody body);

}
