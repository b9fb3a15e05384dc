/*
 * Intent extra key for passing the shuttle message between screens.
 */
package com.tt.travel_and.face.config;

public interface ShuttleFaceConfig {
    String messageKey = "shttuleMsg";//给下个页面的key
}
