package com.tt.travel_and.trip.callmanager;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.trip.service.OrderListService;

import retrofit2.Call;

/**
 * 快车订单列表: builds the queryorderlist request.
 */
public class OrderListCallManager {

    /**
     * One page of the member's orders in the given statuses ("1,2,2.2,..."), 10 a page; the page
     * asked for is the one after page.getCurrent(), so a fresh PageBean asks for page 1. An empty
     * driverType means every kind of car.
     */
    public static Call getOrderListCall(String orderStatus, String memberId, String driverType, PageBean page) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("orderStatus", orderStatus);
        requestModel.add("memberId", memberId);
        requestModel.add("driverType", driverType);
        requestModel.add("page", page.getCurrent() + 1);
        requestModel.add("pageSize", 10);
        return HttpManager.getInstance().req(OrderListService.class).getOrderList(requestModel.getFinalRequestBody());
    }
}
