/*
 * Creates three Retrofit Calls on InvoiceHistoryService. The paged history list and the
 * single-invoice detail pass plain HashMaps. The re-invoice request puts the invoice id and target
 * email into a TravelRequestModel body.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.service.InvoiceHistoryService;

import java.util.HashMap;

import retrofit2.Call;

public class InvoiceHistoryCallManager {

  public static Call getInvoiceHistoryCall(String memberId, PageBean pageBean) {
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("memberId", memberId);
    // PageBean's current is zero-based here, so current 0 asks for page 1. The page size is fixed
    // at 10.
    hashMap.put("page", pageBean.getCurrent() + 1);
    hashMap.put("limit", 10);
    return HttpManager.getInstance().req(InvoiceHistoryService.class).getInvoiceHistory(hashMap);
  }

  public static Call getInvoiceHistoryDetailCall(String invoiceId) {
    HashMap<String, String> detailHashMap = new HashMap<>();
    detailHashMap.put("invoiceId", invoiceId);
    return HttpManager.getInstance().req(InvoiceHistoryService.class)
        .getInvoiceHistoryDetail(detailHashMap);
  }

  public static Call reInvoiceCall(String invoiceId, String emailAddress) {
    TravelRequestModel rm = new TravelRequestModel();
    rm.put("invoiceId", invoiceId);
    rm.put("emailAddress", emailAddress);
    return HttpManager.getInstance().req(InvoiceHistoryService.class)
        .reInvoice(rm.getFinalRequestBody());
  }
}
