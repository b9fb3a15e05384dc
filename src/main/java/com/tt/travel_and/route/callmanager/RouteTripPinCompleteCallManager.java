/*
 * Wraps a single driver-info request to RouteTripPinCompleteService. Its body matches
 * RouteTripPinCodeCallManager.getDriverInfoCall, which targets the same service.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteTripPinCompleteService;

import retrofit2.Call;

public class RouteTripPinCompleteCallManager {
    public static Call getDriverInfoCall(String driverId) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("driverId", driverId);
        requestModel.add("orderStatus", "4,5");
        requestModel.add("dayFlag", 2);
        return HttpManager.getInstance()
                .req(RouteTripPinCompleteService.class)
                .getDriverInfo(requestModel.getFinalRequestBody());
    }
}
