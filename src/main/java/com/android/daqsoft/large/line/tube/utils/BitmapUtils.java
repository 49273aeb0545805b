/*
 * Holds one static helper that closes the soft keyboard, using the window token of the activity's
 * decor view.
 */
package com.android.daqsoft.large.line.tube.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * View helpers.
 */
public class BitmapUtils {

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void hideInputWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard even when the user opened it explicitly.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
