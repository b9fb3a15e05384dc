package com.tt.travel_and.pay.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.Map;

/**
 * 支付宝支付结果: built from the map that PayTask.payV2 returns; its "resultStatus" "9000" means
 * paid.
 */
public class PayResultBean extends BaseModel {
    private String resultStatus;

    public PayResultBean(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
