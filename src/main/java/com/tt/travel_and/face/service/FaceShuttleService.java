/*
 * Declares a Retrofit endpoint that posts a prebuilt request body to place a face-to-face shuttle
 * order, and returns the resulting trip order in the common response model.
 */
package com.tt.travel_and.face.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinTripOrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaceShuttleService {
    //面对面发单
    @POST("https://api.example:28061/app/shuttle/memberCreatePiece4Face.api")
    Call<BaseResponseModel<PinTripOrderBean>> doOrder(
            @Body RequestBody info
    );

}
