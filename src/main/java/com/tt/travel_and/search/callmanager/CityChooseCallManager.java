package com.tt.travel_and.search.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.search.service.CityChooseService;

import retrofit2.Call;

public class CityChooseCallManager {

    /**
     * 获取城市接口
     */
    public static Call getCity() {
        // Builds the city-list request: the operation type (the chosen service line), plus the current
        // time in milliseconds sent as "date".
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("operationType", BaseVariable.menuValue);
        requestModel.add("date", System.currentTimeMillis());
        return HttpManager.getInstance().req(CityChooseService.class).getCity(requestModel.getFinalRequestBody());
    }


}
