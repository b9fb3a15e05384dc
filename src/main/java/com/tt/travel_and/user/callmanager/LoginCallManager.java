/*
 * Builds the two login steps as Retrofit Calls. getCodeCall sends the phone number to
 * LoginService.getCode. loginCall sends the same phone with the code under the key passWord. Both
 * tag the request with appClientType "yunnan".
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.service.LoginService;

import retrofit2.Call;

public class LoginCallManager {

	public static Call getCodeCall(String phone) {
		TravelRequestModel tm = new TravelRequestModel();
		tm.add("phoneNumber", phone);
		tm.add("appClientType","yunnan");
		return HttpManager.getInstance().req(LoginService.class).getCode(tm.getFinalRequestBody());
	}
	
	public static Call loginCall(String phone, String code) {
		TravelRequestModel tm = new TravelRequestModel();
		tm.add("phoneNumber", phone);
		tm.add("passWord", code);
		tm.add("appClientType","yunnan");
		return HttpManager.getInstance().req(LoginService.class).login(tm.getFinalRequestBody());
	}
}
