/*
 * Passengers chosen on the face-to-face intercity order screen: the same rows as the seat
 * selection list (type, masked certificate, name); the item layout keeps the delete icon hidden,
 * since this list is only shown.
 */
package com.tt.travel_and.face.adapter;

import android.content.Context;

import com.tt.travel_and.intercity.adapter.SelectSeatPassengerListAdapter;
import com.tt.travel_and.intercity.bean.PassengerBean;

import java.util.List;

public class FaceInterCityPassengerListAdapter extends SelectSeatPassengerListAdapter {

    public FaceInterCityPassengerListAdapter(Context context, int layoutId, List<PassengerBean> datas) {
        super(context, layoutId, datas);
    }
}
