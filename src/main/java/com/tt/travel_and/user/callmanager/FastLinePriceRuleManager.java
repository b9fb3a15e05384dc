package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.service.FastLinePriceRuleService;

import retrofit2.Call;

public class FastLinePriceRuleManager {

	/**
	 * The appType argument is not read; the request carries only the fixed appType "yunnan", so
	 * every member gets the same rule request.
	 */
	public static Call getPriceRule(String appType) {
		TravelRequestModel tm = new TravelRequestModel();
		tm.add("appType", "yunnan");
		return HttpManager.getInstance().req(FastLinePriceRuleService.class).getPriceRule(tm.getFinalRequestBody());
	}
}
