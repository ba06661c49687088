// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds only columns and a constructor; a greenDAO-generated DAO would also create its table and
 * read and bind each column itself.
 */
public class VideoHistoryInfoDao extends EntityDao<VideoHistoryInfo> {

    public static final String TABLENAME = "VIDEO_HISTORY_INFO";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public static final Property JId = new Property(2, String.class, "jId", false, "J_ID");
        public static final Property UserId = new Property(3, Long.class, "userId", false, "USER_ID");
        public static final Property VideoType = new Property(4, Integer.class, "videoType", false, "VIDEO_TYPE");
        public static final Property VideoStartTime = new Property(5, Long.class, "videoStartTime", false, "VIDEO_START_TIME");
        public static final Property VideoEndTime = new Property(6, Long.class, "videoEndTime", false, "VIDEO_END_TIME");
        public static final Property Source = new Property(7, String.class, "source", false, "SOURCE");
        public static final Property CallStatus = new Property(8, String.class, "callStatus", false, "CALL_STATUS");
    }

    public VideoHistoryInfoDao(DaoConfig config, DaoSession session) {
        super(config, session, VideoHistoryInfo.class);
    }
}
