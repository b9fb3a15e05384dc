/*
 * Builds Retrofit calls to RouteTripPinEvaluationService for submitting a carpool evaluation and
 * for fetching recommended orders. Both fill a fresh TravelRequestModel. The recommendation
 * request takes the current member id from UserManager, while the evaluation takes every id from
 * the EvaluateBean.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.service.RouteTripPinEvaluationService;

import retrofit2.Call;

public class RouteTripPinEvaluationCallManager {


    /**
     * 评价
     * evaluateLevel        评价等级
     * driverId             司机id
     * memberId             乘客id
     * pieceOrderId         拼车订单id
     * evaluateContent      评价内容
     * evaluateAdditional   评价补充项
     * score                评分
     *
     * @return
     */
    public static Call doEvaluation(EvaluateBean evaluateBean) {

        // The ids and the score are concatenated with an empty string so that they go out as text;
        // a score of 5 is sent as "5". The bean's order id is sent under pieceOrderId and its
        // level under evaluateLevel.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("evaluateLevel", evaluateBean.getLevel());
        requestModel.add("driverId", evaluateBean.getDriverId() + "");
        requestModel.add("memberId", evaluateBean.getMemberId() + "");
        requestModel.add("pieceOrderId", evaluateBean.getOrderId() + "");
        requestModel.add("evaluateContent", evaluateBean.getContent());
        requestModel.add("evaluateAdditional", evaluateBean.getAdditional());
        requestModel.add("score", evaluateBean.getScore() + "");
        return HttpManager.getInstance()
                .req(RouteTripPinEvaluationService.class)
                .doEvaluation(requestModel.getFinalRequestBody());
    }

    /**
     * 订单推荐列表
     *
     * @return
     */
    public static Call getOrderRecommend(String orderId,String orderType) {
        // currentId is the logged-in member from UserManager. The source and destination types are
        // both fixed to "member", and appType is fixed as well.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("currentId", UserManager.getInstance().getMemberId());
        requestModel.add("orderId", orderId);
        requestModel.add("orderType", orderType);
        requestModel.add("srcType", "member");
        requestModel.add("distType", "member");
        requestModel.add("appType", "yunnan");

        return HttpManager.getInstance()
                .req(RouteTripPinEvaluationService.class)
                .getOrderRecommend(requestModel.getFinalRequestBody());
    }

}
