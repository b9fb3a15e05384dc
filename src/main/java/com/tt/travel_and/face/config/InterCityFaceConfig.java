/*
 * Intent extra key for passing the inter-city message between screens.
 */
package com.tt.travel_and.face.config;

public interface InterCityFaceConfig {
    String messageKey = "interCityMsg";//给下个页面的key
}
