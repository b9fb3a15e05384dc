package com.tt.travel_and.trip.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.trip.service.OrderCancelService;

import retrofit2.Call;

/**
 * 快车取消订单: cancel reasons, the penalty check and the cancel itself.
 */
public class OrderCancelCallManager {

    /**
     * 取消原因; the flag says whose reasons ("1" for the fast-car member), under the key
     * "cancelFalg" spelled as the intercity reasons request spells it.
     */
    public static Call getOrderCancelReasonsCall(String cancelFlag) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("cancelFalg", cancelFlag);
        return HttpManager.getInstance().req(OrderCancelService.class).getOrderCancelReasons(requestModel.getFinalRequestBody());
    }

    /**
     * 取消订单: the order moves to orderStatus ("8" = cancelled by the member) with the reason text.
     */
    public static Call cancelOrder(String orderId, String orderStatus, String cancelReason) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("orderId", orderId);
        requestModel.add("orderStatus", orderStatus);
        requestModel.add("cancelReason", cancelReason);
        return HttpManager.getInstance().req(OrderCancelService.class).cancelOrder(requestModel.getFinalRequestBody());
    }

    /**
     * 是否需要赔偿 before the member cancels this order.
     */
    public static Call isNeedPayAmerceReasonsCall(String memberId, String orderId) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("memberId", memberId);
        requestModel.add("orderId", orderId);
        return HttpManager.getInstance().req(OrderCancelService.class).isNeedPayAmerce(requestModel.getFinalRequestBody());
    }
}
