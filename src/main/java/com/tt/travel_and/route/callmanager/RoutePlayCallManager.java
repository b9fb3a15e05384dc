/*
 * Builds and returns the Retrofit calls behind ride booking: price estimates, surcharge rules,
 * scheduled and immediate orders, and carpool route and ride searches. Every method is static and
 * keeps no state. All but getPredictPrice fill a fresh TravelRequestModel with named fields and
 * pass its getFinalRequestBody() to the matching RoutePlayService method obtained through
 * HttpManager. Nothing is sent here: a returned retrofit2 Call only runs once the caller executes
 * or enqueues it. The two carpool searches take the member id from the current UserManager state,
 * not from the request bean.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.GlobalUtil;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.RouteRequestBean;
import com.tt.travel_and.route.service.RoutePlayService;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Describe :行程管理
 */
public class RoutePlayCallManager {

    /**
     * 预测预估价 @param orderCalltime   @param adcode  @param distance            @param time             @param operationType
     *
     * @return
     */
    public static Call getPredictPrice(String orderCalltime, String adcode, double distance, int time, int operationType) {

        // Unlike the other methods here, the estimate passes a plain map straight to the service
        // instead of a TravelRequestModel body. The time argument goes out under the key
        // orderMinutes, and distance keeps its double value, so 12.5 stays 12.5.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderCalltime", orderCalltime);
        params.put("distance", distance);
        params.put("orderMinutes", time);
        params.put("adcode", adcode);
        params.put("operationType", operationType);
        return HttpManager.getInstance()
                .req(RoutePlayService.class)
                .getPredictPrice(params);
    }

    /**
     * 获取加价规则
     *
     * @param adcode     城市code
     * @param driverType 司机类型
     * @return
     */
    public static Call getPriceRule(String adcode, String driverType) {
        // Only the city code and driver type are sent, as a body built the same way as the order
        // and carpool calls below.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("adcode", adcode);
        requestModel.add("driverType", driverType);
        return HttpManager.getInstance()
                .req(RoutePlayService.class)
                .getPriceRule(requestModel.getFinalRequestBody());

    }

    /**
     * 预约订单
     *
     * @return
     */
    public static Call doAppointmentOrder(RouteRequestBean requestBean) {
        // The scheduled order sends the same fields as doPromptlyOrder plus orderCalltime, which
        // only this method sends.
        TravelRequestModel requestModel = new TravelRequestModel();
        // When StringUtil.isNotEmpty rejects memberId, the key is left out of the body entirely
        // rather than sent blank; orderCalltime below follows the same rule.
        if(StringUtil.isNotEmpty(requestBean.getMemberId())){
            requestModel.add("memberId", requestBean.getMemberId());
        }
        if(StringUtil.isNotEmpty(requestBean.getOrderCalltime())){
            requestModel.add("orderCalltime", requestBean.getOrderCalltime());

        }
        // behalfPhone is tied to behalfName: it is sent only when a name is present, so a phone
        // given without a name is dropped.
        if(StringUtil.isNotEmpty(requestBean.getBehalfName())){
            requestModel.add("behalfName", requestBean.getBehalfName());
            requestModel.add("behalfPhone", requestBean.getBehalfPhone());
        }

        // The remaining fields are added whatever their values. The bean's start and end positions
        // go out under the keys orderStart and orderEnd.
        requestModel.add("orderStatus", requestBean.getOrderStatus());
        requestModel.add("orderType", requestBean.getOrderType());
        requestModel.add("cityCode", requestBean.getCityCode());
        requestModel.add("driverType", requestBean.getDriverType());

        requestModel.add("orderStart", requestBean.getStartPosition());
        requestModel.add("orderEnd", requestBean.getEndPosition());

        requestModel.add("startLat", requestBean.getStartLat());
        requestModel.add("startLon", requestBean.getStartLon());
        requestModel.add("endLat", requestBean.getEndLat());
        requestModel.add("endLon", requestBean.getEndLon());

        requestModel.add("encrypt", requestBean.getEncrypt());
        requestModel.add("meteredFlag", requestBean.getMeteredFlag());
        requestModel.add("isTest", requestBean.getIsTest());
        requestModel.add("memberOrderWhite", requestBean.getMemberOrderWhite());
        return HttpManager.getInstance()
                .req(RoutePlayService.class)
                .doAppointmentOrder(requestModel.getFinalRequestBody());
    }


    /**
     * 立即叫车订单
     *
     * @return
     */
    public static Call doPromptlyOrder( RouteRequestBean requestBean) {
        // The immediate order builds the same body as doAppointmentOrder, except that no
        // orderCalltime is added.
        TravelRequestModel requestModel = new TravelRequestModel();
        if(StringUtil.isNotEmpty(requestBean.getMemberId())){
            requestModel.add("memberId", requestBean.getMemberId());
        }

        // The same name-and-phone pairing applies as in doAppointmentOrder: no name means no phone
        // either.
        if(StringUtil.isNotEmpty(requestBean.getBehalfName())){
            requestModel.add("behalfName", requestBean.getBehalfName());
            requestModel.add("behalfPhone", requestBean.getBehalfPhone());
        }
        requestModel.add("orderStatus", requestBean.getOrderStatus());
        requestModel.add("orderType", requestBean.getOrderType());
        requestModel.add("cityCode", requestBean.getCityCode());
        requestModel.add("driverType", requestBean.getDriverType());

        requestModel.add("orderStart", requestBean.getStartPosition());
        requestModel.add("orderEnd", requestBean.getEndPosition());

        requestModel.add("startLat", requestBean.getStartLat());
        requestModel.add("startLon", requestBean.getStartLon());
        requestModel.add("endLat", requestBean.getEndLat());
        requestModel.add("endLon", requestBean.getEndLon());

        requestModel.add("meteredFlag", requestBean.getMeteredFlag());

        requestModel.add("encrypt", requestBean.getEncrypt());
        requestModel.add("isTest", requestBean.getIsTest());
        requestModel.add("memberOrderWhite", requestBean.getMemberOrderWhite());
        return HttpManager.getInstance()
                .req(RoutePlayService.class)
                .doPromptlyOrder(requestModel.getFinalRequestBody());
    }

    /**
     * @param pinRequestBean
     * @return
     */
    public static Call getPinCompanyListCall(PinRequestBean pinRequestBean) {

        // The carpool company search shares most keys with getPinListCall, but it sends
        // ftPieceOrderlists and omits memberNum and luggageNum.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("memberStartPointName", pinRequestBean.getMemberStartPointName());
        // Coordinates are converted with Double.valueOf. If the getters return text, anything that
        // is not a number throws here, before any Call exists.
        requestModel.add("memberStartPointLon", Double.valueOf(pinRequestBean.getMemberStartPointLon()));
        requestModel.add("memberStartPointLat", Double.valueOf(pinRequestBean.getMemberStartPointLat()));

        requestModel.add("memberEndPointName", pinRequestBean.getMemberEndPointName());
        requestModel.add("memberEndPointLon", Double.valueOf(pinRequestBean.getMemberEndPointLon()));
        requestModel.add("memberEndPointLat", Double.valueOf(pinRequestBean.getMemberEndPointLat()));

        requestModel.add("isReservation", pinRequestBean.getIsReservation());
        requestModel.add("reservationTime", pinRequestBean.getReservationTime());
        // memberId comes from the logged-in state in UserManager, not from pinRequestBean.
        requestModel.add("memberId", UserManager.getInstance().getMemberId());

        requestModel.add("ftVehicleTypeId", pinRequestBean.getFtVehicleTypeId());//司机车型
        requestModel.add("passengerPhone", pinRequestBean.getPassengerPhone());//乘客电话
        requestModel.add("specialMark", pinRequestBean.getSpecialMark());//特殊标识
        requestModel.add("flightArrtimePlanDate", pinRequestBean.getFlightArrtimePlanDate());//航班时间
        requestModel.add("flightNo", pinRequestBean.getFlightNo());//航班号
        requestModel.add("fcategory", pinRequestBean.getFcategory());
        requestModel.add("isChartered", pinRequestBean.getIsChartered());//是否包车
        requestModel.add("ftPieceOrderlists", pinRequestBean.getFtPieceOrderlists());//拼车行程列表

        return HttpManager.getInstance()
                .req(RoutePlayService.class)
                .getPinCompanyList(requestModel.getFinalRequestBody());
    }

    /**
     * 获取拼车线路列表
     * 获取拼车接口
     *
     * @return
     */
    public static Call getRouteListCall(String adcode, String userType) {

        // Besides the city and user type, each route-list request carries a fixed appSystemType of
        // "1". It also carries the app version, read through GlobalUtil from the MyApplication
        // instance.
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("adcode", adcode);
        requestModel.add("userType", userType);
        requestModel.add("appSystemType", "1");
        requestModel.add("appVersion", GlobalUtil.getAppVersion(MyApplication.getInstance()));//版本

        return HttpManager.getInstance()
                .req(RoutePlayService.class)
                .getRouteList(requestModel.getFinalRequestBody());
    }

    /**
     * The carpool ride search works like getPinCompanyListCall, with memberNum and luggageNum
     * added as integers and without ftPieceOrderlists.
     */
    public static Call getPinListCall(PinRequestBean pinRequestBean) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("memberStartPointName", pinRequestBean.getMemberStartPointName());
        requestModel.add("memberStartPointLon", Double.valueOf(pinRequestBean.getMemberStartPointLon()));
        requestModel.add("memberStartPointLat", Double.valueOf(pinRequestBean.getMemberStartPointLat()));


        requestModel.add("memberEndPointName", pinRequestBean.getMemberEndPointName());
        requestModel.add("memberEndPointLon", Double.valueOf(pinRequestBean.getMemberEndPointLon()));
        requestModel.add("memberEndPointLat", Double.valueOf(pinRequestBean.getMemberEndPointLat()));

        requestModel.add("isReservation", pinRequestBean.getIsReservation());
        requestModel.add("reservationTime", pinRequestBean.getReservationTime());
        requestModel.add("memberId", UserManager.getInstance().getMemberId());
        // Passenger and luggage counts go through Integer.valueOf. If they are held as text, "2"
        // becomes 2, while blank or non-numeric text throws before the request is built.
        requestModel.add("memberNum", Integer.valueOf(pinRequestBean.getMemberNum()));
        requestModel.add("luggageNum", Integer.valueOf(pinRequestBean.getLuggageNum()));

        requestModel.add("ftVehicleTypeId", pinRequestBean.getFtVehicleTypeId());//司机车型
        requestModel.add("isChartered", pinRequestBean.getIsChartered());//是否包车
        requestModel.add("passengerPhone", pinRequestBean.getPassengerPhone());//乘客电话
        requestModel.add("specialMark", pinRequestBean.getSpecialMark());//特殊标识
        requestModel.add("flightArrtimePlanDate", pinRequestBean.getFlightArrtimePlanDate());//航班时间
        requestModel.add("flightNo", pinRequestBean.getFlightNo());//航班号
        requestModel.add("fcategory", pinRequestBean.getFcategory());

        return HttpManager.getInstance()
                .req(RoutePlayService.class)
                .getPinList(requestModel.getFinalRequestBody());
    }


}
