/*
 * Holds one invoice request as string, long and list fields, with a getter and setter for each and
 * a toString that prints them all. Several fields that InvoiceBean types as numbers are strings
 * here (titleType, invoiceAmount, invoiceTypeFlg), and the email field is spelled emailAdress, so
 * moving data between the two classes needs field-by-field mapping and parsing. No method checks
 * or links values; each setter stores its argument as given, null included.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InterCityInvoiceBean extends BaseModel {
	/**
	 * The id is a String, null until set, so it must be compared with equals rather than ==.
	 */
	private String id;
	private String enable;
	private String remark;
	private String createBy;
	/**
	 * Audit times are strings, while applyTime and executeTime below are longs that read 0 until
	 * set.
	 */
	private String createTime;
	private String updateBy;
	private String updateTime;
	private String keyword;
	private String titleType;
	private String companyTitle;
	private String invoiceContent;
	/**
	 * A string amount must be parsed before arithmetic: Double.parseDouble("25.50") gives 25.5,
	 * while a null value throws NullPointerException and an empty one NumberFormatException.
	 */
	private String invoiceAmount;
	private String taxpayerNumber;
	/**
	 * accountNumber and accountNumbe are two separate fields with their own getters and setters;
	 * writing one never changes the other.
	 */
	private String accountNumber;
	private String invoiceTypeFlg;
	private String emailAdress;
	private String addressee;
	private String contactPhone;
	private String mailAddress;
	/**
	 * invoiceFlg and invoiceTypeFlg are strings here, so comparisons must use equals against the
	 * exact text stored.
	 */
	private String invoiceFlg;
	private String drawer;
	/**
	 * Primitive longs default to 0, so a bean that was never filled reports applyTime, executeTime
	 * and memberId as 0.
	 */
	private long applyTime;
	private long executeTime;
	private long memberId;
	/**
	 * Nothing here keeps orderId, orderIds and pieceIdList in step with one another; each is set
	 * on its own.
	 */
	private String orderId;
	private String orderIds;
	private List<Long> pieceIdList;
	private String registerAddress;
	private String registerPhone;
	private String accountBank;
	private String accountNumbe;

	public String getAccountBank() {
		return accountBank;
	}

	public String getAccountNumbe() {
		return accountNumbe;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAddressee() {
		return addressee;
	}

	public long getApplyTime() {
		return applyTime;
	}

	public String getCompanyTitle() {
		return companyTitle;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getCreateBy() {
		return createBy;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDrawer() {
		return drawer;
	}

	public String getEmailAdress() {
		return emailAdress;
	}

	public String getEnable() {
		return enable;
	}

	public long getExecuteTime() {
		return executeTime;
	}

	public String getId() {
		return id;
	}

	public String getInvoiceAmount() {
		return invoiceAmount;
	}

	public String getInvoiceContent() {
		return invoiceContent;
	}

	public String getInvoiceFlg() {
		return invoiceFlg;
	}

	public String getInvoiceTypeFlg() {
		return invoiceTypeFlg;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public long getMemberId() {
		return memberId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderIds() {
		return orderIds;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this bean; it is null
	 * until set.
	 */
	public List<Long> getPieceIdList() {
		return pieceIdList;
	}

	public String getRegisterAddress() {
		return registerAddress;
	}

	public String getRegisterPhone() {
		return registerPhone;
	}

	public String getRemark() {
		return remark;
	}

	public String getTaxpayerNumber() {
		return taxpayerNumber;
	}

	public String getTitleType() {
		return titleType;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public String getUpdateTime() {
		return updateTime;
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
	 * Stores the caller's list reference, so later changes the caller makes to that list show up
	 * here.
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
		// Every field is printed, including phone numbers, addresses, taxpayer number and account
		// values, so logging this object writes them all out; strings appear in single quotes and
		// null shows as 'null'.
		return "InvoicePinBean{" +
				"id='" + id + '\'' +
				", enable='" + enable + '\'' +
				", remark='" + remark + '\'' +
				", createBy='" + createBy + '\'' +
				", createTime='" + createTime + '\'' +
				", updateBy='" + updateBy + '\'' +
				", updateTime='" + updateTime + '\'' +
				", keyword='" + keyword + '\'' +
				", titleType='" + titleType + '\'' +
				", companyTitle='" + companyTitle + '\'' +
				", invoiceContent='" + invoiceContent + '\'' +
				", invoiceAmount='" + invoiceAmount + '\'' +
				", taxpayerNumber='" + taxpayerNumber + '\'' +
				", accountNumber='" + accountNumber + '\'' +
				", invoiceTypeFlg='" + invoiceTypeFlg + '\'' +
				", emailAdress='" + emailAdress + '\'' +
				", addressee='" + addressee + '\'' +
				", contactPhone='" + contactPhone + '\'' +
				", mailAddress='" + mailAddress + '\'' +
				", invoiceFlg='" + invoiceFlg + '\'' +
				", drawer='" + drawer + '\'' +
				", applyTime=" + applyTime +
				", executeTime=" + executeTime +
				", memberId=" + memberId +
				", orderId='" + orderId + '\'' +
				", orderIds='" + orderIds + '\'' +
				", pieceIdList=" + pieceIdList +
				", registerAddress='" + registerAddress + '\'' +
				", registerPhone='" + registerPhone + '\'' +
				", accountBank='" + accountBank + '\'' +
				", accountNumbe='" + accountNumbe + '\'' +
				'}';
	}
}
