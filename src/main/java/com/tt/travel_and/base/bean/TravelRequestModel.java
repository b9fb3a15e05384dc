/*
 * Builds the JSON body of a POST request: add/put collect key-value pairs (strings, numbers,
 * booleans, lists, beans), getFinalRequestBody writes them as one JSON object.
 */
package com.tt.travel_and.base.bean;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TravelRequestModel {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final Map<String, Object> params = new LinkedHashMap<>();

    public void add(String key, Object value) {
        params.put(key, value);
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public RequestBody getFinalRequestBody() {
        return RequestBody.create(JSON_TYPE, new Gson().toJson(params));
    }
}
