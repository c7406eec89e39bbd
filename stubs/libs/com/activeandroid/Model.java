/* Stand-in for ActiveAndroid's Model (not served by any registry): a row of the subclass's own SQLite table
 * (see TableInfo), written by save(). */
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

public abstract class Model {

    Long mId;

    public final Long getId() {
        return mId;
    }

    /** Inserts this row, or updates it when it was saved or loaded before; returns its id. */
    public final Long save() {
        TableInfo info = TableInfo.of(getClass());
        SQLiteDatabase db = Cache.openDatabase();
        if (mId == null) {
            mId = db.insertOrThrow(TableInfo.quote(info.name), null, info.toValues(this));
        } else {
            db.update(TableInfo.quote(info.name), info.toValues(this), TableInfo.ID + " = ?", new String[]{mId.toString()});
        }
        return mId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + mId;
    }
}
