/*
 * Declares the Retrofit calls for carpool payment: querying usable coupons, starting a payment
 * through the wxpay, alipay or cmbpay endpoints, and reading back a cmbpay order. Every method
 * posts the caller-built RequestBody unchanged. Each @POST holds an absolute URL, so Retrofit
 * ignores its base URL for these calls. The ports differ by backend: 28021 serves coupons and
 * 28051 serves payments.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Payment-start methods return Call<String>, so the Retrofit instance needs a converter for String
 * and the caller must parse the reply itself. A Call runs only once, so a retry needs clone().
 */
public interface PinPayService {
    /**
     * 查询优惠券
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28021/app/discount/querydiscountNew.api")
    Call<BaseResponseModel<PageBean<CouponBean>>> getCoupon(@Body RequestBody jsonObject);

    /**
     * 微信支付
     *
     * @return
     */
    @POST("https://api.service.example:28051/app/wxpay/sitecarpoolappunifiedorder.api")
    Call<String> payWX(@Body RequestBody jsonObject);


    /**
     * 银行卡支付 H5
     *
     * @return
     */
    @POST("https://api.service.example:28051/app/cmbpay/cmbPaySummary_h5.api")
    Call<String> payBankH5(@Body RequestBody jsonObject);

    /**
     * 银行卡支付 APP
     *
     * @return
     */
    @POST("https://api.service.example:28051/app/cmbpay/cmbPaySummary_app.api")
    Call<String> payBankApp(@Body RequestBody requestBody);

    /**
     * 招行银行卡订单信息
     *
     * @param requestBody
     * @return
     */
    @POST("https://api.service.example:28051/app/cmbpay/cmbFindSingleOrder.api")
    Call<BaseResponseModel<BankPayOrderBean>> getBankOrder(@Body RequestBody requestBody);

    /**
     * 阿里支付
     * @param requestBody
     * @return
     */
    @POST("https://api.service.example:28051/app/alipay/sitecarpoolappunifiedorder.api")
    Call<String> payAli(@Body RequestBody requestBody);
}
