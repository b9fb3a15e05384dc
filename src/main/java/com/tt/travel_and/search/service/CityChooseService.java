/*
 * Retrofit interface for the open-city lookup: a single POST that takes a caller-built RequestBody
 * and returns an OpenCityBean wrapped in BaseResponseModel.
 */
package com.tt.travel_and.search.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.search.bean.OpenCityBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CityChooseService {
    @POST("https://api.travel.example:28021/app/city/openCity.api")
    Call<BaseResponseModel<OpenCityBean>> getCity(@Body RequestBody postBody);
}
