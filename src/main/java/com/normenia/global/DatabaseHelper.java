/*
 * SQLiteOpenHelper over three tables. onCreate builds them on first open, and onUpgrade drops and
 * rebuilds all three when the version rises. The public methods either clear one table or add one
 * calendar row, each through getWritableDatabase.
 */
package com.normenia.global;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local SQLite store: inbox messages and fee notifications (cleared on log-out) and the
 * school calendar's events (date "yyyy-MM-dd", title), rewritten after each calendar fetch.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "school.db";
    /**
     * Raising this number runs onUpgrade, which discards every stored row in all three tables.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_INBOX = "inbox_messages";
    private static final String TABLE_FEES = "fees_notifications";
    private static final String TABLE_CALENDAR = "calendar_events";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table has an AUTOINCREMENT id, so ids keep rising even after rows are deleted.
        db.execSQL("CREATE TABLE " + TABLE_INBOX + " (id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_FEES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_CALENDAR + " (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, event TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_INBOX);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FEES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALENDAR);
        // Rebuilding with the same statements keeps the schema identical to a fresh install.
        onCreate(db);
    }

    public void truncateInboxMessages() {
        // A null where clause deletes every row but keeps the table itself.
        getWritableDatabase().delete(TABLE_INBOX, null, null);
    }

    public void truncateFeesNotifications() {
        getWritableDatabase().delete(TABLE_FEES, null, null);
    }

    public void truncateCalendarEvents() {
        getWritableDatabase().delete(TABLE_CALENDAR, null, null);
    }

    public void addCalendarEvents(String date, String event) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("event", event);
        // Neither date nor event is unique, so adding the same pair twice stores two rows.
        // Clearing the table before reloading prevents those duplicates.
        getWritableDatabase().insert(TABLE_CALENDAR, null, values);
    }
}
