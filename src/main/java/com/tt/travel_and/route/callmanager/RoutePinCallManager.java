/*
 * Builds Retrofit calls to RoutePinService for shared-ride routes, frequent stops and a member's
 * orders. Each method fills a fresh TravelRequestModel and returns the call unsent.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RoutePinService;

import java.util.List;

import retrofit2.Call;

public class RoutePinCallManager {

    /**
     * 获取拼车路线
     */
    public static Call getPinRouteCall(String startName, String endName, String startTime, int num) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.put("startName", startName);
        bodyModel.put("endName", endName);
        bodyModel.put("startTime", startTime);
        // memberNum is put as the int passed in, not as a string, unlike the string arguments
        // above it.
        bodyModel.put("memberNum", num);
        return HttpManager.getInstance().req(RoutePinService.class).getPinRoute(bodyModel.getFinalRequestBody());
    }

    /**
     * 获取常用站点
     */
    public static Call getSiteCall(String siteFlag) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("siteFlag", siteFlag);
        return HttpManager.getInstance().req(RoutePinService.class).getPinSite(bodyModel.getFinalRequestBody());
    }

    public static Call getPinOrderCall(String memberId,List<String> orderStatus){
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("memberId",memberId);
        // The whole orderStatus list goes under one key, so several statuses can be requested in
        // one call.
        bodyModel.put("orderStatus",orderStatus);
        return HttpManager.getInstance().req(RoutePinService.class).getPinOrder(bodyModel.getFinalRequestBody());
    }
}
