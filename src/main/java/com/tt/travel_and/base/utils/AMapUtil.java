/*
 * Helpers for AMap work: converting coordinate types, reading a map style from assets, building
 * bounds, testing whether a point lies inside a polygon or near a line segment, and toggling
 * markers. The segment tests sample the segment about once per metre and compare each sample with
 * the target point against maxDistance.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.search.bean.AddressBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AMapUtil {
    /**
     * Tolerance in metres, the unit AMapUtils.calculateLineDistance returns, used by both
     * near-segment tests.
     */
    static final int maxDistance = 5;

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * Returns the asset's bytes in a buffer sized by available(), or null if the asset cannot be
     * opened or read; the stream is closed whenever it was opened.
     */
    public static byte[] getAssetsStyle(Context context, String path) {
        byte[] buffer = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(path);
            int length = inputStream.available();

            buffer = new byte[length];
            inputStream.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * Each point widens the bounds, so the result is the smallest box enclosing all of them.
     */
    public static LatLngBounds getLatLngBounds(List<LatLonPoint> points) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(new LatLng(points.get(i).getLatitude(), points.get(i).getLongitude()));
        }
        return b.build();
    }

    /**
     * Adds a hidden polygon to amap for the test and removes it again before returning.
     */
    public static boolean polygonCon(AMap amap, List<LatLng> mLatLngs, LatLng mLatLng) {
        // Points are added in list order, and that order defines the polygon's edges.
        PolygonOptions polygonOptions = new PolygonOptions();
        for (LatLng latLng : mLatLngs) {
            polygonOptions.add(latLng);
        }
        polygonOptions.visible(false);
        Polygon inntersectionPolygon = amap.addPolygon(polygonOptions);
        boolean contains = inntersectionPolygon.contains(mLatLng);
        inntersectionPolygon.remove();
        return contains;
    }

    /**
     * Only the first two points are used, so the list needs at least two elements, and samples are
     * interpolated linearly in degrees. The segment length in whole metres sets the sample count:
     * a 3.4 m segment rounds to 3, giving samples at 0, 1/3, 2/3 and the end, four points in all.
     * The result is true as soon as any sample lies within 5 m of mLatLng.
     */
    public static boolean polylineCon(List<LatLng> mLatLngs, LatLng mLatLng) {
        int distance = Math.round(AMapUtils.calculateLineDistance(mLatLngs.get(0), mLatLngs.get(1)));
        double dLat = mLatLngs.get(1).latitude - mLatLngs.get(0).latitude;
        double dLng = mLatLngs.get(1).longitude - mLatLngs.get(0).longitude;
        List<LatLng> samplePoints = new ArrayList<>();
        samplePoints.add(mLatLngs.get(0));
        // A segment shorter than half a metre rounds to 0, so only its two endpoints are checked
        // and the division by distance is skipped.
        if (distance != 0) {
            for (int i = 1; i < distance; i++) {
                samplePoints.add(new LatLng(mLatLngs.get(0).latitude + dLat / distance * i, mLatLngs.get(0).longitude + dLng / distance * i));
            }
        }
        samplePoints.add(mLatLngs.get(1));
        for (int i = 0; i < samplePoints.size(); i++) {
            if (AMapUtils.calculateLineDistance(samplePoints.get(i), mLatLng) <= maxDistance) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same sampling as polylineCon, but returns the first sample within maxDistance,
     * searching from the first endpoint, or null when no sample is close enough.
     */
    public static LatLng polylineConLat(List<LatLng> mLatLngs, LatLng mLatLng) {
        int distance = Math.round(AMapUtils.calculateLineDistance(mLatLngs.get(0), mLatLngs.get(1)));
        double dLat = mLatLngs.get(1).latitude - mLatLngs.get(0).latitude;
        double dLng = mLatLngs.get(1).longitude - mLatLngs.get(0).longitude;
        List<LatLng> samplePoints = new ArrayList<>();
        samplePoints.add(mLatLngs.get(0));
        if (distance != 0) {
            for (int i = 1; i < distance; i++) {
                samplePoints.add(new LatLng(mLatLngs.get(0).latitude + dLat / distance * i, mLatLngs.get(0).longitude + dLng / distance * i));
            }
        }
        samplePoints.add(mLatLngs.get(1));
        for (int i = 0; i < samplePoints.size(); i++) {
            if (AMapUtils.calculateLineDistance(samplePoints.get(i), mLatLng) <= maxDistance) {
                return samplePoints.get(i);
            }
        }
        return null;
    }

    /**
     * 是否在可用区域
     *
     * @param addressBean
     * @return
     */
    public static boolean isInCanUseArea(AddressBean addressBean) {
        return true;
    }

    public static void setMarkersVisable(List<Marker> listmarkers, boolean visable) {
        // Returns early when CollectionUtil reports the list as empty.
        if (CollectionUtil.isEmpty(listmarkers)) {
            return;
        }
        for (int i = 0; i < listmarkers.size(); i++) {
            listmarkers.get(i).setVisible(visable);
        }
    }
}
