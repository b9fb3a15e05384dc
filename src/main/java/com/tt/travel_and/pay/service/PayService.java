/*
 * Retrofit interface for the payment flow: order detail, coupon pages and payment requests. Each
 * method takes a RequestBody the caller builds and returns a Call that does nothing until the
 * caller enqueues or executes it.
 */
package com.tt.travel_and.pay.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.trip.bean.OrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {

    @POST("https://api.example:28031/app/orderlist/orderdetail.api")
    Call<BaseResponseModel<OrderBean>> getReceivable(@Body RequestBody body);

    @POST("https://api.example:28021/app/discount/querydiscountNew.api")
    Call<BaseResponseModel<PageBean<CouponBean>>> getCoupon(@Body RequestBody body);

    /**
     * The WeChat, Alipay and both bank payment calls return a raw String rather than
     * BaseResponseModel, so callers parse the reply themselves.
     */
    @POST("https://api.example:28051/app/wxpay/appunifiedorder.api")
    Call<String> payWX(@Body RequestBody body);

    @POST("https://api.example:28051/app/alipay/alipayunifiedorder.api")
    Call<String> payAli(@Body RequestBody body);

    @POST("https://api.example:28051/app/cmbpay/cmbPaySummary_app.api")
    Call<String> payBankApp(@Body RequestBody body);

    @POST("https://api.example:28051/app/cmbpay/cmbPaySummary_h5.api")
    Call<String> payBankH5(@Body RequestBody body);

    /**
     * The bank order lookup, unlike the bank payment calls, is wrapped in BaseResponseModel.
     */
    @POST("https://api.example:28051/app/cmbpay/cmbFindSingleOrder.api")
    Call<BaseResponseModel<BankPayOrderBean>> getBankOrder(@Body RequestBody body);
}
