/*
 * The server's response wrapper {"code":..,"msg":..,"data":T}; only data reaches the screens.
 */
package com.tt.travel_and.common.net.bean;

public class BaseResponseModel<T> extends RootResponseModel {
    public T data;
}
