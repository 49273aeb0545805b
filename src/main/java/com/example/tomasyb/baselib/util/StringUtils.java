/*
 * Null-safe emptiness test for text; " " has length 1, so it is not empty.
 */
package com.example.tomasyb.baselib.util;

/**
 * String checks.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
