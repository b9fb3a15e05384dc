/*
 * Row container whose first child fills the width and whose optional second child sits just past
 * the right edge; scrolling the container horizontally slides that second child into view.
 * OnSwipeItemTouchListener, added to a RecyclerView, finds the row under a press and closes other
 * open rows. Once a horizontal drag passes the touch slop, it feeds finger movement to dragBy and
 * calls settle on release. settle and close animate through the shared Scroller, which
 * computeScroll advances each frame.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的列表条目：第一个子 View 是内容（占满宽度），第二个是右侧菜单（如删除）。
 * 滑动由 RecyclerView 上添加的 OnSwipeItemTouchListener 驱动。
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Drives the animated open and close; computeScroll reads it while the animation runs.
     */
    private final Scroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /**
     * Children get margin layout params, though the measure and layout code here reads no margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private View mainView() {
        return getChildAt(0);
    }

    private View menuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View main = mainView();
        int height = 0;
        if (main != null) {
            // The first child is forced to the full width and decides the row height.
            measureChild(main, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = main.getMeasuredHeight();
        }
        View menu = menuView();
        if (menu != null) {
            // The second child may be at most the row width and is forced to the first child's
            // height, so the two line up.
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View main = mainView();
        if (main != null) {
            main.layout(0, 0, width, height);
        }
        View menu = menuView();
        if (menu != null) {
            // Placed just off the right edge; a scrollX equal to its width shows it fully.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }

    boolean isOpen() {
        // Any nonzero scroll, even a partial one, counts as open.
        return getScrollX() != 0;
    }

    void dragBy(int dx) {
        // Clamps the scroll to the range from 0 to the menu width, so dragging cannot pull past
        // either end.
        int x = Math.max(0, Math.min(menuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    void settle() {
        // Snaps to the nearer end: with a 180 px menu, a scrollX of 100 opens fully and 80 closes.
        smoothScrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Animates from the current offset over 200 ms; invalidate triggers the draw pass that
        // calls computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's position and requests another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 加到 RecyclerView 上：横向滑动条目时拖出菜单；按下其他条目时收起已打开的条目。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout captured;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            // Horizontal movement must exceed this system slop before a drag starts, so taps and
            // small jitters still reach the row.
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    // findChildViewUnder returns a direct child of the RecyclerView, so a row can
                    // be dragged only if the SwipeItemLayout is the item's root view.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    captured = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        View v = rv.getChildAt(i);
                        if (v instanceof SwipeItemLayout && v != captured && ((SwipeItemLayout) v).isOpen()) {
                            ((SwipeItemLayout) v).close();
                        }
                    }
                    // The press itself is never intercepted, so clicks inside rows still work.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A drag starts only when the move is more horizontal than vertical, leaving
                    // vertical moves to the list's own scrolling.
                    if (!dragging && captured != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        lastX = e.getX();
                        // Stops the RecyclerView's parent from taking over the gesture while a row
                        // is being dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    // Once dragging has started, every later move is intercepted and sent to
                    // onTouchEvent.
                    return dragging;
                default:
                    dragging = false;
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (captured == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left makes the difference positive and opens the menu
                    // further.
                    captured.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps the row fully open or shut by the halfway rule in settle.
                    captured.settle();
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
