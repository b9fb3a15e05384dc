/*
 * Holds one invoice as plain fields with a getter and setter for each and a toString listing all
 * thirty; nothing is validated or computed. Unlike InterCityInvoiceBean, titleType and
 * invoiceTypeFlg are ints and invoiceAmount is a double, while invoiceFlg stays a String here
 * though InvoiceHistoryBean keeps it as an int, so the same field has different types across these
 * beans.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InvoiceBean extends BaseModel {
	/**
	 * The id is a String, null until set, so compare it with equals rather than ==.
	 */
	private String id;
	private String enable;
	private String remark;
	private String createBy;
	private String createTime;
	private String updateBy;
	private String updateTime;
	private String keyword;
	/**
	 * Primitive ints read 0 when never set, so 0 cannot be told apart from an explicit 0 for
	 * titleType or invoiceTypeFlg.
	 */
	private int titleType;
	private String companyTitle;
	private String invoiceContent;
	/**
	 * Starts at 0.0 and prints through Double.toString, so 25.5 shows as 25.5 and 30 as 30.0.
	 */
	private double invoiceAmount;
	private String taxpayerNumber;
	private String registerAddress;
	private String registerPhone;
	private String accountBank;
	private String accountNumber;
	private int invoiceTypeFlg;
	/**
	 * Spelled emailAddress here, so its accessors are getEmailAddress and setEmailAddress, not the
	 * emailAdress pair in InterCityInvoiceBean.
	 */
	private String emailAddress;
	private String addressee;
	private String contactPhone;
	private String mailAddress;
	private String invoiceFlg;
	private String drawer;
	/**
	 * The three longs start at 0 until set; createTime and updateTime above are strings instead.
	 */
	private long applyTime;
	private long executeTime;
	private long memberId;
	/**
	 * orderId and orderIds are separate strings; nothing here keeps them in step with each other
	 * or with pieceIdList.
	 */
	private String orderId;
	private String orderIds;
	/**
	 * Stored by reference both ways: setPieceIdList keeps the caller's list and getPieceIdList
	 * hands the same list back, so changes on either side show in this bean; it is null until set.
	 */
	private List<Long> pieceIdList;

	public String getAccountBank() {
		return accountBank;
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

	public String getEmailAddress() {
		return emailAddress;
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

	public double getInvoiceAmount() {
		return invoiceAmount;
	}

	public String getInvoiceContent() {
		return invoiceContent;
	}

	public String getInvoiceFlg() {
		return invoiceFlg;
	}

	public int getInvoiceTypeFlg() {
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

	public int getTitleType() {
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

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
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

	public void setInvoiceAmount(double invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}

	public void setInvoiceFlg(String invoiceFlg) {
		this.invoiceFlg = invoiceFlg;
	}

	/**
	 * Any int is stored; no range or allowed-value check is made, and the same holds for
	 * setTitleType.
	 */
	public void setInvoiceTypeFlg(int invoiceTypeFlg) {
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

	public void setTitleType(int titleType) {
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
		// Prints all thirty fields, including contact phone, addresses, taxpayer number and
		// account values, so logging this object writes them out; numbers print unquoted and
		// strings in single quotes, with null as 'null'.
		return "InvoiceBean{" +
				"id='" + id + '\'' +
				", enable='" + enable + '\'' +
				", remark='" + remark + '\'' +
				", createBy='" + createBy + '\'' +
				", createTime='" + createTime + '\'' +
				", updateBy='" + updateBy + '\'' +
				", updateTime='" + updateTime + '\'' +
				", keyword='" + keyword + '\'' +
				", titleType=" + titleType +
				", companyTitle='" + companyTitle + '\'' +
				", invoiceContent='" + invoiceContent + '\'' +
				", invoiceAmount=" + invoiceAmount +
				", taxpayerNumber='" + taxpayerNumber + '\'' +
				", registerAddress='" + registerAddress + '\'' +
				", registerPhone='" + registerPhone + '\'' +
				", accountBank='" + accountBank + '\'' +
				", accountNumber='" + accountNumber + '\'' +
				", invoiceTypeFlg=" + invoiceTypeFlg +
				", emailAddress='" + emailAddress + '\'' +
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
				'}';
	}
}
