/*
 * JSON helpers over fastjson: read one top-level value as text, and convert between JSON and
 * beans or lists of beans.
 */
package com.tt.travel_and.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

public class JSONUtil {

    /**
     * The value of key in the JSON object json, as text (an object or array as its JSON); null
     * when the key is absent or json is not a JSON object.
     */
    public static String getOneOfJsonValue(String json, String key) {
        try {
            JSONObject object = JSON.parseObject(json);
            return object == null ? null : object.getString(key);
        } catch (Exception e) {
            LogUtils.e("getOneOfJsonValue", e);
            return null;
        }
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T jsonToObject(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    public static <T> List<T> jsonToListObject(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static String listObjectTojson(List<?> list) {
        return JSON.toJSONString(list);
    }

    public static String objectToJSON(Object object) {
        return JSON.toJSONString(object);
    }
}
