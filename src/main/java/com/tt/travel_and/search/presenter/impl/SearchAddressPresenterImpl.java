/*
 * Sends one commonly used address to the server and hands the server's UpdateAddressBean back to
 * the SearchAddressView. The request is wrapped in a BeanNetUnit kept in a field so cancelBiz can
 * stop it. Only the success callback does anything. Start, error and finish events are ignored, so
 * the view shows no progress or error state for this call.
 */
package com.tt.travel_and.search.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.UpdateAddressBean;
import com.tt.travel_and.search.callmanager.SearchAddressCallManager;
import com.tt.travel_and.search.presenter.SearchAddressPresenter;
import com.tt.travel_and.search.view.SearchAddressView;

public class SearchAddressPresenterImpl extends SearchAddressPresenter<SearchAddressView> {

    /**
     * The latest save request. A new call replaces it, so cancelBiz cancels only that one.
     */
    BeanNetUnit addressRequestUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(addressRequestUnit);
    }

    @Override
    public void setCommonlyUseAddress(AddressBean addressBean,String type) {
        addressRequestUnit = new BeanNetUnit<UpdateAddressBean>()
                .setCall(SearchAddressCallManager.setCommonlyUseAddress(addressBean,type))
                .request(new NetBeanListener<UpdateAddressBean>() {
                    // Loading and every error outcome are left empty, so a failed save gives no
                    // feedback from this presenter.
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String errorMsg) {

                    }

                    @Override
                    public void onSysErr(int code, String errorMsg) {

                    }

                    @Override
                    public void onSuc(UpdateAddressBean result) {
                        view.setCommonlyUseAddressSuc(result);
                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });
    }

}
