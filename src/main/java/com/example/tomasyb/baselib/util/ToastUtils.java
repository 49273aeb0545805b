/*
 * Shows toasts through BaseApplication's context; every public method funnels into show, which
 * runs showNow directly on the main thread or posts it there from any other thread.
 */
package com.example.tomasyb.baselib.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * Toasts that may be called from any thread; off the main thread they are posted to it.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortCenter(String text) {
        show(text, Toast.LENGTH_SHORT, true);
    }

    public static void showLongCenter(String text) {
        show(text, Toast.LENGTH_LONG, true);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG, false);
    }

    private static void show(final String text, final int duration, final boolean center) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration, center);
        } else {
            // Toast needs a Looper thread, so worker threads hand the call to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> showNow(text, duration, center));
        }
    }

    private static void showNow(String text, int duration, boolean center) {
        Toast toast = Toast.makeText(BaseApplication.getInstance(), text, duration);
        if (center) {
            // CENTER with zero offsets puts the toast in the middle of the screen instead of the
            // default bottom position.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
