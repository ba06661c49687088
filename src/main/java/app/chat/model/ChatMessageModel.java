package app.chat.model;

import co.chatsdk.core.dao.Message;

/**
 * One row of a chat: the stored SDK message it shows (null for local rows such as dividers), its
 * row type and its send state.
 */
public class ChatMessageModel {

    public String id;
    public MessageType type;
    public SendState status = SendState.None;
    public Message message;
    /** 1 when the message belongs to a story conversation; iCategory then holds its category. */
    public long categoryType;
    public Object iCategory;

    public Message getMessage() {
        return message;
    }

    public Message message() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
        this.id = message == null ? null : message.getEntityID();
    }

    /** The send state (as the call screen's presenter names it). */
    public SendState getSendStatus() {
        return status;
    }

    public void setSendStatus(SendState sendStatus) {
        this.status = sendStatus;
    }

    public String getMessageId() {
        return id;
    }

    public void setMessageId(String messageId) {
        this.id = messageId;
    }

    /** Rows are the same message when their ids are (a resend's new model finds the failed row). */
    @Override
    public boolean equals(Object o) {
        return this == o || id != null && o instanceof ChatMessageModel && id.equals(((ChatMessageModel) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? super.hashCode() : id.hashCode();
    }
}
