// Stand-in for LitePal (org.litepal): a small working replacement written from the app's calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Maps model classes to tables by reflection: a table per class (its simple name), an {@code id}
 * primary key (the model's own {@code id} field, if it has one, mirrors it), a column per field of
 * a plain type, and for each {@code List<Model>} field a {@code <table>_id} column in the listed
 * model's table.
 */
public final class Models {
    private static final Set<Class<?>> READY = new HashSet<>();

    private Models() {
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    /** Creates the class's table, or adds the columns it lacks, once per run. */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        // Tables are made when a class is first used, and columns are only ever added; LitePal
        // instead builds the tables of the classes listed in litepal.xml and, on a version
        // upgrade, also removes the columns of fields that are gone.
        if (READY.contains(modelClass)) {
            return;
        }
        String table = table(modelClass);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        for (Field field : fields(modelClass)) {
            String type = sqlType(field.getType());
            if (type != null && !isId(field)) {
                addColumn(db, table, field.getName(), type);
            }
        }
        for (Field field : fields(modelClass)) {
            Class<?> listed = listedModel(field);
            if (listed != null) {
                ensureTable(db, listed);
                addColumn(db, table(listed), table + "_id", "INTEGER");
            }
        }
        READY.add(modelClass);
    }

    public static boolean save(SQLiteDatabase db, LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        ensureTable(db, modelClass);
        String table = table(modelClass);
        ContentValues values = new ContentValues();
        for (Field field : fields(modelClass)) {
            if (sqlType(field.getType()) != null && !isId(field)) {
                put(values, field.getName(), get(field, model));
            }
        }
        if (model.baseObjId > 0) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)});
        } else {
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            setId(model, id);
        }
        for (Field field : fields(modelClass)) {
            Class<?> listed = listedModel(field);
            Object list = get(field, model);
            if (listed == null || list == null) {
                continue;
            }
            ContentValues owner = new ContentValues();
            owner.put(table + "_id", model.baseObjId);
            for (Object item : (List<?>) list) {
                long itemId = ((LitePalSupport) item).baseObjId;
                if (itemId > 0) {
                    db.update(table(listed), owner, "id = ?", new String[]{String.valueOf(itemId)});
                }
            }
        }
        return true;
    }

    /** The records matching {@code where} (all when null), in id order, with their listed models if {@code eager}. */
    public static <T> List<T> find(SQLiteDatabase db, Class<T> modelClass, String[] columns, String where,
                                   String[] whereArgs, boolean eager) {
        ensureTable(db, modelClass);
        List<T> models = new ArrayList<>();
        Cursor cursor = db.query(table(modelClass), columns, where, whereArgs, null, null, "id");
        try {
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i);
                    if ("id".equalsIgnoreCase(column)) {
                        setId((LitePalSupport) model, cursor.getLong(i));
                        continue;
                    }
                    for (Field field : fields) {
                        if (field.getName().equalsIgnoreCase(column) && sqlType(field.getType()) != null) {
                            read(cursor, i, field, model);
                        }
                    }
                }
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        if (eager) {
            for (Field field : fields(modelClass)) {
                Class<?> listed = listedModel(field);
                if (listed == null) {
                    continue;
                }
                for (T model : models) {
                    String id = String.valueOf(((LitePalSupport) model).baseObjId);
                    set(field, model, find(db, listed, null, table(modelClass) + "_id = ?", new String[]{id}, false));
                }
            }
        }
        return models;
    }

    /** Deletes the records matching {@code where} (all when null) and the listed models that belong to them. */
    public static int delete(SQLiteDatabase db, Class<?> modelClass, String where, String[] whereArgs) {
        ensureTable(db, modelClass);
        String table = table(modelClass);
        for (Field field : fields(modelClass)) {
            Class<?> listed = listedModel(field);
            if (listed != null) {
                String inDeleted = table + "_id IN (SELECT id FROM " + table + (where == null ? "" : " WHERE " + where) + ")";
                db.delete(table(listed), inDeleted, whereArgs);
            }
        }
        return db.delete(table, where == null ? "1" : where, whereArgs);
    }

    private static void addColumn(SQLiteDatabase db, String table, String column, String type) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                if (column.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("name")))) {
                    return;
                }
            }
        } finally {
            cursor.close();
        }
        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
    }

    /** The instance fields of the class and its superclasses below LitePalSupport. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static boolean isId(Field field) {
        // Only a field named id, in any case, is taken as the id here; LitePal also takes a field
        // named _id.
        return "id".equalsIgnoreCase(field.getName());
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        // Any other field type gets no column and is neither saved nor read, byte[] included,
        // which LitePal keeps in a BLOB column.
        return null;
    }

    /** The model class a {@code List<Model>} field lists, else null. */
    private static Class<?> listedModel(Field field) {
        if (!List.class.isAssignableFrom(field.getType()) || !(field.getGenericType() instanceof ParameterizedType)) {
            return null;
        }
        Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        return element instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) element)
                ? (Class<?>) element : null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static void read(Cursor cursor, int i, Field field, Object model) {
        Class<?> type = field.getType();
        if (cursor.isNull(i)) {
            if (!type.isPrimitive()) {
                set(field, model, null);
            }
        } else if (type == int.class || type == Integer.class) {
            set(field, model, cursor.getInt(i));
        } else if (type == long.class || type == Long.class) {
            set(field, model, cursor.getLong(i));
        } else if (type == short.class || type == Short.class) {
            set(field, model, cursor.getShort(i));
        } else if (type == byte.class || type == Byte.class) {
            set(field, model, (byte) cursor.getInt(i));
        } else if (type == boolean.class || type == Boolean.class) {
            set(field, model, cursor.getInt(i) != 0);
        } else if (type == float.class || type == Float.class) {
            set(field, model, cursor.getFloat(i));
        } else if (type == double.class || type == Double.class) {
            set(field, model, cursor.getDouble(i));
        } else if (type == Date.class) {
            set(field, model, new Date(cursor.getLong(i)));
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(i);
            if (!text.isEmpty()) {
                set(field, model, text.charAt(0));
            }
        } else {
            set(field, model, cursor.getString(i));
        }
    }

    /** Records the row id, in the model's own {@code id} field too where it has one. */
    private static void setId(LitePalSupport model, long id) {
        model.baseObjId = id;
        for (Field field : fields(model.getClass())) {
            if (isId(field)) {
                Class<?> type = field.getType();
                set(field, model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
            }
        }
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass + " needs a constructor without arguments", e);
        }
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
