// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** The SDK's greenDAO session: one DAO per stored entity, tables made on open. */
public class DaoSession extends AbstractDaoSession {

    private final UserDao userDao;
    private final ThreadDao threadDao;
    private final MessageDao messageDao;
    private final VideoHistoryInfoDao videoHistoryInfoDao;

    public DaoSession(Database db) {
        super(db);
        userDao = new UserDao(config(db, UserDao.class), this);
        threadDao = new ThreadDao(config(db, ThreadDao.class), this);
        messageDao = new MessageDao(config(db, MessageDao.class), this);
        videoHistoryInfoDao = new VideoHistoryInfoDao(config(db, VideoHistoryInfoDao.class), this);
        registerDao(User.class, userDao);
        registerDao(Thread.class, threadDao);
        registerDao(Message.class, messageDao);
        registerDao(VideoHistoryInfo.class, videoHistoryInfoDao);
    }

    /**
     * A fresh config with no identity scope (loads aren't cached) and a table made on open;
     * greenDAO's generated sessions clone scoped configs and leave tables to DaoMaster.
     */
    private static DaoConfig config(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        DaoConfig config = new DaoConfig(db, daoClass);
        EntityDao.createTable(db, config);
        return config;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ThreadDao getThreadDao() {
        return threadDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public VideoHistoryInfoDao getVideoHistoryInfoDao() {
        return videoHistoryInfoDao;
    }
}
