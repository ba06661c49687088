// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A conversation; its members are kept as a comma list of stored user ids. */
public class Thread {

    private Long id;
    private String entityID;
    private Integer type;
    private String creatorEntityId;
    private Date creationDate;
    private String userIds;

    public Long getId() {
        return id;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCreatorEntityId(String creatorEntityId) {
        this.creatorEntityId = creatorEntityId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public List<User> getUsers() {
        List<User> users = new ArrayList<>();
        if (!TextUtils.isEmpty(userIds)) {
            for (String userId : userIds.split(",")) {
                User user = DaoCore.daoSession.getUserDao().load(Long.valueOf(userId));
                if (user != null) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    /** Stores users not stored yet, then adds those not already members. */
    public void addUsers(List<User> users) {
        StringBuilder ids = new StringBuilder(userIds == null ? "" : userIds);
        for (User user : users) {
            if (user.getId() == null) {
                DaoCore.createEntity(user);
            }
            if (!("," + ids + ",").contains("," + user.getId() + ",")) {
                ids.append(ids.length() == 0 ? "" : ",").append(user.getId());
            }
        }
        userIds = ids.toString();
        DaoCore.updateEntity(this);
    }

    public List<Message> getMessages() {
        return DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(id))
                .orderAsc(MessageDao.Properties.Date).list();
    }

    public void addMessage(Message message) {
        message.setThreadId(id);
        if (message.getId() == null) {
            DaoCore.createEntity(message);
        } else {
            DaoCore.updateEntity(message);
        }
    }
}
