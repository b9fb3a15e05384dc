/*
 * Builds two Retrofit calls to RoutePinTicketCodeService for one ride piece, one for its ticket QR
 * code and one for its detail page. Each sends only pieceId.
 */
package com.tt.travel_and.route.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.route.service.RoutePinTicketCodeService;

import retrofit2.Call;

public class RoutePinTicketCodeCallManager {

    /**
     * 去获取二维码
     */
    public static Call getCodeCall(String pieceId) {
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("pieceId", pieceId);
        return HttpManager.getInstance().req(RoutePinTicketCodeService.class).getTicketCode(bodyModel.getFinalRequestBody());
    }

    /**
     * 去获取详情页
     */
    public static Call getDetailCall(String pieceId) {
        // Same body as getCodeCall; only the service method differs, so the two calls can run in
        // either order.
        TravelRequestModel bodyModel = new TravelRequestModel();
        bodyModel.add("pieceId", pieceId);
        return HttpManager.getInstance().req(RoutePinTicketCodeService.class).getDetail(bodyModel.getFinalRequestBody());
    }
}
