/*
 * Sends error logs under the one tag BaseLib.
 */
package com.example.tomasyb.baselib.util;

import android.util.Log;

/**
 * Logging with one tag.
 */
public class LogUtils {

    private static final String TAG = "BaseLib";

    private LogUtils() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into "null".
        Log.e(TAG, String.valueOf(msg));
    }
}
