package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PinRequestBean;

/**
 * 选择拼车班次: creates the piece order for the chosen trip.
 */
public abstract class RouteChoosePinPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getPinPiece(PinRequestBean requestBean);
}
