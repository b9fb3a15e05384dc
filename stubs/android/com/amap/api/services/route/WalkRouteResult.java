// Stand-in for AMap's com.amap.api.services.route.WalkRouteResult (only driving is searched).
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult {
}
