/*
 * Builds Retrofit calls for a carpool trip's detail and for its driver track points, both through
 * RouteTripPinService and each from a fresh request body.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteTripPinService;

import retrofit2.Call;

public class RouteTripPinCallManager {
    public static Call getRouteTripDetail(String pieceOrderId) {
        // The pieceOrderId argument is sent under the key pieceId, together with a fixed appType
        // value.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("pieceId", pieceOrderId);
        requestModel.add("appType", "yunnan");


        return HttpManager.getInstance()
                .req(RouteTripPinService.class)
                .getPinTripDetail(requestModel.getFinalRequestBody());
    }

    /**
     * 获取行程轨迹点
     *
     * @param orderId 订单id
     * @return
     */
    public static Call getDriverPointCall(String orderId,String encrypt) {
        // The encrypt value is passed through unchanged alongside the order id.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("orderId", orderId);
        requestModel.add("encrypt", encrypt);
        return HttpManager.getInstance()
                .req(RouteTripPinService.class)
                .getDriverPoints(requestModel.getFinalRequestBody());
    }
}
