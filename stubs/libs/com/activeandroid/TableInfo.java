/* Part of the ActiveAndroid stand-in (not served by any registry): how one Model subclass maps to its
 * table. The table is named by @Table or else the class's simple name; its columns are the fields marked
 * @Column plus the public instance fields, next to the "Id" key. The table is made on first use.
 * Select and Delete run through select() and delete() here. */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TableInfo {

    static final String ID = "Id";

    private static final Map<Class<?>, TableInfo> sTables = new HashMap<>();

    final String name;
    private final Class<? extends Model> mType;
    private final List<Field> mFields = new ArrayList<>();
    private final List<String> mColumns = new ArrayList<>();

    private TableInfo(Class<? extends Model> type) {
        mType = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != Model.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                Column column = f.getAnnotation(Column.class);
                boolean isPublicField = Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod);
                if (f.isSynthetic() || (column == null && !isPublicField)) continue;
                f.setAccessible(true);
                mFields.add(f);
                mColumns.add(column != null && !column.name().isEmpty() ? column.name() : f.getName());
            }
        }
    }

    /** The mapping of a model class, making its table first if this is its first use. */
    static synchronized TableInfo of(Class<? extends Model> type) {
        TableInfo info = sTables.get(type);
        if (info == null) {
            info = new TableInfo(type);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(info.name))
                    .append(" (").append(quote(ID)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (int i = 0; i < info.mFields.size(); i++) {
                sql.append(", ").append(quote(info.mColumns.get(i))).append(' ')
                        .append(sqlType(info.mFields.get(i).getType()));
            }
            Cache.openDatabase().execSQL(sql.append(')').toString());
            sTables.put(type, info);
        }
        return info;
    }

    /** The rows of the model's table that meet the condition (all rows when it is null). */
    public static <T extends Model> List<T> select(Class<? extends Model> type, String where, String[] args) {
        TableInfo info = of(type);
        String sql = "SELECT * FROM " + quote(info.name) + (where == null ? "" : " WHERE " + where);
        List<T> rows = new ArrayList<>();
        Cursor cursor = Cache.openDatabase().rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) rows.add(info.<T>fromCursor(cursor));
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** Deletes the rows of the model's table that meet the condition; returns how many went. */
    public static int delete(Class<? extends Model> type, String where, String[] args) {
        TableInfo info = of(type);
        SQLiteDatabase db = Cache.openDatabase();
        return db.delete(quote(info.name), where, args);
    }

    /** A query value as the text SQLite binds: booleans as 1 or 0, models as their id. */
    public static String argument(Object value) {
        if (value == null) throw new IllegalArgumentException("null query value: write IS NULL in the condition");
        if (value instanceof Boolean) return (Boolean) value ? "1" : "0";
        if (value instanceof Model) return String.valueOf(((Model) value).getId());
        return value.toString();
    }

    /** Drops what is known of the tables, for a database opened anew. */
    static synchronized void forget() {
        sTables.clear();
    }

    static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /** The model's column values, to be bound as parameters by insert or update. */
    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < mFields.size(); i++) {
                String column = mColumns.get(i);
                Object v = mFields.get(i).get(model);
                if (v == null) values.putNull(column);
                else if (v instanceof String) values.put(column, (String) v);
                else if (v instanceof Boolean) values.put(column, (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) values.put(column, ((Number) v).doubleValue());
                else values.put(column, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** A new model filled from the cursor's current row. */
    <T extends Model> T fromCursor(Cursor cursor) {
        try {
            Constructor<? extends Model> constructor = mType.getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked")
            T model = (T) constructor.newInstance();
            model.mId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
            for (int i = 0; i < mFields.size(); i++) {
                Field f = mFields.get(i);
                int index = cursor.getColumnIndexOrThrow(mColumns.get(i));
                Class<?> t = f.getType();
                if (cursor.isNull(index)) {
                    if (!t.isPrimitive()) f.set(model, null);
                } else if (t == String.class) {
                    f.set(model, cursor.getString(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(model, cursor.getLong(index) != 0);
                } else if (t == int.class || t == Integer.class) {
                    f.set(model, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    f.set(model, cursor.getLong(index));
                } else if (t == float.class || t == Float.class) {
                    f.set(model, cursor.getFloat(index));
                } else {
                    f.set(model, cursor.getDouble(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + mType.getName(), e);
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        throw new IllegalArgumentException("Unsupported column type " + t.getName());
    }
}
