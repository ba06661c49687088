// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.StandardDatabase;

import java.util.List;

/** Opens the SDK's SQLite store and saves entities through greenDAO. */
public class DaoCore {

    public static DaoSession daoSession;

    /** Opens the store of the app starting (each app's own, as in its own process). */
    public static void init(Context context) {
        daoSession = new DaoSession(new StandardDatabase(
                context.openOrCreateDatabase("chatsdk.db", Context.MODE_PRIVATE, null)));
    }

    public static <T> T getEntityForClass(Class<T> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Inserts the entity; a user whose entity id is stored already takes that row's id. */
    public static <T> T createEntity(T entity) {
        User stored = entity instanceof User ? userWithEntityID(((User) entity).getEntityID()) : null;
        if (stored != null) {
            ((User) entity).setId(stored.getId());
            dao(entity).update(entity);
        } else if (entity != null) {
            dao(entity).insert(entity);
        }
        return entity;
    }

    public static <T> T updateEntity(T entity) {
        if (entity != null) {
            dao(entity).update(entity);
        }
        return entity;
    }

    public static void markThreadAsRead(Thread thread) {
        List<Message> messages = thread.getMessages();
        for (Message m : messages) {
            m.setIsRead(true);
        }
        daoSession.getMessageDao().updateInTx(messages);
    }

    public static User userWithEntityID(String entityID) {
        return entityID == null ? null : daoSession.getUserDao().queryBuilder()
                .where(UserDao.Properties.EntityID.eq(entityID)).limit(1).unique();
    }

    /** The DAO of the entity's stored class (subclasses of User are stored as users). */
    @SuppressWarnings("unchecked")
    static <T> AbstractDao<T, Long> dao(T entity) {
        return (AbstractDao<T, Long>) (entity instanceof User ? daoSession.getUserDao()
                : daoSession.getDao(entity.getClass()));
    }
}
