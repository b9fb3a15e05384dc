/*
 * Draws a row of dots for a ViewPager, highlights the dot for the current page and can advance the
 * pager on a timer. setViewPager records the dot count, seeds current from the pager and keeps it
 * updated through a page listener. onMeasure and onDraw both size the row from count and a
 * density-based radius. startAutoFlow schedules a self-repeating runnable on a main-thread
 * handler, and onDetachedFromWindow cancels it.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的圆点指示器：当前页的点高亮。页数可单独给出（循环翻页的适配器页数很大时，
 * 当前点取 页码 % 页数），startAutoFlow 按间隔自动翻到下一页。
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bound to the main looper so the runnable works with the pager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager viewPager;
    private int count;
    private int current;
    private int flowInterval;

    private final Runnable flowRunnable = new Runnable() {
        @Override
        public void run() {
            // The pager advances only when the adapter has more than one page, and the modulo
            // wraps the last page back to 0. The runnable is posted again either way, so it keeps
            // ticking until it is removed.
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                int next = (viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount();
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, flowInterval);
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Uses the adapter's count at the time of this call; with no adapter, no dots are drawn.
        setViewPager(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount(), viewPager);
    }

    public void setViewPager(int count, ViewPager viewPager) {
        this.count = count;
        this.viewPager = viewPager;
        // Maps the pager position into the dot range: with 4 dots, position 1001 gives dot 1. With
        // a count of 0, no dots are drawn.
        this.current = count > 0 ? viewPager.getCurrentItem() % count : 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = IndicatorView.this.count > 0 ? position % IndicatorView.this.count : 0;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    /**
     * 每隔 interval 毫秒翻到下一页，视图离开窗口时停止
     */
    public void startAutoFlow(int interval) {
        flowInterval = interval;
        // Removing the runnable first keeps repeated calls from stacking several runnables that
        // would flip pages faster.
        handler.removeCallbacks(flowRunnable);
        handler.postDelayed(flowRunnable, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(flowRunnable);
    }

    private float dotRadius() {
        return 3.5f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = dotRadius();
        // Each dot takes 2r and each gap another 2r. For example, 3 dots with r = 7 px need 3·14 +
        // 2·14 = 70 px plus padding; with no dots, only the padding remains.
        int w = (int) (count * r * 2 + Math.max(0, count - 1) * r * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (r * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float r = dotRadius();
        float total = count * r * 2 + (count - 1) * r * 2;
        // Centers the dot row in the view and steps 4r between dot centers, the same
        // diameter-plus-gap used in onMeasure.
        float startX = (getWidth() - total) / 2f + r;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(startX + i * r * 4, cy, r, paint);
        }
    }
}
