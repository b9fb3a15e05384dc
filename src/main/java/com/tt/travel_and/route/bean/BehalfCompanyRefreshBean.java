/*
 * Holds three int markers on top of BaseModel, each with a getter and setter. Nothing here limits
 * them to 0 or 1.
 */
package com.tt.travel_and.route.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * 包车呼叫用车信息刷新
 */
public class BehalfCompanyRefreshBean extends BaseModel {

    /**
     * needRefesh : 0
     * isChartered : 1
     * chooseType : 1
     */

    private int needRefesh;
    /**
     * Each marker defaults to 0 when it is not set.
     */
    private int isChartered;
    private int chooseType;

    public int getChooseType() {
        return chooseType;
    }

    public int getIsChartered() {
        return isChartered;
    }

    public int getNeedRefesh() {
        return needRefesh;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public void setIsChartered(int isChartered) {
        this.isChartered = isChartered;
    }

    public void setNeedRefesh(int needRefesh) {
        this.needRefesh = needRefesh;
    }
}
