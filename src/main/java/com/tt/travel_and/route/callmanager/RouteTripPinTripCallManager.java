/*
 * Carries the same driver-lookup and alarm-report requests as RouteTripCallManager, with identical
 * keys and values, but routes them through RouteTripPinTripService. Each method returns an
 * unexecuted Retrofit Call.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteTripPinTripService;

import retrofit2.Call;

public class RouteTripPinTripCallManager {
    public static Call getDriverInfoCall(String driverId) {
        TravelRequestModel requestModel = new TravelRequestModel();
        // Fixed orderStatus "4,5" and dayFlag 2 go with the driver id, as in the other
        // getDriverInfoCall methods shown.
        requestModel.add("driverId", driverId);
        requestModel.add("orderStatus", "4,5");
        requestModel.add("dayFlag", 2);
        return HttpManager.getInstance()
                .req(RouteTripPinTripService.class)
                .getDriverInfo(requestModel.getFinalRequestBody());
    }

    /**
     * 行程报警接口
     *
     * @param orderNo   订单id
     * @param longitude 经度
     * @param latitude  纬度
     * @return
     */
    public static Call reportPolice(String orderNo, String longitude, String latitude) {
        TravelRequestModel requestModel = new TravelRequestModel();
        // The order number goes out under the key orderId, and the coordinates go out as the
        // strings passed in.
        requestModel.add("orderId", orderNo);
        requestModel.add("memberLon", longitude);
        requestModel.add("memberLat", latitude);
        return HttpManager.getInstance()
                .req(RouteTripPinTripService.class)
                .reportPolice(requestModel.getFinalRequestBody());
    }
}
