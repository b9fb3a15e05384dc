/*
 * Turns an InterCityInvoiceBean into one invoice application. The bean's fields, the logged-in
 * member id from UserManager and a fixed invoiceType of 1 are written into a TravelRequestModel.
 * The built body goes to InterCityInvoiceService.applyInvoice, and the Call is returned unexecuted
 * for the caller to enqueue or execute.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.bean.InterCityInvoiceBean;
import com.tt.travel_and.user.service.InterCityInvoiceService;

import retrofit2.Call;

public class InterCityInvoiceCallManager {

    public static Call applyInvoice(InterCityInvoiceBean tiketInfoBean ) {

        TravelRequestModel tm = new TravelRequestModel();

        tm.put("invoiceType", 1);
        tm.put("pieceIdList",tiketInfoBean.getPieceIdList());
        // memberId comes from the current UserManager session, not from the bean.
        tm.put("memberId", UserManager.getInstance().getMemberId());
        tm.put("titleType",tiketInfoBean.getTitleType());
        tm.put("companyTitle",tiketInfoBean.getCompanyTitle());
        tm.put("taxpayerNumber", tiketInfoBean.getTaxpayerNumber());
        tm.put("remark",tiketInfoBean.getRemark());
        tm.put("addressee", tiketInfoBean.getAddressee());
        tm.put("contactPhone", tiketInfoBean.getContactPhone());
        // The string flag picks the delivery address: "0" adds emailAddress, "1" adds mailAddress,
        // and any other value adds neither. The flag itself is still sent below.
        if (StringUtil.equals(tiketInfoBean.getInvoiceTypeFlg(),"0")){
            tm.put("emailAddress", tiketInfoBean.getEmailAdress());
        }else  if (StringUtil.equals(tiketInfoBean.getInvoiceTypeFlg(),"1")){
            tm.put("mailAddress", tiketInfoBean.getMailAddress());
        }
        tm.put("invoiceTypeFlg",tiketInfoBean.getInvoiceTypeFlg());
        tm.put("invoiceContent", tiketInfoBean.getInvoiceContent());
        tm.put("invoiceAmount", tiketInfoBean.getInvoiceAmount());
        // Registration address, phone, bank and account number are sent for every application,
        // whatever titleType says.
        tm.put("registerAddress",tiketInfoBean.getRegisterAddress());
        tm.put("registerPhone", tiketInfoBean.getRegisterPhone());
        tm.put("accountBank", tiketInfoBean.getAccountBank());
        tm.put("accountNumber", tiketInfoBean.getAccountNumber());
        return HttpManager.getInstance().req(InterCityInvoiceService.class).applyInvoice(tm.getFinalRequestBody());

    }
}
