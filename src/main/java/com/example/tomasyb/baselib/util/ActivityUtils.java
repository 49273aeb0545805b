/*
 * Both overloads build an explicit Intent against BaseApplication's context and start it there;
 * extras are copied only when given.
 */
package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * Starts activities from the application context (new task), so it works from any screen or
 * thread, even after every activity has been finished.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(clz, null);
    }

    public static void startActivity(Class<? extends Activity> clz, Bundle extras) {
        BaseApplication app = BaseApplication.getInstance();
        Intent intent = new Intent(app, clz);
        // Required when starting an activity from a non-Activity context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        app.startActivity(intent);
    }
}
