/*
 * Wraps a MaybeSource as a Maybe of the same type that forwards completion and errors but turns
 * any success into onComplete, so downstream never sees a value. Each subscription creates a
 * ForwardingMaybeObserver that subscribes to the source and passes itself downstream as the
 * Disposable; disposing it disposes the source's subscription.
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


/* Drops the source's value and only signals completion or error. */
public final class SourceMaybe<T> extends AbstractSourceSingle<T, T> {

    public SourceMaybe(MaybeSource<T> source) {
        super(source);
    }

    /**
     * source must be an Maybe, or this cast throws ClassCastException at subscription time.
     */
    @Override
    protected final void subscribeActual(MaybeObserver<? super T> observer) {
        ForwardingMaybeObserver<T> fmo_no = new ForwardingMaybeObserver<T>(observer);
        ((MaybeSource) source).subscribe(fmo_no);
    }

    /**
     * upstream is null until onSubscribe and becomes DISPOSED after any terminal signal or
     * dispose, after which isDisposed reports true.
     */
    public static final class ForwardingMaybeObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;
        public Disposable upstream;

        public ForwardingMaybeObserver(MaybeObserver<? super T> observer) {
            this.downstream = observer;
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

        @Override
        public final void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        /**
         * Errors pass through unchanged after the reference is cleared.
         */
        @Override
        public final void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate keeps only the first disposable; a repeated onSubscribe disposes the new
            // one and does not reach downstream.
            if (DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            // The value is dropped; only completion is signalled
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }
}
