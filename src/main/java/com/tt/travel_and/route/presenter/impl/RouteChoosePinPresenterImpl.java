/*
 * Requests pin trip order data for a PinRequestBean and passes a non-null result to the view. A
 * progress indicator is shown when loading starts and hidden when it finishes. The running unit is
 * kept in pinPieceNetUnit so cancelBiz can hand it to the base class's cancelRequest.
 */
package com.tt.travel_and.route.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.callmanager.RouteChoosePinCallManager;
import com.tt.travel_and.route.presenter.RouteChoosePinPresenter;
import com.tt.travel_and.route.view.RouteChoosePinView;

public class RouteChoosePinPresenterImpl extends RouteChoosePinPresenter<RouteChoosePinView> {

    /**
     * Each getPinPiece call replaces this unit, so cancelBiz reaches only the latest request. It
     * is null until the first call.
     */
    BeanNetUnit pinPieceNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(pinPieceNetUnit);
    }

    @Override
    public void getPinPiece(PinRequestBean requestBean) {
        pinPieceNetUnit = new BeanNetUnit<PinTripOrderBean>()
                .setCall(RouteChoosePinCallManager.getPinPieceCall(requestBean))
                .request(new NetBeanListener<PinTripOrderBean>() {
                    @Override
                    public void onLoadStart() {
                        if (null != view) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onSuc(PinTripOrderBean resultBean) {
                        // A null result is dropped with no message to the user.
                        if (null != view && null != resultBean) {
                            view.getPinPieceSuc(resultBean);
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        if (null != view) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (null != view) {
                            // Progress shown in onLoadStart is hidden only in this callback, not
                            // in the outcome callbacks.
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (null != view) {
                            // Network errors show a fixed local string, while system errors and
                            // failures show the server's text as given.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onFail(int code, String info) {
                        if (null != view) {
                            view.toast(info);
                        }
                    }
                });
    }
}
