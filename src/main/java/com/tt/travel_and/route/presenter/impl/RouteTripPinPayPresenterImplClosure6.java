package com.tt.travel_and.route.presenter.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.view.RouteTripPinPayView;

/**
 * Network callback for the company pin-piece request made with bean. Every hook checks
 * presenter.view first, so a reply that arrives after the view is detached does nothing.
 */
class RouteTripPinPayPresenterImplClosure6 implements NetBeanListener<PinTripOrderBean> {

    private final RouteTripPinPayPresenterImpl presenter;
    private final PinRequestBean bean;

    RouteTripPinPayPresenterImplClosure6(RouteTripPinPayPresenterImpl presenter, PinRequestBean bean)
    {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onLoadStart() {
        if (presenter.view != null) {
            ((RouteTripPinPayView) presenter.view).showProgressForView();
        }
    }

    @Override
    public void onLoadFinished() {
        if (presenter.view != null) {
            ((RouteTripPinPayView) presenter.view).hideProgressForView();
        }
    }

    @Override
    public void onSuc(PinTripOrderBean response) {
        if (presenter.view != null) {
            // A null body still counts as success but is dropped, so the view gets no success call
            // and no error either.
            if(response != null) {
                ((RouteTripPinPayView) presenter.view).getPinPieceSuc(response);
            }
        }
    }

    @Override
    public void onFail(int code, String err) {
        if (presenter.view != null) {
            ((RouteTripPinPayView) presenter.view).toast(err);
        }
    }

    @Override
    public void onNetErr() {
        if (presenter.view != null) {
            ((RouteTripPinPayView)presenter.view).dialogShowNetError(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Retry sends the same request bean again through the presenter. Each
                            // tap of retry starts one new request.
                            presenter.getCompnayPinPiece(bean);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining the retry closes the screen. This assumes
                            // presenter.context is an Activity, and the cast throws otherwise.
                            dialog.dismiss();
                            ((Activity)(presenter.context)).finish();
                        }
                    });
        }
    }

    @Override
    public void onSysErr(int code, String err) {
        if (presenter.view != null) {
            ((RouteTripPinPayView)presenter.view).dialogShowSystemError(err, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Same retry path as the network error, so a system error can be
                            // retried any number of times.
                            presenter.getCompnayPinPiece(bean);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ((Activity)(presenter.context)).finish();
                        }
                    });
        }
    }
}
