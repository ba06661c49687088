package app.rx.operators;

import reactive.e_2;
import reactive.l_2;
import reactive.m_2;
import reactive.n_2;

/* Completes when the source completes or succeeds. */
public final class SourceCompletable<T> extends rn.b_2 implements zn.b_2<T> {

    public final n_2<T> source;

    public SourceCompletable(n_2<T> source) {
        this.source = source;
    }

    /**
     * Returns a new SourceMaybe over the same source. Each subscription to it subscribes to source
     * separately.
     */
    @Override
    public final SourceMaybe<T> a() {
        return new SourceMaybe<T>(source);
    }

    @Override
    public final void subscribeActual(e_2 CompleteDeli) {
		
        // source must be an l_2, or this cast throws ClassCastException at subscription time.
        ForwardingCompletableObserver<T> fco_no = new ForwardingCompletableObserver<T>(CompleteDeli);
        ((l_2) source).a(fco_no);
		
    }

    public static final class ForwardingCompletableObserver<T> implements m_2<T>, un.b_2 {

        public final e_2 downstream;

        public un.b_2 upstream;

        public ForwardingCompletableObserver(e_2 s) {
            this.downstream = s;
        }

        @Override
        public final boolean b() {
            return upstream.b();
        }

        @Override
        public final void dispose() {
            upstream.dispose();
            upstream = xn.b_2.DISPOSED;
        }

        @Override
        public final void onComplete() {
            upstream = xn.b_2.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            upstream = xn.b_2.DISPOSED;
            downstream.onError(th);
        }

        @Override
        public final void onSubscribe(un.b_2 disposable) {
            if (xn.b_2.f(upstream, disposable)) {
                // The observer receives this wrapper, so its dispose reaches the source's
                // subscription.
                upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            // The value is discarded. Success and plain completion both arrive downstream as
            // onComplete.
            upstream = xn.b_2.DISPOSED;
            downstream.onComplete();
        }
    }
}
