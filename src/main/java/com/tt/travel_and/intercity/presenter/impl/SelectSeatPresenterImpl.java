/*
 * Loads the seat list for one intercity shift and passes it to the view. On any failure it shows a
 * retry layout, and retrying sends the same request again with the same shift id. The active
 * request is kept in a field so that cancelBiz can cancel it.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.SelectSeatPresenter;
import com.tt.travel_and.intercity.view.SelectSeatView;

/**
 * 描述：选择座位
 */
public class SelectSeatPresenterImpl extends SelectSeatPresenter<SelectSeatView> {
    /**
     * Holds only the most recent request: each call to getShiftSeatList overwrites it, so
     * cancelBiz reaches the latest one and no earlier request.
     */
    private BeanNetUnit seatListUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(seatListUnit);
    }

    @Override
    public void getShiftSeatList(final long shiftId) {
        // shiftId is final so the anonymous retry listeners below can capture it and resend the
        // request for the same shift.
        seatListUnit = new BeanNetUnit<InterCitySelectSeatListBean>().setCall(InterCityCallManager
                .getShiftSeatList(shiftId)).request(new NetBeanListener<InterCitySelectSeatListBean>() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadFinished() {
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Only the business-failure path shows the server's message; onNetErr and onSysErr
                // show the retry layout with no toast.
                view.toast(errMsg);
                view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retrying calls this method again, which builds a new unit and replaces
                        // seatListUnit, so cancelBiz then targets the retried request.
                        getShiftSeatList(shiftId);
                    }
                });
            }

            @Override
            public void onNetErr() {
                view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        getShiftSeatList(shiftId);
                    }
                });
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        getShiftSeatList(shiftId);
                    }
                });
            }

            @Override
            public void onSuc(InterCitySelectSeatListBean successResult) {
                view.getSeatListSuccess(successResult);
            }
        });
    }
}
