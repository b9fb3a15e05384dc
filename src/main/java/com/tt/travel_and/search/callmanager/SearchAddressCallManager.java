/*
 * Builds the request bodies for the two common-address calls and returns the Retrofit Call from
 * SearchAddressService without running it, so the caller decides when to enqueue or execute it.
 * Each method fills a TravelRequestModel with keyed fields and sends the body that
 * getFinalRequestBody builds from them.
 */
package com.tt.travel_and.search.callmanager;

import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.service.SearchAddressService;

import retrofit2.Call;

public class SearchAddressCallManager {


    /**
     * 获取用户常用地址
     */
    public static Call getUserCommonlyUseAddress(String memberId, String encrypt) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("memberId", memberId);
        requestModel.add("encrypt", encrypt);
        return HttpManager.getInstance().req(SearchAddressService.class).getUserCommonlyAddress(requestModel.getFinalRequestBody());
    }

    /**
     * 设置常用地址接口
     */
    public static Call setCommonlyUseAddress(AddressBean addressBean, String addressType) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("address", addressBean.getAddress());
        requestModel.add("subAddress", addressBean.getSubaddress());
        // memberId is added only when a user is logged in; otherwise the key is left out of the
        // body rather than sent as null.
        if (UserManager.getInstance().getCurrentLoginUser() != null) {
            requestModel.add("memberId", UserManager.getInstance().getMemberId());
        }
        // encrypt is always the fixed value "3" here, the same value the search fragment passes
        // when it fetches common addresses.
        requestModel.add("encrypt", "3");
        requestModel.add("longitude", addressBean.getLongitude());
        requestModel.add("latitude", addressBean.getLatitude());
        // addressType is passed through unchanged; when the addresses come back, the search
        // fragment reads "1" as home and "2" as company.
        requestModel.add("addressType", addressType);
        requestModel.add("adCode", addressBean.getAdCode());
        requestModel.add("citycode", addressBean.getCitycode());
        return HttpManager.getInstance().req(SearchAddressService.class).setCommonlyUseAddress(requestModel.getFinalRequestBody());
    }


}
