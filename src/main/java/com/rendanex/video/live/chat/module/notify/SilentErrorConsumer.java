/*
 * Accepts any Throwable and does nothing with it, so errors routed here are dropped.
 */
package com.rendanex.video.live.chat.module.notify;

import functions.ActionConsumer;

public final class SilentErrorConsumer implements ActionConsumer<Throwable> {
  public void accept(Throwable throwable) {
  }
}
