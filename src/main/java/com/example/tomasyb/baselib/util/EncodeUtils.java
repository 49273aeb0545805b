/*
 * Encodes bytes as Base64 text for use in strings and headers.
 */
package com.example.tomasyb.baselib.util;

import android.util.Base64;

/**
 * Encoding helpers.
 */
public class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * Base64 without line breaks, so the result can go into an HTTP header.
     */
    public static String base64Encode2String(byte[] input) {
        // Padding stays: 5 bytes become 8 characters ending in one '='.
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
