/*
 * Fetches the project-address list with a plain OkHttp GET and returns the raw response text on
 * the activity's UI thread. Both transport errors and body-read errors go to fail, which never
 * calls back, so a caller waiting on DataBack gets no call on failure.
 */
package com.android.daqsoft.large.line.tube.http;

import android.app.Activity;

import com.dravevel.android.ProjectConfig;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain OkHttp calls made outside the Retrofit service.
 */
public class HttpApi {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Receives a response body on the UI thread.
     */
    public interface DataBack {
        void DataSuccessBack(String data);
    }

    /**
     * Fetches the project list from the project-address server and hands the body to back on the
     * UI thread; a failed request logs and shows the network toast.
     */
    public static void getProjectArea(final Activity activity, final DataBack back) {
        // The system property points the app at another project-address server.
        String url = System.getProperty("project.address.url", ProjectConfig.PROJECT_ADDRESS_URL);
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, before any call
        // is made.
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    // Every HTTP status reaches this point, and the body text is read whatever the
                    // code.
                    body = response.body().string();
                } catch (IOException e) {
                    fail(e);
                    return;
                }
                // body is final so that the lambda can capture it for the hop to the UI thread.
                activity.runOnUiThread(() -> back.DataSuccessBack(body));
            }
        });
    }

    private static void fail(IOException e) {
        LogUtils.e(e.toString());
        ToastUtils.showShortCenter("网络异常，请稍后重试");
    }
}
