/*
 * Robolectric tests drive ChooseProjectAreaActivity against HTTP servers. They cover the area list
 * it loads and the popup of names that tvProjectArea opens. They check how picking an entry
 * rewrites URLConstants.BASE_URL and RetrofitHelper.httpApiService before LoginActivity is started
 * for result, and how failed answers leave the picker open. Every test first calls StandIn.url().
 * The third test also points the "project.address.url" system property at its own MockWebServer
 * and restores StandIn's address in finally, so later tests load areas from StandIn again.
 * launched and pick are shared helpers; pick opens the popup and clicks a row by position.
 */
package com.android.daqsoft.large.line.tube.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.HttpApiService;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.example.tomasyb.baselib.net.Api;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseProjectAreaActivityTest {

    /** The launcher, as Android starts it, loads the stand-in's areas and offers their names. */
    @Test
    public void launcherOffersTheServersAreas() throws Exception {
        StandIn.url();
        ChooseProjectAreaActivity activity = Robolectric.buildActivity(ChooseProjectAreaActivity.class).setup().get();
        // areaList fills asynchronously, so the test waits until both of StandIn's areas have
        // arrived before opening the popup; otherwise the adapter could still be empty.
        StandIn.await(() -> activity.areaList.size() == 2);

        activity.tvProjectArea.performClick();
        StandIn.await(() -> true); // lets Butter Knife re-enable clicks for later tests
        // The popup is taken as the latest one the application shadow has seen, so it must be read
        // straight after the click that shows it.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) window.getContentView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        System.out.println("Launcher areas: " + names);
        // The adapter items, read through String.valueOf, must equal areaList in the same order.
        assertEquals(activity.areaList, names);
        assertEquals("本地项目一", names.get(0));
    }

    /** Picking an area points the app and a fresh service at it and opens login; result 1 closes. */
    @Test
    public void pickingAnAreaBindsItAndOpensLogin() throws Exception {
        String url = StandIn.url();
        // The service now points at a port with no listener, so the 401 check below can pass only
        // if picking rebuilt the service for the chosen area.
        RetrofitHelper.httpApiService = Api.getApiService(HttpApiService.class, "http://127.0.0.1:1", null);
        ChooseProjectAreaActivity activity = launched();
        StandIn.await(() -> activity.areaList.size() == 2);
        pick(activity, 1);

        assertEquals("本地项目二", activity.tvProjectArea.getText().toString());
        assertEquals(url.replace("127.0.0.1", "localhost"), URLConstants.BASE_URL);
        // The rebuilt service reaches the chosen server (no token yet: its 401 answer).
        assertEquals(401, RetrofitHelper.httpApiService.getUserRoleMenu().blockingFirst().getCode());
        IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
        // Result code 0 from login leaves the picker open; only code 1 finishes it.
        shadowOf(activity).receiveResult(login.intent, 0, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(login.intent, 1, null);
        assertTrue(activity.isFinishing());
    }

    /** IP and PORT rules, the single-area shortcut, failure answers and the close icon. */
    @Test
    public void areaAnswersFromTheProjectAddressServer() throws Exception {
        String standIn = StandIn.url();
        MockWebServer server = new MockWebServer();
        System.setProperty("project.address.url", server.url("/").toString());
        try {
            // The three projects cover the address rules: A has a bare IP and no PORT, B has a
            // scheme and a PORT, and D has no IP at all.
            server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"projects\":[{\"NAME\":\"A\",\"IP\":\"10.0.0.5\"},"
                    + "{\"NAME\":\"B\",\"IP\":\"https://b.example\",\"PORT\":\"8443\"},{\"NAME\":\"D\"}]}"));
            ChooseProjectAreaActivity several = launched();
            StandIn.await(() -> several.areaList.size() == 3);
            pick(several, 0);
            assertEquals("http://10.0.0.5", URLConstants.BASE_URL);
            pick(several, 1);
            // An IP that already carries a scheme is kept as it is, and PORT is appended after a
            // colon.
            assertEquals("https://b.example:8443", URLConstants.BASE_URL);
            pick(several, 2); // no IP: taken as the single-area path takes it
            assertEquals("D", several.tvProjectArea.getText().toString());
            StandIn.click(several.chooseAreaClose);
            assertTrue(several.isFinishing());

            // With a single project the activity binds it, starts login and finishes without
            // showing the popup; the empty PORT leaves no trailing colon in the expected URL.
            server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"projects\":[{\"NAME\":\"C\",\"IP\":\"https://c.example\",\"PORT\":\"\"}]}"));
            ChooseProjectAreaActivity single = launched();
            StandIn.await(single::isFinishing);
            assertEquals("https://c.example", URLConstants.BASE_URL);
            assertEquals(LoginActivity.class.getName(), shadowOf(single).peekNextStartedActivityForResult().intent.getComponent().getClassName());

            // An error status and a body that is not JSON both end the same way: the same toast,
            // an empty areaList and the activity left open.
            for (String body : new String[] {"{\"status\":\"error\",\"projects\":[]}", "<html>busy</html>"}) {
                server.enqueue(new MockResponse().setBody(body));
                // Clears the toast from the previous pass so the await cannot match a stale
                // message.
                ShadowToast.reset();
                ChooseProjectAreaActivity failed = launched();
                StandIn.await(() -> "获取项目归属地失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
                assertTrue(failed.areaList.isEmpty());
                assertFalse(failed.isFinishing());
            }
        } finally {
            // Restores StandIn's address even when an assertion fails, so the next test does not
            // read from a server that has been shut down.
            System.setProperty("project.address.url", standIn);
            server.shutdown();
        }
    }

    private static ChooseProjectAreaActivity launched() {
        return Robolectric.buildActivity(ChooseProjectAreaActivity.class).setup().get();
    }

    private static void pick(ChooseProjectAreaActivity activity, int position) throws Exception {
        StandIn.click(activity.tvProjectArea);
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // With a null view, the list's item listener gets the position as both position and id.
        list.performItemClick(null, position, position);
    }
}
