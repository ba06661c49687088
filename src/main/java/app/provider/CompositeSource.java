/*
 * Combines an indexed queue with an RxJava Disposable.
 */
package app.provider;

import io.reactivex.disposables.Disposable;

public interface CompositeSource<T> extends IndexedSource<T>, Disposable {
}
