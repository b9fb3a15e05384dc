package com.tt.travel_and.intercity.bean.event;

/**
 * 回到首页
 */
public class GoHomeEvent {
}
