package app.rx.operators;

import reactive.e_2;
import reactive.h_2;
import reactive.l_2;
import reactive.m_2;

/* Completes or fails when the wrapped completable source does. */
public final class SourceSingle<T> extends l_2<T> {
    
    public final h_2 source;

    public SourceSingle(h_2 source) {
        this.source = source;
    }

    /**
     * Never emits a value. Downstream sees only onComplete or onError, as other ends.
     */
    @Override
    public final void b(m_2<? super T> observer) {
        DownstreamObserver dOb = new DownstreamObserver(observer);
        source.subscribe(dOb);
    }

    public static final class DownstreamObserver<T> implements e_2, un.b_2 {

        public final m_2<? super T> downstream;

        /**
         * Set in onSubscribe. b and dispose read it, so they must only be called after
         * onSubscribe.
         */
        public un.b_2 upstream;

        public DownstreamObserver(m_2<? super T> downstream) {
            this.downstream = downstream;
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
            // Terminal signals replace upstream with DISPOSED before forwarding, so a later b or
            // dispose acts on DISPOSED and not on the finished source.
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
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }
    }
}
