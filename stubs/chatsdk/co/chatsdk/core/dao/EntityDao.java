// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * greenDAO DAO for an entity whose columns are its fields: each Property names the field
 * (Long, Integer, Boolean, String or Date; Date kept as epoch millis). Ordinal 0 is the id.
 */
abstract class EntityDao<T> extends AbstractDao<T, Long> {

    private final Class<T> type;
    private final Field[] fields;

    EntityDao(DaoConfig config, DaoSession session, Class<T> type) {
        super(config, session);
        this.type = type;
        Property[] props = config.properties;
        fields = new Field[props.length];
        try {
            for (int i = 0; i < props.length; i++) {
                // Columns are read and written through the fields each Property names, where
                // greenDAO's generated DAOs call the entity's getters and setters, so any setter
                // logic is skipped; a property with no field of that name fails here with a
                // DaoException.
                fields[i] = type.getDeclaredField(props[i].name);
                fields[i].setAccessible(true);
            }
        } catch (NoSuchFieldException e) {
            throw new DaoException(e);
        }
    }

    static void createTable(Database db, DaoConfig config) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(config.tablename).append("\" (");
        for (Property p : config.properties) {
            // The key always gets PRIMARY KEY AUTOINCREMENT and every column but a String one is
            // INTEGER, with no NOT NULL; greenDAO's generator adds AUTOINCREMENT only for ids
            // declared so and NOT NULL for required or primitive properties.
            sql.append(p.ordinal == 0 ? "" : ",").append('"').append(p.columnName).append('"')
                    .append(p.type == String.class ? " TEXT" : " INTEGER")
                    .append(p.primaryKey ? " PRIMARY KEY AUTOINCREMENT" : "");
        }
        db.execSQL(sql.append(')').toString());
    }

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        try {
            T entity = type.getDeclaredConstructor().newInstance();
            readEntity(cursor, entity, offset);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        Property[] props = config.properties;
        try {
            for (int i = 0; i < props.length; i++) {
                int col = offset + i;
                Class<?> k = props[i].type;
                Object v = null;
                if (!cursor.isNull(col)) {
                    v = k == String.class ? cursor.getString(col)
                            : k == Date.class ? new Date(cursor.getLong(col))
                            : k == Boolean.class ? (Object) (cursor.getShort(col) != 0)
                            : k == Integer.class ? (Object) cursor.getInt(col)
                            : (Object) cursor.getLong(col);
                }
                fields[i].set(entity, v);
            }
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        try {
            for (int i = 0; i < fields.length; i++) {
                Object v = fields[i].get(entity);
                if (v instanceof String) {
                    stmt.bindString(i + 1, (String) v);
                } else if (v instanceof Date) {
                    stmt.bindLong(i + 1, ((Date) v).getTime());
                } else if (v instanceof Boolean) {
                    stmt.bindLong(i + 1, (Boolean) v ? 1 : 0);
                } else if (v != null) {
                    stmt.bindLong(i + 1, ((Number) v).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long updateKeyAfterInsert(T entity, long rowId) {
        try {
            fields[0].set(entity, rowId);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
        return rowId;
    }

    @Override
    protected Long getKey(T entity) {
        try {
            return entity == null ? null : (Long) fields[0].get(entity);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
