// Stands in for LitePal (org.litepal): a small object store on Android's SQLite. A model class
// (extending LitePalSupport) gets a table named after the class, one column per field.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.braredex.foreignexchangeeye.MyApplication;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps one SQLiteOpenHelper and creates a model's table lazily in db() before the first query,
 * insert or delete on it, and maps fields to columns by reflection through columns() in every
 * operation.
 */
public class LitePal {
    private static SQLiteOpenHelper sHelper;
    private static final Set<String> sTables = new HashSet<>();

    /** Start of a query sorted by the given SQL order, e.g. "id desc". */
    public static Query order(String orderBy) {
        return new Query(orderBy);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new Query(null).find(modelClass);
    }

    /** The row with the lowest id, or null. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = new Query("id asc").limit(1).find(modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** conditions: a where clause and its arguments; none deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length == 0 ? null : conditions[0];
        String[] args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return db(modelClass).delete(table(modelClass), where, args);
    }

    /** Inserts the model as a new row and returns its id (-1 on failure). */
    public static long insert(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Double) values.put(f.getName(), (Double) v);
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The new id is only returned, never set on the model, so saving one object twice adds two
        // rows; LitePal's own save() updates an object it has already saved.
        return db(model.getClass()).insert(table(model.getClass()), null, values);
    }

    public static class Query {
        private final String orderBy;
        private String limit;

        Query(String orderBy) {
            this.orderBy = orderBy;
        }

        Query limit(int count) {
            limit = String.valueOf(count);
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> result = new ArrayList<>();
            try (Cursor c = db(modelClass).query(table(modelClass), null, null, null, null, null, orderBy, limit)) {
                List<Field> fields = columns(modelClass);
                while (c.moveToNext()) {
                    T row = modelClass.getDeclaredConstructor().newInstance();
                    for (Field f : fields) {
                        int i = c.getColumnIndex(f.getName());
                        if (i >= 0 && !c.isNull(i)) f.set(row, read(c, i, f.getType()));
                    }
                    result.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return result;
        }
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == double.class || type == Double.class) return c.getDouble(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        return c.getString(i);
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The stored fields: every non-static, non-transient field up to LitePalSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /** The database, with the model's table created on first use. */
    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(MyApplication.getContext(), "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are made on first use of each model (below).
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // There is only version 1.
                }
            };
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        String table = table(modelClass);
        // A table is created once and never altered, so a field added later gets no column here,
        // while LitePal upgrades its tables when the configured version rises.
        if (sTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                Class<?> t = f.getType();
                String type = t == String.class ? "TEXT" : t == double.class || t == Double.class ? "REAL" : "INTEGER";
                sql.append(", ").append(f.getName()).append(' ').append(type);
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }
}
