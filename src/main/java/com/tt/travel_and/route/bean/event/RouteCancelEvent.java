package com.tt.travel_and.route.bean.event;

/**
 * 取消订单
 */

public class RouteCancelEvent {
}
