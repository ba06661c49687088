/*
 * Observable source that completes every subscriber at once and emits nothing, so a chain switched
 * to it ends without an item.
 */
package com.rendanex.video.live.chat.module.match;

public final class CompleteConsumer implements io.reactivex.ObservableSource {
    public CompleteConsumer() {
    }

    @Override
    public final void subscribe(io.reactivex.Observer observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "obj");
        observer.onComplete();
    }
}
