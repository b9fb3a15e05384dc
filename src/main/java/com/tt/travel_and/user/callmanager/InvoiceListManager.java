/*
 * Requests one page of a member's orders, filtered by orderStatus, from InvoiceListService and
 * returns the Call unexecuted.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.service.InvoiceListService;

import retrofit2.Call;

public class InvoiceListManager {

    public static Call getInvoiceListCall(String id, String status, PageBean bean) {
        TravelRequestModel tm = new TravelRequestModel();
        tm.put("memberId", id);
        tm.put("orderStatus", status);
        // The page is one-based on the wire: PageBean current 2 becomes page 3. pageSize is always
        // 10.
        tm.add("page", bean.getCurrent() + 1);
        tm.add("pageSize", 10);
        return HttpManager.getInstance().req(InvoiceListService.class).getInvoiceList(tm
                .getFinalRequestBody());
    }
}
