/*
 * Delays subscription to a MaybeSource until another CompletableSource completes, then relays the
 * source's success, completion or error. The SourceObserver subscribes to other first and is the
 * only Disposable the downstream receives. When other completes, it subscribes a
 * ForwardingObserver to source that shares its AtomicReference, so one dispose cancels whichever
 * of the two subscriptions is active. If other fails, the error goes downstream and source is
 * never subscribed.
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

import java.util.concurrent.atomic.AtomicReference;

/* Subscribes to the source once the other completable source completes. */
public final class SubscribeOnSource<T> extends Maybe<T> {

    public final MaybeSource<T>  source;
    public final CompletableSource other;

    public SubscribeOnSource(MaybeSource<T> source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected final void subscribeActual(MaybeObserver<? super T> observer) {
        // For example, if other completes and source then succeeds with 5, the observer gets
        // onSuccess(5); if other errors first, it gets that error.
        SourceObserver<T>     sObs = new SourceObserver<T>(observer, source);
        CompletableSource                   otherSource = this.other;
        otherSource.subscribe(sObs);
    }
    
    /**
     * The AtomicReference itself holds the current upstream disposable, first the one from other
     * and later the one from source.
     */
    public static final class SourceObserver<T> extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

        private static final long serialVersionUID = 703409937383992161L;

        public final MaybeObserver<? super T> downstream;
        public final MaybeSource<T>       source;

        public SourceObserver(MaybeObserver<? super T> downstream, MaybeSource<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onComplete() {
            ForwardingObserver<T>  fObs = new ForwardingObserver<T>(this, downstream);
            ((MaybeSource) source).subscribe(fObs);
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first disposable, so downstream.onSubscribe runs once even
            // though the source's disposable later replaces it.
            if (DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }

        }
    }

    public static final class ForwardingObserver<T> implements MaybeObserver<T> {

        public final AtomicReference<Disposable> upstream;
        public final MaybeObserver<? super T>            downstream;

        public ForwardingObserver(AtomicReference<Disposable> upstream, MaybeObserver<? super T> downstream) {
            this.upstream   = upstream;
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // replace swaps in the source's disposable without disposing other's finished one; if
            // the reference was already disposed, the new one is disposed at once.
            DisposableHelper.replace(this.upstream, disposable);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
