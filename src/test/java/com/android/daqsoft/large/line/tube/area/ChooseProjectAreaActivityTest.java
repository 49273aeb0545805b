package com.android.daqsoft.large.line.tube.area;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.daqsoft.large.line.tube.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseProjectAreaActivityTest {

    /** The launcher, as Android starts it, loads the stand-in's areas and offers their names. */
    @Test
    public void launcherOffersTheServersAreas() throws Exception {
        StandIn.url();
        ChooseProjectAreaActivity activity = Robolectric.buildActivity(ChooseProjectAreaActivity.class).setup().get();
        StandIn.await(() -> activity.areaList.size() == 2);

        activity.tvProjectArea.performClick();
        StandIn.await(() -> true); // lets Butter Knife re-enable clicks for later tests
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) window.getContentView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        System.out.println("Launcher areas: " + names);
        assertEquals(activity.areaList, names);
        assertEquals("本地项目一", names.get(0));
    }
}
