/*
 * Two POST calls that return the same paged order type in the shared response model; they differ
 * only in endpoint, so the caller picks one by which list it wants.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PinTripOrderListService {
    @POST("https://cs.travel.example:28061/app/shuttle/pieceOrderListStatusByStatus.api")
    Call<BaseResponseModel<PinTripOrderListPageBean>> getOrderList(@Body RequestBody body);
    @POST("https://cs.travel.example:28061/app/shuttle/companyPieceOrderListByStatus.api")
    Call<BaseResponseModel<PinTripOrderListPageBean>> getCompanyOrderList(@Body RequestBody body);
}
