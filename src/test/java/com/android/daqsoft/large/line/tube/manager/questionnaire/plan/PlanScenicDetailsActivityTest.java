/*
 * Exercises PlanScenicDetailsActivity, which loads a plan's questionnaires page by page into
 * planScenicRecycler and shows frameNoData when a load brings nothing. start builds the screen
 * from the intent extras type, id, code and title. row lays a position out and returns its view,
 * and binding the last loaded row is what asks for the next page. all checks that a reload holds a
 * given number of entries, each with the same skey. Two tests point URLConstants.BASE_URL at a
 * MockWebServer to script a refusal, a refused later page and an empty page.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.common.URLConstants;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanScenicDetailsActivityTest {

    @Before
    public void reset() throws Exception {
        // Reuses ChooseSupervisorActivityTest's reset so this class starts each test from the same
        // state that one does.
        new ChooseSupervisorActivityTest().reset();
    }

    /**
     * type 0 asks by plan id; any other type sends id as a region together with the plan code, as
     * the tests below show. title ends up as the screen title.
     */
    static PlanScenicDetailsActivity start(int type, int id, String code) {
        Intent intent = new Intent().putExtra("type", type).putExtra("id", id).putExtra("code", code).putExtra("title", "春季计划");
        return Robolectric.buildActivity(PlanScenicDetailsActivity.class, intent).setup().get();
    }

    static View row(PlanScenicDetailsActivity a, int position) {
        // The view holder for a position exists only after the recycler has laid it out, so layout
        // runs first; binding the final loaded row, for example 9 of 10, requests the next page.
        return ChooseSupervisorActivityTest.layout(a.planScenicRecycler, position).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Size alone cannot tell a filter's reply from another page of the unfiltered list, so every
     * entry's skey must match as well.
     */
    static boolean all(PlanScenicDetailsActivity a, int size, String skey) {
        return a.questionDetailsList.size() == size
                && a.questionDetailsList.stream().allMatch(e -> skey.equals(e.getSkey()));
    }

    /** Plan info 1 lists its questionnaires 10 a page, with their details and status icons. */
    @Test
    public void listsThePlansQuestionnaires() throws Exception {
        StandIn.signIn("admin", "123456");
        PlanScenicDetailsActivity a = start(0, 1, null);
        assertEquals("春季计划", a.planScenicTitle.getText().toString());
        // The first page holds 10 rows; later pages come only when rows 9, 19 and 24 are bound
        // below.
        StandIn.await(() -> a.questionDetailsList.size() == 10);
        View first = row(a, 0);
        assertEquals("编号WJ1001", text(first, R.id.item_question_audit_name));
        assertEquals("调查地点：成都市锦江区春熙路", text(first, R.id.item_question_audit_address));
        assertEquals("调查时间：2019-05-01 10:00:00", text(first, R.id.item_question_audit_time));
        assertEquals("调查人员：张三", text(first, R.id.item_question_audit_surveyor));
        assertEquals("督导人员：张三", text(first, R.id.item_question_audit_supervisor));
        // Rows 0 to 3 carry four different statuses in this order, each shown as its own mipmap
        // icon.
        int[] icons = {R.mipmap.gld_dsh, R.mipmap.gld_shtg, R.mipmap.gld_tj, R.mipmap.gld_fj};
        for (int i = 0; i < 4; i++) {
            ImageView icon = row(a, i).findViewById(R.id.item_question_plan_status);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Paging walks 10 + 10 + 5 = 25 entries over three pages; binding row 24 asks for no
        // fourth page, so after one more await pass currPage is still 3.
        row(a, 9);
        StandIn.await(() -> a.questionDetailsList.size() == 20);
        row(a, 19);
        StandIn.await(() -> a.questionDetailsList.size() == 25);
        row(a, 24);
        StandIn.await(() -> true);
        assertEquals(3, a.currPage);
    }

    /** Any other type asks by region and plan code; nothing there shows the no-data frame. */
    @Test
    public void otherTypesAskByRegionAndPlanCode() throws Exception {
        StandIn.signIn("admin", "123456");
        // Type 1 treats the id as a region: 510700 with PLAN002 returns rows, while 510100 with
        // the same code returns none.
        PlanScenicDetailsActivity a = start(1, 510700, "PLAN002");
        StandIn.await(() -> a.questionDetailsList.size() == 10);
        assertEquals("WJ2001", a.questionDetailsList.get(0).getCode());
        PlanScenicDetailsActivity b = start(1, 510100, "PLAN002");
        StandIn.await(() -> b.frameNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.planScenicRecycler.getVisibility());
    }

    /** Filters, a code search, closing it and pull to refresh each reload from page 1. */
    @Test
    public void filtersSearchesAndRefreshesFromPageOne() throws Exception {
        StandIn.signIn("admin", "123456");
        PlanScenicDetailsActivity a = start(0, 1, null);
        StandIn.await(() -> a.questionDetailsList.size() == 10);
        row(a, 9);
        StandIn.await(() -> a.questionDetailsList.size() == 20);
        // Each status button replaces the 20 loaded rows with that status's first page, so the
        // size drops to 7 or 6 instead of growing.
        a.planScenicRbtnAudit.performClick();
        StandIn.await(() -> all(a, 7, "supervisor_1"));
        a.planScenicRbtnPass.performClick();
        StandIn.await(() -> all(a, 6, "supervisor_2"));
        a.planScenicRbtnBack.performClick();
        StandIn.await(() -> all(a, 6, "supervisor_3"));
        a.planScenicRbtnError.performClick();
        StandIn.await(() -> all(a, 6, "supervisor_4"));
        a.planScenicRbtnAll.performClick();
        StandIn.await(() -> a.questionDetailsList.size() == 10);

        a.planScenicSearchIcon.performClick();
        assertEquals(View.VISIBLE, a.planScenicSearchLl.getVisibility());
        assertEquals(View.GONE, a.planScenicTitle.getVisibility());
        // The trailing space is part of the typed text; the single WJ1002 match shows the search
        // still finds the code.
        a.planScenicSearch.setText("WJ1002 ");
        // The search is sent on an Enter key event dispatched through the activity, not on text
        // change.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        StandIn.await(() -> a.questionDetailsList.size() == 1);
        assertEquals("WJ1002", a.questionDetailsList.get(0).getCode());
        // Closing the bar clears the text, swaps the title back and reloads the unfiltered first
        // page of 10 rows.
        a.planScenicSearchClose.performClick();
        assertEquals(View.GONE, a.planScenicSearchLl.getVisibility());
        assertEquals(View.VISIBLE, a.planScenicSearchIcon.getVisibility());
        assertEquals("", a.planScenicSearch.getText().toString());
        StandIn.await(() -> a.questionDetailsList.size() == 10);

        row(a, 9);
        StandIn.await(() -> a.questionDetailsList.size() == 20);
        // setRefreshing imitates the pull gesture; the wait only ends if onRefresh both reloads
        // page 1 and stops the spinner.
        a.planScenicDetailsRefresh.setRefreshing(true);
        a.onRefresh();
        StandIn.await(() -> a.questionDetailsList.size() == 10 && !a.planScenicDetailsRefresh.isRefreshing());
        assertEquals("WJ1001", a.questionDetailsList.get(0).getCode());
    }

    /** A refused request toasts the server's message and shows the no-data frame. */
    @Test
    public void refusedListShowsMessage() throws Exception {
        MockWebServer server = new MockWebServer();
        // This 401 body is the only queued response, so the first page request is refused and its
        // message is what gets toasted.
        server.enqueue(ChooseSupervisorActivityTest.json("{\"code\":401,\"message\":\"未登录\"}"));
        server.start();
        URLConstants.BASE_URL = server.url("/").toString();
        PlanScenicDetailsActivity a = start(0, 1, null);
        StandIn.await(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.frameNoData.getVisibility());
        assertEquals(View.GONE, a.planScenicRecycler.getVisibility());
        server.shutdown();
    }

    /** A refused later page keeps the rows and asks for that page again; an empty one ends paging. */
    @Test
    public void refusedOrEmptyLaterPageKeepsTheRows() throws Exception {
        MockWebServer server = new MockWebServer();
        // Three replies are served in order: page 1 of 3 holding one row, a 500 refusal for page
        // 2, then an empty list for the retry.
        server.enqueue(ChooseSupervisorActivityTest.json("{\"code\":0,\"datas\":[{\"code\":\"WJ1\"}],\"page\":{\"currPage\":1,\"totalPage\":3}}"));
        server.enqueue(ChooseSupervisorActivityTest.json("{\"code\":500,\"message\":\"服务繁忙\"}"));
        server.enqueue(ChooseSupervisorActivityTest.json("{\"code\":0,\"datas\":[]}"));
        server.start();
        URLConstants.BASE_URL = server.url("/").toString();
        PlanScenicDetailsActivity a = start(0, 1, null);
        StandIn.await(() -> a.questionDetailsList.size() == 1);
        // Row 0 is the last loaded row, so binding it asks for page 2 and receives the refusal.
        row(a, 0);
        StandIn.await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // currPage stays at 1 after the refusal, which is why the retry below asks for page 2
        // again.
        assertEquals(1, a.currPage);
        assertEquals(View.VISIBLE, a.planScenicRecycler.getVisibility());
        assertEquals(View.GONE, a.frameNoData.getVisibility());
        // notifyDataSetChanged makes row 0 bind again, and that rebinding sends the retry.
        a.adapter.notifyDataSetChanged();
        row(a, 0);
        StandIn.await(() -> server.getRequestCount() == 3);
        // The first two recorded requests are page 1 and the refused page 2; the third, the retry,
        // must carry currPage=2.
        server.takeRequest();
        server.takeRequest();
        assertTrue(server.takeRequest().getPath().contains("currPage=2"));
        // The empty reply ends paging without clearing the list: currPage stays at 1 and the one
        // row stays visible.
        StandIn.await(() -> a.currPage == 1);
        assertEquals(View.VISIBLE, a.planScenicRecycler.getVisibility());
        server.shutdown();
    }
}
