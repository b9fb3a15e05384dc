/*
 * Builds the Retrofit call that asks RoutePinTrainService for driver information for a shared-ride
 * piece, sending pieceId as its only key.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RoutePinTrainService;

import retrofit2.Call;

public class RoutePinTrainCallManager {

    /**
     * 拼车去获取司机信息
     */
    public static Call getDriverInfoCall(String pieceId) {
        // pieceId is sent as given, and the caller runs the returned Call.
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("pieceId", pieceId);
        return HttpManager.getInstance().req(RoutePinTrainService.class).getDriverInfo(bodyModel.getFinalRequestBody());
    }
}
