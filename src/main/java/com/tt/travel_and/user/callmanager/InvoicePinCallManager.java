/*
 * Maps an InvoicePinBean field by field into a TravelRequestModel, adds the logged-in member id
 * from UserManager, and returns InvoicePinService.doInvoice's Call unexecuted. The keys match
 * InterCityInvoiceCallManager's, except that no fixed invoiceType is added.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.bean.InvoicePinBean;
import com.tt.travel_and.user.service.InvoicePinService;

import retrofit2.Call;

public class InvoicePinCallManager {

    public static Call doInvoiceCall(InvoicePinBean invoicePinBean) {
        TravelRequestModel tm = new TravelRequestModel();
        tm.put("pieceIdList", invoicePinBean.getPieceIdList());
        tm.put("memberId", UserManager.getInstance().getMemberId());
        tm.put("titleType",invoicePinBean.getTitleType());
        tm.put("companyTitle",invoicePinBean.getCompanyTitle());
        tm.put("taxpayerNumber", invoicePinBean.getTaxpayerNumber());
        tm.put("remark",invoicePinBean.getRemark());
        tm.put("addressee", invoicePinBean.getAddressee());
        tm.put("contactPhone", invoicePinBean.getContactPhone());
        // The string flag decides which address travels: "0" adds emailAddress and "1" adds
        // mailAddress. Other values add neither, yet invoiceTypeFlg itself is still sent.
        if (StringUtil.equals(invoicePinBean.getInvoiceTypeFlg(),"0")){
            tm.put("emailAddress", invoicePinBean.getEmailAdress());
        }else  if (StringUtil.equals(invoicePinBean.getInvoiceTypeFlg(),"1")){
            tm.put("mailAddress", invoicePinBean.getMailAddress());
        }
        tm.put("invoiceTypeFlg",invoicePinBean.getInvoiceTypeFlg());
        tm.put("invoiceContent", invoicePinBean.getInvoiceContent());
        tm.put("invoiceAmount", invoicePinBean.getInvoiceAmount());
        // The company registration and bank fields are always included, even when their getters
        // return empty values.
        tm.put("registerAddress",invoicePinBean.getRegisterAddress());
        tm.put("registerPhone", invoicePinBean.getRegisterPhone());
        tm.put("accountBank", invoicePinBean.getAccountBank());
        tm.put("accountNumber", invoicePinBean.getAccountNumber());
        return HttpManager.getInstance().req(InvoicePinService.class).doInvoice(tm.getFinalRequestBody());

    }
}
