/*
 * Builds the recommendation call. The current member id comes from UserManager when the call is
 * built, and the referrer id and user type come from the caller. The Call is returned unexecuted.
 */
package com.tt.travel_and.home.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.home.service.ScanService;

import retrofit2.Call;

public class ScanCallManager {
    public static Call doRecommend(String recommendId, String currentUserType) {
        TravelRequestModel model = new TravelRequestModel();
        // The id is read from the login state rather than passed in, so it reflects whoever is
        // logged in at this moment.
        model.add("currentId", UserManager.getInstance().getMemberId());
        model.add("recommendId", recommendId);
        model.add("currentUserType", currentUserType);
        model.add("appType", "yunnan");
        return HttpManager.getInstance().req(ScanService.class).doRecommend(model.getFinalRequestBody());
    }

}
