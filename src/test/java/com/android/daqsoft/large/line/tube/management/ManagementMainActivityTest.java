/*
 * Robolectric tests for ManagementMainActivity's profile page cover the fields it shows, the
 * screens its rows open, and the two confirm dialogs for logout and for unbinding the project
 * address. @Before signs in through StandIn and then writes profile values into SPUtils, which the
 * screen reads during setup. tap clicks a view and returns the class name of the next started
 * activity, or null when none started. answer clicks a button on the latest AlertDialog and idles
 * the main looper so the button's handler completes before the test asserts.
 */
package com.android.daqsoft.large.line.tube.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.login.ForgetPasswordActivity;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.BindPhoneActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.PwdSettingActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.QestionMineInfoActivity;
import com.android.dravevel.large.line.tube.R;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManagementMainActivityTest {
    /**
     * The same SPUtils instance is used for the values written before each test and for the checks
     * after it.
     */
    private final SPUtils sp = SPUtils.getInstance();

    @Before
    public void signedIn() throws Exception {
        StandIn.signIn("survey", "123456");
        // These are written after StandIn.signIn, so they are the values in place when the screen
        // is built.
        for (String[] kv : new String[][] {{"name", "李四"}, {"gender", "女"}, {"phone", "13800000002"},
                {"account", "survey"}, {"pwd", "123456"}, {"baseUrl", URLConstants.BASE_URL}}) {
            sp.put(kv[0], kv[1]);
        }
    }

    /** The main screen shows the cached profile; edit, bind phone and password open their screens. */
    @Test
    public void mainScreenShowsTheProfile() throws Exception {
        Activity main = Robolectric.buildActivity(ManagementMainActivity.class).setup().get();
        assertEquals("李四", text(main, R.id.question_mine_name));
        assertEquals("女", text(main, R.id.question_mine_sex));
        assertEquals("13800000002", text(main, R.id.manger_mine_phone));
        // The gender icon is shown once a gender is stored.
        assertEquals(View.VISIBLE, main.findViewById(R.id.question_mine_sex_icon).getVisibility());
        assertEquals(QestionMineInfoActivity.class.getName(), tap(main, R.id.question_mine_edit));
        assertEquals(BindPhoneActivity.class.getName(), tap(main, R.id.manger_mine_bind_phone));
        assertEquals(PwdSettingActivity.class.getName(), tap(main, R.id.manager_mine_pwd));
    }

    /** Exit and tv_Logout ask; cancel changes nothing; confirm clears the login and closes every screen. */
    @Test
    public void logout() throws Exception {
        // A second screen is opened first, so the confirm steps can be checked to close every open
        // screen and not only the main one.
        Activity other = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        Activity main = Robolectric.buildActivity(ManagementMainActivity.class).setup().get();
        // null means the click started no screen and only showed the dialog.
        assertNull(tap(main, R.id.question_mine_exit));
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling leaves the saved account and password untouched.
        assertEquals("survey 123456", sp.getString("account") + " " + sp.getString("pwd"));
        assertFalse(main.isFinishing());

        assertNull(tap(main, R.id.tv_Logout));
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming empties account and pwd, which leaves only the joining space, while the token
        // stays stored.
        assertEquals(" ", sp.getString("account") + " " + sp.getString("pwd"));
        assertFalse(sp.getString("token").isEmpty());
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(main.isFinishing() && other.isFinishing());
    }

    /** Project address asks; confirm drops the base URL and token and leaves the area picker in front. */
    @Test
    public void unbindProjectAddress() throws Exception {
        Activity other = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        Activity main = Robolectric.buildActivity(ManagementMainActivity.class).setup().get();
        // The address is kept so the test can check that cancelling leaves it unchanged.
        String url = URLConstants.BASE_URL;
        assertNull(tap(main, R.id.manager_mine_project_address));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(url, URLConstants.BASE_URL);
        assertFalse(sp.getString("token").isEmpty() || main.isFinishing());

        tap(main, R.id.manager_mine_project_address);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The joined string is empty only when baseUrl, token and BASE_URL are all empty.
        assertEquals("", sp.getString("baseUrl") + sp.getString("token") + URLConstants.BASE_URL);
        // Unlike logout, unbinding keeps the saved account.
        assertEquals("survey", sp.getString("account"));
        assertEquals(ChooseProjectAreaActivity.class.getName(), started());
        assertTrue(main.isFinishing() && other.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String tap(Activity activity, int id) throws Exception {
        StandIn.click(activity.findViewById(id));
        return started();
    }

    private static String started() {
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when no activity was started, which tap passes on to the dialog checks.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper lets work posted by the button handler run before the assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
