// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Unlike a greenDAO-generated DAO, which extends AbstractDao and itself creates its table and
 * binds each column, this stub declares only the columns and a constructor.
 */
public class MessageDao extends EntityDao<Message> {

    public static final String TABLENAME = "MESSAGE";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public static final Property ThreadId = new Property(2, Long.class, "threadId", false, "THREAD_ID");
        public static final Property SenderId = new Property(3, Long.class, "senderId", false, "SENDER_ID");
        public static final Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public static final Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        public static final Property Delivered = new Property(6, Integer.class, "delivered", false, "DELIVERED");
        public static final Property Date = new Property(7, Long.class, "date", false, "DATE");
        public static final Property IsRead = new Property(8, Boolean.class, "isRead", false, "IS_READ");
        public static final Property CategoryID = new Property(9, Integer.class, "categoryID", false, "CATEGORY_ID");
        public static final Property Text = new Property(10, String.class, "text", false, "TEXT");
        public static final Property Meta = new Property(11, String.class, "meta", false, "META");
    }

    public MessageDao(DaoConfig config, DaoSession session) {
        super(config, session, Message.class);
    }
}
