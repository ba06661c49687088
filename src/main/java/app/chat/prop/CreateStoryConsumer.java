package app.chat.prop;

import com.facebook.w_2;
import com.rendanex.video.live.chat.module.api.ApiUserMapper;

import fo.c_2;
import io.reactivex.internal.operators.observable.ObservableMap;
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
        // Only the first argument is used, and it must be a Thread or the cast throws.
        co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread) t1;
        // The subscriber keeps the resolved thread, so the story message is added to that thread.
        StoryMessageSubscriber subscriber = new StoryMessageSubscriber(this.publisher,
                this.coverUrl, this.content, this.isVideo, thread);
        c_2 source = new c_2<>(subscriber);
        // ThreadAcceptHandler casts each item to ChatMessageModel, so whatever ApiUserMapper
        // produces from the created message must be one.
        new ObservableMap<>(source, new ApiUserMapper(5))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ThreadAcceptHandler(this.publisher, thread, this.sendGreeting, this.greetingMsg),
                        new w_2(1), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }
}
