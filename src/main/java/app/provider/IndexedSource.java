/*
 * An RxJava SimpleQueue that also returns an int for an index.
 */
package app.provider;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface IndexedSource<T> extends SimpleQueue<T> {
    int getValueAt(int index);
}
