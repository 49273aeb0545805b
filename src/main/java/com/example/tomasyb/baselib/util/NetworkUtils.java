/*
 * Answers whether a network connection exists, using the system ConnectivityManager through the
 * application context.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * Network state (needs the ACCESS_NETWORK_STATE permission).
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // null when there is no active default network, which yields false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
