/*
 * Forwards the renderer's first-frame event to every listener in the session's pendingQueue, in
 * the queue's iteration order.
 */
package app.call.video;

import java.util.Iterator;

import render.VideoCallRenderer;

public final class FirstFrameDispatcher implements VideoCallRenderer.FirstFrameListener {
    private final VideoCallManager session;

    public FirstFrameDispatcher(VideoCallManager session) {
        this.session = session;
    }

    @Override
    public final void onFirstFrameRendered() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.session, "this$0");

        // The queue is only read here, so its listeners stay in it after being notified.
        Iterator iterator = this.session.pendingQueue.iterator();
        while (iterator.hasNext()) {
            ((VideoCallRenderer.FirstFrameListener) iterator.next()).onFirstFrameRendered();
        }

    }
}
