/*
 * The server's response wrapper without its payload: {"code":..,"msg":..}. code 200 is success.
 */
package com.tt.travel_and.common.net.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class RootResponseModel extends BaseModel {
    public int code;
    public String msg;
}
