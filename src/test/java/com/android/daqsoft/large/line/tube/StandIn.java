/*
 * Test helpers for Robolectric tests against a local server: url starts or reuses the server,
 * signIn stores a token that the app's requests will carry, and click and await drive the main
 * looper so posted work runs before assertions.
 */
package com.android.daqsoft.large.line.tube;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.util.SPUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Test helper: runs the server stand-in (stubs/ProjectServer.java) once per test JVM, unless
 * -Dproject.address.url already names a running one, and waits on the main looper.
 */
public final class StandIn {
    private static final String PROPERTY = "project.address.url";

    private StandIn() {
    }

    /** Base URL of the stand-in; the app's project-address setting points at it. */
    public static synchronized String url() throws Exception {
        // The system property caches the URL for the whole JVM and lets a run point at a server
        // that is already running.
        String url = System.getProperty(PROPERTY);
        if (url == null) {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            // Runs the java binary of the current JDK on the single-file source program; its
            // stderr is passed through to the test output.
            Process process = new ProcessBuilder(java, "stubs/ProjectServer.java", "0")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line = out.readLine();
            url = "http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1);
            // Keeps reading the child's output so it never blocks on a full pipe; as a daemon, it
            // does not keep the JVM alive.
            Thread drain = new Thread(() -> out.lines().forEach(l -> { }));
            drain.setDaemon(true);
            drain.start();
            System.setProperty(PROPERTY, url);
        }
        return url;
    }

    /** Signs in as the area picker and login would: base URL, fresh service and token. */
    public static void signIn(String account, String password) throws Exception {
        // Set first, so the sign-in request below and later app requests go to this server.
        URLConstants.BASE_URL = url();
        RetrofitHelper.httpApiService = null;
        String basic = Base64.getEncoder().encodeToString((account + ":" + password).getBytes(StandardCharsets.UTF_8));
        Request request = new Request.Builder().url(URLConstants.BASE_URL + "/rest/authenticate")
                .header("Authorization", "Basic " + basic)
                .post(RequestBody.create(null, new byte[0])).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Expects {"data":{"accessToken":{"token":...}}}; the token is stored under "token",
            // where Api's interceptor reads it as the Bearer value.
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            SPUtils.getInstance().put("token", data.getJSONObject("accessToken").getString("token"));
        }
    }

    /**
     * Taps a Butter Knife-bound view. Its debouncer re-enables clicks through a main-looper task,
     * which is lost when a test ends right after a click: the flag is set back first.
     */
    public static void click(View view) throws Exception {
        armClicks();
        view.performClick();
        // Runs the tasks the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets Butter Knife's debouncing flag back, which an earlier test may have left off. */
    public static void armClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the target object is null.
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first lets main-thread posts, such as toasts or dialog dismissal, run before
            // each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so a state reached in the last loop
            // still passes.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
