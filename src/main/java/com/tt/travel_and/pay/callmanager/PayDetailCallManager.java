/*
 * Builds the two Retrofit calls of PayDetailService that fetch an order's amount breakdown and its
 * pay detail, both keyed by the order id.
 */
package com.tt.travel_and.pay.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.pay.service.PayDetailService;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 支付详情Call
 */

public class PayDetailCallManager {
    public static Call getOrderAmountDetailCall(String orderId) {
        HashMap<String,Object>map=new HashMap<>();
        // Long.parseLong throws NumberFormatException for a null or non-numeric id, so "123" works
        // but "abc" fails before any call is built.
        map.put("orderId",Long.parseLong(orderId));
        return HttpManager.getInstance().req(PayDetailService.class).getOrderAmountDetail(map);
    }

    public static Call getPayDetailCall(String orderId) {
        TravelRequestModel mTravelRequestModel=new TravelRequestModel();
        mTravelRequestModel.put("orderId",orderId);
        return HttpManager.getInstance().req(PayDetailService.class).getPayDetail(mTravelRequestModel.getFinalRequestBody());
    }
}
