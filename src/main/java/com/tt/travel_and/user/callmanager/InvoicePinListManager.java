/*
 * Requests a page of a member's pin trip orders from InvoicePinListService, with appType fixed to
 * "yunnan". The Call is returned unexecuted.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;
import com.tt.travel_and.user.service.InvoicePinListService;

import retrofit2.Call;

public class InvoicePinListManager {

    public static Call getInvoiceListCall(String id, String status, PinTripOrderListPageBean bean) {
        TravelRequestModel tm = new TravelRequestModel();
        tm.put("memberId", id);
        tm.put("appType", "yunnan");
        // The page bean's current is zero-based but sent one-based: current 0 goes out as 1. size
        // is fixed at 10.
        tm.add("current", bean.getCurrent() + 1);
        tm.add("size", 10);
        return HttpManager.getInstance().req(InvoicePinListService.class).getInvoiceList(tm.getFinalRequestBody());
    }
}
