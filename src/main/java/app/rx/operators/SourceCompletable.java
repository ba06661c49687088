/*
 * Turns a MaybeSource into a Completable: success and completion both reach the observer as
 * onComplete, errors pass through unchanged, and the value is dropped. On subscription the
 * observer is wrapped in a ForwardingCompletableObserver, which subscribes to the source and hands
 * itself downstream as the Disposable. fuseToMaybe lets Maybe operators get a Maybe view instead,
 * built on SourceMaybe, which also drops the value.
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


/* Completes when the source completes or succeeds. */
public final class SourceCompletable<T> extends Completable implements FuseToMaybe<T> {

    public final MaybeSource<T> source;

    public SourceCompletable(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public final Maybe<T> fuseToMaybe() {
        return new SourceMaybe<T>(source);
    }

    @Override
    public final void subscribeActual(CompletableObserver CompleteDeli) {
		
        // source must be an Maybe, or this cast throws ClassCastException at subscription time.
        ForwardingCompletableObserver<T> fco_no = new ForwardingCompletableObserver<T>(CompleteDeli);
        ((MaybeSource) source).subscribe(fco_no);
		
    }

    /**
     * Moves upstream to DISPOSED on every terminal signal or dispose, so isDisposed then returns
     * true and the source's disposable is no longer held.
     */
    public static final class ForwardingCompletableObserver<T> implements MaybeObserver<T>, Disposable {

        public final CompletableObserver downstream;

        public Disposable upstream;

        public ForwardingCompletableObserver(CompletableObserver s) {
            this.downstream = s;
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

        @Override
        public final void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe by disposing the new disposable, so the
            // downstream receives onSubscribe only once.
            if (DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        /**
         * A value such as 42 is ignored; only onComplete goes downstream.
         */
        @Override
        public final void onSuccess(T t) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }
}
