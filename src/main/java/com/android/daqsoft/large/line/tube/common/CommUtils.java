/*
 * Requests five runtime permissions for an activity through RxPermissions and starts GPS tracking
 * through LocationUtils.init only when every one of them is granted; a refusal is only logged. The
 * result arrives asynchronously, so location updates are not yet running when requestPermissions
 * returns.
 */
package com.android.daqsoft.large.line.tube.common;

import android.Manifest;
import android.app.Activity;

import com.example.tomasyb.baselib.rx.permission.RxPermissions;
import com.example.tomasyb.baselib.util.LogUtils;

/**
 * Helpers shared by several screens.
 */
public class CommUtils {

    /**
     * Asks for the app's runtime permissions; once all are granted, location updates start.
     */
    public static void requestPermissions(Activity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    // granted is true only if all five permissions were granted, so a single
                    // refusal skips init.
                    if (granted) {
                        LogUtils.e("获取权限成功");
                        LocationUtils.init();
                    } else {
                        LogUtils.e("获取权限失败");
                    }
                });
    }
}
