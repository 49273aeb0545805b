package com.android.daqsoft.large.line.tube.common;

/**
 * Address of the chosen project server. The area picker sets it, unbinding clears it.
 */
public class URLConstants {

    /**
     * Base URL of every project request, e.g. "http://10.0.0.5:8080".
     */
    public static String BASE_URL = "";
}
