package com.tt.travel_and.pay.bean;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tt.travel_and.common.bean.BaseModel;

/**
 * Bundles the outcome of a payment: a success flag, the pay type as an int, an id, and slots for a
 * PayResultBean and a WeChat SDK BaseResp. Nothing here derives paySuc from those objects; it
 * holds whatever the caller set, and false by default.
 */
public class PayResponseBean extends BaseModel {
    private PayResultBean mPayResultBean;
    private BaseResp mBaseResp;
    private boolean paySuc;
    private int payType;
    private String id;

    public BaseResp getBaseResp() {
        return mBaseResp;
    }

    public String getId() {
        return id;
    }

    public PayResultBean getPayResultBean() {
        return mPayResultBean;
    }

    public int getPayType() {
        return payType;
    }

    public boolean isPaySuc() {
        return paySuc;
    }

    public void setBaseResp(BaseResp baseResp) {
        mBaseResp = baseResp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayResultBean(PayResultBean payResultBean) {
        mPayResultBean = payResultBean;
    }

    public void setPaySuc(boolean paySuc) {
        this.paySuc = paySuc;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }


}
