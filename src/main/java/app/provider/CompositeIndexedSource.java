package app.provider;

import app.core.Releasable;

/**
 * An IndexedSource that is also Releasable, with no members of its own.
 */
public interface CompositeIndexedSource<T> extends IndexedSource<T>, Releasable {
}
