/*
 * Constant string keys for the open-county date, the open-county list and the app version.
 */
package com.tt.travel_and.home.config;

public interface HomeConfig {
    String OPEN_COUNTY_DATE_KEY = "open_county_date";
    String APP_VERSION_KEY = "app_version";
    String OPEN_COUNTY_LIST_KEY = "open_county_list";
}
