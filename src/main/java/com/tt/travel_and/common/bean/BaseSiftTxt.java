/*
 * Contract for items shown in the sift list popup.
 */
package com.tt.travel_and.common.bean;

/**
 * 可在筛选列表弹窗中显示的条目：getSift() 为显示/比对用的文字。
 */
public interface BaseSiftTxt {
    String getSift();
}
