/*
 * Fetches a carpool ticket code and the detail of a single piece from the siteCarpool backend on
 * port 28031.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinOrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getTicketCode returns the reply as a raw String for the caller to parse. getDetail decodes into
 * the same PinOrderBean used by the piece list and by order confirmation.
 */
public interface RoutePinTicketCodeService {

    /**
     * 取票码
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/siteCarpool/getTicket.api")
    Call<String> getTicketCode(@Body RequestBody jsonObject);

    /**
     * 单个拼车详情
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/siteCarpool/getMemberPieceListDetail.api")
    Call<BaseResponseModel<PinOrderBean>> getDetail(@Body RequestBody jsonObject);

}
