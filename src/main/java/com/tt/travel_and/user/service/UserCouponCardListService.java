/*
 * Retrofit interface with four GET calls to discount endpoints, each taking a query map; two
 * return the regular discount bean and two return the VIP discount bean.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.UserCouponCardDiscountBean;
import com.tt.travel_and.user.bean.UserCouponCardVipDiscountBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface UserCouponCardListService {
    @GET("https://api.service.example:28021/app/discount/getDiscount.api?")
    Call<BaseResponseModel<UserCouponCardDiscountBean>> getDiscount(@QueryMap Map<String, Object> map);

    /**
     * This call has the same result type as getDiscount; only the endpoint differs, one whose path
     * asks for discounts that can be used.
     */
    @GET("https://api.service.example:28021/app/discount/getCanUseDiscount.api?")
    Call<BaseResponseModel<UserCouponCardDiscountBean>> getCanUseDiscount(@QueryMap Map<String, Object> map);
    
    @GET("https://api.service.example:28021/app/discount/queryVipDiscount.api?")
    Call<BaseResponseModel<UserCouponCardVipDiscountBean>> queryVipDiscount(@QueryMap Map<String, Object> map);

    /**
     * VIP counterpart of getCanUseDiscount, returning the VIP discount bean instead.
     */
    @GET("https://api.service.example:28021/app/discount/queryCanUseVipDiscount.api?")
    Call<BaseResponseModel<UserCouponCardVipDiscountBean>> queryCanUseVipDiscount(@QueryMap Map<String, Object> map);
}
