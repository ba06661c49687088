/*
 * Feeds a TrumpetQueueView one gift at a time from a FIFO queue: each handled message shows the
 * head on the view, which polls that head off itself once its animation ends.
 */
package com.rendanex.video.live.chat.module.notify;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import app.chat.message.GiftMessage;

public final class GiftQueueHandler extends Handler {
  public final WeakReference<TrumpetQueueView> viewRef;
  public final LinkedList queue = new LinkedList<>();

  public GiftQueueHandler(TrumpetQueueView view) {
    viewRef = new WeakReference<>(view);
  }

  @Override
  public void handleMessage(Message msg) {
    TrumpetQueueView view = viewRef.get();
    if (view == null) {
      return;
    }
    // Peek leaves the head queued while it is on screen.
    GiftMessage message = (GiftMessage) queue.peek();
    if (message != null) {
      view.setGift(message);
    }
  }

}
