package net.zalrorix.handler;

import app.match.MatchSlideRunnable;

import reactive.MainThreadEventSource;

public abstract class AbstractHandler<T> extends MainThreadEventSource<T> {
  /**
   * Each subclass decides what to do with each MatchSlideRunnable.Event it is given.
   */
  public abstract void handle(MatchSlideRunnable.Event event);
}
