/*
 * Builds the Retrofit call that asks RouteService for a driver's map points; the caller runs the
 * returned Call.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteService;

import retrofit2.Call;

public class RouteCallManager {

    /**
     * 获取地图司机坐标
     */
    public static Call getDriverPointCall(String orderId, String encrypt) {
        // orderId and encrypt are the only keys, and encrypt is passed through as given with no
        // processing here.
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("orderId", orderId);
        bodyModel.add("encrypt", encrypt);
        return HttpManager.getInstance().req(RouteService.class).getDriverPoints(bodyModel.getFinalRequestBody());
    }

}
