/*
 * Reads and updates a member's commonly used addresses through the search module's call manager
 * and passes the results to the view. Each operation keeps its own network unit, so cancelBiz can
 * cancel both in one call. Errors from either request are shown as toasts, but only the read
 * request shows a progress indicator.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.UpdateAddressBean;
import com.tt.travel_and.search.callmanager.SearchAddressCallManager;
import com.tt.travel_and.user.presenter.UserAddressPresenter;
import com.tt.travel_and.user.view.UserAddressView;

public class UserAddressPresenterImpl extends UserAddressPresenter<UserAddressView>{
    /**
     * Kept apart from getAddressNetUnit so a new read never overwrites the handle of a pending
     * update, and the reverse.
     */
    BeanNetUnit setAddressNetUnit;
    BeanNetUnit getAddressNetUnit;
    @Override
    public void getUserCommonlyUseAddress(String memberId, String encrypt) {
        getAddressNetUnit = new BeanNetUnit<PageBean<AddressBean>>().setCall(SearchAddressCallManager.getUserCommonlyUseAddress(memberId, encrypt)).request(new NetBeanListener<PageBean<AddressBean>>() {
            @Override
            public void onSuc(PageBean<AddressBean> data) {
                // A null response or an empty list never reaches the view, so the view gets no
                // callback at all in that case.
                if (data != null && CollectionUtil.isNotEmpty(data.getList()) && view != null) {
                    view.getUserCommonlyUseAddressSuc(data.getList());
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }

            @Override
            public void onSysErr(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                }
            }
        });
    }

    /**
     * addressBean is final so the listener can hand the address that was sent back to the view,
     * together with the server's UpdateAddressBean.
     */
    @Override
    public void setCommonlyUseAddress(final AddressBean addressBean, String addressType) {
        setAddressNetUnit = new BeanNetUnit<UpdateAddressBean>().setCall(SearchAddressCallManager.setCommonlyUseAddress(addressBean,addressType)).request(new NetBeanListener<UpdateAddressBean>() {
            @Override
            public void onSuc(UpdateAddressBean data) {
                if (data != null && view != null) {
                    view.setCommonlyUseAddressSuc(data,addressBean);
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }

            @Override
            public void onSysErr(int errCode, String msg) {
                if (view != null) {
                    view.toast(msg);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            // The update runs without any progress indicator or error-page handling.
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

    @Override
    public void cancelBiz() {
        // Either unit may still be null if its request was never made; both are passed as they
        // are.
        cancelRequest(getAddressNetUnit,setAddressNetUnit);
    }
}
