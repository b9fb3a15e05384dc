/*
 * Declares, for Retrofit, the HTTP endpoints of the intercity feature: route lines, stations,
 * shifts, seats, orders, payment and refund, evaluation, discounts, cities, contacts and
 * passengers. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. Reads are GETs driven by a query map, and writes are POSTs carrying a RequestBody
 * prepared by the caller. Every path is an absolute URL, which Retrofit uses in place of any
 * configured base URL, and the endpoints are spread across several ports.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.intercity.bean.InterCityCancelOrderBean;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;
import com.tt.travel_and.intercity.bean.InterCityConfirmOrderBean;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;
import com.tt.travel_and.intercity.bean.InterCityFerryOrderPriceBean;
import com.tt.travel_and.intercity.bean.InterCityOrderDetailBean;
import com.tt.travel_and.intercity.bean.InterCityOrderListPageBean;
import com.tt.travel_and.intercity.bean.InterCityPassengerListBean;
import com.tt.travel_and.intercity.bean.InterCityRouteLineBean;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;
import com.tt.travel_and.intercity.bean.InterCityShiftListBean;
import com.tt.travel_and.intercity.bean.InterCityYardListBean;
import com.tt.travel_and.pay.bean.CouponBean;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.user.bean.CouponDetailBean;
import com.tt.travel_and.user.bean.VipDetailBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Methods typed BaseResponseModel<T> are decoded into the shared response envelope. Methods typed
 * Call<String> return the body as text for the caller to interpret; these cover payment, refund,
 * payment status, evaluation, and contact and passenger writes.
 */
public interface InterCityService {
    @GET("https://service.example:28091/app/routeLines.api?")
    Call<BaseResponseModel<InterCityRouteLineBean>> getInterCityLines(@QueryMap Map<String, String> params);

    @GET("https://service.example:28091/app/parkingListInfo.api?")
    Call<BaseResponseModel<InterCityYardListBean>> getInterParkingList(@QueryMap Map<String, Object> params);

    @GET("https://service.example:28091/app/listFrequencyInfoNew.api?")
    Call<BaseResponseModel<InterCityShiftListBean>> getInterShiftList(@QueryMap Map<String, Object> params);

    @GET("https://service.example:28091/app/ferryOrderPrice.api?")
    Call<BaseResponseModel<InterCityFerryOrderPriceBean>> getFerryOrderPrice(@QueryMap Map<String, Object> params);

    @GET("https://service.example:28091/app/listSeatInfoApp.api?")
    Call<BaseResponseModel<InterCitySelectSeatListBean>> getShiftSeatList(@QueryMap Map<String, Object> params);

    /**
     * Retrofit sends a RequestBody parameter unchanged, without a converter, so the caller sets
     * both its content and its media type.
     */
    @POST("https://service.example:28091/app/cityOrder/insertNew.api")
    Call<BaseResponseModel<InterCityConfirmOrderBean>> confirmCityOrder(@Body RequestBody body);

    @GET("https://service.example:28091/app/cityOrder/info.api?")
    Call<BaseResponseModel<InterCityOrderDetailBean>> getCityOrderDetail(@QueryMap Map<String, Object> params);

    /**
     * Both refund endpoints sit on the same port as the payment endpoints below and return raw
     * text, not the envelope.
     */
    @POST("https://service.example:28051/app/alipay/alipay_city_refund.api")
    Call<String> aliReturnCityOrderMoney(@Body RequestBody body);

    @POST("https://service.example:28051/app/wxpay/wx_city_refund.api")
    Call<String> wxReturnCityOrderMoney(@Body RequestBody body);

    @POST("https://service.example:28091/app/cityOrder/cancelNew.api")
    Call<BaseResponseModel<InterCityCancelOrderBean>> cancelCityOrder(@Body RequestBody body);

    /**
     * Each payment channel has its own pair of endpoints: one creates the payment (payAli, payWX),
     * and one queries its status (payAliStatus, payWxStatus).
     */
    @POST("https://service.example:28051/app/alipay/city_unified_order.api")
    Call<String> payAli(@Body RequestBody body);

    @POST("https://service.example:28051/app/wxpay/city_appunifiedorder.api")
    Call<String> payWX(@Body RequestBody body);

    @POST("https://service.example:28051/app/alipay/city_query_order.api")
    Call<String> payAliStatus(@Body RequestBody body);

    @POST("https://service.example:28051/app/wxpay/query_city_order_pay_info.api")
    Call<String> payWxStatus(@Body RequestBody body);

    @GET("https://service.example:28091/app/cityOrder/page.api?")
    Call<BaseResponseModel<InterCityOrderListPageBean>> getInterCityOrderList(@QueryMap Map<String, Object> params);

    @POST("https://service.example:28091/app/cityOrder/evaluate.api")
    Call<String> doEvaluate(@Body RequestBody body);

    @GET("https://service.example:28091/app/cityOrder/evaluateInfo.api?")
    Call<BaseResponseModel<EvaluateBean>> getEvaluateMsg(@QueryMap Map<String, Object> params);

    /**
     * The VIP and discount lookups live on a separate port from the order endpoints, but they
     * still return the envelope.
     */
    @GET("https://service.example:28021/app/discount/vipDetail.api?")
    Call<BaseResponseModel<VipDetailBean>> getVipDetail(@QueryMap Map<String, Object> params);

    @GET("https://service.example:28021/app/discount/detail.api?")
    Call<BaseResponseModel<CouponDetailBean>> getDiscountDetail(@QueryMap Map<String, Object> params);

    @GET("https://service.example:28091/app/openCityList.api?")
    Call<BaseResponseModel<InterCityChooseCitiesBean>> getAllCity(@QueryMap Map<String, String> params);

    /**
     * This lookup is a POST with a body and returns a page of CouponBean rather than a plain list.
     */
    @POST("https://service.example:28021/app/discount/queryCanUseDiscount.api")
    Call<BaseResponseModel<PageBean<CouponBean>>> queryCanUseDiscount(@Body RequestBody body);

    @POST("https://service.example:28091/app/contact/add.api")
    Call<String> addContact(@Body RequestBody body);

    @POST("https://service.example:28091/app/contact/edit.api")
    Call<String> editContact(@Body RequestBody body);

    @POST("https://service.example:28091/app/contact/delete.api")
    Call<String> deleteContact(@Body RequestBody body);

    /**
     * The contact list comes back paged in a PageBean, while the passenger list below returns its
     * own bean type.
     */
    @GET("https://service.example:28091/app/contact/list.api")
    Call<BaseResponseModel<PageBean<InterCityContactListBean>>> getContactList(@QueryMap Map<String, Object> params);

    /**
     * The cancel reasons are read with a POST and a body rather than a GET with a query map, and
     * are returned as a page.
     */
    @POST("https://service.example:28031/app/siteCarpool/getCancelReason.api")
    Call<BaseResponseModel<PageBean<OrderCancelReasonBean>>> getCityOrderCancelReasons(@Body RequestBody body);

    @POST("https://service.example:28091/app/passenger/add.api")
    Call<String> addPassenger(@Body RequestBody body);

    @POST("https://service.example:28091/app/passenger/edit.api")
    Call<String> editPassenger(@Body RequestBody body);

    @POST("https://service.example:28091/app/passenger/delete.api")
    Call<String> deletePassenger(@Body RequestBody body);

    @GET("https://service.example:28091/app/passenger/list.api?")
    Call<BaseResponseModel<InterCityPassengerListBean>> getPassengerList(@QueryMap Map<String, Object> params);
}
