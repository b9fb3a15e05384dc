/*
 * Builds and sends the request that creates an inter-city face-to-face order. The single static
 * method copies route, time, fare and passenger fields from the message bean into a request model,
 * adds the logged-in member's id, and returns an unexecuted Retrofit call, so the caller decides
 * when and how to run it. The first passenger is treated as the order's contact.
 */
package com.tt.travel_and.face.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.face.bean.InterCityFaceOrderMsgBean;
import com.tt.travel_and.face.service.FaceInterCityService;

import retrofit2.Call;

public class FaceInterCityCallManager {

    /**
     * 创建城际面对面订单
     */
    public static Call createFaceToFaceOrder(InterCityFaceOrderMsgBean msgBean){
        TravelRequestModel model = new TravelRequestModel();
        model.add("memberId", UserManager.getInstance().getMemberId());
        model.add("driverId", msgBean.getDriverId());
        // The trip time is turned into a timestamp here; the bean holds it in a different form.
        model.add("reservationTime", TimePickUtils.date2TimeStampe(msgBean.getTripTime()));
        model.add("cityOrderAmount", msgBean.getOrderAmount());
        model.add("startAdcode", msgBean.getStartAdcode());
        model.add("startName", msgBean.getMemberStartPointName());
        model.add("startLon", msgBean.getMemberStartPointLon());
        model.add("startLat", msgBean.getMemberStartPointLat());
        model.add("endAdcode", msgBean.getEndAdcode());
        model.add("endName", msgBean.getMemberEndPointName());
        model.add("endLon", msgBean.getMemberEndPointLon());
        model.add("endLat", msgBean.getMemberEndPointLat());
        model.add("listPassenger", msgBean.getListPassenger());
        // The passenger list must hold at least one entry, because the contact name and phone are
        // read from index 0.
        model.add("contactName", msgBean.getListPassenger().get(0).getPassengerName());
        // A passenger of type 1 supplies the contact phone directly; any other type supplies the
        // guardian certificate's phone number instead.
        if (msgBean.getListPassenger().get(0).getPassengerType()==1){
            model.add("contactPhoneNumber", msgBean.getListPassenger().get(0).getPhoneNumber());
        }else{
            model.add("contactPhoneNumber", msgBean.getListPassenger().get(0).getGuardianCertificatePhoneNumber());
        }

        return HttpManager.getInstance().req(FaceInterCityService.class).createFaceToFaceOrder(model.getFinalRequestBody());
    }
}
