/*
 * Holds a bank-order reply: the order data sits in rspData, next to the version and charset
 * strings that come with it; every member is a plain accessor.
 */
package com.tt.travel_and.pay.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class BankPayOrderBean extends BaseModel {

    /**
     * Nested order payload; it stays null until setRspData is called.
     */
    private BankOrderBean rspData;
    private String version;
    private String charset;

    public String getCharset() {
        return charset;
    }

    public BankOrderBean getRspData() {
        return rspData;
    }

    public String getVersion() {
        return version;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setRspData(BankOrderBean rspData) {
        this.rspData = rspData;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
