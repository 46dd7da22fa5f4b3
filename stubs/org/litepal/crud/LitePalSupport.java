// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud;

import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;

import java.util.concurrent.Callable;

/**
 * The base of a model class that LitePal stores: one table per class, named after it, with an
 * {@code id} column and a column for each field of a plain type; a {@code List} of other models is
 * kept through a {@code <table>_id} column in theirs.
 */
public class LitePalSupport {
    /** The row id once saved, 0 before. */
    transient long baseObjId;

    /** Inserts the record, or updates its row once saved, in the background. */
    public SaveExecutor saveAsync() {
        return new SaveExecutor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Models.save(LitePal.getDatabase(), LitePalSupport.this);
            }
        });
    }
}
