/*
 * Stores a coupon's thresholds, amounts, type strings, times and route-name list as plain fields,
 * with getters, setters and a toString for logs; no value is checked or derived here, so callers
 * own all validation.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

/**
 * 优惠券详情
 */
public class CouponDetailBean extends BaseModel {
	/**
	 * Both amounts are primitive doubles that read 0.0 until set, so an unfilled coupon cannot be
	 * told apart from one with an explicit zero.
	 */
	private double freeCondition;
	private String webappType;
	/**
	 * createTime and endTime are kept as strings without parsing, so any ordering or expiry check
	 * must parse them first.
	 */
	private String createTime;
	private String couponType;
	private double freeVoucher;
	private long id;
	private String endTime;
	private List<String> routeName;

	public String getCouponType() {
		return couponType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public double getFreeCondition() {
		return freeCondition;
	}

	public double getFreeVoucher() {
		return freeVoucher;
	}

	public long getId() {
		return id;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes show in this bean; it is
	 * null until setRouteName is called.
	 */
	public List<String> getRouteName() {
		return routeName;
	}

	public String getWebappType() {
		return webappType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFreeCondition(double freeCondition) {
		this.freeCondition = freeCondition;
	}

	public void setFreeVoucher(double freeVoucher) {
		this.freeVoucher = freeVoucher;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setRouteName(List<String> routeName) {
		this.routeName = routeName;
	}

	public void setWebappType(String webappType) {
		this.webappType = webappType;
	}

	@Override
	public String toString() {
		// Doubles print in Java's default form, so a freeVoucher of 10 shows as 10.0; a null
		// string prints as 'null' inside the quotes.
		return "CouponDetailBean{" +
				"freeCondition=" + freeCondition +
				", webappType='" + webappType + '\'' +
				", createTime='" + createTime + '\'' +
				", couponType='" + couponType + '\'' +
				", freeVoucher=" + freeVoucher +
				", id=" + id +
				", endTime='" + endTime + '\'' +
				", routeName=" + routeName +
				'}';
	}
}
