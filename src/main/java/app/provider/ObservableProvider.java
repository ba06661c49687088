package app.provider;

import io.reactivex.Observable;

/**
 * Supplies an Observable that emits T values.
 */
public interface ObservableProvider<T> {
    Observable<T> provideObservable();
}
