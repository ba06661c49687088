/*
 * Last step of story publishing, run on the main thread with the parsed message from
 * CreateStoryConsumer. It notifies StoryPublisher's listeners, then picks the first thread user
 * whose id differs from the current session's JID. It creates up to two messages sent as that
 * user, and each is added to the thread and announced through both the auth event source and the
 * message bus. If the thread has no such user, no message is created, though listeners are still
 * notified.
 */
package app.chat.prop;

import android.text.TextUtils;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;

import java.util.UUID;

import org.joda.time.DateTime;

import app.SessionManager;
import auth.AuthManager;
import bus.MessageBus;
import app.chat.model.ChatMessageModel;
import event.GiftEvent;
import io.reactivex.functions.Consumer;
/**
 * Notifies listeners of the story message, optionally adds a "friend accepted" message,
 * and then adds the greeting message from the peer.
 */
public final class ThreadAcceptHandler implements Consumer {
    public final StoryPublisher publisher;
    public final co.chatsdk.core.dao.Thread thread;
    public final Boolean sendGreeting;
    public final String greetingMsg;

    public ThreadAcceptHandler(StoryPublisher publisher, co.chatsdk.core.dao.Thread thread,
            Boolean sendGreeting, String greetingMsg) {
        this.publisher = publisher;
        this.thread = thread;
        this.sendGreeting = sendGreeting;
        this.greetingMsg = greetingMsg;
    }

    @Override
    public void accept(Object result) throws Exception {
        // The cast holds because the upstream map turns each Message into the parsed model.
        ChatMessageModel message = (ChatMessageModel) result;

        // Notify listeners that a story message was published
        for (Object listener : this.publisher.listeners) {
            ((StoryPublisher.Listener) listener).onStoryPublished(this.thread, message);
        }

        // Optionally add the "friend accepted" message
        if (this.sendGreeting) {
            // The peer is the first user whose entity id is not the current user's JID; if the
            // thread holds only the current user, it stays null.
            User peerUser = null;
            for (User u : this.thread.getUsers()) {
                if (!TextUtils.equals(u.getEntityID(),
                        SessionManager.Companion.getCurrentUserJid())) {
                    peerUser = u;
                    break;
                }
            }

            if (peerUser != null) {
                Message friendAcceptedMsg = new Message();
                DaoCore.createEntity(friendAcceptedMsg);
                friendAcceptedMsg.setSender(peerUser);
                friendAcceptedMsg.setStatus(2);
                friendAcceptedMsg.setTextString(
                        MiApp.instance.getResources().getString(R.string.friend_accepted));
                friendAcceptedMsg.setDelivered(0);
                friendAcceptedMsg.setDate(new DateTime(System.currentTimeMillis()));
                friendAcceptedMsg.setEntityID(UUID.randomUUID().toString());
                friendAcceptedMsg.setType(401);
                // This message is marked read with type 401, while the greeting below is unread
                // with type 0.
                friendAcceptedMsg.setIsRead(true);

                // The message is added to the thread before the events are sent, so anything
                // reacting to them finds the new message already in the thread.
                this.thread.addMessage(friendAcceptedMsg);
                AuthManager.events().source().onNext(
                        GiftEvent.threadUpdated(this.thread));
                MessageBus.post(
                        GiftEvent.messageAdded(friendAcceptedMsg.getThread(), friendAcceptedMsg));
            }
        }

        // Add the greeting message from the peer
        User peerUser = null;
        // This lookup runs whatever sendGreeting is, so the greeting is added whenever a peer
        // exists; it comes after the friend-accepted message when both are created.
        for (User u : this.thread.getUsers()) {
            if (!TextUtils.equals(u.getEntityID(),
                    SessionManager.Companion.getCurrentUserJid())) {
                peerUser = u;
                break;
            }
        }

        if (peerUser != null) {
            Message greetingMsg = new Message();
            DaoCore.createEntity(greetingMsg);
            greetingMsg.setSender(peerUser);
            greetingMsg.setStatus(2);
            String textPlain = this.greetingMsg;
            // A null or empty greetingMsg falls back to the default thanks string; for example, ""
            // yields default_message_of_thanks, while "Hi" is kept.
            if (TextUtils.isEmpty(textPlain)) {
                textPlain = MiApp.instance.getResources()
                        .getString(R.string.default_message_of_thanks);
            }
            greetingMsg.setTextString(textPlain);
            greetingMsg.setDelivered(0);
            greetingMsg.setDate(new DateTime(System.currentTimeMillis()));
            greetingMsg.setEntityID(UUID.randomUUID().toString());
            greetingMsg.setType(0);
            greetingMsg.setIsRead(false);

            this.thread.addMessage(greetingMsg);
            AuthManager.events().source().onNext(
                    GiftEvent.threadUpdated(this.thread));
            MessageBus.post(
                    GiftEvent.messageAdded(greetingMsg.getThread(), greetingMsg));
        }
    }
}
