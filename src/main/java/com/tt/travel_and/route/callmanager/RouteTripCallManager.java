/*
 * Wraps two trip-screen requests to RouteTripService: a driver lookup and a trip alarm report.
 * Each method returns an unexecuted Retrofit Call built from a fresh TravelRequestModel.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteTripService;

import retrofit2.Call;

public class RouteTripCallManager {
    /**
     * The driver lookup always sends orderStatus "4,5" and dayFlag 2 with the id. The other
     * getDriverInfoCall methods shown send the same three fields, each to its own service.
     */
    public static Call getDriverInfoCall( String driverId) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("driverId", driverId);
        requestModel.add("orderStatus", "4,5");
        requestModel.add("dayFlag", 2);


        return HttpManager.getInstance()
                .req(RouteTripService.class)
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
        // orderNo is sent under the key orderId, and the coordinates stay the strings passed in,
        // under memberLon and memberLat.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("orderId", orderNo);
        requestModel.add("memberLon", longitude);
        requestModel.add("memberLat", latitude);
        return HttpManager.getInstance()
                .req(RouteTripService.class)
                .reportPolice(requestModel.getFinalRequestBody());
    }
}
