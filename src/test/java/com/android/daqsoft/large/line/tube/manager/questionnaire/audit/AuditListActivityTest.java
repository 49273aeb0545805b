/*
 * A Robolectric test for AuditListActivity's header covers the search bar, opened by either search
 * icon and closed with clearing, the batch button that toggles the choose-all bar, and back. click
 * idles the main looper after each click. assertSearchOpen checks the three views whose visibility
 * changes together.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.audit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuditListActivityTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * When the search is open, the search row is visible and both the normal row and the right
     * search icon are gone; when it is closed, the reverse holds.
     */
    private static void assertSearchOpen(AuditListActivity screen, boolean open) {
        assertEquals(open ? View.VISIBLE : View.GONE, screen.questionAuditSearchLl.getVisibility());
        assertEquals(open ? View.GONE : View.VISIBLE, screen.questionAuditLl.getVisibility());
        assertEquals(open ? View.GONE : View.VISIBLE, screen.questionAuditSearchIconRight.getVisibility());
    }

    /** Both search icons open the search bar and close shuts and clears it; batch toggles the choose-all bar, whose three views toggle choose-all; back finishes. */
    @Test
    public void searchBatchAndChooseAllAct() {
        AuditListActivity screen = Robolectric.buildActivity(AuditListActivity.class).setup().get();
        click(screen.questionAuditSearchIcon);
        assertSearchOpen(screen, true);
        screen.questionAuditSearch.setText("问卷");
        click(screen.questionAuditSearchClose);
        assertSearchOpen(screen, false);
        assertEquals("", screen.questionAuditSearch.getText().toString());
        // The right icon is visible again after closing and reopens the search as well.
        click(screen.questionAuditSearchIconRight);
        assertSearchOpen(screen, true);

        click(screen.questionAuditBatch);
        assertEquals(View.VISIBLE, screen.questionAuditChooseAllRl.getVisibility());
        // selected holds the expected state, and each of the three views flips the choose-all
        // selection, so the clicks give true, false, true.
        boolean selected = false;
        for (View view : new View[] {screen.questionAuditChooseAll, screen.questionAuditChooseAllLl, screen.itemQuestionAuditChooseAll}) {
            click(view);
            assertEquals(selected = !selected, screen.questionAuditChooseAll.isSelected());
        }
        // A second batch click hides the choose-all bar again.
        click(screen.questionAuditBatch);
        assertEquals(View.GONE, screen.questionAuditChooseAllRl.getVisibility());

        click(screen.questionAuditBack);
        assertTrue(screen.isFinishing());
    }
}
