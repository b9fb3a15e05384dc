/*
 * Mutable row model for the list popup; selected starts as false and is read by CommListPopAdapter
 * on each bind.
 */
package com.tt.travel_and.common.bean;

/**
 * 列表弹窗的一行：标题与是否选中。
 */
public class CommListPopBean {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
