/*
 * Process-wide list of live activities: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy, and finishAllActivity closes whatever is still listed. Every access to the list holds
 * the instance lock.
 */
package com.example.tomasyb.baselib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the BaseActivity instances that are alive, so they can all be finished at once.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every tracked activity and forgets them.
     */
    public void finishAllActivity() {
        // The list is copied and cleared under the lock and finished outside it, so the later
        // onDestroy calls find nothing to remove and the loop never sees the list change.
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
