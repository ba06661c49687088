/*
 * Base for Maybe operators that hold one upstream MaybeSource; a subclass such as SourceMaybe
 * subscribes its own observer to source in subscribeActual and shapes the signals passed down.
 */
package app.rx.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToMaybe;


/* Base for operators that wrap an upstream source. */
public abstract class AbstractSourceSingle<T, R> extends Maybe<R> {

    public final MaybeSource<T> source;

    public AbstractSourceSingle(MaybeSource<T> source) {
        this.source = source;
    }
}
