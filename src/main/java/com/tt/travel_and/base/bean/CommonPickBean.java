/*
 * Holds one picker row made of a count and a unit. After a pick, getNum gives the count back, and
 * getPickerViewText builds the label shown in the picker.
 */
package com.tt.travel_and.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 选择器条目：数量加单位，如 (2, "人") 显示 "2人"；负数（包车）只显示单位文字。
 */
public class CommonPickBean implements IPickerViewData {
    private int num;
    private String unit;

    public CommonPickBean(int num, String unit) {
        this.num = num;
        this.unit = unit;
    }

    public int getNum() {
        return num;
    }

    @Override
    public String getPickerViewText() {
        return num < 0 ? unit : num + unit;
    }
}
