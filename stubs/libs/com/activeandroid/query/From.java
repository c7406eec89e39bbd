/* Stand-in for ActiveAndroid's From (not served by any registry): the table and the conditions of a Select
 * or Delete. A condition is SQL with "?" in place of each value; the values are bound as parameters. */
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From {

    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private String mWhere;
    private final List<Object> mArgs = new ArrayList<>();

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    /** Adds a condition; several conditions must all hold. */
    public From where(String clause, Object... args) {
        mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
        if (args != null) {
            for (Object a : args) mArgs.add(a);
        }
        return this;
    }

    /** A Select returns the matching rows as models; a Delete removes them and returns an empty list. */
    public <T extends Model> List<T> execute() {
        String[] args = new String[mArgs.size()];
        for (int i = 0; i < args.length; i++) args[i] = TableInfo.argument(mArgs.get(i));
        if (mDelete) {
            TableInfo.delete(mType, mWhere, args);
            return new ArrayList<>();
        }
        return TableInfo.select(mType, mWhere, args);
    }
}
