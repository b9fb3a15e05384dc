package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityFerryOrderPriceBean;
import com.tt.travel_and.intercity.bean.InterCityShiftListBean;
import com.tt.travel_and.intercity.bean.InterCityYardListBean;

/**
 * 选择班次: the yards of both ends, the shifts, and the ferry price of one end (type).
 */
public interface SelectShiftView extends IBaseView {
    void getYardListSuccess(InterCityYardListBean bean);

    void getShiftListSuccess(InterCityShiftListBean bean);

    void getFerryOrderPriceSuccess(int type, InterCityFerryOrderPriceBean bean);
}
