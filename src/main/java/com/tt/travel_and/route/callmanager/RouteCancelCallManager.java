/*
 * Builds the Retrofit call that fetches advert content from RouteCancelService, sending the
 * position code along with the current province and city.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RouteCancelService;

import retrofit2.Call;

public class RouteCancelCallManager {

    /**
     * 获取广告内容图片
     */
    public static Call getAdv(String adPositionCode) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        // The ad position code is sent under the key remark.
        bodyModel.add("remark", adPositionCode);
        bodyModel.add("advertiseType", "1");
        // provinceId and cityCodeId are read from static BaseVariable fields at call time. They
        // must be set before getAdv runs, or the request carries whatever values those fields
        // already hold.
        bodyModel.add("provinceId", BaseVariable.provinceId);
        bodyModel.add("cityCodeId", BaseVariable.cityCodeId);
        bodyModel.add("appType","yunnan");
        return HttpManager.getInstance().req(RouteCancelService.class).getAdv(bodyModel.getFinalRequestBody());
    }

}
