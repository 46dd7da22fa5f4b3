// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Models;
import org.litepal.crud.async.FindMultiExecutor;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores model records ({@link LitePalSupport} subclasses) in the app's SQLite database
 * {@value #DATABASE_NAME}, one table per model class, made from its fields when first used.
 * The application calls {@link #initialize(Context)} once.
 */
public final class LitePal {
    /**
     * The name and the version 1 below are fixed here and onUpgrade does nothing, whereas LitePal
     * takes the database name and version from the app's litepal.xml and alters the tables when
     * that version rises.
     */
    static final String DATABASE_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are made from the model classes when first used
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery(columns);
    }

    public static int count(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        Models.ensureTable(db, modelClass);
        return (int) DatabaseUtils.queryNumEntries(db, Models.table(modelClass));
    }

    /** Deletes the records matching the condition and its values, or all when none is given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length == 0 ? null : conditions[0];
        String[] whereArgs = conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return Models.delete(getDatabase(), modelClass, where, whereArgs);
    }

    public static UpdateOrDeleteExecutor deleteAsync(final Class<?> modelClass, final long id) {
        return new UpdateOrDeleteExecutor(new Callable<Integer>() {
            @Override
            public Integer call() {
                return Models.delete(getDatabase(), modelClass, "id = ?", new String[]{String.valueOf(id)});
            }
        });
    }

    public static UpdateOrDeleteExecutor updateAsync(final Class<?> modelClass, final ContentValues values, final long id) {
        return new UpdateOrDeleteExecutor(new Callable<Integer>() {
            @Override
            public Integer call() {
                SQLiteDatabase db = getDatabase();
                Models.ensureTable(db, modelClass);
                return db.update(Models.table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
            }
        });
    }

    public static <T> FindMultiExecutor<T> findAllAsync(final Class<T> modelClass, final boolean isEager) {
        return new FindMultiExecutor<>(new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return Models.find(getDatabase(), modelClass, null, null, null, isEager);
            }
        });
    }

    /** Saves all the records in one transaction: all or none. */
    public static <T extends LitePalSupport> SaveExecutor saveAllAsync(final Collection<T> models) {
        return new SaveExecutor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                SQLiteDatabase db = getDatabase();
                db.beginTransaction();
                try {
                    for (T model : models) {
                        if (!Models.save(db, model)) {
                            return false;
                        }
                    }
                    db.setTransactionSuccessful();
                    return true;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }
}
