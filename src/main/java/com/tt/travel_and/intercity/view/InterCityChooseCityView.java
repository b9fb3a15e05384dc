package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;

import java.util.List;

/**
 * 城际选择城市: the open cities, each with its counties.
 */
public interface InterCityChooseCityView extends IBaseView {
    void showCityListSuccess(List<InterCityChooseCitiesBean.ListBean> list);
}
