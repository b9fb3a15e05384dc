/*
 * View callback interface for the city screen, which receives the loaded list of CityBean entries
 * on success.
 */
package com.tt.travel_and.search.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.search.bean.CityBean;

import java.util.List;

public interface CityChooseView extends IBaseView {
    void getCitySuc(List<CityBean> list);
}
