package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;

/**
 * 选座: the seat map of the chosen shift.
 */
public interface SelectSeatView extends IBaseView {
    void getSeatListSuccess(InterCitySelectSeatListBean bean);
}
