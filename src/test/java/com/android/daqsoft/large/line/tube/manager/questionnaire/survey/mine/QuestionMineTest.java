/*
 * Tests QuestionMineActivity and QuestionMineFragment, the profile page. It first shows the
 * profile cached in SPUtils; on resume it reloads role and profile, fetches the submission counts
 * and counts local drafts in DBHelper's sys_temp_answer table. Each tile starts its own list
 * screen. Exit and unbind both confirm through an AlertDialog: exit clears the saved account and
 * password, opens LoginActivity and finishes other open activities as well. Unbind clears
 * BASE_URL, baseUrl and token and opens ChooseProjectAreaActivity. host runs the fragment inside a
 * plain FragmentActivity, which the fragment finishes in place of the activity.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.db.DBHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back.BackListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.SurveyMainActivityTest;
import com.example.tomasyb.baselib.util.SPUtils;


import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionMineTest {

    /**
     * Each test starts with one draft row and a cached profile: a name, an empty gender and a
     * phone of 110, which the screen shows before any reply.
     */
    @Before
    public void cachedProfile() throws Exception {
        StandIn.armClicks();
        // try-with-resources closes the helper once the row is written, leaving the database to
        // the screen under test.
        try (DBHelper db = new DBHelper(RuntimeEnvironment.getApplication())) {
            db.getWritableDatabase().execSQL("INSERT INTO sys_temp_answer (content) VALUES ('draft')");
        }
        StandIn.signIn("admin", "123456");
        SPUtils.getInstance().put("name", "旧名");
        // The empty gender is what keeps questionMineSexIcon hidden until the profile reply
        // supplies one.
        SPUtils.getInstance().put("gender", "");
        SPUtils.getInstance().put("phone", "110");
    }

    /**
     * Idling first lets a posted click handler start its activity; a null result means nothing was
     * started since the last call.
     */
    static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks a view whose click asks for confirmation, then presses the dialog's button. */
    static void answer(View view, int button) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static QuestionMineFragment host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuestionMineFragment fragment = new QuestionMineFragment();
        // commitNow attaches the fragment synchronously, so its views exist when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Cached profile first; on resume role, profile, server counts and local drafts; each tile opens its list. */
    @Test
    public void profileLoadsAndTilesOpenTheirLists() throws Exception {
        // Only create runs here, so the cached profile can be checked before resume starts the
        // reloads.
        ActivityController<QuestionMineActivity> controller = Robolectric.buildActivity(QuestionMineActivity.class).create();
        QuestionMineActivity activity = controller.get();
        assertEquals("旧名", activity.questionMineName.getText().toString());
        assertEquals("110", activity.minePhoneCount.getText().toString());
        assertEquals(View.GONE, activity.questionMineSexIcon.getVisibility());

        controller.start().resume().visible();
        // The saved count of 1 is the draft row inserted in cachedProfile, and it is shown without
        // waiting for the server.
        assertEquals("1", activity.mineSaveCount.getText().toString());
        StandIn.await(() -> "张三".equals(activity.questionMineName.getText().toString())
                && "14".equals(activity.mineFinishCount.getText().toString()));
        // The role reply is stored in SPUtils under code.
        assertEquals("supervisor", SPUtils.getInstance().getString("code"));
        assertEquals("男", activity.questionMineSex.getText().toString());
        assertEquals("13800000001", activity.minePhoneCount.getText().toString());
        assertEquals(View.VISIBLE, activity.questionMineSexIcon.getVisibility());
        assertEquals(R.mipmap.dcy_zh_boy, shadowOf(activity.questionMineSexIcon.getDrawable()).getCreatedFromResId());
        // Joining the four counts lets one assert cover audit, pass, error and back, in that
        // order.
        assertEquals("2 3 3 4", activity.mineAuditCount.getText() + " " + activity.minePassCount.getText()
                + " " + activity.mineErrorCount.getText() + " " + activity.mineBackCount.getText());
        // The loading dialog shown for the requests has closed once the replies arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        View[] tiles = {activity.mineFinish, activity.mineAudit, activity.minePass, activity.mineBack, activity.mineError,
                activity.mineSave, activity.questionMineEdit, activity.minePhone, activity.mineSetting};
        // Each title is the header of the screen the tile at the same index opens.
        String[] titles = {"已提交", "未提交", "已审核", "已退回", "已废除", "保存的问卷", "个人信息", "绑定手机", "密码设置"};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            assertEquals(titles[i], SurveyMainActivityTest.title(started()));
        }
        activity.findViewById(R.id.question_mine_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Exit and unbind ask first: cancel changes nothing; exit logs out, unbind drops area and token. */
    @Test
    public void exitAndUnbindAskFirst() throws Exception {
        // Saved account, password and baseUrl give the cancel path values it must leave untouched.
        SPUtils.getInstance().put("account", "admin");
        SPUtils.getInstance().put("pwd", "123456");
        SPUtils.getInstance().put("baseUrl", URLConstants.BASE_URL);
        // This activity is opened first so the exit path can be shown to finish it too, not only
        // the profile screen.
        Activity below = Robolectric.buildActivity(BackListActivity.class).setup().get();
        QuestionMineActivity activity = Robolectric.buildActivity(QuestionMineActivity.class).setup().get();
        answer(activity.findViewById(R.id.question_mine_exit), DialogInterface.BUTTON_NEGATIVE);
        answer(activity.findViewById(R.id.manager_mine_project_address), DialogInterface.BUTTON_NEGATIVE);
        // Neither cancel starts a screen, finishes this one or clears any saved value.
        assertNull(started());
        assertFalse(activity.isFinishing());
        assertEquals("admin123456", SPUtils.getInstance().getString("account") + SPUtils.getInstance().getString("pwd"));
        assertFalse(URLConstants.BASE_URL.isEmpty() || SPUtils.getInstance().getString("baseUrl").isEmpty()
                || SPUtils.getInstance().getString("token").isEmpty());

        answer(activity.findViewById(R.id.question_mine_exit), DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing() && below.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("account") + SPUtils.getInstance().getString("pwd"));

        // A fresh screen is needed because the exit above finished the first one.
        QuestionMineActivity again = Robolectric.buildActivity(QuestionMineActivity.class).setup().get();
        answer(again.findViewById(R.id.manager_mine_project_address), DialogInterface.BUTTON_POSITIVE);
        assertEquals(ChooseProjectAreaActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(again.isFinishing());
        // Unbind empties the static BASE_URL as well as the saved baseUrl and token; the
        // concatenation checks that all three are empty at once.
        assertEquals("", URLConstants.BASE_URL + SPUtils.getInstance().getString("baseUrl") + SPUtils.getInstance().getString("token"));
    }

    /** The fragment in a host loads as the activity does; back, exit and unbind finish the host itself. */
    @Test
    public void fragmentLoadsAndFinishesItsHost() throws Exception {
        QuestionMineFragment fragment = host();
        assertEquals("旧名", fragment.questionMineName.getText().toString());
        assertEquals("1", fragment.mineSaveCount.getText().toString());
        StandIn.await(() -> "张三".equals(fragment.questionMineName.getText().toString())
                && "14".equals(fragment.mineFinishCount.getText().toString()));
        assertEquals(View.VISIBLE, fragment.questionMineSexIcon.getVisibility());
        assertEquals("2 3 3 4", fragment.mineAuditCount.getText() + " " + fragment.minePassCount.getText()
                + " " + fragment.mineErrorCount.getText() + " " + fragment.mineBackCount.getText());
        fragment.getView().findViewById(R.id.question_mine_back).performClick();
        assertTrue(fragment.getActivity().isFinishing());

        // Each flow gets its own host, since back, exit and unbind each finish the host they run
        // in.
        QuestionMineFragment exit = host();
        answer(exit.getView().findViewById(R.id.question_mine_exit), DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(exit.getActivity().isFinishing());

        QuestionMineFragment unbind = host();
        answer(unbind.getView().findViewById(R.id.manager_mine_project_address), DialogInterface.BUTTON_POSITIVE);
        assertEquals(ChooseProjectAreaActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(unbind.getActivity().isFinishing());
        assertEquals("", URLConstants.BASE_URL + SPUtils.getInstance().getString("token"));
    }

    /** The counts close the loading dialog as they arrive, while the role reload is still on its way. */
    @Test
    public void countsCloseTheLoadingDialog() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The role reply is held back two seconds while the counts answer at once with
                // submit 7, so the dialog has to close on the counts alone.
                return request.getPath().endsWith("roleMenu")
                        ? new MockResponse().setBody("{\"code\":401}").setHeadersDelay(2, TimeUnit.SECONDS)
                        : new MockResponse().setBody("{\"code\":0,\"data\":{\"submit\":7}}");
            }
        });
        URLConstants.BASE_URL = server.url("/").toString();
        RetrofitHelper.httpApiService = null;
        QuestionMineActivity activity = Robolectric.buildActivity(QuestionMineActivity.class).setup().get();
        StandIn.await(() -> "7".equals(activity.mineFinishCount.getText().toString()));
        // Already closed although the role request has not answered yet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        QuestionMineFragment fragment = host();
        StandIn.await(() -> "7".equals(fragment.mineFinishCount.getText().toString()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.shutdown();
    }

    /** A refused role reload keeps the cached profile; a failed count request toasts and keeps the counts. */
    @Test
    public void refusedAndFailedRequestsKeepWhatIsShown() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The role reload is refused with a 401, and the count request fails with a 500.
                return request.getPath().endsWith("roleMenu")
                        ? new MockResponse().setBody("{\"code\":401,\"message\":\"未登录或登录已过期\"}")
                        : new MockResponse().setResponseCode(500);
            }
        });
        URLConstants.BASE_URL = server.url("/").toString();
        RetrofitHelper.httpApiService = null;
        QuestionMineActivity activity = Robolectric.buildActivity(QuestionMineActivity.class).setup().get();
        // Two requests reach the server, the refused role and the failed counts; the toast comes
        // from the failure.
        StandIn.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()) && server.getRequestCount() == 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The refused role reply leaves the cached name in place.
        assertEquals("旧名", activity.questionMineName.getText().toString());
        // code stays empty because the refused role reply stores nothing.
        assertEquals("", SPUtils.getInstance().getString("code"));
        // The finish count still reads 0, as the failed request changes no count.
        assertEquals("0", activity.mineFinishCount.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.shutdown();
    }
}
