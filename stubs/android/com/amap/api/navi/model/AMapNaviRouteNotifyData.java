// Stand-in for AMap's com.amap.api.navi.model.AMapNaviRouteNotifyData (only passed to listeners; no members used).
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
