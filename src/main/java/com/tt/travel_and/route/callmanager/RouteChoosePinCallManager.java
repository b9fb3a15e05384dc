/*
 * Builds the two Retrofit calls that submit a shared-ride order from a PinRequestBean. One is for
 * a whole order with a list of per-passenger pickup entries; the other is for a single trip with
 * its own start and end points. Both copy the bean's fields into a fresh TravelRequestModel, take
 * memberId from the UserManager singleton rather than from the bean, and return the call unsent.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.BehalfAddressBean;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.service.RouteChoosePinService;

import retrofit2.Call;

public class RouteChoosePinCallManager {

    /**
     * 包车定制到了拼车信息的网络请求
     */
    public static Call getPinCompanyPieceCall(PinRequestBean bean) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("isReservation", bean.getIsReservation());
        bodyModel.add("reservationTime", bean.getReservationTime());
        bodyModel.add("memberId", UserManager.getInstance().getMemberId());
        bodyModel.add("ftVehicleTypeId", bean.getFtVehicleTypeId());
        bodyModel.add("tripId", bean.getTripId());
        bodyModel.add("specialMark", bean.getSpecialMark());
        bodyModel.add("flightArrtimePlanDate", bean.getFlightArrtimePlanDate());
        bodyModel.add("flightNo", bean.getFlightNo());
        bodyModel.add("depTime", bean.getDepTime());
        bodyModel.add("dep", bean.getDep());
        bodyModel.add("isChartered", bean.getIsChartered());
        bodyModel.add("arr", bean.getArr());
        bodyModel.add("fcategory",bean.getFcategory());

        // 有航班号时，上车点名称前加上航班号
        if (StringUtil.isNotEmpty(bean.getFlightNo())){
            String prefix = bean.getFlightNo() + " ";
            for ( int i = 0;i<bean.getFtPieceOrderlists().size();i++){
                BehalfAddressBean address = (BehalfAddressBean) bean.getFtPieceOrderlists().get(i);
                String name = address.getMemberStartPointName();
                // The startsWith check keeps repeated calls from stacking prefixes. With flight
                // "MU123", the name "Airport T1" becomes "MU123 Airport T1" on the first call and
                // is left unchanged on the next.
                if (name == null || !name.startsWith(prefix)) {
                    address.setMemberStartPointName(prefix + name);
                }
            }
        }

        // Added after the loop, so the body is built from names the loop has already prefixed.
        bodyModel.add("ftPieceOrderlists", bean.getFtPieceOrderlists());
        return HttpManager.getInstance().req(RouteChoosePinService.class).getPinCompanyPiece(bodyModel.getFinalRequestBody());
    }

    /**
     * 点击拼车按钮请求单程
     */
    public static Call getPinPieceCall(PinRequestBean bean) {
        TravelRequestModel bodyModel = new TravelRequestModel();

        // Unlike getPinCompanyPieceCall, the flight prefix is put only into the value sent, so the
        // bean keeps its unprefixed name. No startsWith check is made before adding the prefix.
        if (StringUtil.isNotEmpty(bean.getFlightNo())){
            bodyModel.add("memberStartPointName", bean.getFlightNo() + " " + bean.getMemberStartPointName());
        }else {
            bodyModel.add("memberStartPointName", bean.getMemberStartPointName());
        }

        bodyModel.add("memberStartPointLon", bean.getMemberStartPointLon());
        bodyModel.add("memberStartPointLat", bean.getMemberStartPointLat());
        bodyModel.add("memberEndPointName", bean.getMemberEndPointName());
        bodyModel.add("memberEndPointLon", bean.getMemberEndPointLon());
        bodyModel.add("memberEndPointLat", bean.getMemberEndPointLat());
        bodyModel.add("isReservation", bean.getIsReservation());
        bodyModel.add("reservationTime", bean.getReservationTime());
        bodyModel.add("memberId", UserManager.getInstance().getMemberId());
        bodyModel.add("memberNum", bean.getMemberNum());
        bodyModel.add("luggageNum", bean.getLuggageNum());
        bodyModel.add("ftVehicleTypeId", bean.getFtVehicleTypeId());
        bodyModel.add("tripId", bean.getTripId());
        bodyModel.add("isChartered", bean.getIsChartered());

        bodyModel.add("passengerPhone", bean.getPassengerPhone());

        bodyModel.add("specialMark", bean.getSpecialMark());
        bodyModel.add("flightArrtimePlanDate", bean.getFlightArrtimePlanDate());
        bodyModel.add("flightNo", bean.getFlightNo());
        bodyModel.add("depTime", bean.getDepTime());
        bodyModel.add("dep", bean.getDep());
        bodyModel.add("arr", bean.getArr());
        bodyModel.add("fcategory",bean.getFcategory());

        return HttpManager.getInstance().req(RouteChoosePinService.class).getPinPiece(bodyModel.getFinalRequestBody());
    }
}
