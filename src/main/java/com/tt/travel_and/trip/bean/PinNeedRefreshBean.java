/*
 * Adds no fields or methods of its own; everything comes from BaseModel.
 */
package com.tt.travel_and.trip.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class PinNeedRefreshBean extends BaseModel {
}
