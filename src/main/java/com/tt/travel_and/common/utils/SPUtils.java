/*
 * Reads and writes key-value settings in one SharedPreferences file named config, committing every
 * write synchronously. Most accessors append MyApplication.keySuffix to the key, so entries under
 * one name are kept apart per suffix. getAllString and putAllString skip the suffix, and clear
 * wipes the whole file. Each typed getter and setter comes in two forms, one taking a caller's
 * Context and one using the application instance. Both open the same file, so either form sees the
 * other's writes.
 */
package com.tt.travel_and.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tt.travel_and.base.MyApplication;

/**
 * @描述：SharedPreferences工具类
 */
public class SPUtils {
    /** 定义SharedPreferences文件名 **/
    private static String spFileName = "config";

    public static void clear() {
        // Mode 0 is Context.MODE_PRIVATE; clear removes every key in the file, suffixed or not.
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // commit writes to disk synchronously and returns a success flag, which every method here
        // ignores.
        editor.commit();
    }

    /**
     * Unlike getString, the key has no suffix, so a value saved with putString under the same name
     * is not found here.
     */
    public static String getAllString(String name, String def){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(
                spFileName, 0);
        return sp.getString(name, def);
    }

    /**
     * Stores under the bare name, so only getAllString reads it back.
     */
    public static void putAllString(String name, String value){
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(name, value);
        editor.commit();
    }
    /**
     * The stored key is name followed by MyApplication.keySuffix; HttpManager's
     * getString("userUuid", "") thus reads userUuid plus that suffix.
     */
    public static boolean getBoolean(Context context, String name, boolean def) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        // If the key holds another type, SharedPreferences throws ClassCastException rather than
        // returning def.
        return sp.getBoolean(name + MyApplication.keySuffix, def);
    }

    public static float getFloat(Context context, String name, float def) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        return sp.getFloat(name + MyApplication.keySuffix, def);
    }

    public static int getInt(Context context, String name, int def) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        return sp.getInt(name + MyApplication.keySuffix, def);
    }

    /**
     * The Context variants open the config file by name, so they hit the same entries as the
     * variants without a Context.
     */
    public static String getString(Context context, String name, String def) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        return sp.getString(name + MyApplication.keySuffix, def);
    }

    /**
     * A write replaces any earlier value of the key, whatever its type.
     */
    public static void putBoolean(Context context, String name, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(name + MyApplication.keySuffix, value);
        editor.commit();
    }

    public static void putFloat(Context context, String name, float value) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(name + MyApplication.keySuffix, value);
        editor.commit();
    }

    public static void putInt(Context context, String name, int value) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(name + MyApplication.keySuffix, value);
        editor.commit();
    }

    public static void putString(Context context, String name, String value) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(name + MyApplication.keySuffix, value);
        editor.commit();
    }

    /**
     * remove deletes the suffixed key whatever type it holds, despite the method name.
     */
    public static void removeString(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(name + MyApplication.keySuffix);
        editor.commit();
    }

    /**
     * These variants use the application instance as the Context and otherwise match the Context
     * forms above.
     */
    public static boolean getBoolean(String name, boolean def) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        return sp.getBoolean(name + MyApplication.keySuffix, def);
    }

    public static float getFloat(String name, float def) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        return sp.getFloat(name + MyApplication.keySuffix, def);
    }

    public static int getInt(String name, int def) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        return sp.getInt(name + MyApplication.keySuffix, def);
    }

    public static String getString(String name, String def) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        return sp.getString(name + MyApplication.keySuffix, def);
    }

    public static void putBoolean(String name, boolean value) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(name + MyApplication.keySuffix, value);
        editor.commit();
    }

    public static void putFloat(String name, float value) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(name + MyApplication.keySuffix, value);
        editor.commit();
    }

    public static void putInt(String name, int value) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(name + MyApplication.keySuffix, value);
        editor.commit();
    }

    /**
     * A null value makes SharedPreferences treat the put as removing the key.
     */
    public static void putString(String name, String value) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(name + MyApplication.keySuffix, value);
        editor.commit();
    }

    /**
     * Removes only the suffixed key; a value saved by putAllString under the same name stays.
     */
    public static void removeString(String name) {
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(spFileName, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(name + MyApplication.keySuffix);
        editor.commit();
    }
}
