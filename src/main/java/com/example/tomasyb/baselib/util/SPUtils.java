/*
 * Singleton over one private SharedPreferences file named baselib_sp, reached through
 * BaseApplication; it holds values such as the "token" key that Api's interceptor reads.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * Key-value store of the app, in one SharedPreferences file.
 */
public class SPUtils {

    private static final String NAME = "baselib_sp";
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after sees the value.
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        // Longs share the key space with strings; getString on a key stored here throws
        // ClassCastException.
        prefs().edit().putLong(key, value).apply();
    }

    // Looked up on each call, so it always belongs to the current application instance.
    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
