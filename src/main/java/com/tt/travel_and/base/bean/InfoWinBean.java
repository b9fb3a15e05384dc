package com.tt.travel_and.base.bean;

/**
 * 地图标记信息窗的类型，随 marker.setObject 保存，由 InfoWinAdapter 读取：
 * "1" 普通提示（距离/时间），"2" 已到达提示。
 */
public class InfoWinBean {
    private String type;

    public InfoWinBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
