/*
 * Drives PlanDetailsActivity through one lifecycle. Setup binds the views, and the search icon and
 * close button swap the title for the search bar and back again. Back finishes the screen, and
 * destroy clears the bound fields and detaches the click listeners. The click helper drains the
 * main looper after each click, so work the click posted has run before the asserts.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlanDetailsActivityTest {

    /**
     * Idling the main looper after performClick runs whatever the click posted; without it, a
     * handler that posts its work would leave the visibilities unchanged when they are checked.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen binds its layout; search icon and close swap title and search bar; back finishes; leaving unbinds. */
    @Test
    public void searchBarSwapsAndBackFinishes() {
        ActivityController<PlanDetailsActivity> controller = Robolectric.buildActivity(PlanDetailsActivity.class).setup();
        PlanDetailsActivity screen = controller.get();
        click(screen.planDetailsSearchIcon);
        assertEquals(View.VISIBLE, screen.planDetailsSearchLl.getVisibility());
        assertEquals(View.GONE, screen.planDetailsSearchIcon.getVisibility());
        assertEquals(View.GONE, screen.planDetailsTitle.getVisibility());

        // Text is typed before closing so that the empty-text assert below proves close clears the
        // field, rather than the field simply never having been filled.
        screen.planDetailsSearch.setText("计划");
        click(screen.planDetailsSearchClose);
        assertEquals(View.GONE, screen.planDetailsSearchLl.getVisibility());
        assertEquals(View.VISIBLE, screen.planDetailsSearchIcon.getVisibility());
        assertEquals(View.VISIBLE, screen.planDetailsTitle.getVisibility());
        assertEquals("", screen.planDetailsSearch.getText().toString());

        // The back view is kept in a local because destroy nulls the activity's bound fields; the
        // listener check after destroy needs the view itself.
        View back = screen.planDetailsBack;
        click(back);
        assertTrue(screen.isFinishing());
        controller.destroy();
        assertNull(screen.planDetailsSearchLl);
        assertFalse(back.hasOnClickListeners());
    }
}
