package com.tt.travel_and.intercity.bean.event;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 城际取消事件
 */
public class InterCityCancelEvent extends BaseModel {

}
