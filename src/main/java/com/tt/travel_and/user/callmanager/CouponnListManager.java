/*
 * Puts the member id, a fixed webappType "1" and bizType (under the key callType) into a
 * TravelRequestModel. It returns the coupon-list Retrofit Call without executing it.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.service.CouponnListService;

import retrofit2.Call;

public class CouponnListManager {

    public static Call getCouponListCall(String memberId, String bizType) {
        TravelRequestModel tm = new TravelRequestModel();
        tm.put("memberId", memberId);
        tm.put("webappType", "1");
        tm.put("callType", bizType);
        return HttpManager.getInstance().req(CouponnListService.class).getCouponList(tm.getFinalRequestBody());
    }
}
