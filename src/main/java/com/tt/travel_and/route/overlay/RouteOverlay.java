/*
 * Holds the Context that every route overlay shares and leaves colour, width, removal and
 * zoom-to-route to subclasses.
 */
package com.tt.travel_and.route.overlay;

import android.content.Context;

/**
 * 路线图层的基类：子类（如 {@link DrivingRouteNewOverlay}）负责把路线的起终点和线段画到地图上，
 * 并给出线的颜色、宽度，以及移除和缩放到路线范围的做法。
 */
public abstract class RouteOverlay {

    /**
     * Set only by the constructor and readable by subclasses.
     */
    protected Context mContext;

    public RouteOverlay(Context context) {
        this.mContext = context;
    }

    /**
     * 驾车路线的颜色
     */
    public abstract int getDriveColor();

    /**
     * 路线的宽度（像素）
     */
    public abstract float getRouteWidth();

    /**
     * 将路线从地图上移除
     */
    public abstract void removeFromMap();

    /**
     * 将路线移动到可视范围
     */
    public abstract void zoomToSpan();
}
