// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/** A chat message; extra values set by key are kept in a JSON meta column. */
public class Message {

    private Long id;
    private String entityID;
    private Long threadId;
    private Long senderId;
    private Integer type;
    private Integer status;
    private Integer delivered;
    private Long date;
    private Boolean isRead;
    private Integer categoryID;
    private String text;
    private String meta;

    public Long getId() {
        return id;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public Thread getThread() {
        return threadId == null ? null : DaoCore.daoSession.getThreadDao().load(threadId);
    }

    public User getSender() {
        return senderId == null ? null : DaoCore.daoSession.getUserDao().load(senderId);
    }

    public void setSender(User sender) {
        if (sender != null && sender.getId() == null) {
            DaoCore.createEntity(sender);
        }
        senderId = sender == null ? null : sender.getId();
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public DateTime getDate() {
        return date == null ? null : new DateTime(date.longValue());
    }

    public void setDate(DateTime date) {
        this.date = date == null ? null : date.getMillis();
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Integer getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public String getTextString() {
        return text;
    }

    public void setTextString(String text) {
        this.text = text;
    }

    /** The extra values as one JSON object text (what the transport sends). */
    public String getMetaString() {
        return meta;
    }

    public void setMetaString(String meta) {
        this.meta = meta;
    }

    /** The value stored under key, as a string, or null. */
    /** The text as translated for this user, kept with the message's values. */
    public String getTranslateText_sns() {
        Object text = valueForKey("translate_text");
        return text == null ? null : text.toString();
    }

    public void setTranslateText_sns(String text) {
        setValueForKey(text, "translate_text");
    }

    /** The friend action the message carries ("FriendRequest", "acceptFriend", ...). */
    public String getTextAction() {
        return (String) valueForKey("text-action");
    }

    /** The jid of the user on the other side: the sender's. */
    public String getPeerJid() {
        User sender = getSender();
        return sender == null ? null : sender.getEntityID();
    }

    public Object valueForKey(String key) {
        try {
            JSONObject json = new JSONObject(meta == null ? "{}" : meta);
            return json.has(key) ? json.getString(key) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Stores the value's string form under key; null removes the key. */
    public void setValueForKey(Object value, String key) {
        try {
            JSONObject json = new JSONObject(meta == null ? "{}" : meta);
            json.put(key, value == null ? null : value.toString());
            meta = json.toString();
        } catch (JSONException ignored) {
        }
    }
}
