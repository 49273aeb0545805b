/*
 * Creates a Retrofit client for one base URL: an OkHttp interceptor copies the caller's headers
 * onto each request and adds the stored token, Gson maps the bodies and RxJava 2 turns calls into
 * observables. Each call builds a new client and Retrofit; nothing is cached here.
 */
package com.example.tomasyb.baselib.net;

import com.example.tomasyb.baselib.util.SPUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services (Gson, RxJava 2) whose requests carry the given headers and, when a
 * "token" is stored, the Bearer Authorization header.
 */
public class Api {

    private Api() {
    }

    public static <T> T getApiService(Class<T> service, String baseUrl, Map<String, String> headers) {
        // Copied so later changes to the caller's map do not reach requests; a null map means no
        // extra headers.
        final Map<String, String> fixedHeaders = new LinkedHashMap<>();
        if (headers != null) {
            fixedHeaders.putAll(headers);
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : fixedHeaders.entrySet()) {
                        // header() replaces any value of the same name already on the request.
                        builder.header(header.getKey(), header.getValue());
                    }
                    // Read on every request: login stores the token, unbinding clears it.
                    String token = SPUtils.getInstance().getString("token");
                    if (!token.isEmpty()) {
                        // Set after the fixed headers, so a stored token overrides an
                        // Authorization entry passed in headers.
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // Retrofit needs a base URL that ends with "/".
        String url = baseUrl != null && !baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
