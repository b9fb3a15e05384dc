/*
 * Retrofit declarations for the home screen's server calls: adverts, shuttle passenger counts,
 * flight lists, pooled-trip order lists, open counties, nearby free cars and device token updates.
 * Each method takes a prebuilt RequestBody as the whole POST body. It returns an unexecuted Call,
 * so the caller chooses when to run or cancel it. Every endpoint is a full URL, so any Retrofit
 * base URL is ignored for these calls. All replies but one arrive wrapped in BaseResponseModel.
 */
package com.tt.travel_and.home.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.home.bean.AdvertiseBean;
import com.tt.travel_and.home.bean.FlightBean;
import com.tt.travel_and.home.bean.FtPaxNumBean;
import com.tt.travel_and.home.bean.NearCarBean;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;
import com.tt.travel_and.search.bean.OpenCountyBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeService {

    @POST("https://api.example:28021/app/advertise/advertiseByCondition.api")
    Call<BaseResponseModel<AdvertiseBean>> getAdv(@Body RequestBody params);

    @POST("https://api.example:28061/app/shuttle/getPaxNum.api")
    Call<BaseResponseModel<List<FtPaxNumBean>>> getPaxNum(@Body RequestBody params);

    @POST("https://api.example:28061/app/shuttle/getFlightList.api")
    Call<BaseResponseModel<FlightBean>> getFlightList(@Body RequestBody params);


    @POST("https://api.example:28061/app/shuttle/pieceOrderListStatusByStatus.api")
    Call<BaseResponseModel<PinTripOrderListPageBean>> getPinOrderList(@Body RequestBody params);

    @POST("https://api.example:28061/app/shuttle/companyPieceOrderListByStatus.api")
    Call<BaseResponseModel<PinTripOrderListPageBean>> getPinCompanyOrderList(@Body RequestBody params);


    @POST("https://api.example:28021/app/city/openCounty.api")
    Call<BaseResponseModel<OpenCountyBean>> getOpenCounty(@Body RequestBody params);

    @POST("https://api.example:28031/app/order/nearfreecar.api")
    Call<BaseResponseModel<PageBean<NearCarBean>>> getNearCar(@Body RequestBody params);

    /**
     * Returns the raw reply body as a String, without the BaseResponseModel wrapper the other
     * calls use.
     */
    @POST("https://api.example:28011/app/device/updatetoken.api")
    Call<String> registerUm(@Body RequestBody params);
}
