/*
 * Builds four typed discount queries on UserCouponCardListService, each from a HashMap holding the
 * logged-in member id and bizType as callType. The two "can use" queries also send routeId,
 * payAmount parsed to a double and floorPrice as a string. The plain and VIP variants differ in
 * key names: non-VIP calls send memberId plus an integer webappType of 1, while VIP calls send the
 * id under "id" and no webappType.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.bean.UserCouponCardDiscountBean;
import com.tt.travel_and.user.bean.UserCouponCardVipDiscountBean;
import com.tt.travel_and.user.service.UserCouponCardListService;

import java.util.HashMap;

import retrofit2.Call;

public class UserCouponCardListCallManager {

    /**
     * Throws NumberFormatException if payAmount is not numeric, or NullPointerException if it is
     * null. For example, "12.5" is sent as the double 12.5, while floorPrice stays a string.
     */
    public static Call<BaseResponseModel<UserCouponCardDiscountBean>> getCanUseDiscount(String routeId, String payAmount,String bizType,String floorPrice) {

        HashMap<String, Object> hm = new HashMap<>();

        hm.put("memberId", UserManager.getInstance().getMemberId());
        hm.put("webappType", 1);
        hm.put("callType",bizType);
        hm.put("routeId", routeId);
        hm.put("payAmount", Double.parseDouble(payAmount));
        hm.put("floorPrice",floorPrice);
        return HttpManager.getInstance().req(UserCouponCardListService.class).getCanUseDiscount(hm);
    }

    /**
     * VIP counterpart of getCanUseDiscount: same inputs, but the member id goes under "id" and
     * webappType is left out. payAmount is parsed the same way, so a non-numeric string throws
     * NumberFormatException before any Call is created.
     */
    public static Call<BaseResponseModel<UserCouponCardVipDiscountBean>> queryCanUseVipDiscount(String routeId, String payAmount,String bizType,String floorPrice) {

        HashMap<String, Object> hm = new HashMap<>();

        hm.put("id", UserManager.getInstance().getMemberId());
        hm.put("routeId", routeId);
        hm.put("payAmount", Double.parseDouble(payAmount));
        hm.put("callType",bizType);
        hm.put("floorPrice",floorPrice);
        return HttpManager.getInstance().req(UserCouponCardListService.class).queryCanUseVipDiscount(hm);
    }

    /**
     * With no route or amount, lists the member's discounts filtered only by callType. webappType
     * is the integer 1 here, while CouponnListManager sends the string "1".
     */
    public static Call<BaseResponseModel<UserCouponCardDiscountBean>> getDiscount(String bizType) {
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("memberId", UserManager.getInstance().getMemberId());
        hm.put("callType",bizType);
        hm.put("webappType", 1);
        return HttpManager.getInstance().req(UserCouponCardListService.class).getDiscount(hm);
    }

    /**
     * VIP counterpart of getDiscount: keyed by "id" and sent without webappType.
     */
    public static Call<BaseResponseModel<UserCouponCardVipDiscountBean>> queryVipDiscount(String bizType) {
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("id", UserManager.getInstance().getMemberId());
        hm.put("callType",bizType);
        return HttpManager.getInstance().req(UserCouponCardListService.class).queryVipDiscount(hm);
    }
}
