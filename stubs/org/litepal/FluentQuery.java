// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal;

import org.litepal.crud.Models;

import java.util.Arrays;
import java.util.List;

/** A query being built: {@code LitePal.select(columns…).where(condition, args…).find(ModelClass.class)}. */
public class FluentQuery {
    private final String[] columns;
    private String where;
    private String[] whereArgs;

    FluentQuery(String[] columns) {
        this.columns = columns;
    }

    /** The SQL condition, with a {@code ?} for each of the values that follow it. */
    public FluentQuery where(String... conditions) {
        where = conditions[0];
        whereArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Models.find(LitePal.getDatabase(), modelClass, columns, where, whereArgs, false);
    }
}
