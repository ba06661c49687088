/*
 * Same as SilentErrorConsumer: every Throwable it receives is ignored.
 */
package com.rendanex.video.live.chat.module.notify;

import functions.ActionConsumer;

public final class SilentErrorConsumerB implements ActionConsumer<Throwable> {
  public void accept(Throwable throwable) {
  }
}
