package app.rx.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToMaybe;


/* Base for operators that wrap an upstream source. */
public abstract class AbstractSourceSingle<T, R> extends Single<R> {

    /**
     * The upstream is held for subclasses. Each subclass subscribes to it in its own b.
     */
    public final SingleSource<T> source;

    public AbstractSourceSingle(SingleSource<T> source) {
        this.source = source;
    }
}
