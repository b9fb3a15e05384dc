/*
 * Fetches a member's commonly used addresses as a paged result and passes the address list to a
 * SearchPlaceView. The request runs through a BeanNetUnit whose handle is kept for cancelBiz. Only
 * a successful, non-empty result reaches the view. Loading, failure and finish events are ignored,
 * so the view sees nothing when the list is empty or the request fails.
 */
package com.tt.travel_and.search.presenter.impl;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.callmanager.SearchAddressCallManager;
import com.tt.travel_and.search.presenter.SearchPlacePresenter;
import com.tt.travel_and.search.view.SearchPlaceView;

public class SearchPlacePresenterImpl extends SearchPlacePresenter<SearchPlaceView> {

    /**
     * Handle of the latest address request, overwritten on each call. cancelBiz cancels the one
     * held here.
     */
    BeanNetUnit placeRequestUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(placeRequestUnit);
    }

    @Override
    public void getUserCommonlyUseAddress(String memberId, String encrypt) {
        // memberId and encrypt are passed straight to SearchAddressCallManager without any checks
        // here.
        placeRequestUnit = new BeanNetUnit<PageBean<AddressBean>>()
                .setCall(SearchAddressCallManager.getUserCommonlyUseAddress(memberId,encrypt))
                .request(new NetBeanListener<PageBean<AddressBean>>() {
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
                    public void onSuc(PageBean<AddressBean> result) {
                        // Three guards run in order: a null page, then an empty list, then a
                        // detached view. Any of them ends the callback without telling the view
                        // anything.
                        if (null != result){
                            if (CollectionUtil.isNotEmpty(result.getList())){
                                if (null != view){
                                    view.getUserCommonlyUseAddressSuc(result.getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });
    }
}
