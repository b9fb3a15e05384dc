/*
 * Retrofit interface for invoice history: a paged list and one record's detail, both read by GET
 * with query maps, and a POST that sends an invoice again.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.InvoiceHistoryBean;
import com.tt.travel_and.user.bean.InvoiceHistoryDetailBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 发票历史记录
 */
public interface InvoiceHistoryService {
    @GET("https://api.service.example:28021/app/invoice/invoicePage.api?")
    Call<BaseResponseModel<PageBean<InvoiceHistoryBean>>> getInvoiceHistory(@QueryMap Map<String,Object> map);

    /**
     * This call takes string-only query values, unlike the paged list call, which accepts any
     * object values.
     */
    @GET("https://api.service.example:28021/app/invoice/getInvoiceOrder.api?")
    Call<BaseResponseModel<InvoiceHistoryDetailBean>> getInvoiceHistoryDetail(@QueryMap Map<String,String> map);

    /**
     * Callers get the raw body as a String here, not the common response model.
     */
    @POST("https://api.service.example:28021/app/invoice/sendInvoice.api")
    Call<String> reInvoice(@Body RequestBody body);
}
