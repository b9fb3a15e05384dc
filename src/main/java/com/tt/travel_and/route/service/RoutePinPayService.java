/*
 * Groups the calls a carpool payment screen needs: fetching the receivable through
 * orderdetail.api, listing coupons, starting a payment via alipay, wxpay or cmbpay, and querying a
 * cmbpay order. The coupon and cmbpay paths are identical to those in PinPayService and
 * RouteTripPinPayService. The alipay and wxpay paths here are the alipayunifiedorder and
 * appunifiedorder variants, and editing one interface's URL leaves the others unchanged.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.pay.bean.BankPayOrderBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.trip.bean.OrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Payment-start methods yield the raw reply as a String, which needs a String converter on the
 * Retrofit instance. The other methods decode into BaseResponseModel wrappers. Nothing is sent
 * until the returned Call is enqueued or executed.
 */
public interface RoutePinPayService {
    /**
     * 支付宝支付
     *
     * @return
     */
    @POST("https://api.service.example:28051/app/alipay/alipayunifiedorder.api")
    Call<String> payAli(@Body RequestBody jsonObject);

    /**
     * 微信支付
     *
     * @return
     */
    @POST("https://api.service.example:28051/app/wxpay/appunifiedorder.api")
    Call<String> payWX(@Body RequestBody jsonObject);

    /**
     * 查询优惠券
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28021/app/discount/querydiscountNew.api")
    Call<BaseResponseModel<PageBean<CouponBean>>> getCoupon(@Body RequestBody jsonObject);

    /**
     * 拼车订单详情含应收款
     *
     * @param requestBody
     * @return
     */
    @POST("https://api.service.example:28031/app/orderlist/orderdetail.api")
    Call<BaseResponseModel<OrderBean>> getReceivable(@Body RequestBody requestBody);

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
}
