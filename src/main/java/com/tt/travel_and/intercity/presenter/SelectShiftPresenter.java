package com.tt.travel_and.intercity.presenter;

import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

/**
 * 城际选择班次
 */
public abstract class SelectShiftPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * Loads the shifts between two cities; the start date, names and yard ids are all passed as
     * strings.
     */
    public abstract void getInterShiftList(String startDate, String startName, String endName, String parkingId, String endParkingId);

    /**
     * Loads the yards between two cities for the user's start and end points, each given by name,
     * longitude and latitude.
     */
    public abstract void getYardList(String startName, String endName, String userStartName, double userStartLon, double userStartLat, String userEndName, double userEndLon, double userEndLat);

    /**
     * Asks for the ferry price for a distance in an adcode; type (0 start, 1 end) is handed back
     * with the result.
     */
    public abstract void getFerryOrderPrice(int type,String distance,String adcode);
}
