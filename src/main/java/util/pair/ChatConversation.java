package util.pair;

import com.rendanex.video.live.chat.model.UserProfile;

import java.util.Comparator;
import java.util.List;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;

/**
 * One conversation: the thread with a user (its entity id is the user's jid), that user's
 * profile, the latest message and the unread count. Newer conversations sort first.
 */
public class ChatConversation implements Comparator<ChatConversation> {

    public String jid;
    public Thread thread;
    public UserProfile profile;
    public Message latestMessage;
    public int unreadCount;
    public int superstar;
    /** Time of the latest message; the list sorts on it. */
    public long sortKey;
    /** A story's questions to the user, when the conversation came from one. */
    public List<String> questions;

    public ChatConversation() {
    }

    public ChatConversation(Thread thread) {
        fill(thread);
    }

    /** Takes the thread's user, latest message and unread count. */
    public void fill(Thread thread) {
        this.thread = thread;
        if (thread == null) {
            return;
        }
        jid = thread.getEntityID();
        for (User user : thread.getUsers()) {
            if (user.getEntityID() != null && user.getEntityID().equals(jid)) {
                profile = UserProfile.convert(user);
            }
        }
        List<Message> messages = thread.getMessages();
        latestMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        sortKey = latestMessage == null || latestMessage.getDate() == null ? 0 : latestMessage.getDate().getMillis();
        unreadCount = 0;
        for (Message m : messages) {
            if (!Boolean.TRUE.equals(m.getIsRead())) {
                unreadCount++;
            }
        }
    }

    public Thread getThread() {
        return thread;
    }

    /** The conversation's thread, as the call screen keys the chat it shows. */
    public Thread key() {
        return thread;
    }

    public Thread thread() {
        return thread;
    }

    public UserProfile getUserProfile() {
        return profile;
    }

    public Long getId() {
        return thread == null ? null : thread.getId();
    }

    @Override
    public int compare(ChatConversation a, ChatConversation b) {
        return Long.compare(b.sortKey, a.sortKey);
    }
}
