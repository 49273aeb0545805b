package com.android.dravevel.large.line.tube.guide.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.android.dravevel.large.line.tube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp")
public class GuideTeamTravelDetailFragmentTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Both fragments, in a host activity: img_top scrolls to the top, each header folds and unfolds its section and turns its arrow; removal unbinds. */
    @Test
    public void headersFoldSectionsAndTopScrollsUp() {
        for (GuideTeamTravelDetailFragment fragment : new GuideTeamTravelDetailFragment[] {
                new GuideTeamTravelDetailFragment(), new ManageTeamTravelDetailFragment()}) {
            FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
            manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            View root = fragment.getView();

            fragment.mScrollview.scrollTo(0, 100);
            assertTrue(fragment.mScrollview.getScrollY() > 0);
            click(fragment.mImgTop);
            assertEquals(0, fragment.mScrollview.getScrollY());

            Object[][] sections = {
                    {R.id.rl_teammsg, fragment.mTeamRv, fragment.mImgTeam},
                    {R.id.rl_guide, fragment.mRvGuide, fragment.img_more_guide},
                    {R.id.rl_routemsg, fragment.mRvRoute, fragment.img_more_xinc},
                    {R.id.rl_people, fragment.llTourist, fragment.img_more_guideer},
                    {R.id.rl_car, fragment.mRvCar, fragment.img_more_car}};
            for (Object[] s : sections) {
                View header = root.findViewById((int) s[0]);
                click(header);
                assertEquals(View.GONE, ((View) s[1]).getVisibility());
                assertEquals(180f, ((ImageView) s[2]).getRotation(), 0f);
                click(header);
                assertEquals(View.VISIBLE, ((View) s[1]).getVisibility());
                assertEquals(0f, ((ImageView) s[2]).getRotation(), 0f);
            }

            View top = fragment.mImgTop;
            manager.beginTransaction().remove(fragment).commitNow();
            assertNull(fragment.mScrollview);
            assertFalse(top.hasOnClickListeners());
        }
    }
}
