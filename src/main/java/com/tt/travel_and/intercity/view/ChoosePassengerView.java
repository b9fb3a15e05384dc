package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityPassengerListBean;

/**
 * 选择乘车人: one page of the member's saved passengers.
 */
public interface ChoosePassengerView extends IBaseView {
    void getPassengerListSuccess(InterCityPassengerListBean bean);
}
