/*
 * Counts the rows of a table in the local database, opening a new helper for each call.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.db;

import android.database.DatabaseUtils;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * Queries on the local questionnaire database.
 */
public class DBUtils {

    /**
     * Number of rows in table.
     */
    public static long findCount(String table) {
        // try-with-resources closes the helper, and the database with it, once the count has been
        // read.
        try (DBHelper helper = new DBHelper(BaseApplication.getInstance())) {
            return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), table);
        }
    }
}
