/*
 * Fetches the intercity route lines for an area code and passes the whole response bean to the
 * view. getInterCityLines starts the request through a BeanNetUnit and keeps the returned unit in
 * lineCall, which cancelBiz hands to cancelRequest. Server failures and system errors are only
 * logged, and a network error triggers nothing.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.bean.InterCityRouteLineBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.InterCityChooseLinePresenter;
import com.tt.travel_and.intercity.view.InterCityChooseLineView;

public class InterCityChooseLinePresenterImpl extends InterCityChooseLinePresenter<InterCityChooseLineView> {

    /**
     * Replaced on every getInterCityLines call, so cancelBiz cancels only the most recent request.
     */
    private BeanNetUnit lineCall;

    @Override
    public void cancelBiz() {
        cancelRequest(lineCall);
    }

    @Override
    public void getInterCityLines(String adcode) {
        lineCall = new BeanNetUnit<InterCityRouteLineBean>()
                .setCall(InterCityCallManager.getInterCityLines(adcode))
                .request(new NetBeanListener<InterCityRouteLineBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(InterCityRouteLineBean data) {
                        view.getInterCityLinesSuccess(data);
                    }

                    @Override
                    public void onFail(int errorNum, String errorMsg) {
                        // The code and message are joined with no separator, so code 500 with
                        // message "busy" is logged as "500busy".
                        LogUtils.e(errorNum + errorMsg);
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onSysErr(int errorNum, String errorMsg) {
                        LogUtils.e(errorNum + errorMsg);
                    }
                });
    }
}
