/*
 * XRecyclerView whose refresh header and load-more footer text is drawn in black.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * XRecyclerView 的深色文字版：刷新头与加载脚的文字为黑色，其余行为相同。
 * 继承 XRecyclerView，因为同一布局（activity_pin_order_list）里的列表会被不同页面分别当作两者使用。
 */
public class XRecyclerBlackView extends XRecyclerView {

    public XRecyclerBlackView(Context context) {
        this(context, null);
    }

    public XRecyclerBlackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHeaderFooterTextColor(Color.BLACK);
    }

    /**
     * Adds nothing of its own; its instances are also XRecyclerView.LoadingListener, so
     * setLoadingListener accepts them.
     */
    public interface LoadingListener extends XRecyclerView.LoadingListener {
    }
}
