package com.android.daqsoft.large.line.tube.manager.questionnaire.db;

import android.database.DatabaseUtils;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * Queries on the local questionnaire database.
 */
public class DBUtils {

    private static DBHelper helper;

    private static synchronized DBHelper getHelper() {
        if (helper == null) {
            helper = new DBHelper(BaseApplication.getInstance());
        }
        return helper;
    }

    /**
     * Number of rows in table.
     */
    public static long findCount(String table) {
        return DatabaseUtils.queryNumEntries(getHelper().getReadableDatabase(), table);
    }
}
