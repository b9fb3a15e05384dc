/*
 * Submits a pin order for a member on a trip with the given memberNum and hands the returned
 * PinOrderBean to the view, showing progress while the request runs. The request unit is kept in
 * pinOrderUnit so that cancelBiz can stop it, and every error produces only a toast.
 */
package com.tt.travel_and.route.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.callmanager.RoutePinConfirmOrderCallManager;
import com.tt.travel_and.route.presenter.RoutePinConfirmOrderPresenter;
import com.tt.travel_and.route.view.RoutePinConfirmOrderView;

public class RoutePinConfirmOrderPresenterImpl extends RoutePinConfirmOrderPresenter<RoutePinConfirmOrderView> {

    /**
     * Holds only the latest request, because each doPinOrder call replaces it, and that latest
     * request is what cancelBiz cancels.
     */
    BeanNetUnit<PinOrderBean> pinOrderUnit;

    @Override
    public void cancelBiz() {
        //取消请求
        cancelRequest(pinOrderUnit);
    }

    @Override
    public void doPinOrder(String memberId,String tripId,String memberNum) {
        pinOrderUnit = new BeanNetUnit<PinOrderBean>();
        pinOrderUnit.setCall(RoutePinConfirmOrderCallManager.doPinOrderCall(memberId,tripId,memberNum))
                .request(new NetBeanListener<PinOrderBean>() {
            @Override
            public void onFail(int err_code, String err_message) {
                if(null != view) {
                    view.toast(err_message);
                }
            }

            @Override
            public void onNetErr() {
                if(null != view) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onSuc(PinOrderBean obj) {
                // A null result is dropped silently, so in that case the view gets neither the
                // order nor an error message.
                if(null != view && null != obj) {
                    view.doPinOrderSuc(obj);
                }
            }

            @Override
            public void onSysErr(int errorno, String errormsg) {
                if(null != view) {
                    view.toast(errormsg);
                }
            }

            @Override
            public void onLoadStart() {
                if(null != view) {
                    // Progress is shown when the request starts and hidden in onLoadFinished, so
                    // it is cleared whether the request succeeds or fails.
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if(null != view) {
                    view.hideProgress();
                }
            }
        });
    }
}
