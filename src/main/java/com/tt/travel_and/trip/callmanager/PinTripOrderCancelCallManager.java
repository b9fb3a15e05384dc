/*
 * Builds the Retrofit calls of the shuttle cancel flow against PinTripOrderCancelService without
 * sending them: each method fills a new TravelRequestModel and returns the call for the caller to
 * run. The bodies match the site carpool cancel manager's, apart from the cancel of several
 * orders.
 */
package com.tt.travel_and.trip.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.trip.service.PinTripOrderCancelService;

import java.util.List;

import retrofit2.Call;

/**
 * 穿梭快线取消订单: cancel reasons, cancelling one piece order or several (company charter), and
 * the refund.
 */
public class PinTripOrderCancelCallManager {

    /**
     * The key cancelFalg keeps that spelling, as in the other cancel managers.
     */
    public static Call getOrderCancelReasonsCall(String cancelFlag) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("cancelFalg", cancelFlag);
        return HttpManager.getInstance().req(PinTripOrderCancelService.class).getOrderCancelReasons(requestModel.getFinalRequestBody());
    }

    /**
     * Cancels one piece order with no status field, while cancelOrders below covers several.
     */
    public static Call cancelOrder(String pieceId, String cancelReason) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("pieceId", pieceId);
        requestModel.add("cancelReason", cancelReason);
        return HttpManager.getInstance().req(PinTripOrderCancelService.class).cancelOrder(requestModel.getFinalRequestBody());
    }

    /**
     * The piece ids go as one JSON array under pieceIdList, with one reason for all.
     */
    public static Call cancelOrders(List<String> pieceIds, String cancelReason) {
        TravelRequestModel requestModel = new TravelRequestModel();
        // The list is not checked, so an empty list still produces a request.
        requestModel.add("pieceIdList", pieceIds);
        requestModel.add("cancelReason", cancelReason);
        return HttpManager.getInstance().req(PinTripOrderCancelService.class).cancelOrders(requestModel.getFinalRequestBody());
    }

    /**
     * Same body as the site carpool refund: pieceId and appType.
     */
    public static Call returnMoneyCall(String pieceId, String appType) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("pieceId", pieceId);
        requestModel.add("appType", appType);
        return HttpManager.getInstance().req(PinTripOrderCancelService.class).returnMoney(requestModel.getFinalRequestBody());
    }
}
