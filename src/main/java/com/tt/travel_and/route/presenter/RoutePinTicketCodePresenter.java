package com.tt.travel_and.route.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 站点拼车乘车码: the ticket QR url and the piece order detail.
 */
public abstract class RoutePinTicketCodePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getCodeUrl(String pieceId);

    public abstract void getDetail(String pieceId);
}
