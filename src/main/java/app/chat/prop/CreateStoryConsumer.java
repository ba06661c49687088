/*
 * Second step of story publishing. StoryPublisher subscribes it to the thread lookup, and for the
 * resolved thread it runs a StoryMessageSubscriber on the io scheduler. The emitted Message is
 * parsed on the way, and the result reaches ThreadAcceptHandler on the main thread. The publisher
 * and the greeting settings are passed through unchanged, so the last step can reach the listener
 * list.
 */
package app.chat.prop;

import com.facebook.w_2;
import app.chat.messaging.MessageParser;
import co.chatsdk.core.dao.Message;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.BiConsumer;
/**
 * Receives the resolved thread and builds, stores and dispatches the story message for it.
 */
public final class CreateStoryConsumer implements BiConsumer {
    public final StoryPublisher publisher;
    public final String content;
    public final String coverUrl;
    public final Boolean isVideo;
    public final String greetingMsg;
    public final Boolean sendGreeting;

    public CreateStoryConsumer(StoryPublisher publisher, String content, String coverUrl,
            Boolean isVideo, String greetingMsg, Boolean sendGreeting) {
        this.publisher = publisher;
        this.content = content;
        this.coverUrl = coverUrl;
        this.isVideo = isVideo;
        this.greetingMsg = greetingMsg;
        this.sendGreeting = sendGreeting;
    }

    @Override
    public void accept(Object t1, Object t2) {
        // Only the first argument is read, and it is cast to the chat thread that the story
        // message will be added to.
        co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread) t1;
        // Because of subscribeOn, creating and storing the message happens on the io thread;
        // errors go to the w_2 consumer and completion uses the empty action.
        StoryMessageSubscriber subscriber = new StoryMessageSubscriber(this.publisher,
                this.coverUrl, this.content, this.isVideo, thread);
        // ThreadAcceptHandler casts each item to ChatMessageModel: the created message is parsed
        // into one.
        Observable.create(subscriber)
                .map((Message message) -> (Object) MessageParser.parse(message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThreadAcceptHandler(this.publisher, thread, this.sendGreeting, this.greetingMsg),
                        new w_2(1), Functions.EMPTY_ACTION);
    }
}
