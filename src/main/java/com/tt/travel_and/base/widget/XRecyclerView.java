/*
 * RecyclerView that shows a pull-down refresh header and a load-more footer around any adapter.
 * setAdapter wraps the caller's adapter in WrapAdapter, which puts the header row at position 0
 * and, while loading more is enabled, a footer row at the end. DataObserver forwards the inner
 * adapter's change events with positions shifted by one. onTouchEvent grows the header while the
 * list is at its top and asks it to start refreshing on release. onScrollStateChanged starts
 * loading more when scrolling stops at the end, and callers end each load with refreshComplete or
 * loadMoreComplete.
 */
package com.tt.travel_and.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.common.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支持下拉刷新、上拉加载更多的 RecyclerView。
 * 设置的适配器被包一层：第 0 项是刷新头，末尾是加载更多脚（开启加载更多时），所以条目在
 * RecyclerView 中的位置比数据下标大 1。下拉松手超过头部高度时回调 onRefresh，滚动停在最后一项时
 * 回调 onLoadMore；数据回来后调用 refreshComplete / loadMoreComplete 收起。
 */
public class XRecyclerView extends RecyclerView {
    /**
     * View types for the two extra rows; the wrapped adapter's own view types must differ from
     * these.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    /**
     * Finger movement is divided by this, so a 90 px pull opens the header by 30 px.
     */
    private static final float DRAG_RATE = 3;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * Set when onLoadMore is called and cleared by loadMoreComplete; while it is set, no further
     * load-more starts.
     */
    private boolean isLoadingData = false;
    /**
     * -1 means there is no reference point yet; the next touch event sets one.
     */
    private float lastY = -1;

    private final ArrowRefreshHeader refreshHeader;
    private final LoadingMoreFooter footer;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    /**
     * A single observer instance, so it can be unregistered from the old inner adapter when a new
     * adapter is set.
     */
    private final AdapterDataObserver dataObserver = new DataObserver();

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new ArrowRefreshHeader(context);
        footer = new LoadingMoreFooter(context);
        // Hidden until a load-more starts, so its row takes no height until then.
        footer.setVisibility(GONE);
    }

    /**
     * 刷新头与加载脚的文字颜色
     */
    protected void setHeaderFooterTextColor(int color) {
        refreshHeader.setTextColor(color);
        footer.setTextColor(color);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            // Detaches from the previous inner adapter so its changes no longer notify the new
            // wrapper.
            wrapAdapter.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        // Registered on the inner adapter, so changes notified on the caller's adapter reach the
        // wrapper.
        adapter.registerAdapterDataObserver(dataObserver);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        // No-op when the value is unchanged, which avoids a needless full rebind.
        if (loadingMoreEnabled == enabled) {
            return;
        }
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footer.setVisibility(GONE);
        }
        if (wrapAdapter != null) {
            // The wrapper's item count depends on this flag, so the whole list is renotified to
            // add or drop the footer row.
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新动画样式编号（如 22）；这里统一使用系统圆形进度条，编号不影响显示
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * 加载更多动画样式编号；同上，统一使用系统圆形进度条
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return refreshHeader;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void refreshComplete() {
        // The header shows its done state, then collapses after a short delay.
        refreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        // Clears the guard so the next stop at the end of the list can load again.
        isLoadingData = false;
        footer.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only an idle scroll state can trigger, and only with a listener set, loading more
        // enabled and no load already running.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || isLoadingData || !loadingMoreEnabled) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Triggers when the last visible position is the last row (the footer, when enabled) and
        // the list holds more rows than are on screen, so a list that fits does not load
        // endlessly. The header must also be neither refreshing nor done. Example: with 22 rows
        // and 8 on screen, a last visible position of 21 ≥ 21 starts a load.
        if (layoutManager.getChildCount() > 0
                && lastVisible >= layoutManager.getItemCount() - 1
                && layoutManager.getItemCount() > layoutManager.getChildCount()
                && refreshHeader.state < ArrowRefreshHeader.STATE_REFRESHING) {
            isLoadingData = true;
            footer.setVisibility(VISIBLE);
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If the down event never reached this method, the first event seen becomes the reference
        // point.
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
                // Pulls resize the header only while its row is attached at the top and pulling is
                // enabled.
                if (isOnTop() && pullRefreshEnabled) {
                    refreshHeader.onMove(deltaY / DRAG_RATE);
                    // While the header is partly open and not yet refreshing, returning false
                    // keeps the list from also scrolling by the same finger movement.
                    if (refreshHeader.getVisibleHeight() > 0 && refreshHeader.state < ArrowRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                // Up, cancel and any other action end the pull: the reference point is reset, and
                // the header decides whether to refresh or collapse.
                lastY = -1;
                // onRefresh is called only on the release that moves the header into refreshing,
                // so it fires once per refresh.
                if (isOnTop() && pullRefreshEnabled && refreshHeader.releaseAction()) {
                    if (loadingListener != null) {
                        loadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        // The header view has a parent only while its row is attached to the list, and that is
        // taken to mean the list is at its top.
        return refreshHeader.getParent() != null;
    }

    /**
     * Forwards inner adapter changes to the wrapper, shifting each position by one for the header
     * row; an insert at data index 3 is announced at position 4.
     */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart + 1, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Only the start and target positions are passed on, each shifted by one.
            wrapAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1);
        }
    }

    /**
     * 在原适配器前后加上刷新头和加载脚
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        private boolean isFooter(int position) {
            // The last position is the footer only while loading more is enabled; with the footer
            // off, the last row is data.
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            // Data rows plus the header, plus the footer when enabled. Ten items give 12 rows: 0
            // is the header, 1–10 are data and 11 is the footer.
            return adapter.getItemCount() + 1 + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            // Data rows ask the inner adapter, with the position shifted back to the data index.
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            if (position > 0 && !isFooter(position)) {
                return adapter.getItemId(position - 1);
            }
            // The header and footer rows report -1 as their id.
            return -1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // The header and footer are single view instances, so a new holder takes the view
                // after it is removed from any previous parent.
                return new SimpleViewHolder(detach(refreshHeader));
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(detach(footer));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The header and footer have nothing to bind; data rows are bound with their inner
            // index.
            if (position > 0 && !isFooter(position)) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Rows need RecyclerView's own LayoutParams: full width, with height taken from the
            // content.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 下拉刷新头：随下拉展开，超过自身高度松手进入刷新状态；可显示上次刷新时间。
     */
    public static class ArrowRefreshHeader extends LinearLayout {
        /**
         * States are compared with < and <=, so NORMAL and RELEASE_TO_REFRESH count as not yet
         * refreshing, and this order must be kept.
         */
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;
        static final int STATE_DONE = 3;

        private final LinearLayout container;
        private final ProgressBar progressBar;
        private final TextView statusText;
        private final TextView timeText;
        /**
         * Pull height past which a release starts a refresh, and the height the header rests at
         * while refreshing: the container's natural height, but at least 50 dp.
         */
        private final int measuredHeight;
        private int state = STATE_NORMAL;
        private Date lastRefreshTime;

        public ArrowRefreshHeader(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.BOTTOM);
            container = new LinearLayout(context);
            container.setOrientation(HORIZONTAL);
            container.setGravity(Gravity.CENTER);
            int pad = DisplayUtil.dp2px(context, 12);
            container.setPadding(0, pad, 0, pad);

            progressBar = new ProgressBar(context);
            int size = DisplayUtil.dp2px(context, 24);
            container.addView(progressBar, new LayoutParams(size, size));
            progressBar.setVisibility(GONE);

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setGravity(Gravity.CENTER_HORIZONTAL);
            statusText = new TextView(context);
            statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            timeText = new TextView(context);
            timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            timeText.setVisibility(GONE);
            texts.addView(statusText);
            texts.addView(timeText);
            LayoutParams textsLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textsLp.leftMargin = DisplayUtil.dp2px(context, 10);
            container.addView(texts, textsLp);
            setTextColor(Color.parseColor("#999999"));
            statusText.setText("下拉刷新");

            // The container starts at height 0, so the header is collapsed; this layout height is
            // the visible height that pulling changes.
            addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Measuring the container directly with unlimited specs gives its natural content
            // height, unaffected by the zero height in its layout params.
            container.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = Math.max(container.getMeasuredHeight(), DisplayUtil.dp2px(context, 50));
        }

        void setTextColor(int color) {
            statusText.setTextColor(color);
            timeText.setTextColor(color);
        }

        /**
         * 是否在状态文字下显示上次刷新时间
         */
        public void setRefreshTimeVisible(boolean show) {
            timeText.setVisibility(show ? VISIBLE : GONE);
        }

        private void setState(int state) {
            // Setting the same state again changes nothing, so repeated moves do not rewrite the
            // texts.
            if (state == this.state) {
                return;
            }
            // The spinner shows only while refreshing.
            progressBar.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
            switch (state) {
                case STATE_RELEASE_TO_REFRESH:
                    statusText.setText("释放立即刷新");
                    break;
                case STATE_REFRESHING:
                    statusText.setText("正在刷新...");
                    break;
                case STATE_DONE:
                    statusText.setText("刷新完成");
                    break;
                default:
                    statusText.setText("下拉刷新");
                    break;
            }
            // The time line is updated on every state change; before the first completed refresh
            // it shows the fixed text instead of a time.
            if (lastRefreshTime != null) {
                timeText.setText("上次更新：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(lastRefreshTime));
            } else {
                timeText.setText("上次更新：刚刚");
            }
            this.state = state;
        }

        int getVisibleHeight() {
            // The container's layout height is how far the header is pulled open.
            return container.getLayoutParams().height;
        }

        private void setVisibleHeight(int height) {
            LayoutParams lp = (LayoutParams) container.getLayoutParams();
            // Negative heights become 0.
            lp.height = Math.max(0, height);
            container.setLayoutParams(lp);
        }

        void onMove(float delta) {
            // Pushing up on a closed header is ignored; once the header is open, it follows the
            // finger both ways.
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight((int) delta + getVisibleHeight());
                // Only before refreshing does the pull switch between release-to-refresh and
                // normal, by comparison with measuredHeight; while refreshing or done, the height
                // changes but the state stays.
                if (state <= STATE_RELEASE_TO_REFRESH) {
                    setState(getVisibleHeight() > measuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /**
         * 松手：拉过头部高度则进入刷新并返回 true，否则收起
         */
        boolean releaseAction() {
            boolean isOnRefresh = false;
            // Example: with a measuredHeight of 150, a 180 px pull starts a refresh and a 120 px
            // pull collapses. A release while already refreshing does not report again, but the
            // header returns to its resting height.
            if (getVisibleHeight() > measuredHeight && state < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                isOnRefresh = true;
            }
            smoothScrollTo(state == STATE_REFRESHING ? measuredHeight : 0);
            return isOnRefresh;
        }

        void refreshComplete() {
            lastRefreshTime = new Date();
            setState(STATE_DONE);
            // After 200 ms the header collapses and returns to normal, so the done text shows only
            // briefly.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0);
                    setState(STATE_NORMAL);
                }
            }, 200);
        }

        private void smoothScrollTo(int destHeight) {
            // Animates from the current open height over 300 ms, setting the container height on
            // each frame.
            ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setVisibleHeight((int) animation.getAnimatedValue());
                }
            });
            animator.start();
        }
    }

    /**
     * 加载更多时显示在列表末尾的进度条与文字
     */
    private static class LoadingMoreFooter extends LinearLayout {
        /**
         * Only the text color can be changed here; XRecyclerView switches the footer's visibility.
         */
        private final TextView text;

        LoadingMoreFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int pad = DisplayUtil.dp2px(context, 12);
            setPadding(0, pad, 0, pad);
            int size = DisplayUtil.dp2px(context, 20);
            addView(new ProgressBar(context), new LayoutParams(size, size));
            text = new TextView(context);
            text.setText("正在加载...");
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(Color.parseColor("#999999"));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = DisplayUtil.dp2px(context, 10);
            addView(text, lp);
        }

        void setTextColor(int color) {
            text.setTextColor(color);
        }
    }

    /**
     * onRefresh follows a release past the header height; onLoadMore follows a scroll that stops
     * at the end of the list.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
