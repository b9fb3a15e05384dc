// Stand-in for AMap's com.amap.api.services.route.BusRouteResult (only driving is searched).
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult {
}
