/*
 * Builds paged shuttle order list calls; the member and company variants differ only in the
 * service method, and both use the body from listRequest.
 */
package com.tt.travel_and.trip.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;
import com.tt.travel_and.trip.service.PinTripOrderListService;

import retrofit2.Call;

/**
 * 穿梭快线订单列表 (the member's own, or the company's): the same body as the home screen's
 * first-page request, but paged: current is the page after pageBean.getCurrent().
 */
public class PinTripOrderListCallManager {

    public static Call getOrderListCall(String pieceOrderStatus, String memberId, PinTripOrderListPageBean pageBean) {
        return HttpManager.getInstance().req(PinTripOrderListService.class)
                .getOrderList(listRequest(pieceOrderStatus, memberId, pageBean).getFinalRequestBody());
    }

    public static Call getCompanyOrderListCall(String pieceOrderStatus, String memberId, PinTripOrderListPageBean pageBean) {
        return HttpManager.getInstance().req(PinTripOrderListService.class)
                .getCompanyOrderList(listRequest(pieceOrderStatus, memberId, pageBean).getFinalRequestBody());
    }

    /**
     * The shared body builder, with appType fixed to the literal yunnan for both lists.
     */
    private static TravelRequestModel listRequest(String pieceOrderStatus, String memberId, PinTripOrderListPageBean pageBean) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("pieceOrderStatus", pieceOrderStatus);
        requestModel.add("memberId", memberId);
        requestModel.add("appType", "yunnan");
        // Asks for the page after current: with current 0 the request asks for page 1, and with
        // current 2 it asks for page 3.
        requestModel.add("current", pageBean.getCurrent() + 1);
        // Ten orders a page, fixed here, so the caller cannot change it.
        requestModel.add("size", 10);
        return requestModel;
    }
}
