package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.intercity.bean.InterCityRouteLineBean;

/**
 * 城际选择线路: the hot lines and all lines.
 */
public interface InterCityChooseLineView extends IBaseView {
    void getInterCityLinesSuccess(InterCityRouteLineBean bean);
}
