package app.chat.prop;

import java.util.ArrayList;

import app.chat.messaging.ChatManager;
import app.chat.messaging.PaymentMessageFactory;
import ao.d_2;
import app.chat.model.ChatMessageModel;
import reactive.w_2;

public final class StoryPublisher {
    /**
     * This is a raw list, but ThreadAcceptHandler casts every entry to Listener, so only Listener
     * instances may be added.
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
        PaymentMessageFactory factory = ChatManager.getInstance().messageFactory();
        // The story message is created only once this source yields the thread, and this method
        // itself creates no message.
        w_2 source = factory.createStringSource(userId)
                .e(io.reactivex.schedulers.Schedulers.io())
                .c(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        source.a(new d_2<>(new CreateStoryConsumer(this, content, coverUrl,
                isVideo, greetingMsg, sendGreeting)));
    }

    /**
     * Inner listener used by callers.
     */
    public interface Listener {
        void onStoryPublished(co.chatsdk.core.dao.Thread thread, ChatMessageModel message);
    }
}
