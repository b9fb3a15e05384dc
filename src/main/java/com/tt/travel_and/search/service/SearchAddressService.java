/*
 * Retrofit endpoints for member addresses. Both are POSTs that take a caller-built RequestBody and
 * return a BaseResponseModel wrapper.
 */
package com.tt.travel_and.search.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.UpdateAddressBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchAddressService {

    /**
     * Saves or updates a commonly used address. The reply is an UpdateAddressBean.
     */
    @POST("https://api.travel.example:28021/app/member/updateaddress.api")
    Call<BaseResponseModel<UpdateAddressBean>> setCommonlyUseAddress(@Body RequestBody postBody);

    /**
     * Returns the member's saved addresses as a PageBean of AddressBean.
     */
    @POST("https://api.travel.example:28021/app/member/getmemberaddress.api")
    Call<BaseResponseModel<PageBean<AddressBean>>> getUserCommonlyAddress(@Body RequestBody postBody);
}
