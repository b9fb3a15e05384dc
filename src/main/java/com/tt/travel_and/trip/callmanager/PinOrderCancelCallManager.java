/*
 * Builds the Retrofit calls of the site carpool cancel flow without sending them, so the caller
 * runs the returned Call. Every body is built the same way: a fresh TravelRequestModel, the keys
 * added, then getFinalRequestBody.
 */
package com.tt.travel_and.trip.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.trip.service.PinOrderCancelService;

import retrofit2.Call;

/**
 * 拼车(站点拼车)取消订单: cancel reasons, the cancel and the refund.
 */
public class PinOrderCancelCallManager {

    /**
     * The reason flag goes under the key cancelFalg, spelled as the fast-car manager spells it.
     */
    public static Call getOrderCancelReasonsCall(String cancelFlag) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("cancelFalg", cancelFlag);
        return HttpManager.getInstance().req(PinOrderCancelService.class).getOrderCancelReasons(requestModel.getFinalRequestBody());
    }

    /**
     * Unlike the fast-car cancel, no status is sent: only the piece id and the reason text.
     */
    public static Call cancelOrder(String pieceId, String cancelReason) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("pieceId", pieceId);
        requestModel.add("cancelReason", cancelReason);
        return HttpManager.getInstance().req(PinOrderCancelService.class).cancelOrder(requestModel.getFinalRequestBody());
    }

    /**
     * 拼车退款 of the piece order; appType is the app's name ("yunnan").
     */
    public static Call returnMoneyCall(String pieceId, String appType) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("pieceId", pieceId);
        requestModel.add("appType", appType);
        return HttpManager.getInstance().req(PinOrderCancelService.class).returnMoney(requestModel.getFinalRequestBody());
    }
}
