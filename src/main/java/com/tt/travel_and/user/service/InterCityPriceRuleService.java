/*
 * Retrofit interface that reads paged intercity price rules from one GET endpoint, with the query
 * map turned into the query string.
 */
package com.tt.travel_and.user.service;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.bean.InterCityBaiduPriceRuleBean;
import com.tt.travel_and.user.bean.InterCityPriceRuleBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface InterCityPriceRuleService {
    @GET("https://api.service.example:28091/app/RulePage.api?")
    Call<BaseResponseModel<PageBean<InterCityPriceRuleBean>>> getInterCityPriceRule(@QueryMap Map<String,Object> map);

    /**
     * This call uses the same URL as the one above, and only the declared item type of the page
     * differs, so callers pick it by the response shape they want.
     */
    @GET("https://api.service.example:28091/app/RulePage.api?")
    Call<BaseResponseModel<PageBean<InterCityBaiduPriceRuleBean>>> getInterCityBaiDuPriceRule(@QueryMap Map<String,Object> map);
}
