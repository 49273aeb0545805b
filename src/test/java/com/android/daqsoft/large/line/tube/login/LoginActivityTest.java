/*
 * Robolectric tests for LoginActivity cover form checks, the request sent to POST
 * /rest/authenticate, what a successful sign-in writes to SPUtils and starts, how refused and
 * unreachable servers are handled, and the form's small controls. The @Before method points
 * URLConstants.BASE_URL at StandIn's server and clears RetrofitHelper.httpApiService, so no
 * service from another test carries over. filled builds the activity, optionally fills both fields
 * and ticks the protocol box. started pops the next started intent from the application shadow and
 * returns null when there is none.
 */
package com.android.daqsoft.large.line.tube.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.web.Web2Activity;
import com.example.tomasyb.baselib.util.SPUtils;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void pickedArea() throws Exception {
        URLConstants.BASE_URL = StandIn.url();
        // The static service is shared across tests, so it is nulled here before each one runs.
        RetrofitHelper.httpApiService = null;
    }

    /** Signing in stores the token and the user's role menu, opens the main screen and answers 1. */
    @Test
    public void signInOpensTheMainScreen() throws Exception {
        LoginActivity login = filled("admin", "123456", true);
        StandIn.click(login.loginBtnLogin);
        // Sign-in completes asynchronously, so the test waits for the activity to finish before
        // reading results.
        StandIn.await(login::isFinishing);

        // Result code 1 is the code the area picker finishes on.
        assertEquals(1, shadowOf(login).getResultCode());
        Intent main = started();
        assertEquals(ManagementMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("mPageType", 0));
        SPUtils sp = SPUtils.getInstance();
        // tokenData holds the whole token JSON; token and refreshToken must be copies of
        // accessToken.token and refreshToken.token from it.
        JSONObject token = new JSONObject(sp.getString("tokenData"));
        assertEquals(token.getJSONObject("accessToken").getString("token"), sp.getString("token"));
        assertEquals(token.getJSONObject("refreshToken").getString("token"), sp.getString("refreshToken"));
        // expireTime is read as a long straight from the "baselib_sp" preferences and must equal
        // accessToken.exp.
        assertEquals(token.getJSONObject("accessToken").getLong("exp"), RuntimeEnvironment.getApplication()
                .getSharedPreferences("baselib_sp", Context.MODE_PRIVATE).getLong("expireTime", 0));
        // Each of the fifteen values is followed by one space, so an empty value shows as two
        // spaces in a row, as pwd does after the phone number.
        StringBuilder values = new StringBuilder();
        for (String key : new String[] {"code", "name", "account", "id", "gender", "phone", "pwd", "ossKey", "position",
                "department", "idNo", "resourceCode", "regionCode", "userTypeCode", "sysRegion"}) {
            values.append(sp.getString(key)).append(' ');
        }
        // The password is not kept.
        assertEquals("supervisor 张三 admin 1 男 13800000001  oss-admin 督导员 调查一部 510100199001010011 RES1 510100 "
                + "supervisor 510000 ", values.toString());
        assertEquals(URLConstants.BASE_URL, sp.getString("baseUrl"));
        assertEquals("张三", new JSONObject(sp.getString("user")).getString("name"));
        // menu is stored as a JSON array; the entry at index 2 must be named "我的".
        assertEquals("我的", new JSONArray(sp.getString("menu")).getJSONObject(2).getString("name"));
    }

    /** An incomplete form toasts and sends nothing; a full one sends Basic credentials, unwrapped. */
    @Test
    public void formChecksAndTheRequestSent() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":3,\"message\":\"账号已停用\"}"));
        // BASE_URL is kept without the trailing slash, and the recorded path must then be exactly
        // /rest/authenticate.
        URLConstants.BASE_URL = server.url("").toString().replaceAll("/$", "");
        try {
            // The empty user name is rejected first, before the password is looked at.
            LoginActivity login = filled("", "123456", true);
            StandIn.click(login.loginBtnLogin);
            assertEquals("请输入正确的用户名", ShadowToast.getTextOfLatestToast());
            login.loginEtUser.setText("admin");
            // A password of a single space is rejected like an empty one.
            login.loginEtPwd.setText(" ");
            StandIn.click(login.loginBtnLogin);
            assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
            // The password is long enough that the encoded credentials pass 76 characters, where
            // MIME-style Base64 breaks lines; the header must match the basic encoder, which never
            // breaks lines.
            String pwd = "a-long-password-so-that-base64-would-wrap-its-line-0123456789";
            login.loginEtPwd.setText(pwd);
            // filled already ticked the box, so this click unticks it.
            StandIn.click(login.iv_protocol);
            StandIn.click(login.loginBtnLogin);
            assertEquals("请先同意隐私协议", ShadowToast.getTextOfLatestToast());
            // None of the three rejected submissions reached the server.
            assertEquals(0, server.getRequestCount());

            StandIn.click(login.iv_protocol);
            StandIn.click(login.loginBtnLogin);
            // The timeout makes a missing request come back as null instead of blocking the test.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("POST /rest/authenticate", request.getMethod() + " " + request.getPath());
            assertEquals("Basic " + Base64.getEncoder().encodeToString(("admin:" + pwd).getBytes(StandardCharsets.UTF_8)),
                    request.getHeader("Authorization"));
            // A code of 3 shows the server's message and keeps login open.
            StandIn.await(() -> "账号已停用".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    /** A wrong password keeps login open; an unreachable server sends the user back to the area picker. */
    @Test
    public void wrongPasswordAndUnreachableServer() throws Exception {
        LoginActivity login = filled("admin", "654321", true);
        StandIn.click(login.loginBtnLogin);
        StandIn.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(started());

        // Port 0 picks a free port, and the socket is closed when the block ends, so that port
        // most likely has no listener left.
        try (ServerSocket socket = new ServerSocket(0)) {
            URLConstants.BASE_URL = "http://127.0.0.1:" + socket.getLocalPort();
        }
        StandIn.click(login.loginBtnLogin);
        // A network failure both toasts and finishes login, and the next started screen is the
        // area picker.
        StandIn.await(() -> login.isFinishing() && "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ChooseProjectAreaActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Saved account, clear icons, password eye, protocol tick and the links off the screen. */
    @Test
    public void formControls() throws Exception {
        // The saved account is put in before the activity is built, because the user field is
        // filled from it during setup.
        SPUtils.getInstance().put("account", "survey");
        LoginActivity login = filled(null, null, false);
        assertEquals("survey", login.loginEtUser.getText().toString());
        // Each clear icon is shown only while its field has text.
        assertEquals(View.VISIBLE, login.loginIvUserClose.getVisibility());
        assertEquals(View.GONE, login.loginIvPwdClose.getVisibility());
        login.loginEtPwd.setText("1");
        assertEquals(View.VISIBLE, login.loginIvPwdClose.getVisibility());
        StandIn.click(login.loginIvPwdClose);
        assertEquals("", login.loginEtPwd.getText().toString());
        assertEquals(View.GONE, login.loginIvPwdClose.getVisibility());
        StandIn.click(login.loginIvUserClose);
        assertEquals("", login.loginEtUser.getText().toString());
        assertEquals(View.GONE, login.loginIvUserClose.getVisibility());

        // The eye switches between the two transformation methods and swaps the icon between
        // dl_yjk and dl_yj.
        StandIn.click(login.loginIvPwdVisible);
        assertTrue(login.loginEtPwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.mipmap.dl_yjk, shadowOf(login.loginIvPwdVisible.getDrawable()).getCreatedFromResId());
        StandIn.click(login.loginIvPwdVisible);
        assertTrue(login.loginEtPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.mipmap.dl_yj, shadowOf(login.loginIvPwdVisible.getDrawable()).getCreatedFromResId());

        StandIn.click(login.iv_protocol);
        assertTrue(login.iv_protocol.isSelected());
        StandIn.click(login.iv_protocol);
        assertFalse(login.iv_protocol.isSelected());

        StandIn.click(login.tv_protocol);
        // The started intent is replayed into a real Web2Activity so the URL its WebView loads can
        // be read from the shadow.
        Web2Activity web = Robolectric.buildActivity(Web2Activity.class, started()).setup().get();
        assertEquals("http://project.vendor.example/privacy/xz-team.html",
                shadowOf((WebView) web.findViewById(R.id.web2_webview)).getLastLoadedUrl());
        StandIn.click(login.loginFindPwd);
        // Building ForgetPasswordActivity from the started intent is the whole check: setup must
        // not fail.
        Robolectric.buildActivity(ForgetPasswordActivity.class, started()).setup();
        // The close icon starts the area picker and finishes login.
        StandIn.click(login.loginIvClose);
        assertEquals(ChooseProjectAreaActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    private static LoginActivity filled(String user, String pwd, boolean agree) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (user != null) {
            login.loginEtUser.setText(user);
            login.loginEtPwd.setText(pwd);
        }
        if (agree) {
            StandIn.click(login.iv_protocol);
        }
        return login;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
