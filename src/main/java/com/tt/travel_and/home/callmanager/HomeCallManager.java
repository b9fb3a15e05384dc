/*
 * Builds Retrofit calls for the home screen and returns them unexecuted, so the caller decides
 * when to enqueue or execute them. Each method makes a new TravelRequestModel, adds its key/value
 * fields, and passes getFinalRequestBody() to the matching HomeService method on the proxy from
 * the HttpManager singleton. No state is kept between calls. Some requests also read shared state
 * at build time: the region values in BaseVariable and the login state in UserManager.
 */
package com.tt.travel_and.home.callmanager;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.home.service.HomeService;

import retrofit2.Call;

public class HomeCallManager {



    /**
     * 获取乘客数量
     */
    public static Call getPaxNum() {
        // No fields are added before the body is built; the model goes to the endpoint as it was
        // constructed.
        TravelRequestModel model = new TravelRequestModel();
        return HttpManager.getInstance().req(HomeService.class).getPaxNum(model.getFinalRequestBody());
    }

    /**
     * 获取航班列表
     */
    public static Call getFlightList(String flightNo, String depTime) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("flightNo", flightNo);
        model.add("depTime", depTime);
        // The same fixed appType value is also sent by the advert and order-list requests here and
        // by ScanCallManager.
        model.add("appType", "yunnan");
        return HttpManager.getInstance().req(HomeService.class).getFlightList(model.getFinalRequestBody());
    }

    /**
     * 获取已开通区县
     */
    public static Call getOpenCounty(String date) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("date", date);
        return HttpManager.getInstance().req(HomeService.class).getOpenCounty(model.getFinalRequestBody());
    }

    /**
     * The caller supplies only remark. advertiseType is always "1", and the region comes from
     * shared static state.
     */
    public static Call getAdv(String remark) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("remark", remark);
        model.add("advertiseType", "1");
        // provinceId and cityCodeId are read from BaseVariable when this method runs, so whatever
        // region was stored last is what gets sent.
        model.add("provinceId", BaseVariable.provinceId);
        model.add("cityCodeId", BaseVariable.cityCodeId);
        model.add("appType", "yunnan");
        return HttpManager.getInstance().req(HomeService.class).getAdv(model.getFinalRequestBody());
    }

    /**
     * 注册推送设备
     */
    public static Call registerUm(String deviceToken, String deviceType, String appClientType) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("deviceToken", deviceToken);
        model.add("deviceType", deviceType);
        model.add("appClientType", appClientType);
        // The member id is added only when a user is logged in, so an anonymous device registers
        // with just its token, type and client type.
        if (UserManager.getInstance().getCurrentLoginUser() != null) {
            model.add("id", UserManager.getInstance().getMemberId());
        }
        return HttpManager.getInstance().req(HomeService.class).registerUm(model.getFinalRequestBody());
    }

    /**
     * 周边车辆
     */
    public static Call getNearCar(LatLonPoint center) {
        TravelRequestModel model = new TravelRequestModel();
        // center must not be null, since both coordinates are read from it directly.
        model.add("longitude", center.getLongitude());
        model.add("latitude", center.getLatitude());
        // These three values are fixed and not under the caller's control; driverType is sent as
        // one comma-separated string.
        model.add("encrypt", "3");
        model.add("maxDist", "3");
        model.add("driverType", "1,2,3");
        return HttpManager.getInstance().req(HomeService.class).getNearCar(model.getFinalRequestBody());
    }

    /**
     * Builds the same body as getOrderListCall; the two methods differ only in which HomeService
     * endpoint receives it.
     */
    public static Call getCompanyOrderListCall(String pieceOrderStatus, String memberId) {
        TravelRequestModel travelRequestModel = new TravelRequestModel();
        travelRequestModel.add("pieceOrderStatus", pieceOrderStatus);
        travelRequestModel.add("memberId", memberId);
        travelRequestModel.add("appType", "yunnan");
        // current and size are added as numbers rather than strings. They are fixed at 1 and 10,
        // so only the first page of ten orders is ever requested.
        travelRequestModel.add("current", 1);
        travelRequestModel.add("size", 10);
        return HttpManager.getInstance().req(HomeService.class).getPinCompanyOrderList(travelRequestModel.getFinalRequestBody());
    }

    public static Call getOrderListCall(String pieceOrderStatus, String memberId) {
        TravelRequestModel travelRequestModel = new TravelRequestModel();
        travelRequestModel.add("pieceOrderStatus", pieceOrderStatus);
        travelRequestModel.add("memberId", memberId);
        travelRequestModel.add("appType", "yunnan");
        travelRequestModel.add("current", 1);
        travelRequestModel.add("size", 10);
        return HttpManager.getInstance().req(HomeService.class).getPinOrderList(travelRequestModel.getFinalRequestBody());
    }
}
