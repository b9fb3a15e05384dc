/*
 * Loads the cities available for an intercity trip from a start name and passes the resulting list
 * to the view. getAllCity builds a BeanNetUnit around the call from InterCityCallManager and keeps
 * the returned unit in cityListCall. Its listener reacts only to success. cancelBiz later hands
 * the stored unit to cancelRequest so that a pending request can be stopped.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.InterCityChooseCityPresenter;
import com.tt.travel_and.intercity.view.InterCityChooseCityView;

public class InterCityChooseCityPresenterImpl extends InterCityChooseCityPresenter<InterCityChooseCityView> {
    /**
     * Overwritten by each getAllCity call, so cancelBiz reaches only the most recent request.
     */
    private BeanNetUnit cityListCall;

    @Override
    public void cancelBiz() {
        cancelRequest(cityListCall);
    }

    @Override
    public void getAllCity(String startName) {
        // The startName argument is passed straight to the call; any failure leaves the view
        // untouched because the error callbacks are empty.
        cityListCall = new BeanNetUnit<InterCityChooseCitiesBean>()
                .setCall(InterCityCallManager.getAllCity(startName))
                .request(new NetBeanListener<InterCityChooseCitiesBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(InterCityChooseCitiesBean data) {
                        // Only the list inside the response bean reaches the view; no other field
                        // of the response is read here.
                        view.showCityListSuccess(data.getList());
                    }

                    @Override
                    public void onFail(int errorNum, String errorMsg) {

                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onSysErr(int errorNum, String errorMsg) {

                    }
                });
    }
}
