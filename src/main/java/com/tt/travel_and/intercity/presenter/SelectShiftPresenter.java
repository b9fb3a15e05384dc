package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际选择班次
 */
public abstract class SelectShiftPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Loads the shifts between two stops; the times, date and stop ids are all passed as strings.
     */
    public abstract void getInterShiftList(String startDate, String arrivalDate, String date, String startId, String stopId);

    /**
     * Loads yards near a point; both the point and the start point are given as longitude and
     * latitude.
     */
    public abstract void getYardList(String city, String province, String address, double longitude, double latitude, String typeId, double startLongitude, double startLatitude);

    /**
     * Asks for the ferry price for num people on the shift, given the adult price.
     */
    public abstract void getFerryOrderPrice(int num,String shiftId,String adultPrice);
}
