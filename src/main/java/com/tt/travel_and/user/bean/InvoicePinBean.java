/*
 * Collects the values of an invoice application in one mutable holder: title and taxpayer data,
 * bank and register details, mailing and contact fields, amount and flags, audit fields, member
 * and order ids, and a list of piece ids. Each of its 31 fields is written by a setter and read by
 * a getter that pass the value through untouched. toString renders all 31 for logging. Nothing
 * checks or derives values, so unset strings and the list stay null and unset longs stay 0.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InvoicePinBean extends BaseModel {
    private String accountBank;
    /**
     * accountNumbe and accountNumber are two independent fields with their own getter and setter;
     * writing one leaves the other unchanged, and toString prints both.
     */
    private String accountNumbe;
    private String accountNumber;
    private String addressee;
    /**
     * applyTime and executeTime are raw longs, whereas createTime and updateTime are strings, so
     * the two pairs need different handling when compared or shown.
     */
    private long applyTime;
    private String companyTitle;
    private String contactPhone;
    private String createBy;
    private String createTime;
    private String drawer;
    private String emailAdress;
    /**
     * enable is a String here, while UserInfoBean keeps its enable as an int.
     */
    private String enable;
    private long executeTime;
    /**
     * The id is a String here, unlike the long ids in InvoiceHistoryDetailItemBean and
     * InvoiceHistoryDetailMsgBean, so ids passed between these beans need conversion.
     */
    private String id;
    private String invoiceAmount;
    private String invoiceContent;
    private String invoiceFlg;
    private String invoiceTypeFlg;
    private String keyword;
    private String mailAddress;
    /**
     * A primitive long, so an absent member id reads as 0 rather than null.
     */
    private long memberId;
    private String orderId;
    /**
     * orderIds is a single string kept next to orderId; this class does no splitting or joining,
     * so any separator format is up to the code that fills it.
     */
    private String orderIds;
    private List<Long> pieceIdList;
    private String registerAddress;
    private String registerPhone;
    private String remark;
    private String taxpayerNumber;
    private String titleType;
    private String updateBy;
    private String updateTime;

    public String getAccountBank() {
        return this.accountBank;
    }

    public String getAccountNumbe() {
        return this.accountNumbe;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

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

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDrawer() {
        return this.drawer;
    }

    public String getEmailAdress() {
        return this.emailAdress;
    }

    public String getEnable() {
        return this.enable;
    }

    public long getExecuteTime() {
        return this.executeTime;
    }

    public String getId() {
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

    public String getKeyword() {
        return this.keyword;
    }

    public String getMailAddress() {
        return this.mailAddress;
    }

    public long getMemberId() {
        return this.memberId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderIds() {
        return this.orderIds;
    }

    public List<Long> getPieceIdList() {
        return this.pieceIdList;
    }

    public String getRegisterAddress() {
        return this.registerAddress;
    }

    public String getRegisterPhone() {
        return this.registerPhone;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTaxpayerNumber() {
        return this.taxpayerNumber;
    }

    public String getTitleType() {
        return this.titleType;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAccountNumbe(String accountNumbe) {
        this.accountNumbe = accountNumbe;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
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

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDrawer(String drawer) {
        this.drawer = drawer;
    }

    public void setEmailAdress(String emailAdress) {
        this.emailAdress = emailAdress;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setExecuteTime(long executeTime) {
        this.executeTime = executeTime;
    }

    public void setId(String id) {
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show up through getPieceIdList and toString; null is accepted.
     */
    public void setPieceIdList(List<Long> pieceIdList) {
        this.pieceIdList = pieceIdList;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and the three longs and the list are printed
        // bare, in a fixed order that starts with id and ends with accountBank and accountNumbe.
        // For example, id "9", memberId 4 and pieceIdList [1, 2] yield InvoicePinBean{id='9', ...,
        // memberId=4, ..., pieceIdList=[1, 2], ...}; a null string prints as 'null' and a null
        // list as null.
        return "InvoicePinBean{id='" + this.id + '\'' + ", enable='" + this.enable + '\'' + ", remark='" + this.remark + '\'' + ", createBy='" + this.createBy + '\'' + ", createTime='" + this.createTime + '\'' + ", updateBy='" + this.updateBy + '\'' + ", updateTime='" + this.updateTime + '\'' + ", keyword='" + this.keyword + '\'' + ", titleType='" + this.titleType + '\'' + ", companyTitle='" + this.companyTitle + '\'' + ", invoiceContent='" + this.invoiceContent + '\'' + ", invoiceAmount='" + this.invoiceAmount + '\'' + ", taxpayerNumber='" + this.taxpayerNumber + '\'' + ", accountNumber='" + this.accountNumber + '\'' + ", invoiceTypeFlg='" + this.invoiceTypeFlg + '\'' + ", emailAdress='" + this.emailAdress + '\'' + ", addressee='" + this.addressee + '\'' + ", contactPhone='" + this.contactPhone + '\'' + ", mailAddress='" + this.mailAddress + '\'' + ", invoiceFlg='" + this.invoiceFlg + '\'' + ", drawer='" + this.drawer + '\'' + ", applyTime=" + this.applyTime + ", executeTime=" + this.executeTime + ", memberId=" + this.memberId + ", orderId='" + this.orderId + '\'' + ", orderIds='" + this.orderIds + '\'' + ", pieceIdList=" + this.pieceIdList + ", registerAddress='" + this.registerAddress + '\'' + ", registerPhone='" + this.registerPhone + '\'' + ", accountBank='" + this.accountBank + '\'' + ", accountNumbe='" + this.accountNumbe + '\'' + '}';
    }
}
