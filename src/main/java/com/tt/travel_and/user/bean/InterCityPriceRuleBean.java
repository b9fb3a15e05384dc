package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * Prices are doubles and default to 0.0 when never set, so a missing price looks the same as a
 * zero price.
 */
public class InterCityPriceRuleBean extends BaseModel {
	private String startName;
	private double floorPrice;
	private String endName;
	private String vehicleName;
	private long id;
	private double charteredPrice;

	public double getCharteredPrice() {
		return charteredPrice;
	}

	public String getEndName() {
		return endName;
	}

	public double getFloorPrice() {
		return floorPrice;
	}

	public long getId() {
		return id;
	}

	public String getStartName() {
		return startName;
	}

	public String getVehicleName() {
		return vehicleName;
	}

	public void setCharteredPrice(double charteredPrice) {
		this.charteredPrice = charteredPrice;
	}

	public void setEndName(String endName) {
		this.endName = endName;
	}

	public void setFloorPrice(double floorPrice) {
		this.floorPrice = floorPrice;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setStartName(String startName) {
		this.startName = startName;
	}

	public void setVehicleName(String vehicleName) {
		this.vehicleName = vehicleName;
	}
}
