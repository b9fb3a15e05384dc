package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

import java.util.List;

/**
 * 站点拼车: the member's piece orders, the sites and the routes between two sites.
 */
public abstract class RoutePinPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getPinOrder(String memberId, List<String> orderStatus);

    public abstract void getPinRoute(String from, String to, String date, int type);

    public abstract void getSite(String siteFlag);
}
