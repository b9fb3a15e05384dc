// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeResult (forward geocoding is not used).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
