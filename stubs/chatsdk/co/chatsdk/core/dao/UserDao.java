// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds only columns and a constructor, without the table creation greenDAO generates.
 */
public class UserDao extends EntityDao<User> {

    public static final String TABLENAME = "USER";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property AvatarURL = new Property(3, String.class, "avatarURL", false, "AVATAR_URL");
        public static final Property Meta = new Property(4, String.class, "meta", false, "META");
    }

    public UserDao(DaoConfig config, DaoSession session) {
        super(config, session, User.class);
    }
}
