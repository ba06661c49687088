/*
 * Entry point of story publishing, and owner of the listener list that ThreadAcceptHandler
 * notifies. publish resolves the thread on the io scheduler. CreateStoryConsumer then creates the
 * story message, and ThreadAcceptHandler adds the follow-up messages on the main thread.
 */
package app.chat.prop;

import java.util.ArrayList;

import app.chat.messaging.ChatManager;
import app.chat.messaging.PaymentMessageFactory;
import app.chat.model.ChatMessageModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class StoryPublisher {
    /**
     * Raw list: ThreadAcceptHandler casts each entry to Listener, so any other object added here
     * fails only when notification runs.
     */
    public final ArrayList listeners = new ArrayList<>();

    /**
     * Resolves the thread for the given id, then creates the story message in it.
     */
    public void publish(String userId,
                               String content,
                               String coverUrl,
                               Boolean isVideo,
                               String greetingMsg,
                               Boolean sendGreeting) {
        PaymentMessageFactory.createStringSource(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateStoryConsumer(this, content, coverUrl,
                        isVideo, greetingMsg, sendGreeting));
    }

    /**
     * Inner listener used by callers.
     */
    public interface Listener {
        void onStoryPublished(co.chatsdk.core.dao.Thread thread, ChatMessageModel message);
    }
}
