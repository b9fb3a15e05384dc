/*
 * Holds one invoice-history row as five primitive fields with plain getters and setters and no
 * checks.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class InvoiceHistoryBean extends BaseModel {
	/**
	 * All five fields are primitives, so an unset row reads 0 or 0.0 rather than null; invoiceFlg
	 * is an int here but a String in InvoiceBean.
	 */
	private double invoiceAmount;
	private int invoiceTypeFlg;
	private long applyTime;// 申请日期
	private long invoiceId;// 发票id
	private int invoiceFlg;// 发票状态

	public long getApplyTime() {
		return applyTime;
	}

	public double getInvoiceAmount() {
		return invoiceAmount;
	}

	public int getInvoiceFlg() {
		return invoiceFlg;
	}

	public long getInvoiceId() {
		return invoiceId;
	}

	public int getInvoiceTypeFlg() {
		return invoiceTypeFlg;
	}

	public void setApplyTime(long applyTime) {
		this.applyTime = applyTime;
	}

	public void setInvoiceAmount(double invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	public void setInvoiceFlg(int invoiceFlg) {
		this.invoiceFlg = invoiceFlg;
	}

	public void setInvoiceId(long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setInvoiceTypeFlg(int invoiceTypeFlg) {
		this.invoiceTypeFlg = invoiceTypeFlg;
	}
}
