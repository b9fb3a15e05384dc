/*
 * Draws a driving route from an AMap DrivePath as a chain of two-point polylines with start and
 * end markers, then animates the travelled part away. addToMap clears the map, flattens every
 * step's points into one list, pairs consecutive points and adds one polyline per pair to
 * polylines in route order. removePolyline takes a reached point and finds the polyline starting
 * there at or after polylineIndex. It passes the pairs before it to addAdvanceLongPolyLine, which
 * hides them and redraws each as roughly one-metre pieces that a TimeCountUtil hides one at a
 * time. polylineIndex records how far this has advanced.
 */
package com.tt.travel_and.route.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimeCountUtil;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.DisplayUtil;
import com.tt.travel_and.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车导航的线路和起终点需求定制功能。
 * 实际使用时，先将他的对象添加到地图中{@link #addToMap()}。
 */
public class DrivingRouteNewOverlay extends RouteOverlay {

    /**
     * Replaced by addStartAndEndMarkers and removed and nulled by removeFromMap.
     */
    private Marker startMarker;
    private Marker endMarker;
    private Marker marker;

    /**
     * Placed at the first route point by addCarMarker.
     */
    private Marker carMarker;
    private AMap map;
    private LatLng startPoint;
    private LatLng endPoint;
    private DrivePath drivePath;
    /**
     * Reassigned to the path's step list by collectPolylinePoints on each rebuild.
     */
    private List<DriveStep> driveSteps = new ArrayList<>();
    /**
     * 0 means unset, and getDriveColor then falls back to the commonCarLine color resource.
     */
    private int routeColor;
    /**
     * Width in dp; getRouteWidth truncates it to an int before converting to pixels, so 6.5 draws
     * like 6.
     */
    private float routeWidthDp = 6;
    //最长动画时间
    public static final int ANIMATION_DURATION_MS = 4000;
    /**
     * Map polylines in route order: one per consecutive point pair from addSegmentPolylines, plus
     * any appended by addPolyLine; polylineIndex and removePolyline index into this list.
     */
    private List<Polyline> polylines = new ArrayList<>();
    //划线所用的特征点集合
    private List<LatLonPoint> polylinePoints = new ArrayList<>();
    //用于运行时划线的坐标集
    private List<List<LatLonPoint>> polylineSegments = new ArrayList<>();
    //线的移动指针
    private int polylineIndex = 0;
    public static final int DEFAULT_PADDING = 20;

    private Context context;
    private DrivingMoveEndListenter moveEndListener;


    /**
     * 通过此构造函数创建驾车路线图层。
     * @param context 当前activity。
     * @param amap 地图对象。
     * @param drivePath 驾车路线规划对象。
     * @param start 起点。
     * @param end 终点。
     */
    public DrivingRouteNewOverlay(Context context, AMap amap,
                                  DrivePath drivePath, LatLonPoint start,
                                  LatLonPoint end) {
        super(context);
        this.context = context;
        this.map = amap;
        this.drivePath = drivePath;
        // Points are converted only when both are given; otherwise startPoint and endPoint stay
        // null until setStartPoint and setEndPoint, and zoomToSpan returns early on a null start.
        if (start != null && end != null) {
            startPoint = convertToLatLng(start);
            endPoint = convertToLatLng(end);
        }
    }

    /**
     * 把路线绘制成为多段线并添加进地图。
     */
    private void addSegmentPolylines() {
        // n route points give n-1 two-point segments and so up to n-1 polylines; a null result
        // from addPolyline is not stored.
        for (int j = 0; j < polylineSegments.size(); j++) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color(getDriveColor()).width(getRouteWidth());
            for (int i = 0; i < polylineSegments.get(j).size(); i++) {
                LatLng latLng = convertToLatLng(polylineSegments.get(j).get(i));
                polylineOptions.add(latLng);
            }
            Polyline polyline = map.addPolyline(polylineOptions);
            if (polyline != null){
                polylines.add(polyline);
            }
        }
    }
    /**
     * Each non-null icon replaces the existing marker of that kind at startPoint or endPoint; a
     * null icon skips that marker.
     */
    private void addStartAndEndMarkers(BitmapDescriptor startBd,BitmapDescriptor endBd) {
        if (startBd != null){
            if (startMarker != null){
                startMarker.remove();
            }
            startMarker = map.addMarker(new MarkerOptions()
                    .position(startPoint).icon(startBd).snippet("起点")
                    .title("起点"));
        }
        if (endBd != null){
            if (endMarker != null){
                endMarker.remove();
            }
            endMarker = map.addMarker(new MarkerOptions().position(endPoint)
                    .icon(endBd).snippet("终点")
                    .title("终点"));
        }
    }

    /**
     * Resets the route data and polylineIndex; polylines only loses its references here, since
     * addToMap's map.clear() has already removed the map objects.
     */
    private void clearRouteData() {
        driveSteps = new ArrayList<>();
        polylinePoints.clear();
        polylineSegments.clear();
        polylines.clear();
        polylineIndex = 0;
    }

    /**
     * Uses only the first two points of latLngList and needs at least two. It splits the straight
     * line between them into padding equal steps by interpolating latitude and longitude, and adds
     * one polyline per step, returned in order. Example: padding 4 from (0,0) to (4,8) gives
     * points (0,0), (1,2), (2,4), (3,6), (4,8) and four polylines. Padding 0 or 1 gives only the
     * two endpoints and one polyline.
     */
    private List<Polyline> drawSubdividedPolyline(List<LatLng> latLngList, int padding) {
        List<Polyline> addedPolylines = new ArrayList<>();
        double lat = latLngList.get(1).latitude - latLngList.get(0).latitude;
        double lng = latLngList.get(1).longitude - latLngList.get(0).longitude;

        // 将多段线均分成若干份
        List<LatLng> latLngArr = new ArrayList<>();
        latLngArr.add(latLngList.get(0));
        if (padding != 0) {
            for (int paddingIndex = 1; paddingIndex < padding; paddingIndex++) {
                latLngArr.add(
                        new LatLng(
                                latLngList.get(0).latitude + (lat / padding) * paddingIndex,
                                latLngList.get(0).longitude + (lng / padding) * paddingIndex
                        )
                );
            }
        }
        latLngArr.add(latLngList.get(1));

        // 基于处理后的点生成新的线段数组
        List<List<LatLng>> setsMatrix = new ArrayList<>();
        // Pairs neighbouring points so each polyline spans exactly one step.
        for (int i = 1; i < latLngArr.size(); i++) {
            List<LatLng> latLngTempArr = new ArrayList<>();
            latLngTempArr.add(latLngArr.get(i - 1));
            latLngTempArr.add(latLngArr.get(i));
            setsMatrix.add(latLngTempArr);
        }

        // 生成多段线
        for (int i = 0; i < setsMatrix.size(); i++) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color(getDriveColor()).width(getRouteWidth());
            for (int j = 0; j < setsMatrix.get(i).size(); j++) {
                LatLng latLng = setsMatrix.get(i).get(j);
                polylineOptions.add(latLng);
            }
            Polyline polyline = map.addPolyline(polylineOptions);

            if (polyline != null){
                addedPolylines.add(polyline);
            }

        }
        return addedPolylines;
    }

    /**
     * 重新构建路径线
     */
    private void rebuildRoute() {
        // Order matters: data is reset and old markers and lines removed before points are
        // collected again, otherwise points from the previous path would be appended to the new
        // ones.
        clearRouteData();
        removeFromMap();
        collectPolylinePoints();
        buildPolylineSegments();
    }

    private void collectPolylinePoints() {
        // Step point lists are concatenated as given, so if one step ends on the point the next
        // begins with, that pair becomes a zero-length segment.
        driveSteps = drivePath.getSteps();
        for (DriveStep driveStep : driveSteps) {
            polylinePoints.addAll(driveStep.getPolyline());
        }
    }

    private void buildPolylineSegments() {
        // k points give k-1 pairs; fewer than two points give none.
        for (int i = 1; i < polylinePoints.size(); i++) {
            List<LatLonPoint> result = new ArrayList<>();
            result.add(polylinePoints.get(i-1));
            result.add(polylinePoints.get(i));
            polylineSegments.add(result);
        }
    }

    /**
     * Each entry needs at least two points, and entry i must correspond to the polyline at
     * polylineIndex + i, which removePolyline ensures by passing them in order starting at
     * polylineIndex.
     */
    public void addAdvanceLongPolyLine(List<List<LatLng>> latLngPolyLineList) {
        final List<Polyline> polylineList = new ArrayList<>();

        for (int i = 0; i < latLngPolyLineList.size(); i++) {
            // The rounded distance in metres becomes the piece count, so a 37.4 m segment is split
            // into 37 pieces; anything under 0.5 m rounds to 0 and is redrawn whole as one piece.
            int length = Math.round(AMapUtils.calculateLineDistance(latLngPolyLineList.get(i).get(0), latLngPolyLineList.get(i).get(1)));
            List<Polyline> addedPolylines = drawSubdividedPolyline(latLngPolyLineList.get(i), length);

            // 隐藏原有的线
            polylines.get(polylineIndex + i).setVisible(false);

            //集合合并
            if (CollectionUtil.isNotEmpty(addedPolylines)){
                polylineList.addAll(addedPolylines);
            }

        }

        // Shares the duration across all pieces with a floor of 1: with 80 pieces each tick gets
        // 4000 / 80 = 50, while with more than 4000 pieces the integer quotient is 0 and becomes
        // 1.
        long averageTm = ANIMATION_DURATION_MS / polylineList.size() == 0 ? 1 : ANIMATION_DURATION_MS / polylineList.size();

        TimeCountUtil timeCount = new TimeCountUtil(averageTm);
        timeCount.setMyTimeCountListener(new TimeCountUtil.MyTimeCountListener() {
            @Override
            public void onTick(int second) {
                // When the tick count reaches the piece count every piece has been hidden, so the
                // timer stops and all pieces are removed from the map; otherwise the piece at that
                // index is hidden, and a failure there is only printed.
                if (second == polylineList.size()){
                    timeCount.cancel();
                    for (int i = 0; i < polylineList.size(); i++) {
                        polylineList.get(i).remove();
                    }
                    polylineList.clear();
                }else {
                    try {
                        polylineList.get(second).setVisible(false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 在路线起点添加小车标识
     */
    public void addCarMarker(BitmapDescriptor carMar){
        // Needs polylinePoints filled by addToMap first; with a null icon or no route points
        // nothing is added.
        if (carMar != null){
            if (CollectionUtil.isNotEmpty(polylinePoints)){
                LatLonPoint latLonPoint = polylinePoints.get(0);
                carMarker = map.addMarker(new MarkerOptions().position(convertToLatLng(latLonPoint)).icon(carMar));
            }
        }
    }

    /**
     * 添加图标
     */
    public void addMarker(BitmapDescriptor carMar,LatLng lng){
        marker = map.addMarker(new MarkerOptions().position(lng).icon(carMar));
    }

    /**
     * 清空地图，只添加起点和终点标识
     * @param startBd 起点图标
     * @param endBd 终点图标
     */
    public void addOnlyStartAndEnd(BitmapDescriptor startBd,BitmapDescriptor endBd){
        // Clears every overlay on the map, route polylines included, but leaves the polylines list
        // and polylineIndex as they are.
        if (map == null){return;}
        map.clear();
        addStartAndEndMarkers(startBd,endBd);
    }
    /**
     * 把给定的点绘制成为多段线并添加进地图。
     */
    public void addPolyLine(List<LatLonPoint> list){
        // Appends to polylines, so this line takes the next index after the route segments and is
        // within reach of removePolyline's search.
        if (map != null) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color(getDriveColor()).width(getRouteWidth());
            for (int i = 0; i < list.size(); i++) {
                LatLng latLng = convertToLatLng(list.get(i));
                polylineOptions.add(latLng);
            }
            Polyline polyline = map.addPolyline(polylineOptions);
            if (polyline != null) {
                polylines.add(polyline);
            }
        }
    }

    /**
     * 在地图中添加该驾车路线。
     */
    public void addToMap() {
            // Uses the bundled start and end icons from the mipmap resources.
            addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.amap_start),
                    BitmapDescriptorFactory.fromResource(R.mipmap.amap_end));
    }

    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    @Override
    public int getDriveColor() {
        return routeColor == 0 ? context.getResources().getColor(R.color.commonCarLine) : routeColor;
    }

    /**
     * 获取路径对象
     */
    public DrivePath getDrivePath() {
        return drivePath;
    }

    /**
     * 获取结束的标记的Marker
     */
    public Marker getEndMarker() {
        return endMarker;
    }

    /**
     * 获取结束的经纬度
     */
    public LatLng getEndPoint() {
        return endPoint;
    }

    @Override
    public float getRouteWidth() {
        return DisplayUtil.dp2px(context, (int)routeWidthDp);
    }

    /**
     * 获取起点标记
     */
    public Marker getStartMarker() {
        return startMarker;
    }

    /**
     * 返回开始点经纬度
     */
    public LatLng getStartPoint() {
        return startPoint;
    }

    protected LatLngBounds getBounds(boolean includePolylinePoints) {
        return buildBounds(includePolylinePoints);
    }

    /**
     * 获取自定义窗口的范围界
     * @param otherPoint 额外需要包含的点
     */
    protected LatLngBounds buildBounds(boolean includePolylinePoints, LatLng... otherPoint) {
        // Requires both startPoint and endPoint. Start, end and any extra points are always
        // included, while every route vertex is included only when includePolylinePoints is true,
        // so a route bending outside the start–end box stays in view.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));

        if (otherPoint != null && otherPoint.length > 0) {
            for (int i = 0; i < otherPoint.length; i++) {
                b.include(new LatLng(otherPoint[i].latitude, otherPoint[i].longitude));
            }
        }
        if (includePolylinePoints) {
            for (int i = 0; i < polylinePoints.size(); i++) {
                b.include(new LatLng(polylinePoints.get(i).getLatitude(),
                        polylinePoints.get(i).getLongitude()));
            }
        }

        return b.build();
    }

    public void removeCarMarker(){
        // Removes only a visible marker and keeps the reference afterwards.
        if (carMarker != null && carMarker.isVisible()){
            carMarker.remove();
        }
    }

    /**
     * 将当前路线的起终点marker和线从地图上删除
     */
    @Override
    public void removeFromMap() {
        // Markers are removed and nulled, and polylines are removed from the map with the list
        // emptied; polylineIndex is left unchanged.
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (CollectionUtil.isNotEmpty(polylines)){
            for (int i = 0; i<polylines.size(); i++) {
                polylines.get(i).remove();
            }
            polylines.clear();
        }
    }

    public void removePolyline(LatLonPoint latLonPoint) {
        // subIndex ends as one of three values. It is the first index at or after polylineIndex
        // whose polyline starts exactly at the given point. If the point is instead the final
        // polyline's end, it becomes size(). Otherwise it stays -1.
        int subIndex = -1;
        for (int i = polylineIndex; i < polylines.size(); i++) {
            if (polylines.get(i).getPoints().get(0).equals(convertToLatLng(latLonPoint))) {
                subIndex = i;
                break;
            }
        }
        if (-1 == subIndex && polylines.get(polylines.size()-1).getPoints().get(1).equals(convertToLatLng(latLonPoint))){
            subIndex = polylines.size();
        }
        List<List<LatLng>> latLngListList = new ArrayList<>();
        // Collects the segments passed since the last call. Example: polylineIndex 2 with a match
        // at 5 animates segments 2, 3 and 4 away and moves polylineIndex to 5; with no match
        // nothing is animated and the index stays.
        for (int i = polylineIndex; i < subIndex; i++) {
            latLngListList.add(polylines.get(i).getPoints());
        }
        if (CollectionUtil.isNotEmpty(latLngListList)){
            addAdvanceLongPolyLine(latLngListList);
        }
        if (-1 != subIndex) {
            polylineIndex = subIndex;
        }
    }

    /**
     * 设置路径对象
     */
    public void setDrivePath(DrivePath drivePath) {
        // Takes effect only at the next addToMap, which rebuilds the route from this path.
        this.drivePath = drivePath;
    }

    public void setDrivingMoveEndListenter(DrivingMoveEndListenter moveEndListener) {
        this.moveEndListener = moveEndListener;
    }

    /**
     * 设置结束marker信息
     */
    public void setEndMarkerMsg(String title, String snippet) {
        if (endMarker != null) {
            // A title or snippet that StringUtil treats as empty leaves the marker's current
            // value.
            if (StringUtil.isNotEmpty(title)){
                endMarker.setTitle(title);
            }
            if (StringUtil.isNotEmpty(snippet)){
                endMarker.setSnippet(snippet);
            }

        }
    }

    public void setEndPoint(LatLng endPoint) {
        // Used by buildBounds and later end markers; an existing end marker is not moved.
        this.endPoint = endPoint;
    }

    /**
     * 设置路径的颜色
     */
    public void setRouteColor(int routeColor) {
        this.routeColor = routeColor;
    }

    public void setRouteWidth(float routeWidthDp) {
        this.routeWidthDp = routeWidthDp;
    }

    /**
     * 设置起点标记是否可见
     */
    public void setStartMarerVisiable(boolean isVisiable) {
        if (startMarker != null) {
            // setVisible is called only when the requested state differs from the current one.
            if (startMarker.isVisible() != isVisiable) {
                startMarker.setVisible(isVisiable);
            }
        }
    }

    /**
     * 设置起始marker信息
     */
    public void setStartMarkerMsg(String title, String snippet) {
        if (startMarker != null) {
            if (StringUtil.isNotEmpty(title)){
                startMarker.setTitle(title);
            }
            if (StringUtil.isNotEmpty(snippet)){
                startMarker.setSnippet(snippet);
            }

        }
    }

    public void setStartPoint(LatLng startPoint) {
        this.startPoint = startPoint;
    }

    /**
     * 将两个地理坐标移动至可视范围
     */
    public void zoomToSpan(boolean includePolylinePoints) {
        // Passes an empty array so only start, end and optionally route points are fitted.
        zoomToSpan(includePolylinePoints, new LatLng[0]);
    }

    public void addToMap(BitmapDescriptor endBD) {
        // With a null start icon, addStartAndEndMarkers adds only the end marker.
        addToMap(null, endBD);
    }

    public void zoomToSpan(boolean includePolylinePoints, LatLng... otherPoint) {
        // Returns without moving the camera when startPoint or map is null; failures while
        // building bounds or animating, such as a null endPoint, are caught and printed.
        if (startPoint == null){return;}
        if (map == null) {
            return;
        }
        try {
            LatLngBounds bounds = buildBounds(includePolylinePoints,otherPoint);
            // The bounds are inset by 100, 100, 120 and 300 dp, converted to pixels, as the left,
            // right, top and bottom padding of the camera update.
            map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                    DisplayUtil.dp2px(context, 100), DisplayUtil.dp2px(context, 100), DisplayUtil.dp2px(context, 120),
                    DisplayUtil.dp2px(context, 300)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 在地图中添加该驾车路线。
     */
    public void addToMap(BitmapDescriptor startBd, BitmapDescriptor endBd) {
        // Does nothing without a map or path; clearing the map first removes every overlay,
        // including markers added elsewhere, before the route is rebuilt and redrawn.
        if (map == null || drivePath == null) {
            return;
        }
        map.clear();
        rebuildRoute();
        addStartAndEndMarkers(startBd,endBd);
        addSegmentPolylines();
    }

    /**
     * 将地图视野移动到指定范围
     */
    public void zoomToSpan(LatLngBounds bounds) {
        if (map == null) {
            return;
        }
        try {
            map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                    DisplayUtil.dp2px(context, 100), DisplayUtil.dp2px(context, 100), DisplayUtil.dp2px(context, 120),
                    DisplayUtil.dp2px(context, 300)));

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void zoomToSpan() {
        // Fits only the start and end points.
        zoomToSpan(false);
    }

    public interface DrivingMoveEndListenter{
        void onMoveEnd();
    }

}
