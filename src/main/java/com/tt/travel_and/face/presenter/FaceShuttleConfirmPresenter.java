/*
 * Presenter contract for the shuttle confirm screen. Subclasses implement payment, payment-status
 * lookup, and placing the order from the pay message bean.
 */
package com.tt.travel_and.face.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.pay.bean.PayRequestBean;

public abstract class FaceShuttleConfirmPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void onPay(PayRequestBean requestBean);

    public abstract void searchPayStatus(PayRequestBean requestBean);

    public abstract void doOrder(ShuttlePayMsgBean payMsgBean);
}
