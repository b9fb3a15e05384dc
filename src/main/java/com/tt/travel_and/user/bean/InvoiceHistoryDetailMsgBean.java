/*
 * Carries the details of one invoice request as a mutable value holder: addressee and contact
 * fields, a company title, a taxpayer number, the amount, the content, two flag strings, a link
 * and the apply time. Every field is set and read through a paired setter and getter that store
 * and return the value unchanged. There is no validation, no default and no derived value, so
 * unset strings stay null and unset numbers stay zero.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class InvoiceHistoryDetailMsgBean extends BaseModel {
    private String addressee;
    /**
     * Held as a raw long; no unit conversion or formatting is applied in this class.
     */
    private long applyTime;
    private String companyTitle;
    private String contactPhone;
    private String emailAddress;
    private long id;
    /**
     * Kept as text, while InvoiceHistoryDetailItemBean keeps its amount as a double, so any
     * parsing or formatting of the amount is left to the callers.
     */
    private String invoiceAmount;
    private String invoiceContent;
    /**
     * Both flag fields are free strings; nothing here restricts them to a fixed set of values.
     */
    private String invoiceFlg;
    private String invoiceTypeFlg;
    private String invoiceUrl;
    private String taxpayerNumber;

    public String getAddressee() {
        return this.addressee;
    }

    public long getApplyTime() {
        return this.applyTime;
    }

    public String getCompanyTitle() {
        return this.companyTitle;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public long getId() {
        return this.id;
    }

    public String getInvoiceAmount() {
        return this.invoiceAmount;
    }

    public String getInvoiceContent() {
        return this.invoiceContent;
    }

    public String getInvoiceFlg() {
        return this.invoiceFlg;
    }

    public String getInvoiceTypeFlg() {
        return this.invoiceTypeFlg;
    }

    public String getInvoiceUrl() {
        return this.invoiceUrl;
    }

    public String getTaxpayerNumber() {
        return this.taxpayerNumber;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setCompanyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceFlg(String invoiceFlg) {
        this.invoiceFlg = invoiceFlg;
    }

    public void setInvoiceTypeFlg(String invoiceTypeFlg) {
        this.invoiceTypeFlg = invoiceTypeFlg;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }
}
