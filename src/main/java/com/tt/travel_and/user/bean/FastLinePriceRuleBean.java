/*
 * Describes a price rule between two sites, with seat and chartered prices and a list of further
 * rules of the same type, so rules can nest to any depth. The class only stores and prints these
 * values; no price is computed here.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class FastLinePriceRuleBean extends BaseModel {
	private String startAdcode;
	private String endAdcode;
	private double charteredPrice;
	private String endSiteName;
	private double seatPrice;
	private String siteStart;
	private String siteEnd;
	private String startSiteName;
	/**
	 * Kept as a String, unlike the double prices, so arithmetic needs parsing first:
	 * Double.parseDouble("1.5") gives 1.5, while null throws NullPointerException and text such as
	 * "x" throws NumberFormatException.
	 */
	private String priceMultiplier;
	/**
	 * Each element is a full rule whose own routeLines may be null, so code that walks the nesting
	 * must check every level.
	 */
	private List<FastLinePriceRuleBean> routeLines;

	public double getCharteredPrice() {
		return charteredPrice;
	}

	public String getEndAdcode() {
		return endAdcode;
	}

	public String getEndSiteName() {
		return endSiteName;
	}

	public String getPriceMultiplier() {
		return priceMultiplier;
	}

	public List<FastLinePriceRuleBean> getRouteLines() {
		return routeLines;
	}

	public double getSeatPrice() {
		return seatPrice;
	}

	public String getSiteEnd() {
		return siteEnd;
	}

	public String getSiteStart() {
		return siteStart;
	}

	public String getStartAdcode() {
		return startAdcode;
	}

	public String getStartSiteName() {
		return startSiteName;
	}

	public void setCharteredPrice(double charteredPrice) {
		this.charteredPrice = charteredPrice;
	}

	public void setEndAdcode(String endAdcode) {
		this.endAdcode = endAdcode;
	}

	public void setEndSiteName(String endSiteName) {
		this.endSiteName = endSiteName;
	}

	public void setPriceMultiplier(String priceMultiplier) {
		this.priceMultiplier = priceMultiplier;
	}

	public void setRouteLines(List<FastLinePriceRuleBean> routeLines) {
		this.routeLines = routeLines;
	}

	public void setSeatPrice(double seatPrice) {
		this.seatPrice = seatPrice;
	}

	public void setSiteEnd(String siteEnd) {
		this.siteEnd = siteEnd;
	}

	public void setSiteStart(String siteStart) {
		this.siteStart = siteStart;
	}

	public void setStartAdcode(String startAdcode) {
		this.startAdcode = startAdcode;
	}

	public void setStartSiteName(String startSiteName) {
		this.startSiteName = startSiteName;
	}

	@Override
	public String toString() {
		// Nested rules are printed through their own toString inside the list, so the output grows
		// with the depth of routeLines; doubles show as, for example, 25.0.
		return "FtPriceRule{" +
				"startAdcode='" + startAdcode + '\'' +
				", endAdcode='" + endAdcode + '\'' +
				", siteStart='" + siteStart + '\'' +
				", siteEnd='" + siteEnd + '\'' +
				", startSiteName='" + startSiteName + '\'' +
				", endSiteName='" + endSiteName + '\'' +
				", seatPrice=" + seatPrice +
				", charteredPrice=" + charteredPrice +
				", priceMultiplier='" + priceMultiplier + '\'' +
				", routeLines=" + routeLines +
				'}';
	}
}
