/* Stand-in for ActiveAndroid's Cache (not served by any registry): holds the application context given to
 * ActiveAndroid.initialize and the one SQLite database the models are stored in. */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class Cache {

    static final String DATABASE_NAME = "activeandroid.db";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    private Cache() {
    }

    static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sContext == app) return;
        if (sHelper != null) sHelper.close();
        sContext = app;
        sHelper = new SQLiteOpenHelper(app, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are made per model class on first use (see TableInfo).
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        TableInfo.forget();
    }

    public static Context getContext() {
        return sContext;
    }

    public static synchronized SQLiteDatabase openDatabase() {
        if (sHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) has not been called");
        }
        return sHelper.getWritableDatabase();
    }
}
