package app.provider;

import reactive.MainThreadEventSource;

/**
 * Supplies a MainThreadEventSource that emits T values.
 */
public interface ObservableProvider<T> {
    MainThreadEventSource<T> provideObservable();
}
