/*
 * Generic holder pairing a scan type string with a payload of type T. Nothing here checks the type
 * string against the payload's class.
 */
package com.tt.travel_and.home.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class ScanBean<T> extends BaseModel {
    private T data;
    private String scanType;

    public T getData() {
        return data;
    }

    public String getScanType() {
        return scanType;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

}
