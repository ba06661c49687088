/*
 * Base for RxJava Observables that also take MatchSlideRunnable events through handle.
 */
package net.zalrorix.handler;

import app.match.MatchSlideRunnable;

import io.reactivex.Observable;

public abstract class AbstractHandler<T> extends Observable<T> {
  public abstract void handle(MatchSlideRunnable.Event event);
}
