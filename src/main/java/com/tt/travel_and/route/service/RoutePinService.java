/*
 * Reads what a passenger needs before joining a carpool: the visible sites, the enabled routes and
 * the member's pieces, all from the siteCarpool backend on port 28031. The first two calls return
 * plain lists. Only getPinOrder returns a PageBean, so it is the only paged call.
 */
package com.tt.travel_and.route.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.bean.PinRouteBean;
import com.tt.travel_and.route.bean.PinSiteBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method takes no argument other than the body, so filters and any paging fields must be
 * placed inside the RequestBody.
 */
public interface RoutePinService {

    /**
     * 乘客可视站点
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/siteCarpool/getSiteList.api")
    Call<BaseResponseModel<List<PinSiteBean>>> getPinSite(@Body RequestBody jsonObject);

    /**
     * 拼车路线
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/siteCarpool/getMemberEnableOrderList.api")
    Call<BaseResponseModel<List<PinRouteBean>>> getPinRoute(@Body RequestBody jsonObject);

    /**
     * 拼车列表
     *
     * @param jsonObject
     * @return
     */
    @POST("https://api.service.example:28031/app/siteCarpool/getMemberPieceLists.api")
    Call<BaseResponseModel<PageBean<PinOrderBean>>> getPinOrder(@Body RequestBody jsonObject);
}
