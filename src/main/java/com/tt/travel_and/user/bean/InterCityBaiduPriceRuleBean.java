/*
 * Pairs a city and a double multiple with a list of price entries, each bounded by two mileage
 * strings; the class only stores these values.
 */
package com.tt.travel_and.user.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InterCityBaiduPriceRuleBean extends BaseModel {
	private String city;
	/**
	 * A primitive double, so it reads 0.0 when never set, which cannot be told apart from an
	 * explicit zero.
	 */
	private double multiple;
	private List<FerryPriceListBean> ferryPriceList;

	public String getCity() {
		return city;
	}

	public List<FerryPriceListBean> getFerryPriceList() {
		return ferryPriceList;
	}

	public double getMultiple() {
		return multiple;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setFerryPriceList(List<FerryPriceListBean> ferryPriceList) {
		this.ferryPriceList = ferryPriceList;
	}

	public void setMultiple(double multiple) {
		this.multiple = multiple;
	}

	/**
	 * Static, so entries can be built without an outer instance; it does not extend BaseModel and
	 * has no toString of its own.
	 */
	public static class FerryPriceListBean {
		private String adcode;
		private long id;
		/**
		 * Both bounds are strings, and String comparison is by text, so "10" sorts before "9";
		 * parse them before any numeric range test.
		 */
		private String mileageMax;
		private String mileageMin;
		private double price;

		public String getAdcode() {
			return adcode;
		}

		public long getId() {
			return id;
		}

		public String getMileageMax() {
			return mileageMax;
		}

		public String getMileageMin() {
			return mileageMin;
		}

		public double getPrice() {
			return price;
		}

		public void setAdcode(String adcode) {
			this.adcode = adcode;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setMileageMax(String mileageMax) {
			this.mileageMax = mileageMax;
		}

		public void setMileageMin(String mileageMin) {
			this.mileageMin = mileageMin;
		}

		public void setPrice(double price) {
			this.price = price;
		}
	}
}
