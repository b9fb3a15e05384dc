/*
 * Builds the Retrofit call for the account status request. The phone number goes into a one-entry
 * query map under "phoneNumber", and the call is created from the shared HttpManager but not run
 * here.
 */
package com.tt.travel_and.setting.callmanager;

import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.setting.service.PermanentAccountCancellationService;

import java.util.HashMap;

import retrofit2.Call;

public class PermanentAccountCancellationCallManager {

    /**
     * 用户成员注销用户功能接口
     * @param phoneNumber 手机号码
     */
    public static Call cancelAccountCall(String phoneNumber) {
        HashMap<String, String> param = new HashMap<>();
        param.put("phoneNumber",phoneNumber);
        return HttpManager.getInstance().req(PermanentAccountCancellationService.class).updateUserStatus(param);
    }

}
