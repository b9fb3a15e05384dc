/*
 * Groups one InvoiceHistoryDetailMsgBean with a list of InvoiceHistoryDetailItemBean entries; both
 * start null and are stored as given.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InvoiceHistoryDetailBean extends BaseModel {
	private InvoiceHistoryDetailMsgBean invoiceVO;
	private List<InvoiceHistoryDetailItemBean> list;

	public InvoiceHistoryDetailMsgBean getInvoiceVO() {
		return invoiceVO;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show in this bean.
	 */
	public List<InvoiceHistoryDetailItemBean> getList() {
		return list;
	}

	public void setInvoiceVO(InvoiceHistoryDetailMsgBean invoiceVO) {
		this.invoiceVO = invoiceVO;
	}

	public void setList(List<InvoiceHistoryDetailItemBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		// Both members are printed through string concatenation, so a null one shows as null.
		return "InvoiceHistoryDetailBean{" +
				"invoiceVO=" + invoiceVO +
				", list=" + list +
				'}';
	}
}
