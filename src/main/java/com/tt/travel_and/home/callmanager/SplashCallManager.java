/*
 * Builds the update-check call from the given version string and package name, and returns it for
 * the caller to run.
 */
package com.tt.travel_and.home.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.home.service.SplashService;

import retrofit2.Call;

public class SplashCallManager {
    public static Call checkUpdate(String version, String packageName) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("version", version);
        model.add("packageName", packageName);
        return HttpManager.getInstance().req(SplashService.class).chechUpdate(model.getFinalRequestBody());
    }
}
