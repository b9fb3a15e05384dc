/*
 * Builds an invoice request from an InvoiceBean plus the logged-in member id and returns
 * InvoiceService.doInvoice's Call unexecuted. Here invoiceTypeFlg is compared as a number, while
 * the pin and intercity managers compare strings. No registration or bank fields are sent.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.bean.InvoiceBean;
import com.tt.travel_and.user.service.InvoiceService;

import retrofit2.Call;

public class InvoiceCallManager {

    public static Call doInvoiceCall(InvoiceBean bean) {

        TravelRequestModel tm = new TravelRequestModel();

        tm.put("pieceIdList",bean.getPieceIdList());
        tm.put("memberId", UserManager.getInstance().getMemberId());
        tm.put("titleType",bean.getTitleType());
        tm.put("companyTitle",bean.getCompanyTitle());
        tm.put("taxpayerNumber", bean.getTaxpayerNumber());
        tm.put("remark",bean.getRemark());
        tm.put("addressee", bean.getAddressee());
        tm.put("contactPhone", bean.getContactPhone());
        // Flag 0 adds emailAddress and 1 adds mailAddress. Any other number adds neither address,
        // but invoiceTypeFlg is still sent.
        if (0==bean.getInvoiceTypeFlg()){
            tm.put("emailAddress", bean.getEmailAddress());
        }else  if (1==bean.getInvoiceTypeFlg()){
            tm.put("mailAddress", bean.getMailAddress());
        }
        tm.put("invoiceTypeFlg",bean.getInvoiceTypeFlg());
        tm.put("invoiceContent", bean.getInvoiceContent());
        tm.put("invoiceAmount", bean.getInvoiceAmount());
        return HttpManager.getInstance().req(InvoiceService.class).doInvoice(tm.getFinalRequestBody());

    }
}
