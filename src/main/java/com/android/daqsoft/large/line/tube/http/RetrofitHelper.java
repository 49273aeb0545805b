/*
 * Caches one HttpApiService, built lazily from URLConstants.BASE_URL and the shared header map.
 */
package com.android.daqsoft.large.line.tube.http;

import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.example.tomasyb.baselib.net.Api;

/**
 * Holds the app's Retrofit service. Screens that change the base URL or the token rebuild it.
 */
public class RetrofitHelper {

    /**
     * Public so callers can set it to null; only after that does the next getApiService pick up a
     * changed BASE_URL.
     */
    public static HttpApiService httpApiService;

    /**
     * The current service, built from URLConstants.BASE_URL when there is none yet.
     */
    public static HttpApiService getApiService() {
        if (httpApiService == null) {
            httpApiService = Api.getApiService(HttpApiService.class, URLConstants.BASE_URL, HttpApiService.REQUESTMAP);
        }
        return httpApiService;
    }
}
