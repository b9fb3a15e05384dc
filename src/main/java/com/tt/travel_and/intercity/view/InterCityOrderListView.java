package com.tt.travel_and.intercity.view;

import com.tt.travel_and.common.mvp.view.IBaseLoadView;
import com.tt.travel_and.intercity.bean.InterCityOrderListBean;

import java.util.List;

/**
 * 城际订单列表 (paged): refresh says whether the page replaces the list.
 */
public interface InterCityOrderListView extends IBaseLoadView {
    void getOrderListSuc(List<InterCityOrderListBean> list, boolean refresh);
}
