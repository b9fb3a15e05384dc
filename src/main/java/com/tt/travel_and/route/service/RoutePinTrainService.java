/*
 * Fetches the assigned driver's details for a carpool by posting to getCarPoolDriverInfo.api on
 * port 28031. The reply decodes into PinDriverBean, not the DriverInfoBean used by the
 * getdriver.api interfaces.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinDriverBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoutePinTrainService {

    /**
     * 司机详情
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/siteCarpool/getCarPoolDriverInfo.api")
    Call<BaseResponseModel<PinDriverBean>> getDriverInfo(@Body RequestBody jsonObject);

}
