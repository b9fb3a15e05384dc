/*
 * Builds the driver-info request for RouteWaitService, with the same fixed orderStatus and dayFlag
 * values as the other getDriverInfoCall methods. The returned Call has not run yet; the caller
 * must execute or enqueue it.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteWaitService;

import retrofit2.Call;

public class RouteWaitCallManager {
    public static Call getDriverInfoCall(String driverId) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("driverId", driverId);
        requestModel.add("orderStatus", "4,5");
        requestModel.add("dayFlag", 2);

        return HttpManager.getInstance()
                .req(RouteWaitService.class)
                .getDriverInfo(requestModel.getFinalRequestBody());
    }
}
