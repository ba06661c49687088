/*
 * Passes each accepted GiftEvent, with the handler given at construction, to
 * NotifyEventHandler.handleEvent, just as NotifyEventForwarder does.
 */
package com.rendanex.video.live.chat.module.notify;

import event.GiftEvent;
import functions.ActionConsumer;

public final class NotifyEventRelay implements ActionConsumer<GiftEvent> {
  public final NotifyEventHandler handler;

  public NotifyEventRelay(NotifyEventHandler handler) {
    this.handler = handler;
  }

  public void accept(GiftEvent giftEvent) {
    NotifyEventHandler.handleEvent(handler, giftEvent);
  }
}
