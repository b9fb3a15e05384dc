/*
 * Builds the shuttle order request from the pay message bean and returns an unexecuted Retrofit
 * call for it. The member id comes from the logged-in user, and every other field is copied across
 * under its own key, so the server sees the bean's start and end points, counts, vehicle type,
 * charter flag and amount.
 */
package com.tt.travel_and.face.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.face.service.FaceShuttleService;

import retrofit2.Call;

public class FaceShuttleCallManager {

    /**
     * 下单
     */
    public static Call doOrder(ShuttlePayMsgBean payMsgBean){
        TravelRequestModel model = new TravelRequestModel();
        model.add("memberId", UserManager.getInstance().getMemberId());
        model.add("memberStartPointName", payMsgBean.getMemberStartPointName());
        model.add("memberStartPointLon", payMsgBean.getMemberStartPointLon());
        model.add("memberStartPointLat", payMsgBean.getMemberStartPointLat());
        model.add("memberEndPointName", payMsgBean.getMemberEndPointName());
        model.add("memberEndPointLon", payMsgBean.getMemberEndPointLon());
        model.add("memberEndPointLat", payMsgBean.getMemberEndPointLat());
        model.add("memberNum", payMsgBean.getMemberNum());
        model.add("luggageNum", payMsgBean.getLuggageNum());
        model.add("ftVehicleTypeId", payMsgBean.getFtVehicleTypeId());
        model.add("isChartered", payMsgBean.getIsChartered());
        model.add("orderAmount", payMsgBean.getOrderAmount());
        model.add("lineId", payMsgBean.getLineId());
        // The trip id is parsed from text to a long, so a null or non-numeric value throws before
        // any request is built; the driver and vehicle ids are likewise converted with
        // Long.valueOf.
        model.add("tripId", Long.parseLong(payMsgBean.getTripId()));
        model.add("driverId", Long.valueOf(payMsgBean.getDriverId()));
        model.add("vehicleId", Long.valueOf(payMsgBean.getVehicleId()));
        return HttpManager.getInstance().req(FaceShuttleService.class).doOrder(model.getFinalRequestBody());
    }
}
