// Stand-in for AMap's com.amap.api.maps.utils.overlay.SmoothMoveMarker: moves a marker along a
// line at even speed over the total duration, in frames on the main looper.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private static final long FRAME_MS = 50;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Marker marker;
    private BitmapDescriptor descriptor;
    private final List<LatLng> points = new ArrayList<>();
    /** Distance from the first point to each point, metres. */
    private final List<Double> along = new ArrayList<>();
    private long totalMs = 10000;
    private long startedAt;

    /**
     * Each frame here only sets the position, while AMap's SmoothMoveMarker also turns the marker
     * to face along the current segment.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            double f = Math.min(1, (SystemClock.uptimeMillis() - startedAt) / (double) totalMs);
            marker.setPosition(at(f * along.get(along.size() - 1)));
            if (f < 1) handler.postDelayed(this, FRAME_MS);
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) marker.setIcon(descriptor);
    }

    /** Stops any move and puts the marker on the first point. */
    public void setPoints(List<LatLng> line) {
        handler.removeCallbacks(frame);
        points.clear();
        along.clear();
        double d = 0;
        for (int i = 0; i < line.size(); i++) {
            if (i > 0) d += AMapUtils.calculateLineDistance(line.get(i - 1), line.get(i));
            points.add(line.get(i));
            along.add(d);
        }
        if (!points.isEmpty()) setPosition(points.get(0));
    }

    public void setPosition(LatLng position) {
        if (marker == null) marker = map.addMarker(new MarkerOptions().position(position).icon(descriptor));
        else marker.setPosition(position);
    }

    /** Seconds. */
    public void setTotalDuration(int seconds) {
        this.totalMs = seconds * 1000L;
    }

    public void setVisible(boolean visible) {
        if (marker != null) marker.setVisible(visible);
    }

    public void startSmoothMove() {
        if (points.size() < 2) return;
        handler.removeCallbacks(frame);
        startedAt = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    public Marker getMarker() {
        return marker;
    }

    private LatLng at(double d) {
        for (int i = 1; i < points.size(); i++) {
            if (d <= along.get(i) || i == points.size() - 1) {
                double seg = along.get(i) - along.get(i - 1);
                double t = seg == 0 ? 1 : Math.max(0, Math.min(1, (d - along.get(i - 1)) / seg));
                LatLng a = points.get(i - 1), b = points.get(i);
                return new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
            }
        }
        return points.get(0);
    }
}
