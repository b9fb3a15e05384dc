/*
 * Builds the Retrofit call that asks RouteCompleteService for the evaluation of one order, with
 * orderId as the only body key; the returned Call is not run here.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteCompleteService;

import retrofit2.Call;

public class RouteCompleteCallManager {

    /**
     * 获取评价内容
     */
    public static Call getEvaluation(String orderId) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("orderId", orderId);
        return HttpManager.getInstance().req(RouteCompleteService.class).getEvaluation(bodyModel.getFinalRequestBody());
    }

}
