/*
 * Opens questionnaire.db at version 1 and, only when the database is first created, makes the
 * sys_temp_answer table.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local questionnaire database; sys_temp_answer holds saved drafts.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "questionnaire.db";
    /**
     * onCreate runs only when no database exists yet; when this number rises, onUpgrade runs
     * instead and does nothing.
     */
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE sys_temp_answer (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
