/*
 * Pull-to-refresh works by changing a header TextView's height as the finger moves, and load-more
 * works through a footer TextView. refreshing and loading block each other, so only one request
 * runs at a time. Each flag stays set until the caller calls stopRefresh or stopLoadMore. The view
 * is its own scroll listener, which is how it notices the end of the list.
 */
package com.tt.travel_and.base.widget.ExpandableListVIew;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tt.travel_and.common.utils.DisplayUtil;

/**
 * 可下拉刷新、上拉加载更多的 ExpandableListView（XListView 方式）：顶部下拉超过头部高度松手回调
 * onRefresh，滚动到底部（或点击底部"加载更多"）回调 onLoadMore；数据回来后调用 stopRefresh / stopLoadMore。
 */
public class MyExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    /**
     * Finger movement is divided by this, so a 90 px drag grows the header by 50 px.
     */
    private static final float DRAG_RATE = 1.8f;

    private final TextView headerView;
    private final TextView footerView;
    private final int headerHeight;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean refreshing = false;
    private boolean loading = false;
    private float lastY = -1;
    private IXExpandableListViewListener listener;

    public MyExpandableListView(Context context) {
        this(context, null);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = DisplayUtil.dp2px(context, 50);
        headerView = createTextView(context, "下拉刷新");
        // The header starts at height 0, hidden, and only gains height while dragged or
        // refreshing.
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerView, null, false);

        footerView = createTextView(context, "加载更多");
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, headerHeight));
        footerView.setVisibility(GONE);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footerView, null, false);
        // super is called so the view handles its own scroll state. A later setOnScrollListener
        // call would replace this listener.
        super.setOnScrollListener(this);
    }

    private static TextView createTextView(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText(text);
        return tv;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerView.setVisibility(enable ? VISIBLE : GONE);
        footerView.setText("加载更多");
    }

    public void setXListViewListener(IXExpandableListViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
        }
        headerView.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        if (loading) {
            loading = false;
        }
        footerView.setText("加载更多");
    }

    private int getHeaderHeight() {
        return headerView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) headerView.getLayoutParams();
        // Clamped at 0 so that dragging upward cannot give a negative height.
        lp.height = Math.max(0, height);
        headerView.setLayoutParams(lp);
    }

    private void startLoadMore() {
        // Skipped while disabled, already loading or refreshing, so the scroll check and the
        // footer click cannot start a second request.
        if (!pullLoadEnable || loading || refreshing) {
            return;
        }
        loading = true;
        footerView.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // lastY is -1 when no gesture is being tracked, for example when a child took ACTION_DOWN.
        // The first event then sets it, so the first delta is 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header grows when pulling down at the top, and keeps following the finger
                // once visible, so dragging up shrinks it again. Returning true keeps the list
                // from scrolling during the drag.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / DRAG_RATE));
                    headerView.setText(getHeaderHeight() > headerHeight ? "释放立即刷新" : "下拉刷新");
                    setSelection(0);
                    return true;
                }
                break;
            // Up, cancel and any other action end the gesture. At a 100 px header height, a header
            // pulled to 120 px starts a refresh and snaps back to 100 px, while one at 80 px
            // collapses to 0.
            default:
                lastY = -1;
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0) {
                    if (getHeaderHeight() > headerHeight) {
                        refreshing = true;
                        headerView.setText("正在刷新...");
                        setHeaderHeight(headerHeight);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load more fires when scrolling settles with the last row visible; getCount includes the
        // footer row.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXExpandableListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
