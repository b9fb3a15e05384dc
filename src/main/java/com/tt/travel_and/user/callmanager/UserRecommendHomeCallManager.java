/*
 * Builds the same four parameters as UserRecommendCallManager: currentId from UserManager,
 * srcType, distType and appType "yunnan". It sends them to UserRecommendHomeService.getRecommend
 * and returns the Call without executing it.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.service.UserRecommendHomeService;

import retrofit2.Call;

public class UserRecommendHomeCallManager {

    public static Call recommendCall(String srcType, String distType) {
        TravelRequestModel tm = new TravelRequestModel();
        tm.add("currentId", UserManager.getInstance().getMemberId());
        tm.add("srcType", srcType);
        tm.add("distType", distType);
        tm.add("appType", "yunnan");
        return HttpManager.getInstance().req(UserRecommendHomeService.class).getRecommend(tm
                .getFinalRequestBody());
    }
}
