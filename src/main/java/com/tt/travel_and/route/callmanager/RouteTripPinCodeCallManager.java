/*
 * Requests a driver's info and a carpool trip's pickup route, both through
 * RouteTripPinCompleteService. Each is returned as an unexecuted Retrofit Call.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteTripPinCompleteService;

import retrofit2.Call;

public class RouteTripPinCodeCallManager {
    /**
     * The body matches the other driver lookups, with fixed orderStatus "4,5" and dayFlag 2, but
     * it goes to RouteTripPinCompleteService.
     */
    public static Call getDriverInfoCall(String driverId) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("driverId", driverId);
        requestModel.add("orderStatus", "4,5");
        requestModel.add("dayFlag", 2);
        return HttpManager.getInstance()
                .req(RouteTripPinCompleteService.class)
                .getDriverInfo(requestModel.getFinalRequestBody());
    }

    /**
     * Besides the trip id and the role, each pickup-route request also carries a fixed appType
     * value.
     */
    public static Call pickUppassengeRoute(String tripId) {
        TravelRequestModel requestModel = new TravelRequestModel();

        // requestRole is fixed at "3" for every call made from here.
        requestModel.add("tripId", tripId);
        requestModel.add("requestRole", "3");
        requestModel.add("appType", "yunnan");

        return HttpManager.getInstance()
                .req(RouteTripPinCompleteService.class)
                .pickUppassengeRoute(requestModel.getFinalRequestBody());
    }
}
