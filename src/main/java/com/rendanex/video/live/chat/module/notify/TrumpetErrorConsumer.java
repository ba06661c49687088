/*
 * Error callback of TrumpetQueueView's bus subscription; it discards every Throwable.
 */
package com.rendanex.video.live.chat.module.notify;

import functions.ActionConsumer;

public final class TrumpetErrorConsumer implements ActionConsumer<Throwable> {
  @Override
  public void accept(Throwable throwable) {
  }
}
