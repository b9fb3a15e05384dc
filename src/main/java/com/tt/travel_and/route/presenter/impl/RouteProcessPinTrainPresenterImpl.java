/*
 * Asks the server whether a payment has gone through and tells the view once it has.
 * searchPayStatus picks the Ali or Wx status call from the request's pay type and stores the unit
 * in payStatusNetUnit for cancelBiz. It drives the progress indicator from load start to load
 * finish, and it toasts on each of the three error paths.
 */
package com.tt.travel_and.route.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.pay.bean.PayRequestBean;
import com.tt.travel_and.route.callmanager.RouteTripPinPayCallManager;
import com.tt.travel_and.route.presenter.RouteProcessPinTrainPresenter;
import com.tt.travel_and.route.view.RouteProcessPinTrainView;

public class RouteProcessPinTrainPresenterImpl extends RouteProcessPinTrainPresenter<RouteProcessPinTrainView> {
    /**
     * Kept so cancelBiz can cancel the in-flight status query; each searchPayStatus call replaces
     * it.
     */
    StringNetUnit payStatusNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(payStatusNetUnit);
    }

    @Override
    public void searchPayStatus(PayRequestBean requestBean) {
        payStatusNetUnit = new StringNetUnit();
        // Pay type 0 selects searchAliPayStatusCall and pay type 1 selects searchWxPayStatusCall.
        // For example, a request with payType 1 queries through the Wx call.
        if (requestBean.getPayType() == 0) {
            payStatusNetUnit.setCall(RouteTripPinPayCallManager.searchAliPayStatusCall(requestBean));
        } else if (1 == requestBean.getPayType()) {
            payStatusNetUnit.setCall(RouteTripPinPayCallManager.searchWxPayStatusCall(requestBean));
        }
        payStatusNetUnit.request(new NetStringListener() {
            @Override
            public void onNetErr() {
                if (null == view) {
                    return;
                }
                view.toast(context.getString(R.string.common_net_error_prompt));
            }

            @Override
            public void onSysErr(int state, String msg) {
                if (view == null) {
                    return;
                }
                view.toast(msg);
            }

            @Override
            public void onSuc(String data) {
                if (view == null) {
                    return;
                }
                // The response body is not inspected; reaching onSuc is enough to tell the view
                // the payment succeeded.
                view.paySuc();
            }

            @Override
            public void onLoadFinished() {
                if (view == null) {
                    return;
                }
                view.hideProgress();
            }

            @Override
            public void onLoadStart() {
                if (view == null) {
                    return;
                }
                view.showProgress();
            }

            @Override
            public void onFail(int state, String msg) {
                if (view == null) {
                    return;
                }
                view.toast(msg);
            }
        });
    }
}
