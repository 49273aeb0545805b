/*
 * Downloads a URL with one shared OkHttp client and posts every listener callback to the main
 * looper through a Handler. Each handled path ends in either onFailure or onFinish, and onStart
 * and onProgress come only after a successful HTTP status. The file is named after the URL's last
 * path segment, so two URLs that end in the same segment write to the same file.
 */
package com.android.daqsoft.large.line.tube.http;

import android.os.Handler;
import android.os.Looper;

import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the app's external "DownloadFile" folder, reporting on the UI thread.
 */
public class DownloadUtils {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Download progress, called on the UI thread.
     */
    public interface DownloadListener {
        /**
         * total: the body length in bytes, -1 when unknown.
         */
        void onStart(int total);

        /**
         * current: percent downloaded, 0 to 100.
         */
        void onProgress(int current);

        void onFinish(String path);

        void onFailure();
    }

    /**
     * Saves url under DownloadFile with the URL's last path segment as file name.
     */
    public static void downloadFile(String url, final DownloadListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // HttpUrl.parse returns null for a malformed URL or a scheme other than http or https. A
        // null url also takes this branch, so failure is reported without any request being made.
        final HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            handler.post(listener::onFailure);
            return;
        }
        Request request = new Request.Builder().url(httpUrl).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(e.toString());
                handler.post(listener::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    handler.post(listener::onFailure);
                    return;
                }
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length; onStart then receives -1,
                // and the total > 0 check below suppresses all progress.
                final long total = body.contentLength();
                handler.post(() -> listener.onStart((int) total));

                File dir = new File(BaseApplication.getInstance().getExternalFilesDir(null), "DownloadFile");
                // The result of mkdirs is ignored; if the folder is missing, the FileOutputStream
                // below throws and the IOException branch reports failure.
                dir.mkdirs();
                List<String> segments = httpUrl.pathSegments();
                String name = segments.get(segments.size() - 1);
                // A path such as /files/ ends in an empty segment, so the fixed name is used
                // instead.
                if (name.isEmpty()) {
                    name = "download";
                }
                final File file = new File(dir, name);

                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long sum = 0;
                    // Starting at -1 makes the first computed percent always post; after that a
                    // value posts only when it changes, so there are at most 101 progress posts.
                    int lastPercent = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Multiplying before dividing keeps integer precision: 4096 of 8192
                            // bytes gives 409600 / 8192 = 50.
                            final int percent = (int) (sum * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                handler.post(() -> listener.onProgress(percent));
                            }
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    LogUtils.e(e.toString());
                    // Deletes the partial file so that a failed download leaves nothing behind.
                    file.delete();
                    handler.post(listener::onFailure);
                    return;
                } finally {
                    response.close();
                }
                // Posted only after the streams have closed, so the file is complete by the time
                // onFinish receives its path.
                handler.post(() -> listener.onFinish(file.getAbsolutePath()));
            }
        });
    }
}
