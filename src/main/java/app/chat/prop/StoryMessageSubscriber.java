/*
 * Observable source that CreateStoryConsumer runs once per subscription. Each subscribe builds a
 * new Message registered through DaoCore, sent by the current user, and stores the story fields as
 * keyed values. It then appends the message to the captured thread, pushes a thread-updated event,
 * and emits that one message before completing.
 */
package app.chat.prop;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;

import java.util.UUID;

import auth.AuthManager;
import event.GiftEvent;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.joda.time.DateTime;

/**
 * Creates the story message, adds it to the thread and emits it.
 */
public final class StoryMessageSubscriber implements ObservableOnSubscribe<Message> {
    public final StoryPublisher publisher;
    public final String coverUrl;
    public final String content;
    public final Boolean isVideo;
    public final int categoryId;
    public final co.chatsdk.core.dao.Thread thread;

    public StoryMessageSubscriber(StoryPublisher publisher, String coverUrl, String content,
            Boolean isVideo, co.chatsdk.core.dao.Thread thread) {
        this.publisher = publisher;
        this.coverUrl = coverUrl;
        this.content = content;
        this.isVideo = isVideo;
        // categoryId is not a constructor argument, so every story message gets category 0.
        this.categoryId = 0;
        this.thread = thread;
    }

    @Override
    public void subscribe(ObservableEmitter<Message> emitter) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(AuthManager.currentUser());
        message.setEntityID(UUID.randomUUID().toString());
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setIsRead(Boolean.FALSE);
        message.setStatus(2);
        message.setDelivered(1);
        message.setType(403);
        // A failure while storing any keyed value is only printed; values set before the failure
        // are kept, and the message is still added and emitted.
        try {
            message.setValueForKey(this.coverUrl, "story_cover_url");
            message.setValueForKey(this.content, "story_content");
            message.setValueForKey(this.isVideo, "story_is_video");
        } catch (Exception e) {
            e.printStackTrace();
        }
        message.setCategoryID(this.categoryId);
        co.chatsdk.core.dao.Thread thread = this.thread;
        thread.addMessage(message);
        // The event is pushed before emission, so downstream parsing always receives a message
        // that is already in the thread.
        AuthManager.events().source().onNext(GiftEvent.threadUpdated(thread));
        emitter.onNext(message);
        emitter.onComplete();
    }
}
