package app.provider;

import reactive.Flow;

/**
 * Single-method supplier of a Flow of T values.
 */
public interface Provider2<T> {
    Flow<T> provide();
}
