/*
 * Robolectric tests for ChooseSupervisorActivity: it lists people page by page for the plan id
 * passed in the "id" extra, lets each row be added or cancelled, shows the picks as chips, and
 * saves them with superviserSure. Tests against StandIn's server each use their own plan id. The
 * other tests use MockWebServer with queued answers to check a refused later page and refused
 * saves. layout scrolls and then lays a RecyclerView out at 1080 by 1920, so add and chip can find
 * the view holder for a row; laying out at the last row also triggers load-more.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.example.tomasyb.baselib.util.SPUtils;



import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseSupervisorActivityTest {

    /**
     * Also re-enables Butter Knife's clicks: a test that ends right after a click leaves its
     * static "enabled" false, as the re-enabling task dies with that test's looper.
     */
    @Before
    public void reset() throws Exception {
        // Each test sets its own address, through StandIn.signIn or by assigning BASE_URL to a
        // mock server.
        URLConstants.BASE_URL = "";
        RetrofitHelper.httpApiService = null;
        StandIn.armClicks();
    }

    static ChooseSupervisorActivity start(int plan) {
        Intent intent = new Intent().putExtra("id", plan);
        return Robolectric.buildActivity(ChooseSupervisorActivity.class, intent).setup().get();
    }

    /**
     * The scroll happens before measure and layout so the target row is inside the laid-out
     * window; findViewHolderForAdapterPosition gives null for rows that are not laid out.
     */
    static RecyclerView layout(RecyclerView r, int scrollTo) {
        r.scrollToPosition(scrollTo);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    /** The add/cancel button of a user row, after laying the list out. */
    static TextView add(ChooseSupervisorActivity a, int position) {
        return layout(a.superviserUserRecycler, position).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.item_supervisor_user_add);
    }

    static View chip(ChooseSupervisorActivity a, int position, int id) {
        return layout(a.superviserChooseRecycler, position).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(id);
    }

    /** Picking two people and confirming stores them: the plan reopens with both marked. */
    @Test
    public void picksAndSavesPeopleForThePlan() throws Exception {
        StandIn.signIn("admin", "123456");
        ChooseSupervisorActivity a = start(9501);
        assertEquals("选择督导员", a.superviserTitle.getText().toString());
        // The first page holds 100 people.
        StandIn.await(() -> a.userList.size() == 100);
        assertEquals("添加", add(a, 2).getText().toString());
        add(a, 2).performClick();
        add(a, 6).performClick();
        assertEquals("取消", add(a, 2).getText().toString());
        // Names run one ahead of the rows: row 6 is "调查员007", the second pick, so its chip is at
        // index 1.
        assertEquals("调查员007", ((TextView) chip(a, 1, R.id.item_supervisor_finish_name)).getText().toString());
        a.superviserSure.performClick();
        StandIn.await(a::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        ChooseSupervisorActivity b = start(9501);
        // Reopening the same plan loads the two saved picks from the server.
        StandIn.await(() -> b.chooseUserList.size() == 2);
        assertEquals("取消", add(b, 6).getText().toString());
        // A chip's cross unpicks the row; pull to refresh takes the server's picks again.
        chip(b, 0, R.id.item_supervisor_finish_delete).performClick();
        assertEquals("添加", add(b, 2).getText().toString());
        assertEquals(1, b.chooseUserList.size());
        b.onRefresh();
        // The test also waits for refreshing to stop, so it checks the finished reload and not an
        // interim state.
        StandIn.await(() -> b.chooseUserList.size() == 2 && !b.swipeUser.isRefreshing());
        assertEquals("取消", add(b, 2).getText().toString());
    }

    /** The code picks the title; paging stops at the last page; searches restart at page 1 and keep the picks. */
    @Test
    public void pagesAndSearchesByName() throws Exception {
        StandIn.signIn("admin", "123456");
        // Code "surveyor" switches the title to "选择调查员" instead of the supervisor title.
        SPUtils.getInstance().put("code", "surveyor");
        ChooseSupervisorActivity a = start(9502);
        assertEquals("选择调查员", a.superviserTitle.getText().toString());
        StandIn.await(() -> a.userList.size() == 100);
        add(a, 0).performClick();
        // Laying out at row 99, the end of page 1, loads page 2 and adds 30 people, giving 130.
        layout(a.superviserUserRecycler, 99);
        StandIn.await(() -> a.userList.size() == 130);
        layout(a.superviserUserRecycler, 129);
        // Gives any further load started by reaching row 129 time to run; currPage staying at 2
        // shows that the last page asks for nothing more.
        StandIn.await(() -> true);
        assertEquals(2, a.currPage);
        assertEquals(1, a.chooseUserList.size());

        // "调查员12" matches 调查员120 to 129, which gives ten rows; the search restarts at page 1 and
        // keeps the one pick.
        a.superviserSearch.setText("调查员12");
        a.superviserSearchIcon.performClick();
        StandIn.await(() -> a.userList.size() == 10);
        assertEquals(1, a.chooseUserList.size());
        // The spaces are trimmed, and an Enter key-up sent to the activity searches too: "调查员00"
        // matches 001 to 009, nine rows.
        a.superviserSearch.setText(" 调查员00 ");
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        StandIn.await(() -> a.userList.size() == 9);
        assertEquals("调查员001", a.userList.get(0).getName());
        // 调查员001 was picked on the first page and is still shown as "取消" in the search results.
        assertEquals("取消", add(a, 0).getText().toString());
        add(a, 0).performClick();
        assertTrue(a.chooseUserList.isEmpty());

        a.superviserSearch.setText("无此人");
        a.superviserSearchIcon.performClick();
        // No match shows frameNoData, hides the list and shows no toast.
        StandIn.await(() -> a.frameNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.superviserUserRecycler.getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }

    /** People saved on a later page are picked when that page loads, so saving again keeps them. */
    @Test
    public void savedPicksOnLaterPagesStay() throws Exception {
        StandIn.signIn("admin", "123456");
        ChooseSupervisorActivity a = start(9504);
        StandIn.await(() -> a.userList.size() == 100);
        layout(a.superviserUserRecycler, 99);
        StandIn.await(() -> a.userList.size() == 130);
        // Row 120 is on page 2 and holds 调查员121.
        add(a, 120).performClick();
        a.superviserSure.performClick();
        StandIn.await(a::isFinishing);

        ChooseSupervisorActivity b = start(9504);
        StandIn.await(() -> b.userList.size() == 100);
        // A pick saved on page 2 is not known before that page loads, so the pick list starts
        // empty.
        assertTrue(b.chooseUserList.isEmpty());
        layout(b.superviserUserRecycler, 99);
        StandIn.await(() -> b.userList.size() == 130);
        assertEquals("取消", add(b, 120).getText().toString());
        assertEquals("调查员121", b.chooseUserList.get(0).getName());
    }

    /** A refused later page keeps the people shown and steps the page back. */
    @Test
    public void refusedLaterPageKeepsThePeople() throws Exception {
        MockWebServer server = new MockWebServer();
        // totalPage 2 makes reaching the end ask for page 2, which the second answer refuses.
        server.enqueue(json("{\"code\":0,\"datas\":[{\"id\":3,\"name\":\"甲\"}],\"page\":{\"currPage\":1,\"totalPage\":2}}"));
        server.enqueue(json("{\"code\":500,\"message\":\"服务繁忙\"}"));
        server.start();
        URLConstants.BASE_URL = server.url("/").toString();
        ChooseSupervisorActivity a = start(9505);
        StandIn.await(() -> a.userList.size() == 1);
        // Row 0 is the only row and so the end of the list, which triggers the page-2 request.
        layout(a.superviserUserRecycler, 0);
        StandIn.await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The page number steps back to 1 while the one person stays shown.
        assertEquals(1, a.currPage);
        assertEquals(View.VISIBLE, a.superviserUserRecycler.getVisibility());
        assertEquals(View.GONE, a.frameNoData.getVisibility());
        server.shutdown();
    }

    /** Nothing picked sends nothing; another status, a failed save or list shows the server's words. */
    @Test
    public void showsWhatTheServerRefuses() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queued answers: a list of two people, a save with data.status 0, a save failing with
        // code 500, and a refresh answered with 401.
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"datas\":[{\"id\":3,\"name\":\"甲\",\"isUse\":0},"
                + "{\"id\":7,\"name\":\"乙\",\"isUse\":0}],\"page\":{\"currPage\":1,\"totalPage\":1}}"));
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"data\":{\"status\":0,\"msg\":\"人员不存在\"}}"));
        server.enqueue(json("{\"code\":500,\"message\":\"保存失败\"}"));
        server.enqueue(json("{\"code\":401,\"message\":\"未登录\"}"));
        server.start();
        URLConstants.BASE_URL = server.url("/").toString();
        ChooseSupervisorActivity a = start(9503);
        StandIn.await(() -> a.userList.size() == 2);
        // Removes the list request so that the next takeRequest returns the first save.
        server.takeRequest();

        a.superviserSure.performClick();
        // With nothing picked, confirming shows a toast and sends nothing.
        assertEquals("请选择相关人员", ShadowToast.getTextOfLatestToast());
        add(a, 0).performClick();
        add(a, 1).performClick();
        StandIn.await(() -> true);
        a.superviserSure.performClick();
        StandIn.await(() -> "人员不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The ids are sent in pick order, joined by a comma that is form-encoded as %2C.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("ids=3%2C7"));
        // Code 0 with data.status 0 still counts as refused: data.msg is shown and the screen
        // stays open.
        assertFalse(a.isFinishing());
        a.superviserSure.performClick();
        StandIn.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));

        a.onRefresh();
        StandIn.await(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused refresh shows the server's message and the no-data frame.
        assertEquals(View.VISIBLE, a.frameNoData.getVisibility());
        // Four requests in all (list, two saves, refresh), so the empty confirm sent none.
        assertEquals(4, server.getRequestCount());
        server.shutdown();
    }

    /**
     * The JSON content type is set on every queued answer.
     */
    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
