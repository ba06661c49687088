package app.provider;

import app.rx.disposable.Disposable;

/**
 * An IndexedSource that can also be disposed, with no members of its own.
 */
public interface CompositeSource<T> extends IndexedSource<T>, Disposable {
}
