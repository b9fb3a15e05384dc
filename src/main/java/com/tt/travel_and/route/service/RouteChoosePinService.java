/*
 * Creates a carpool piece in one of two ways, from a member request or from company trip data.
 * Both replies decode into PinTripOrderBean.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinTripOrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two methods differ only in endpoint path on port 28061. Retrofit sends each RequestBody as
 * given without checking it, so each body must match what its endpoint expects.
 */
public interface RouteChoosePinService {
    /**
     * 创建拼车单
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28061/app/shuttle/membercreatepiece.api")
    Call<BaseResponseModel<PinTripOrderBean>> getPinPiece(@Body RequestBody jsonObject);

    /**
     * 根据班次信息生成拼车单
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28061/app/shuttle/companyCreatePiece.api")
    Call<BaseResponseModel<PinTripOrderBean>> getPinCompanyPiece(@Body RequestBody jsonObject);
}
