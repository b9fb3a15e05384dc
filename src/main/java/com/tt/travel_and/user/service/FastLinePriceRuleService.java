/*
 * Retrofit interface that POSTs a caller-built request body to the shuttle price-rule endpoint and
 * gets back a list of price rules in the common response model.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.FastLinePriceRuleBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FastLinePriceRuleService {
    @POST("https://api.service.example:28061/app/shuttle/getPriceRule.api")
    Call<BaseResponseModel<List<FastLinePriceRuleBean>>> getPriceRule(@Body RequestBody body);
}
