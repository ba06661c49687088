// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Like MessageDao, holds only columns and a constructor, without greenDAO's generated table
 * creation and column binding.
 */
public class ThreadDao extends EntityDao<Thread> {

    public static final String TABLENAME = "THREAD";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public static final Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public static final Property CreatorEntityId = new Property(3, String.class, "creatorEntityId", false, "CREATOR_ENTITY_ID");
        public static final Property CreationDate = new Property(4, java.util.Date.class, "creationDate", false, "CREATION_DATE");
        public static final Property UserIds = new Property(5, String.class, "userIds", false, "USER_IDS");
    }

    public ThreadDao(DaoConfig config, DaoSession session) {
        super(config, session, Thread.class);
    }
}
