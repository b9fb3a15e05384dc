/*
 * Builds the Retrofit call that submits a rating for an order, copying an EvaluateBean into the
 * request body for RouteEvaluationService.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.service.RouteEvaluationService;

import retrofit2.Call;

public class RouteEvaluationCallManager {

    /**
     * 提交评价
     */
    public static Call doEvaluation(EvaluateBean bean) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("level", bean.getLevel());
        // Appending "" turns driverId, memberId, orderId and score into strings. level, content
        // and additional go in exactly as their getters return them.
        bodyModel.add("driverId", bean.getDriverId() + "");
        bodyModel.add("memberId", bean.getMemberId() + "");
        bodyModel.add("orderId", bean.getOrderId() + "");
        bodyModel.add("content", bean.getContent());
        bodyModel.add("additional", bean.getAdditional());
        bodyModel.add("score", bean.getScore() + "");
        return HttpManager.getInstance().req(RouteEvaluationService.class).doEvaluation(bodyModel.getFinalRequestBody());
    }
}
