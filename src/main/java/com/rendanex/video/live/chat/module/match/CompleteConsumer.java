package com.rendanex.video.live.chat.module.match;

public final class CompleteConsumer implements rn.s_2 {
    public CompleteConsumer() {
    }

    /**
     * Completes each subscriber immediately and emits nothing.
     */
    @Override
    public final void b(rn.u_2 obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "obj");
        obj.onComplete();
    }
}
