/*
 * Builds Retrofit Call objects for the intercity service. Each static method packs its arguments
 * into either a TravelRequestModel, sent through getFinalRequestBody, or a plain HashMap handed
 * over as is. It then passes that to the InterCityService proxy that HttpManager supplies. The
 * Calls are returned without being run, so the caller decides when to execute or enqueue them and
 * handles the responses. Many builders read the current member id from UserManager at build time,
 * so it must be set before those Calls are created. The class keeps no state between calls.
 */
package com.tt.travel_and.intercity.callmanager;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;
import com.tt.travel_and.intercity.bean.InterCityFerryOrderPriceBean;
import com.tt.travel_and.intercity.bean.InterCityOrderDetailBean;
import com.tt.travel_and.intercity.bean.InterCityOrderListPageBean;
import com.tt.travel_and.intercity.bean.InterCityPassengerListBean;
import com.tt.travel_and.intercity.bean.InterCityRouteLineBean;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;
import com.tt.travel_and.intercity.bean.InterCityShiftListBean;
import com.tt.travel_and.intercity.bean.InterCityYardListBean;
import com.tt.travel_and.intercity.bean.event.InterCityConfirmOrderEvent;
import com.tt.travel_and.intercity.bean.event.InterCityPassengerBean;
import com.tt.travel_and.intercity.service.InterCityService;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.route.bean.EvaluateBean;

import java.util.HashMap;

import retrofit2.Call;

public class InterCityCallManager {

    /**
     * 添加乘机人.
     *
     * @param bean
     * @return
     */
    public static Call addPassenger(InterCityPassengerBean bean) {
        TravelRequestModel rm = new TravelRequestModel();
        int type = bean.getPassengerType();
        // Only passenger type 1 sends the passenger's own certificate and phone. Every other value
        // falls into the guardian branch, so the guardian fields must be filled for it.
        if (type == 1) {//成人
            // The certificate type is the fixed code "1" in both branches; only the code number
            // comes from the bean.
            rm.add("certificateType", "1");
            rm.add("certificateCode", bean.getCertificateCode());
            rm.add("phoneNumber", bean.getPhoneNumber());
        } else {
            rm.add("guardianName", bean.getGuardianName());
            rm.add("guardianCertificateType", "1");
            rm.add("guardianCertificateCode", bean.getGuardianCertificateCode());
            rm.add("guardianCertificatePhoneNumber", bean.getGuardianCertificatePhoneNumber());
        }
        // Name, type and member id go out for both branches. The other branch's fields are left
        // out of the body entirely rather than sent empty.
        rm.add("passengerName", bean.getPassengerName());
        rm.add("passengerType", type);
        rm.add("memberId", UserManager.getInstance().getMemberId());
        return HttpManager.getInstance().req(InterCityService.class).addPassenger(rm.getFinalRequestBody());
    }

    /**
     * 编辑乘机人.
     *
     * @param bean
     * @return
     */
    public static Call editPassenger(InterCityPassengerBean bean) {
        // Builds the same fields as addPassenger plus the passenger id, so the two builders must
        // keep the same field set to stay consistent.
        TravelRequestModel rm = new TravelRequestModel();
        int type = bean.getPassengerType();
        if (type == 1) {//成人
            rm.add("certificateType", "1");
            rm.add("certificateCode", bean.getCertificateCode());
            rm.add("phoneNumber", bean.getPhoneNumber());
        } else {
            rm.add("guardianName", bean.getGuardianName());
            rm.add("guardianCertificateType", "1");
            rm.add("guardianCertificateCode", bean.getGuardianCertificateCode());
            rm.add("guardianCertificatePhoneNumber", bean.getGuardianCertificatePhoneNumber());
        }
        // The id selects which stored passenger is changed; without it this body would match
        // addPassenger's exactly.
        rm.add("id", bean.getId());
        rm.add("passengerName", bean.getPassengerName());
        rm.add("passengerType", type);
        rm.add("memberId", UserManager.getInstance().getMemberId());
        return HttpManager.getInstance().req(InterCityService.class).editPassenger(rm.getFinalRequestBody());
    }

    /**
     * 删除乘机人.
     *
     * @param id
     * @return
     */
    public static Call deletePassenger(String id) {
        // Only the id is sent, with no member id, unlike the add and edit builders.
        TravelRequestModel rm = new TravelRequestModel();
        rm.add("id", id);
        return HttpManager.getInstance().req(InterCityService.class).deletePassenger(rm.getFinalRequestBody());
    }

    /**
     * 添加联系人.
     *
     * @param contactPhoneNumber
     * @param contactName
     * @return
     */
    public static Call addContact(String contactPhoneNumber, String contactName) {
        // Name and phone are sent exactly as given, with no checks here, together with the current
        // member id.
        TravelRequestModel rm = new TravelRequestModel();
        rm.add("contactPhoneNumber", contactPhoneNumber);
        rm.add("contactName", contactName);
        rm.add("memberId", UserManager.getInstance().getMemberId());
        return HttpManager.getInstance().req(InterCityService.class).addContact(rm.getFinalRequestBody());
    }

    /**
     * 编辑联系人.
     *
     * @param id
     * @param contactPhoneNumber
     * @param contactName
     * @return
     */
    public static Call editContact(String id, String contactPhoneNumber, String contactName) {
        // Like addContact but with the contact id added so the service knows which record to
        // replace.
        TravelRequestModel rm = new TravelRequestModel();
        rm.add("contactPhoneNumber", contactPhoneNumber);
        rm.add("contactName", contactName);
        rm.add("id", id);
        rm.add("memberId", UserManager.getInstance().getMemberId());
        return HttpManager.getInstance().req(InterCityService.class).editContact(rm.getFinalRequestBody());
    }

    /**
     * 删除联系人.
     *
     * @param id
     * @return
     */
    public static Call deleteContact(String id) {
        // Mirrors deletePassenger: only the id goes out, and no member id is attached.
        TravelRequestModel rm = new TravelRequestModel();
        rm.add("id", id);
        return HttpManager.getInstance().req(InterCityService.class).deleteContact(rm.getFinalRequestBody());
    }

    /**
     * 订单评价提交.
     *
     * @param orderId
     * @param evaluateBean
     * @return
     */
    public static Call doEvaluate(String orderId, EvaluateBean evaluateBean) {
        // Uses put instead of add and sends no member id; the order id alone ties the rating to an
        // order.
        TravelRequestModel rm = new TravelRequestModel();
        rm.put("evaluateLevel", evaluateBean.getLevel());
        rm.put("evaluateAdditional", evaluateBean.getAdditional());
        // The content list from the bean is placed in the model as the list object itself, not
        // flattened to a string here.
        rm.put("contentList", evaluateBean.getContentList());
        rm.put("orderId", orderId);

        return HttpManager.getInstance().req(InterCityService.class).doEvaluate(rm.getFinalRequestBody());
    }

    /**
     * 取消预定
     *
     * @param cityOrderId
     * @param cancelReason
     * @return
     */
    public static Call cancelCityOrder(String cityOrderId, String cancelReason) {
        TravelRequestModel rm = new TravelRequestModel();
        // cancelPerson is always the constant "1", so every cancellation built here carries the
        // same canceller code.
        rm.put("cityOrderId", cityOrderId);
        rm.put("cancelPerson", "1");
        rm.put("cancelReason", cancelReason);

        return HttpManager.getInstance().req(InterCityService.class).cancelCityOrder(rm.getFinalRequestBody());
    }

    /**
     * 微信支付
     *
     * @param bean
     * @return
     */
    public static Call getWXPayCall(PayRequestBean bean) {
        TravelRequestModel rm = new TravelRequestModel();
        rm.put("orderNo", bean.getOrderNo());
        // If StringUtil.isNotEmpty accepts the discount member id, both it and the discount type
        // are sent. Otherwise discountMemberId is sent as an empty string and discountType is left
        // out.
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())) {
            rm.put("discountMemberId", bean.getDiscountMemberId());
            rm.put("discountType", bean.getDiscountType());
        } else {
            rm.put("discountMemberId", "");
        }
        // Member id comes from the bean here, not from UserManager, and the Alipay builder sends
        // none.
        rm.put("memberId", bean.getMemberId());
        rm.put("amount", bean.getAmount());
        rm.put("appType", bean.getAppType());
        rm.put("body", bean.getBody());
        // miniProgramCode is always empty and appName is a fixed label in both pay builders.
        rm.put("miniProgramCode", "");
        rm.put("appName", "示例旅途");

        return HttpManager.getInstance().req(InterCityService.class).payWX(rm.getFinalRequestBody());
    }


    /**
     * 微信支付状态查询
     *
     * @param bean
     * @return
     */
    public static Call searchWxPayStatusCall(PayRequestBean bean) {
        // Unlike the pay builder, no amount, memberId or discountType is sent. The discount member
        // id follows the same present-or-empty rule.
        TravelRequestModel rm = new TravelRequestModel();
        rm.put("orderNo", bean.getOrderNo());
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())) {
            rm.put("discountMemberId", bean.getDiscountMemberId());
        } else {
            rm.put("discountMemberId", "");
        }
        rm.put("miniProgramCode", "");
        rm.put("appType", bean.getAppType());
        rm.put("body", bean.getBody());
        rm.put("appName", "示例旅途");

        return HttpManager.getInstance().req(InterCityService.class).payWxStatus(rm.getFinalRequestBody());
    }

    //支付宝支付
    public static Call getAliPayCall(PayRequestBean bean) {
        // Same fields as getWXPayCall except that memberId is not sent; the request goes to
        // payAli.
        TravelRequestModel rm = new TravelRequestModel();
        rm.put("orderNo", bean.getOrderNo());
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())) {
            rm.put("discountMemberId", bean.getDiscountMemberId());
            rm.put("discountType", bean.getDiscountType());
        } else {
            rm.put("discountMemberId", "");
        }
        rm.put("amount", bean.getAmount());
        rm.put("appType", bean.getAppType());
        rm.put("body", bean.getBody());
        rm.put("miniProgramCode", "");
        rm.put("appName", "示例旅途");

        return HttpManager.getInstance().req(InterCityService.class).payAli(rm.getFinalRequestBody());
    }


    /**
     * 支付宝支付状态查询
     *
     * @param bean
     * @return
     */
    public static Call searchAliPayStatusCall(PayRequestBean bean) {
        // Sends only order number, discount member id, app type and body. It omits the
        // miniProgramCode and appName that the WeChat status query adds.
        TravelRequestModel rm = new TravelRequestModel();
        rm.put("orderNo", bean.getOrderNo());
        if (StringUtil.isNotEmpty(bean.getDiscountMemberId())) {
            rm.put("discountMemberId", bean.getDiscountMemberId());
        } else {
            rm.put("discountMemberId", "");
        }

        rm.put("appType", bean.getAppType());
        rm.put("body", bean.getBody());


        return HttpManager.getInstance().req(InterCityService.class).payAliStatus(rm.getFinalRequestBody());
    }


    /**
     * 支付宝退款交易
     *
     * @param refundNo
     * @param appType
     * @return
     */
    public static Call aliReturnCityOrderMoney(long refundNo, String appType) {
        TravelRequestModel rm = new TravelRequestModel();
        // The refund number travels as a boxed long. The Alipay and WeChat refund builders differ
        // only in the service method they call.
        rm.put("refundNo", refundNo);
        rm.put("appType", appType);

        return HttpManager.getInstance().req(InterCityService.class).aliReturnCityOrderMoney(rm.getFinalRequestBody());
    }


    /**
     * 微信退款交易
     *
     * @param refundNo
     * @param appType
     * @return
     */
    public static Call wxReturnCityOrderMoney(long refundNo, String appType) {
        TravelRequestModel rm = new TravelRequestModel();
        rm.put("refundNo", refundNo);
        rm.put("appType", appType);

        return HttpManager.getInstance().req(InterCityService.class).wxReturnCityOrderMoney(rm.getFinalRequestBody());
    }

    /**
     * 优惠券查询
     *
     * @param routeId
     * @param payAmount
     */
    public static Call queryCanUseDiscount(String routeId, String payAmount) {
        TravelRequestModel rm = new TravelRequestModel();
        // webappType and callType are fixed codes; payAmount is forwarded as the caller's string,
        // unparsed.
        rm.add("webappType", "1");
        rm.add("callType", "8");
        rm.add("routeId", routeId);
        rm.add("payAmount", payAmount);
        rm.add("memberId", UserManager.getInstance().getMemberId());
        return HttpManager.getInstance().req(InterCityService.class).queryCanUseDiscount(rm.getFinalRequestBody());
    }

    /**
     * 优惠详情查询
     *
     * @param id
     * @return
     */
    public static Call getDiscountDetail(String id) {
        // A plain map is used here instead of a request body and passed straight to the service
        // method.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return HttpManager.getInstance().req(InterCityService.class).getDiscountDetail(map);
    }

    /**
     * 广告跳转接口
     *
     * @param id
     * @return
     */
    public static Call getVipDetail(String id) {
        // Same shape as getDiscountDetail: a one-key map holding the id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return HttpManager.getInstance().req(InterCityService.class).getVipDetail(map);
    }

    /**
     * 获取评价信息
     *
     * @param evaluateId
     * @return
     */
    public static Call getEvaluateMsg(long evaluateId) {
        HashMap<String, Object> map = new HashMap<>();
        // The evaluation id is boxed as a Long in the map.
        map.put("evaluateId", evaluateId);
        return HttpManager.getInstance().req(InterCityService.class).getEvaluateMsg(map);
    }

    /**
     * 获取联系人列表.
     *
     * @param page
     * @return
     */
    public static Call<BaseResponseModel<PageBean<InterCityContactListBean>>> getContactList(int page) {
        // The raw map sends page and limit as strings, with the member id under the key "id" and a
        // fixed page size of 20. For example, page 2 gives page "2" and limit "20".
        HashMap map = new HashMap<>();
        map.put("id", UserManager.getInstance().getMemberId());
        map.put("page", page + "");
        map.put("limit", "20");
        return HttpManager.getInstance().req(InterCityService.class).getContactList(map);
    }

    /**
     * 获取城际全部城市列表
     *
     * @param startName
     * @return
     */
    public static Call<BaseResponseModel<InterCityChooseCitiesBean>> getAllCity(String startName) {
        HashMap<String, String> map = new HashMap<>();
        // A blank start name adds no key at all, so the service receives an empty map instead of
        // an empty filter value.
        if (StringUtil.isNotEmpty(startName))
            map.put("startName", startName);
        return HttpManager.getInstance().req(InterCityService.class).getAllCity(map);
    }

    /***
     * 根据城市adcode获取城市和周边城市的班次列表
     *
     * @param adcode
     * @return
     */
    public static Call<BaseResponseModel<InterCityRouteLineBean>> getInterCityLines(String adcode) {
        HashMap<String, String> map = new HashMap<>();
        // The adcode is put without any check, so whatever the caller passes, null included, goes
        // into the map.
        map.put("adcode", adcode);
        return HttpManager.getInstance().req(InterCityService.class).getInterCityLines(map);
    }


    /**
     * 获取城际订单列表
     *
     * @param statusList
     * @param page
     * @param limit
     * @param invoice(是否是支付订单) false 否 true 是的
     * @return
     */
    public static Call<BaseResponseModel<InterCityOrderListPageBean>> getInterCityOrderList(String statusList, int page, int limit, boolean invoice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("list", statusList);
        map.put("page", page);
        map.put("limit", limit);
        // type is always 1 for this list query, and page and limit stay ints. For example,
        // statusList "1,2", page 1, limit 10 and invoice true send list, page, limit, type and
        // memberId, with no invoice key.
        map.put("type", 1);
        // invoice=false is sent only when invoice is false; when it is true the key is absent.
        if (!invoice)
            map.put("invoice", invoice);

        // The member id is read at build time, so the list belongs to whoever is logged in when
        // the Call is created.
        map.put("memberId", UserManager.getInstance().getMemberId());
        return HttpManager.getInstance().req(InterCityService.class).getInterCityOrderList(map);
    }

    /**
     * 获取包车订单详情
     *
     * @param cityOrderId
     * @return
     */
    public static Call<BaseResponseModel<InterCityOrderDetailBean>> getCityOrderDetail(String cityOrderId) {
        HashMap<String, Object> map = new HashMap<>();
        // Only the order id is sent; there is no member id.
        map.put("cityOrderId", cityOrderId);
        return HttpManager.getInstance().req(InterCityService.class).getCityOrderDetail(map);
    }

    /***
     * 根据用户的出行起点和终点获取之间的停车场列表
     * @param startName
     * @param endName
     * @param userStartName
     * @param userStartLon
     * @param userStartLat
     * @param userEndName
     * @param userEndLon
     * @param userEndLat
     * @return
     */
    public static Call<BaseResponseModel<InterCityYardListBean>> getInterParkingList(String startName, String endName, String userStartName, double userStartLon, double userStartLat, String userEndName, double userEndLon, double userEndLat) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("startName", startName);
        map.put("endName", endName);
        map.put("userStartName", userStartName);
        // The coordinates go in as boxed doubles, and all eight keys are always present even when
        // a name is null.
        map.put("userStartLon", userStartLon);
        map.put("userStartLat", userStartLat);
        map.put("userEndName", userEndName);
        map.put("userEndLon", userEndLon);
        map.put("userEndLat", userEndLat);
        return HttpManager.getInstance().req(InterCityService.class).getInterParkingList(map);
    }

    /***
     * 查询两个城市之间的班次列表
     *
     * @param startDate
     * @param startName
     * @param endName
     * @param parkingId(停车场的id)
     * @param endParkingId（终点的停车场的id）
     * @return
     */
    public static Call<BaseResponseModel<InterCityShiftListBean>> getInterShiftList(String startDate, String startName, String endName, String parkingId, String endParkingId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("startName", startName);
        map.put("endName", endName);
        // Both parking keys are always present. When StringUtil.isEmpty reports an id as empty it
        // is sent as "", and otherwise it is sent as given. For example, endParkingId "12" is sent
        // as "12".
        if (StringUtil.isEmpty(parkingId)) {
            map.put("parkingId", "");
        } else {
            map.put("parkingId", parkingId);
        }
        if (StringUtil.isEmpty(endParkingId)) {
            map.put("endParkingId", "");
        } else {
            map.put("endParkingId", endParkingId);
        }
        return HttpManager.getInstance().req(InterCityService.class).getInterShiftList(map);
    }

    /**
     * 获取乘机人列表.
     *
     * @param page
     * @return
     */
    public static Call<BaseResponseModel<InterCityPassengerListBean>> getPassengerList(int page) {
        // Unlike getContactList, page and limit are sent as ints, and the page size is fixed at
        // 20.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", UserManager.getInstance().getMemberId());
        map.put("page", page);
        map.put("limit", 20);
        return HttpManager.getInstance().req(InterCityService.class).getPassengerList(map);
    }

    /**
     * 查询班线的座位列表
     *
     * @param frequencyId
     * @return
     */
    public static Call<BaseResponseModel<InterCitySelectSeatListBean>> getShiftSeatList(long frequencyId) {
        HashMap<String, Object> map = new HashMap<>();
        // The frequency id is boxed as a Long; no member id is sent.
        map.put("frequencyId", frequencyId);
        return HttpManager.getInstance().req(InterCityService.class).getShiftSeatList(map);
    }


    /***
     * 获取接送渡的费用
     *
     * @param distance
     * @param adcode
     * @return
     */
    public static Call<BaseResponseModel<InterCityFerryOrderPriceBean>> getFerryOrderPrice(String distance, String adcode) {
        HashMap<String, Object> map = new HashMap<>();
        // Distance and adcode stay strings here, and the service works out the price from them.
        map.put("distance", distance);
        map.put("adcode", adcode);
        return HttpManager.getInstance().req(InterCityService.class).getFerryOrderPrice(map);
    }

    /**
     * 确认订单
     *
     * @param event
     * @return
     */
    public static Call confirmCityOrder(InterCityConfirmOrderEvent event) {
        // Turns the confirm-order event into one request body. Several string fields are parsed
        // into numbers here, so a null or non-numeric value throws from this method before any
        // Call exists.
        TravelRequestModel rm = new TravelRequestModel();
        rm.add("memberId", UserManager.getInstance().getMemberId());
        rm.add("startFerry", event.isStartFerry());
        rm.add("endFerry", event.isEndFerry());

        // For example, price "35.5" is sent as the double 35.5 and isChartered "0" as the int 0;
        // other fields pass through unchanged.
        rm.add("price", Double.parseDouble(event.getPrice()));
        rm.add("cityOrderAmount", Double.parseDouble(event.getCityOrderAmount()));
        rm.add("isChartered", Integer.parseInt(event.getIsChartered()));
        rm.add("startAdcode", event.getStartAdcode());
        rm.add("startName", event.getStartName());
        rm.add("startLon", event.getStartLon());
        rm.add("startLat", event.getStartLat());
        rm.add("endAdcode", event.getEndAdcode());
        rm.add("endName", event.getEndName());
        rm.add("endLon", event.getEndLon());
        rm.add("endLat", event.getEndLat());
        rm.add("contactName", event.getContactName());
        rm.add("contactPhoneNumber", event.getContactPhoneNumber());
        rm.add("cityFrequencyId", event.getCityFrequencyId());
        rm.add("cityRouteLineId", event.getCityRouteLineId());
        rm.add("supportSeatSelection", event.isSupportSeatSelection());
        rm.add("surplusNumChildren", event.getSurplusNumChildren());
        // webappType is the same fixed code "1" that queryCanUseDiscount sends.
        rm.add("webappType", "1");
        // The start ferry amount and distance are parsed and sent only when the start ferry flag
        // is on, so they may be blank when it is off.
        if (event.isStartFerry()) {
            rm.add("startFerryAmount", Double.parseDouble(event.getStartFerryAmount()));
            rm.add("startDistance", Double.parseDouble(event.getStartDistance()));
        }

        // The end ferry follows the same rule: its amount and distance are read only when
        // isEndFerry is true.
        if (event.isEndFerry()) {
            rm.add("endFerryAmount", Double.parseDouble(event.getEndFerryAmount()));
            rm.add("endDistance", Double.parseDouble(event.getEndDistance()));
        }

        // getDiscountId must be non-null. An empty id means no discount and omits both discount
        // keys; otherwise the id is parsed as a long, so "15" becomes 15L.
        if (event.getDiscountId().length() > 0) {
            rm.add("discountId", Long.parseLong(event.getDiscountId()));
            rm.add("discountType", event.getDiscountType());
        }
        // The passenger list is always sent. Seats are added only when getListSeat, which must be
        // non-null, holds at least one entry.
        rm.add("listPassenger", event.getListPassenger());
        if (event.getListSeat().size() > 0) {
            rm.add("listSeat", event.getListSeat());
        }

        return HttpManager.getInstance().req(InterCityService.class).confirmCityOrder(rm.getFinalRequestBody());
    }

    /**
     * 获取取消原因列表
     *
     * @return
     */
    public static Call getCityOrderCancelReasons(String cancelFlag) {
        TravelRequestModel rm = new TravelRequestModel();
        // The flag is sent under the key "cancelFalg", spelled as written, so renaming that key
        // changes what the service receives.
        rm.put("cancelFalg", cancelFlag);

        return HttpManager.getInstance().req(InterCityService.class).getCityOrderCancelReasons(rm.getFinalRequestBody());
    }




}
