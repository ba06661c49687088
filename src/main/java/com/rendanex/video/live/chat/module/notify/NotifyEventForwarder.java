/*
 * Adapts a NotifyEventHandler to ActionConsumer, so a gift-event stream hands each event to the
 * static NotifyEventHandler.handleEvent.
 */
package com.rendanex.video.live.chat.module.notify;

import event.GiftEvent;
import functions.ActionConsumer;

public final class NotifyEventForwarder implements ActionConsumer<GiftEvent> {
  public final NotifyEventHandler handler;

  public NotifyEventForwarder(NotifyEventHandler handler) {
    this.handler = handler;
  }

  public void accept(GiftEvent event) {
    NotifyEventHandler.handleEvent(handler, event);
  }
}
