/*
 * Presenter for the intercity address search view, whose cancelBiz passes its single address net
 * unit to cancelRequest.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.intercity.presenter.InterCitySearchAddressPresenter;
import com.tt.travel_and.intercity.view.InterCitySearchAddressView;

public class InterCitySearchAddressPresenterImpl extends InterCitySearchAddressPresenter<InterCitySearchAddressView> {
    private BeanNetUnit addressNetUnit;

    @Override
    public void getYardList(final String departureCityCode) {
    }

    @Override
    public void cancelBiz() {
        cancelRequest(addressNetUnit);
    }

}
