/*
 * Lays out one text tag per yard bean from left to right, starting a new row when the next tag
 * would pass the content width. updata rebuilds every child from the list, styles each tag by its
 * checked flag and wires a click that reports the list index. onMeasure and onLayout then walk the
 * children with the same wrapping rule: the first totals the height and the second places the
 * tags. To restyle, callers change the beans' checked flags and call updata again.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.DisplayUtil;
import com.tt.travel_and.intercity.bean.InterCityYardListBean;

import java.util.List;

/**
 * 流式标签布局：每个停车场一个标签，一行放不下自动换行；选中（isChecked）的标签用绿色样式，
 * 点击标签回调其位置。
 */
public class FlowLayout extends ViewGroup {
    /**
     * Gap in pixels between tags in a row and between rows, fixed at 10 dp when the layout is
     * constructed.
     */
    private int spacing;
    private ItemClickListener itemClickListener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = DisplayUtil.dp2px(context, 10);
    }

    /**
     * 设置标签数据与点击回调
     */
    public void setTag(List<InterCityYardListBean.YardBean> yards, ItemClickListener listener) {
        // Click handlers read this field when clicked, so a null listener only makes clicks do
        // nothing.
        this.itemClickListener = listener;
        updata(yards);
    }

    /**
     * 按数据重建标签（选中状态变化后调用）
     */
    public void updata(List<InterCityYardListBean.YardBean> yards) {
        // Old tags are dropped first, so a null list leaves the layout empty.
        removeAllViews();
        if (yards == null) {
            return;
        }
        for (int i = 0; i < yards.size(); i++) {
            InterCityYardListBean.YardBean yard = yards.get(i);
            TextView tv = new TextView(getContext());
            int padH = DisplayUtil.dp2px(getContext(), 12);
            int padV = DisplayUtil.dp2px(getContext(), 6);
            tv.setPadding(padH, padV, padH, padV);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setText(yard.getParkingName());
            if (yard.isChecked()) {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.green_35B46F));
                tv.setBackgroundResource(R.drawable.bg_rectangle_base_green3);
            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_BAC0D2));
                tv.setBackgroundResource(R.drawable.bg_home_menu_blue);
            }
            // Copied into a final local so each handler reports its own index rather than the loop
            // counter.
            final int position = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position);
                    }
                }
            });
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width available to a row; the wrap test compares the running x against it.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x already includes the gap after the previous tag, so gaps fall only between tags.
            // The x > 0 test keeps a tag wider than the row on its own row instead of wrapping
            // before it. Example: width 300, gap 30 and tags 120, 120, 80 move x through 0, 150
            // and 300, and the third tag wraps because 300 + 80 > 300.
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last row has no gap below it, so only its height and the vertical padding are added;
        // resolveSize then honours an exact or at-most height from the parent.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap test as onMeasure; the two must change together, or tags are placed
            // outside the measured height.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface ItemClickListener {
        void onClick(int position);
    }
}
