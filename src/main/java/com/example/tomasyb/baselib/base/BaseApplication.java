/*
 * Publishes the Application object through a static field set in onCreate, which the utils use as
 * their Context.
 */
package com.example.tomasyb.baselib.base;

import android.app.Activity;
import android.app.Application;

/**
 * Application class: gives the library its application context through getInstance().
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * The app's current activity, set by the screens that need it.
     */
    public Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }
}
