/*
 * Checks SurveyMainActivity, the survey home screen. On setup it starts one GPS listener and loads
 * the region and pattern lists into QuestionUtils' static fields, caching the raw replies in
 * SPUtils under region and pattern. It also shows the task and discard counts and opens one screen
 * per entry. Offline it parses those caches instead, and without the permissions in PERMISSIONS it
 * requests them, starting location only once they are granted. title opens any started intent and
 * reads its header, so each entry can be matched by its title text.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.QuestionMineActivity;
import com.example.tomasyb.baselib.util.SPUtils;


import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurveyMainActivityTest {
    /**
     * The order matters: the offline test compares this array with the requested permissions as a
     * list, and answers with a result array of the same length, five.
     */
    static final String[] PERMISSIONS = {WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, CAMERA, READ_CALENDAR, RECORD_AUDIO};

    /** Butter Knife re-arms clicks through the looper: a click that ended an earlier test leaves them off. */
    @Before
    public void reset() throws Exception {
        StandIn.armClicks();
        // Both lists are static, so values left by an earlier test would satisfy the null checks
        // and awaits; clearing them makes each test see its own load.
        QuestionUtils.regionList = null;
        QuestionUtils.patternList = null;
    }

    static List<LocationListener> gps() {
        Context app = RuntimeEnvironment.getApplication();
        // Counts the listeners registered with the shadowed LocationManager, which tells whether
        // the screen has started or stopped GPS updates.
        return shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners();
    }

    /** Opens the screen an intent names and returns its HeadView title. */
    @SuppressWarnings("unchecked")
    public static String title(Intent intent) throws Exception {
        // The class comes from the intent's component, so this works for any screen an entry
        // starts; it expects head_view's first child to be a TextView.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        return ((TextView) ((ViewGroup) screen.findViewById(R.id.head_view)).getChildAt(0)).getText().toString();
    }

    /** Surveyor 李四 opens the home: location starts, data loads and is cached, counts show, entries open. */
    @Test
    public void homeLoadsCountsAndOpensItsEntries() throws Exception {
        // Granting the permissions before setup lets the screen start location at once instead of
        // requesting them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        StandIn.signIn("survey", "123456");
        ActivityController<SurveyMainActivity> controller = Robolectric.buildActivity(SurveyMainActivity.class).setup();
        SurveyMainActivity activity = controller.get();
        assertEquals(1, gps().size());
        // Waiting on both lists and on surveyErrorContent having text covers the list loads and
        // the count reply before anything is asserted.
        StandIn.await(() -> QuestionUtils.regionList != null && QuestionUtils.patternList != null
                && activity.surveyErrorContent.length() > 0);
        // The parsed list is the sub list of the first region in the reply, two entries starting
        // with 510000, while the cache keeps the whole reply including region 100000.
        assertEquals("510000", QuestionUtils.regionList.get(0).getRegion());
        assertEquals(2, QuestionUtils.regionList.size());
        assertEquals(3, QuestionUtils.patternList.size());
        assertTrue(SPUtils.getInstance().getString("region").contains("\"100000\""));
        assertTrue(SPUtils.getInstance().getString("pattern").contains("pattern_hotel"));
        assertEquals("你已录入问卷13个", activity.surveyTaskContent.getText().toString());
        assertEquals("共计废卷3个", activity.surveyErrorContent.getText().toString());

        View[] entries = {activity.surveyBack, activity.surveyError, activity.surveyEdit, activity.surveySave,
                activity.surveyTask, activity.surveyAccount};
        // null marks the account entry, which is checked by the class it starts rather than by a
        // header title.
        List<String> titles = Arrays.asList("已退回", "已废除", "问卷列表", "保存的问卷", "任务", null);
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the screen its own click opened.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (titles.get(i) != null) {
                assertEquals(titles.get(i), title(intent));
            } else {
                assertEquals(QuestionMineActivity.class.getName(), intent.getComponent().getClassName());
            }
        }
        activity.imgBack.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Destroy must remove the GPS listener; a listener left registered would keep this count
        // at 1.
        assertEquals(0, gps().size());
    }

    /** Offline it asks for the permissions and parses the cached sub list and patterns, not the server's. */
    @Test
    public void offlineAsksPermissionsAndParsesTheCache() throws Exception {
        StandIn.signIn("survey", "123456");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen takes the offline path and reads the SPUtils caches
        // set just below.
        shadowOf(cm).setActiveNetworkInfo(null);
        SPUtils.getInstance().put("region", "{\"code\":0,\"datas\":[{\"region\":\"100000\",\"sub\":[{\"region\":\"610000\"}]}]}");
        SPUtils.getInstance().put("pattern", "{\"code\":0,\"datas\":[{\"code\":\"p9\",\"name\":\"n\"}]}");
        SurveyMainActivity activity = Robolectric.buildActivity(SurveyMainActivity.class).setup().get();
        assertEquals("610000", QuestionUtils.regionList.get(0).getRegion());
        assertEquals(1, QuestionUtils.regionList.size());
        assertEquals(1, QuestionUtils.patternList.size());

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(asked.requestedPermissions));
        // No listener yet, because the permissions have been requested but not granted.
        assertEquals(0, gps().size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // new int[5] holds five zeros, and 0 is PERMISSION_GRANTED, so this reports every
        // permission as granted, matching the grant just above.
        activity.onRequestPermissionsResult(asked.requestCode, PERMISSIONS, new int[5]);
        assertEquals(1, gps().size());
    }

    /** A first region other than "100000" is neither cached nor parsed; failed requests toast and change nothing. */
    @Test
    public void otherRegionIsIgnoredAndFailuresToast() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the address path succeeds, with a first region of 510000; every other
                // request gets a 500.
                return request.getPath().endsWith("address")
                        ? new MockResponse().setBody("{\"code\":0,\"datas\":[{\"region\":\"510000\",\"sub\":[]}]}")
                        : new MockResponse().setResponseCode(500);
            }
        });
        URLConstants.BASE_URL = server.url("/").toString();
        // httpApiService is cleared so that the screen's requests reach the mock server set just
        // above.
        RetrofitHelper.httpApiService = null;
        SurveyMainActivity activity = Robolectric.buildActivity(SurveyMainActivity.class).setup().get();
        // Three requests reach the server in all; only the address one succeeds, and a failed one
        // raises the toast.
        StandIn.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()) && server.getRequestCount() == 3);
        // The pause and looper drain let any late reply land before checking that nothing was
        // stored or shown.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(QuestionUtils.regionList);
        assertNull(QuestionUtils.patternList);
        // Both cache keys stay empty: the 510000 reply is neither cached nor parsed, and the
        // pattern request failed.
        assertEquals("", SPUtils.getInstance().getString("region") + SPUtils.getInstance().getString("pattern"));
        assertEquals("", activity.surveyTaskContent.getText().toString());
        server.shutdown();
    }
}
