/*
 * Builds the Retrofit call that places a shared-ride order on RoutePinConfirmOrderService from a
 * member id, trip id and passenger count, all passed as strings.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RoutePinConfirmOrderService;

import retrofit2.Call;

public class RoutePinConfirmOrderCallManager {

    /**
     * 点击拼车支付的网络请求
     */
    public static Call doPinOrderCall(String memberId, String tripId, String memberNum) {
        // All three values are sent as given, with no checks here for empty input.
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("memberId", memberId);
        bodyModel.add("tripId", tripId);
        bodyModel.add("memberNum", memberNum);
        return HttpManager.getInstance().req(RoutePinConfirmOrderService.class).doPinOrder(bodyModel.getFinalRequestBody());
    }
}
