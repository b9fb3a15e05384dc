// Stand-in for AMap's com.amap.api.services.route.RideRouteResult (only driving is searched).
package com.amap.api.services.route;

public class RideRouteResult extends RouteResult {
}
