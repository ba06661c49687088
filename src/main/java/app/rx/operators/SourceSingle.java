/*
 * Adapts a CompletableSource to a Maybe that ends with onComplete or onError and never calls
 * onSuccess. Subscribing wraps the MaybeObserver in a DownstreamObserver and subscribes it to the
 * completable source. The wrapper passes itself downstream as the Disposable, so dispose reaches
 * the source.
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


/* Completes or fails when the wrapped completable source does. */
public final class SourceSingle<T> extends Maybe<T> {
    
    public final CompletableSource source;

    public SourceSingle(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(MaybeObserver<? super T> observer) {
        // Raw type here; the observer only forwards terminal signals, so no value of T is ever
        // produced.
        DownstreamObserver dOb = new DownstreamObserver(observer);
        source.subscribe(dOb);
    }

    public static final class DownstreamObserver<T> implements CompletableObserver, Disposable {

        public final MaybeObserver<? super T> downstream;

        public Disposable upstream;

        public DownstreamObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        /**
         * Clearing upstream to DISPOSED before forwarding makes isDisposed report true once the
         * source has ended.
         */
        @Override
        public final void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only the first onSubscribe is accepted and forwarded; validate disposes any second
            // disposable.
            if (DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }
    }
}
